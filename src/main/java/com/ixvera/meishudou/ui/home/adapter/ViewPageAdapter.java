/*
 * Supplies a fixed list of lazy-loading fragments as ViewPager pages, where page n is list item n
 * and the page count is the list size. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the
 * visible page; the others are held at STARTED.
 */
package com.ixvera.meishudou.ui.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixvera.meishudou.base.LazyBaseFragments;

import java.util.List;

public class ViewPageAdapter extends FragmentPagerAdapter {

    /**
     * Kept by reference, so later changes to the caller's list are seen here.
     */
    private final List<LazyBaseFragments> fragments;

    public ViewPageAdapter(FragmentManager fm, List<LazyBaseFragments> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
