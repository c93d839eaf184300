// Stand-in for SuperTextView (com.allen.library), written for this project's build and tests.
package com.allen.library;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** A button whose background becomes a left-to-right gradient once setUseShape() is called. */
public class SuperButton extends AppCompatButton {
    private int gradientStartColor;
    private int gradientEndColor;

    public SuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperButton setShapeGradientStartColor(int color) {
        gradientStartColor = color;
        return this;
    }

    public SuperButton setShapeGradientEndColor(int color) {
        gradientEndColor = color;
        return this;
    }

    /** Applies the colours set so far as the background. */
    public void setUseShape() {
        setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{gradientStartColor, gradientEndColor}));
    }
}
