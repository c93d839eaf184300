// Stand-in for SuperTextView (com.allen.library), written for this project's build and tests.
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** A plain container in the layouts; the callers only set click listeners on it. */
public class SuperTextView extends RelativeLayout {
    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
