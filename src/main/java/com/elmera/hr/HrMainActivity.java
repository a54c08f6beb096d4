/*
 * Runs the HR user's main screen with the same structure as BossMainActivity: a five-page
 * ViewPager with a bottom tab bar and a to-do icon, differing only in the layout file and the
 * route path. onCreate builds the views and pager and selects page 0; tab taps and swipes both go
 * through switchTab, which resets all tabs, highlights one and updates the title. Badge count and
 * to-do icon appear only on the work page at index 0, while index 4 (profile) has no title bar.
 */
package com.elmera.hr;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.xiaojinzi.component.anno.RouterAnno;
import com.elmera.common.activity.BadgeHelperActivity;
import com.elmera.common.adapter.FragmentTabPagerAdapter;
import com.elmera.common.event.MainEvent;
import com.elmera.hr.dashboard.Home1Fragment;
import com.elmera.hr.dashboard.Home2Fragment;
import com.elmera.hr.dashboard.Home3Fragment;
import com.elmera.hr.dashboard.LawsFragment;
import com.elmera.hr.dashboard.ProfileFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * 人事的个人主页
 */
@RouterAnno(
        host = "hr",
        path = "main"
)
public class HrMainActivity extends BadgeHelperActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {
    TextView titleView;
    View workTab, mineTab, docTab, staffTab, lawTab;
    ImageView lawIcon, workIcon, mineIcon, staffIcon, docIcon, rightIcon;
    TextView workLabel, staffLabel, docLabel, mineLabel, lawLabel;
    TextView[] tabLabels;
    ViewPager viewPager;
    FragmentTabPagerAdapter pagerAdapter;

    /**
     * Sets the inherited targetClass to the to-do list screen as soon as the activity object
     * exists.
     */
    public HrMainActivity(){
        targetClass = NotificationActivity.class;
    }


    private void initViews() {
        titleView = findViewById(R.id.tv_center_title);
        rightIcon = findViewById(R.id.iv_right);
        attachBadge(rightIcon);
        workIcon = findViewById(R.id.iv1);
        staffIcon = findViewById(R.id.iv2);
        docIcon = findViewById(R.id.iv3);
        mineIcon = findViewById(R.id.iv4);
        lawIcon = findViewById(R.id.iv_law);
        lawTab = findViewById(R.id.layout_law);
        workTab = findViewById(R.id.layout1);
        staffTab = findViewById(R.id.layout2);
        docTab = findViewById(R.id.layout3);
        mineTab = findViewById(R.id.layout4);
        workLabel = findViewById(R.id.tv1);
        staffLabel = findViewById(R.id.tv2);
        docLabel = findViewById(R.id.tv3);
        mineLabel = findViewById(R.id.tv4);
        lawLabel = findViewById(R.id.tv5);
        // Array order follows the pager pages, so the law label from tv5 is at index 3 and the
        // profile label from tv4 at index 4.
        tabLabels = new TextView[]{workLabel, staffLabel, docLabel, lawLabel, mineLabel};
        workTab.setOnClickListener(this);
        staffTab.setOnClickListener(this);
        docTab.setOnClickListener(this);
        mineTab.setOnClickListener(this);
        rightIcon.setOnClickListener(this);
        lawTab.setOnClickListener(this);
    }


    private void initViewPager() {

        viewPager = findViewById(R.id.viewPager);
        if (pagerAdapter == null) {
            pagerAdapter = new FragmentTabPagerAdapter(getSupportFragmentManager());
        }
        pagerAdapter.addFragmentWithTitle(0, new Home2Fragment(), R.string.work_station);
        pagerAdapter.addFragmentWithTitle(1, new Home1Fragment(), R.string.my_staff);
        pagerAdapter.addFragmentWithTitle(2, new Home3Fragment(), R.string.my_document);
        pagerAdapter.addFragmentWithTitle(3, new LawsFragment(), R.string.laws);
        pagerAdapter.addFragmentWithTitle(4, new ProfileFragment(), R.string.mine);
        viewPager.setAdapter(pagerAdapter);
        // With the limit at the page count, all five fragments stay in memory instead of being
        // recreated when switching tabs.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        // Makes swipes call onPageSelected, so they update the tab bar the same way clicks do.
        viewPager.addOnPageChangeListener(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hr_main);
        initViews();
        initViewPager();

        resetTabIcons();
        // Item 0 is already current, so no page-selected callback fires here; this call only
        // applies the first tab's styling.
        switchTab(0);
        EventBus.getDefault().post(new MainEvent());
        targetClass = NotificationActivity.class;
    }


