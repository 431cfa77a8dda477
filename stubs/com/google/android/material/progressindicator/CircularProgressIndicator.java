// Stand-in for material CircularProgressIndicator: a determinate framework ProgressBar (0..100).
package com.google.android.material.progressindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CircularProgressIndicator extends ProgressBar {
    public CircularProgressIndicator(Context context) {
        this(context, null);
    }

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        // Draws a horizontal bar, not the library's circular track.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
