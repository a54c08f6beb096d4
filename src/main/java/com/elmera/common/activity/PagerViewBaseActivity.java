/*
 * Two-tab pager screen with "awaiting review" and "reviewed" header tabs above a ViewPager of
 * subclass fragments. onCreate binds the tabs and their click listener, then initPager adds the
 * fragments from createFragments to the adapter in array order and wires up the pager. Selecting a
 * page recolours the tabs so that the current page's tab is highlighted. setAwaitVerifyCount and
 * setVerifiedCount rewrite the tab labels with counts.
 */
package com.elmera.common.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elmera.common.R;
import com.elmera.common.ViewBaseActivity;
import com.elmera.common.adapter.FragmentTabPagerAdapter;

public abstract class PagerViewBaseActivity extends ViewBaseActivity implements ViewPager.OnPageChangeListener {
    TextView awaitVerifyTab;
    TextView verifiedTab;
    ViewPager viewPager;
    protected FragmentTabPagerAdapter pagerAdapter;

    private View.OnClickListener tabClickListener = new PagerTabClickListener(this);

    protected abstract Fragment[] createFragments();


    /**
     * Only positions 0 and 1 change the colours; any other position leaves both tabs as they are.
     */
    private void updateTabColors(int position) {

        if (position == 0) {
            awaitVerifyTab.setTextColor(getResources().getColor(R.color.common_blue_text));
            verifiedTab.setTextColor(getResources().getColor(R.color.common_btn_text_color));
        } else if (position == 1) {
            awaitVerifyTab.setTextColor(getResources().getColor(R.color.common_btn_text_color));
            verifiedTab.setTextColor(getResources().getColor(R.color.common_blue_text));
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        viewPager.setCurrentItem(position);
        updateTabColors(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void setAwaitVerifyCount(int awaitVerifieds) {
        // A count of 5, for example, gives "待审核(5)".
        awaitVerifyTab.setText("待审核(" + awaitVerifieds+")");
    }

    public void setVerifiedCount(int verified) {
        verifiedTab.setText("已审核(" + verified+")");
    }

    protected void initPager() {
        // An adapter already created by a subclass is reused; fragments then go in at indexes 0 to
        // n-1 and replace any fragment already at the same index.
        if (pagerAdapter == null) {
            pagerAdapter = new FragmentTabPagerAdapter(getSupportFragmentManager());
        }
        Fragment[] events = createFragments();
        for (int i = 0; i < events.length; i++) {
            pagerAdapter.addFragment(i, events[i]);
        }
        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(pagerAdapter);
        // The offscreen limit equals the page count, so every fragment page is kept alive once
        // created instead of being torn down off screen.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        viewPager.addOnPageChangeListener(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The tabs are looked up before initPager because updateTabColors needs them right
        // afterwards.
        awaitVerifyTab = findViewById(R.id.tv_await_verify);
        verifiedTab = findViewById(R.id.tv_verified);

        awaitVerifyTab.setOnClickListener(tabClickListener);
        verifiedTab.setOnClickListener(tabClickListener);

        initPager();

        // Page 0 is shown first, so its tab starts highlighted.
        updateTabColors(0);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_pager_view;
    }
}
