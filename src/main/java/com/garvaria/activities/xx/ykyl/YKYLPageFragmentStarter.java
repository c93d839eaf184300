/*
 * Creates YKYLPageFragment with an int index in its arguments bundle; the fragment reads the index
 * back by constructing this class with itself.
 */
package com.garvaria.activities.xx.ykyl;

import android.os.Bundle;

public final class YKYLPageFragmentStarter {
    private int index;

    public YKYLPageFragmentStarter(YKYLPageFragment fragment) {
        // Falls back to 0 when the key is absent; the fragment must already have arguments, as
        // newInstance gives it.
        index = fragment.getArguments().getInt("ARG_INDEX", 0);
    }

    public static YKYLPageFragment newInstance(int index) {
        Bundle args = new Bundle();

        args.putInt("ARG_INDEX", index);

        YKYLPageFragment fragment = new YKYLPageFragment();

        fragment.setArguments(args);

        return fragment;
    }

    public int getIndex() {
        return index;
    }
}
