/*
 * Builds a three-tab teacher page. The course, dynamic and review fragments all receive the same
 * teacher_id argument, taken from the user_id intent extra. They are paged in a ViewPager linked
 * to a TabLayout, whose tab text is then set from TITLES.
 */
package com.ixvera.meishudou.ui.home.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixvera.meishudou.R;
import com.ixvera.meishudou.base.BaseActivity;
import com.ixvera.meishudou.base.LazyBaseFragments;
import com.ixvera.meishudou.ui.home.adapter.ViewPageAdapter;
import com.ixvera.meishudou.ui.home.fragment.CourseFragment;
import com.ixvera.meishudou.ui.home.fragment.DynamicFragment;
import com.ixvera.meishudou.ui.home.fragment.EevaluateFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 名师主页：课程 / 动态 / 评价
 */
public class NationalFamousTeachersDetailActivity extends BaseActivity {

    /**
     * The order must match the fragments list, because tab i is titled TITLES[i].
     */
    private static final String[] TITLES = {"课程", "动态", "评价"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_detail;
    }

    @Override
    protected void initData() {
        initTitle("名师主页");
        // A single Bundle is shared by all three fragments, and each one reads teacher_id from it.
        Bundle args = new Bundle();
        args.putString("teacher_id", getIntent().getStringExtra("user_id"));
        List<LazyBaseFragments> fragments = new ArrayList<>();
        fragments.add(new CourseFragment());
        fragments.add(new DynamicFragment());
        fragments.add(new EevaluateFragment());
        for (LazyBaseFragments fragment : fragments) {
            fragment.setArguments(args);
        }
        ViewPager viewPager = findViewById(R.id.vp_teacher);
        // A limit of 2 keeps both neighbouring pages alive, so with three pages none is destroyed
        // while swiping.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new ViewPageAdapter(getSupportFragmentManager(), fragments));
        TabLayout tabLayout = findViewById(R.id.tab_teacher);
        tabLayout.setupWithViewPager(viewPager);
        // Titles are set after setupWithViewPager, because that call rebuilds the tabs from the
        // adapter and would replace any text set earlier.
        for (int i = 0; i < TITLES.length; i++) {
            tabLayout.getTabAt(i).setText(TITLES[i]);
        }
    }
}
