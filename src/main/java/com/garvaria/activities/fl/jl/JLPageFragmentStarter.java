/*
 * Creates JLPageFragment instances that carry an int index under ARG_INDEX in their argument
 * Bundle, and reads that index back from an existing fragment's arguments.
 */
package com.garvaria.activities.fl.jl;

import android.os.Bundle;

/**
 * Launcher for com.garvaria.activities.fl.jl.JLPageFragment
 */
@SuppressWarnings({"unused", "WeakerAccess", "RedundantSuppression"})
public final class JLPageFragmentStarter {
	private int index;

	public JLPageFragmentStarter(JLPageFragment fragment) {
		Bundle args = fragment.getArguments();
		// Falls back to 0 when the key is absent; newInstance must write the same key string.
		this.index = args.getInt("ARG_INDEX", 0);
	}

	public static JLPageFragment newInstance(int index) {

		Bundle args = new Bundle();
		args.putInt("ARG_INDEX", index);

		JLPageFragment fragment = new JLPageFragment();
		fragment.setArguments(args);
		return fragment;
	}

	public int getIndex() {
		return index;
	}
}
