/*
 * Supplies a ViewPager with fragments from a list the caller builds, and labels each page from a
 * fixed array of two titles. getCount follows the list size while getPageTitle indexes the array,
 * so the list must hold at most two fragments, in the same order as the titles.
 */
package com.tortelor.userapp.adapter.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class IntegralCentreFragmentAdapter extends FragmentStatePagerAdapter {

    /**
     * Tab titles in page order: IntegralCentreActivity adds the points detail first and the
     * exchange history second.
     */
    private static final String[] TITLES = {"积分明细", "兑换记录"};

    /**
     * Stored by reference, not copied, so the caller's list order is the page order.
     */
    List<Fragment> fragments;

    public IntegralCentreFragmentAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> fragments) {
        super(fm, behavior);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Position 2 or higher throws ArrayIndexOutOfBoundsException, for example if a third
        // fragment were added to the list.
        return TITLES[position];
    }
}
