// Stand-in for SuperTextView (com.allen.library), written for this project's build and tests.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** Used as a plain AppCompatTextView by the layouts (which set no shape attributes). */
public class ShapeTextView extends AppCompatTextView {
    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
