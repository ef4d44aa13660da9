/*
 * Supplies a view pager with a list of fragments handed in by the caller. Page count and page
 * order follow that list, and each tab title is chosen from the type of fragment at that position.
 */
package com.tortelor.userapp.adapter.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tortelor.userapp.fragments.feedback.FeedbackFragment;
import com.tortelor.userapp.fragments.feedback.FeedbackListFragment;

import java.util.List;

public class RepairsFragmentAdapter extends FragmentPagerAdapter {

    List<Fragment> fragments;

    public RepairsFragmentAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> fragments) {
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
        // Both feedback fragment types get their titles by type, whatever position they sit at.
        if (fragments.get(position) instanceof FeedbackFragment) {
            return "新增建议";
        } else if (fragments.get(position) instanceof FeedbackListFragment) {
            return "历史建议";
        } else {
            // Any other fragment is titled by index: position 0 gets the repair-request title, and
            // every later position gets the repair-history title.
            return position == 0 ? "我要报修" : "报修历史";
        }
    }
}
