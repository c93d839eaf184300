package ai.pomelo.fruit.activities.main;

import android.os.Bundle;

/**
 * Places the index in the fragment's argument Bundle and reads it back under the same key.
 */
public final class PageBListFragmentStarter {

    private int index;

    /**
     * Reads the arguments of the given PageBListFragment
     *
     * @param target The fragment
     */
    public PageBListFragmentStarter(PageBListFragment target) {
        Bundle args = target.getArguments();
        // The fragment must already carry arguments, as newInstance sets them. If ARG_INDEX is
        // absent, the index reads as 0.
        index = args.getInt("ARG_INDEX", 0);
    }

    /**
     * Get a new instance of the fragment
     *
     * @return The fragment
     */
    public static PageBListFragment newInstance(int index) {
        PageBListFragment fragment = new PageBListFragment();
        Bundle args = new Bundle();
        // The key must match the one the constructor reads.
        args.putInt("ARG_INDEX", index);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Get the index that was passed to {@link #newInstance(int)}
     *
     * @return The index value
     */
    public int getIndex() {
        return index;
    }

}
