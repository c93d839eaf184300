/*
 * Makes a QBKCPageFragment carrying a page index in its arguments and reads that index back from
 * the fragment.
 */
package com.garvaria.activities.xx.qbkc;

import android.os.Bundle;

public final class QBKCPageFragmentStarter {

    private int index;

    /**
     * Fragment新建一个实例, args 就是argments， 这样可以用于setArguments方法
     */
    public static QBKCPageFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt("ARG_INDEX", index);
        QBKCPageFragment fragment = new QBKCPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public QBKCPageFragmentStarter(QBKCPageFragment fragment) {
        // A missing index reads as 0; a fragment built without newInstance has null arguments, and
        // this line then throws.
        this.index = fragment.getArguments().getInt("ARG_INDEX", 0);
    }

    public int getIndex() {
        return this.index;
    }
}
