/*
 * Hosts the monthly piece-work approval pages: a search list first and a plain list second, built
 * by createFragments for the pager base class.
 */
package com.elmera.hr.home2.salary;

import androidx.fragment.app.Fragment;

import com.elmera.common.activity.PagerViewBaseActivity;

public class MPiecesActivity extends PagerViewBaseActivity {


    @Override
    protected Fragment[] createFragments() {
        return new Fragment[]{new PiecesSearchListFragment(),new PiecesListFragment()};
    }

    @Override
    public String getTitleText() {
        return "月度计件审批";
    }


}
