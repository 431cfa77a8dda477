/*
 * Holds the views of the memory layout that other bindings include: two circular progress
 * indicators, a root layout and four text views for the label, value, unit and percent.
 * MainFragmentBinding and MemoryBinding reach these views through their memoryLayout field and run
 * this binding from their own executeBindings.
 */
package com.braritia.devicedashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class MemoryLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CircularProgressIndicator primaryIndicator;
    @NonNull
    public final CircularProgressIndicator secondaryIndicator;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final AppCompatTextView unitText;
    @NonNull
    public final AppCompatTextView percentText;

    /**
     * Each kept view is stored once in a final field, so code that updates the memory display
     * writes to these same view objects for the life of the binding.
     */
    protected MemoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Guideline guideline, CircularProgressIndicator primaryIndicator
            , CircularProgressIndicator secondaryIndicator, ConstraintLayout rootLayout
            , AppCompatTextView titleText, AppCompatTextView labelText, AppCompatTextView valueText
            , AppCompatTextView captionText, AppCompatTextView unitText, AppCompatTextView percentText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryIndicator = primaryIndicator;
        this.secondaryIndicator = secondaryIndicator;
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.percentText = percentText;
    }
}
