// Stand-in for SuperTextView (com.allen.library), written for this project's build and tests.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Used as a plain LinearLayout by the layouts (which set no shape attributes). */
public class ShapeLinearLayout extends LinearLayout {
    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
