// Stand-in for SuperTextView (com.allen.library), written for this project's build and tests.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatButton;

/** Used as a plain AppCompatButton by the layouts (which set no shape attributes). */
public class ShapeButton extends AppCompatButton {
    public ShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
