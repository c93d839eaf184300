/*
 * Shows one fragment at a time inside a container view, switching within a fixed list by hiding
 * the current fragment and showing the chosen one. Each switch collects its add, hide and show
 * steps in one shared pending transaction, which finishUpdate commits at once and clears. A
 * fragment is added lazily, the first time its position is selected, under the tag at the same
 * index in the tags array. The constructor selects position 0, so the list must not be empty.
 */
package ai.pomelo.fruit.activities.main;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class MainFragmentAdapter {

    private final ViewGroup mContainer;
    private final FragmentManager mFragmentManager;
    private List<Fragment> mFragments;
    /**
     * Parallel to mFragments: mTags[i] is the tag given to fragment i, so it needs at least as
     * many entries.
     */
    private String[] mTags;

    /**
     * Pending transaction shared by instantiateItem and setPrimaryItem; null between updates.
     */
    private FragmentTransaction mCurTransaction;
    /**
     * Fragment currently shown, or null before the first selection.
     */
    private Fragment mCurrentPrimaryItem = null;

    public MainFragmentAdapter(ViewGroup container, FragmentManager fm, List<Fragment> fragments, String[] tags) {
        mContainer = container;
        mFragmentManager = fm;
        this.mFragments = fragments;
        this.mTags = tags;
        setCurrentItem(0);
    }

    /**
     * Selecting the position already shown adds nothing and opens no transaction, so nothing is
     * committed. An out-of-range position throws from List.get.
     */
    public void setCurrentItem(int position) {
        if (!this.mFragments.get(position).isAdded()) {
            instantiateItem(mContainer, position);
        }

        setPrimaryItem(this.mFragments.get(position));
        finishUpdate();
    }

    private Fragment instantiateItem(ViewGroup container, int position) {
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }

        final Fragment fragment = this.mFragments.get(position);
        // A newly added fragment starts with its menu and visible hint off unless it is already
        // the current one; setPrimaryItem switches them on for the selected fragment.
        mCurTransaction.add(container.getId(), fragment, mTags[position]);

        if (fragment != mCurrentPrimaryItem) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }

        return fragment;
    }

    /**
     * Hides the old fragment and shows the new one in the same transaction, flipping menu
     * visibility and user-visible hints to match.
     */
    private void setPrimaryItem(Fragment fragment) {
        if (fragment != mCurrentPrimaryItem) {
            if (mCurTransaction == null) {
                mCurTransaction = mFragmentManager.beginTransaction();
            }

            if (mCurrentPrimaryItem != null) {
                mCurrentPrimaryItem.setMenuVisibility(false);
                mCurrentPrimaryItem.setUserVisibleHint(false);
                mCurTransaction.hide(mCurrentPrimaryItem);
            }

            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
                mCurTransaction.show(fragment);
            }

            mCurrentPrimaryItem = fragment;
        }
    }

    private void finishUpdate() {
        if (mCurTransaction != null) {
            // Runs the transaction immediately and does not throw if state was already saved, so a
            // switch made after onSaveInstanceState may not be restored.
            mCurTransaction.commitNowAllowingStateLoss();
            mCurTransaction = null;
        }
    }

    /**
     * Returns the fragment at the position whether or not it has been added yet.
     */
    Fragment getPage(int position) {
        return this.mFragments.get(position);
    }
}
