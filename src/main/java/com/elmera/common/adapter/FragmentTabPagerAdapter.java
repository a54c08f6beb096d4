/*
 * Pager adapter holding fragments, and optional integer tab titles, in maps keyed by page index.
 * The page count is the number of distinct indexes, so indexes must run from 0 to count-1 without
 * gaps for getItem to find every page. Adding at an existing index replaces that entry.
 */
package com.elmera.common.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;
import java.util.Map;

public class FragmentTabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    Map<Integer, Fragment> fragments = new HashMap<>();
    Map<Integer, Integer> tabTitles = new HashMap<>();
    public FragmentTabPagerAdapter(FragmentManager fm) {
        super(fm);
    }


    @Override
    public int getCount() {
        return fragments.size();
    }

    public void addFragment(int index, Fragment event) {
        fragments.put(index, event);
    }

    public void addFragmentWithTitle(int index, Fragment event, int tabTitle) {
        fragments.put(index, event);
        tabTitles.put(index, tabTitle);
    }

    @Override
    public Fragment getItem(int position) {
         // Returns null for an index that was never added.
         return fragments.get(position);
    }

    public int getTabTitle(int position) {
        // An index added through addFragment has no title, so reading its title fails when the
        // null value is unboxed to int.
        return tabTitles.get(position);
    }
}
