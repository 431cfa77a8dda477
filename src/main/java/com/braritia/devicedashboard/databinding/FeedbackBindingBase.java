/*
 * Base for the feedback screen binding. It keeps the send button, the message input, four
 * AdsSectionBinding sections and the toolbar binding as public final fields. It also holds the
 * fragment for subclasses and leaves setFeedback abstract.
 */
package com.braritia.devicedashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.braritia.devicedashboard.view.main.feedback.FeedbackFragment;

public abstract class FeedbackBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatButton sendButton;
    @NonNull
    public final AppCompatEditText messageInput;
    @NonNull
    public final AdsSectionBinding firstField;
    @NonNull
    public final AdsSectionBinding secondField;
    @NonNull
    public final AdsSectionBinding thirdField;
    @NonNull
    public final AdsSectionBinding fourthField;
    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;
    /**
     * Not assigned here. A subclass's setFeedback decides how it is stored.
     */
    protected FeedbackFragment fragment;

    /**
     * The four AdsSectionBinding arguments share one type, so passing them in the wrong
     * order still compiles. Subclasses must keep first, second, third, fourth.
     */
    protected FeedbackBindingBase(Object bindingComponent, View root, int localFieldCount
            , AppCompatButton sendButton, AppCompatEditText messageInput
            , AppCompatTextView howWeCanImproveText, AdsSectionBinding firstField, AdsSectionBinding secondField
            , AdsSectionBinding thirdField, AdsSectionBinding fourthField, AppCompatImageView feedbackImage
            , ToolbarLayoutBinding toolbarLayout, AppCompatTextView careToShareText, AppCompatTextView feedbackTitle
    ) {
        // The ViewDataBinding constructor receives the component, the root and localFieldCount
        // before any field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.sendButton = sendButton;
        this.messageInput = messageInput;
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.fourthField = fourthField;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * Takes a nullable fragment. How it is stored and when the views rebind is up to the subclass.
     */
    public abstract void setFeedback(@Nullable FeedbackFragment feedback);
}
