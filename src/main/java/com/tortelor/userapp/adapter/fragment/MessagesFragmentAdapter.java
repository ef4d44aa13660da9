/*
 * Feeds a ViewPager the caller's fragment list and labels its pages from four fixed titles. The
 * page count comes from the list and the titles from the array, so the list may hold at most four
 * fragments, in title order.
 */
package com.tortelor.userapp.adapter.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class MessagesFragmentAdapter extends FragmentStatePagerAdapter {

    /**
     * Tab titles in the page order of MessagesActivity: all, system, property, evaluation.
     */
    private static final String[] TITLES = {"所有消息", "系统消息", "物业消息", "评价消息"};

    /**
     * This is the list the caller passed, and getItem(position) returns its element at that index.
     */
    List<Fragment> fragments;

    public MessagesFragmentAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> fragments) {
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
        // Position 4 or higher throws ArrayIndexOutOfBoundsException.
        return TITLES[position];
    }
}