    private void resetTabIcons() {
        workIcon.setImageResource(R.drawable.work);
        staffIcon.setImageResource(R.drawable.staff);
        docIcon.setImageResource(R.drawable.doc);
        mineIcon.setImageResource(R.drawable.emme);
        lawIcon.setImageResource(R.drawable.lac);

        for(TextView textView:tabLabels){
            textView.setTextColor(getResources().getColor(R.color.home_bottom_text));
        }
    }

    /**
     * Index 4 removes the title bar entirely; other indices show it and use the adapter's title,
     * e.g. index 1 shows R.string.my_staff.
     */
    private void updateTitle(int pageIndex) {
        if (pageIndex == 4) {//我的页面不要title
            findViewById(R.id.layout_edit).setVisibility(View.GONE);
        } else {
            findViewById(R.id.layout_edit).setVisibility(View.VISIBLE);
            titleView.setText(pagerAdapter.getTabTitle(pageIndex));
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onPageSelected(int pageIndex) {
        // Swipe entry point; the setCurrentItem inside switchTab targets the page already shown,
        // so ViewPager raises no further selection.
        switchTab(pageIndex);
    }


    /**
     * Updates the bar first, then moves the pager; when a tap changes the page, onPageSelected
     * comes back here once more with the same index.
     */
    private void switchTab(int pageIndex) {
        selectTab(pageIndex);
        viewPager.setCurrentItem(pageIndex);
    }

    private void selectTab(int pageIndex) {
        badgeTab = pageIndex;
        // Clearing all highlights first means each case only has to set the selected icon.
        resetTabIcons();
        updateTitle(pageIndex);
        setLabelColor(pageIndex);
        // Page 0 loads the badge and shows the to-do icon; pages 1 to 4 hide both. An out-of-range
        // index has already thrown in setLabelColor.
        switch (pageIndex) {
            case 0:
                loadBadgeCount();//加载角标，只在首页加载
                rightIcon.setVisibility(View.VISIBLE);//工作台页面右侧是待办按钮
                workIcon.setImageResource(R.drawable.work_selected);
                break;
            case 1:
                hideBadge();
                rightIcon.setVisibility(View.GONE);
                staffIcon.setImageResource(R.drawable.staff_selected);
                break;
            case 2:
                hideBadge();
                rightIcon.setVisibility(View.GONE);
                docIcon.setImageResource(R.drawable.doc_selected);
                break;
            case 3:
                hideBadge();
                rightIcon.setVisibility(View.GONE);
                lawIcon.setImageResource(R.drawable.lac_selected);
                break;
            case 4:
                hideBadge();
                rightIcon.setVisibility(View.GONE);
                mineIcon.setImageResource(R.drawable.emme_selected);
                break;
        }
    }

    /**
     * 设置标签页颜色
     *
     * @param pageIndex
     */
    private void setLabelColor(int pageIndex) {
        tabLabels[pageIndex].setTextColor(getResources().getColor(R.color.home_bottom_text_p));
    }

    @Override
    public void onClick(View v) {
        // Stays -1 for the to-do icon or any unknown view, so only the five tabs cause a switch.
        int tabIndex = -1;
        if (v == workTab) {
            tabIndex = 0;
        } else if (v == staffTab) {
            tabIndex = 1;
        } else if (v == docTab) {
            tabIndex = 2;
        } else if (v == lawTab) {
            tabIndex = 3;
        } else if (v == mineTab) {
            tabIndex = 4;
        } else if (v == rightIcon) {//点击待办按钮，跳待办消息界面
            startActivity(new Intent(this,NotificationActivity.class));
        }

        if (tabIndex > -1) {
            switchTab(tabIndex);
        }
    }



}
