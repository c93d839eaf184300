/*
 * Carries an integer index into a VideoFragment through its arguments Bundle: newInstance stores
 * it under "ARG_INDEX", and a starter built from that fragment reads it back.
 */
package com.garvaria.activities.main;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class VideoFragmentStarter {
    private int index;

    public VideoFragmentStarter(@NonNull VideoFragment target) {
        Bundle bundle = target.getArguments();
        // The key must match the one newInstance writes; if it is absent, the index defaults to 0.
        this.index = bundle.getInt("ARG_INDEX", 0);
    }

    public static VideoFragment newInstance(int index) {
        Bundle bundle = new Bundle();
        bundle.putInt("ARG_INDEX", index);
        VideoFragment fragment = new VideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public int getIndex() {
        return index;
    }
}
