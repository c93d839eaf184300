/*
 * Creates ZLKPageListFragment with an int index in its arguments bundle; the fragment reads the
 * index back by constructing this class with itself.
 */
package com.garvaria.activities.zlk.list;

import android.os.Bundle;

public final class ZLKPageListFragmentStarter {
    private int index;

    public ZLKPageListFragmentStarter(ZLKPageListFragment fragment) {
        // Falls back to 0 when the key is absent; the fragment must already have arguments, as
        // newInstance gives it.
        index = fragment.getArguments().getInt("ARG_INDEX", 0);
    }

    public static ZLKPageListFragment newInstance(int index) {
        final Bundle args = new Bundle();

        args.putInt("ARG_INDEX", index);

        final ZLKPageListFragment fragment = new ZLKPageListFragment();

        fragment.setArguments(args);

        return fragment;
    }

    public int getIndex() {
        return index;
    }
}
