/*
 * Passes an int page index to WDSCPageFragment through its arguments Bundle. newInstance stores
 * the index under "ARG_INDEX", and the constructor reads it back from that fragment, using 0 when
 * the key is absent.
 */
package com.garvaria.activities.zlk.wdsc;

import android.os.Bundle;

public final class WDSCPageFragmentStarter {

    private int index;

    public WDSCPageFragmentStarter(WDSCPageFragment fragment) {
        index = fragment.getArguments().getInt("ARG_INDEX", 0);
    }

    public static WDSCPageFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt("ARG_INDEX", index);
        WDSCPageFragment fragment = new WDSCPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public int getIndex() {
        return index;
    }
}
