// Stand-in for SuperTextView (com.allen.library), written for this project's build and tests.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Used as a plain FrameLayout by the layouts (which set no shape attributes). */
public class ShapeFrameLayout extends FrameLayout {
    public ShapeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
