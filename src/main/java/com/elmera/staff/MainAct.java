/*
 * Runs the staff home screen: a five-page ViewPager, a bottom tab bar and a header with a title
 * and a notification icon that carries a badge. Both tab clicks and swipes go through selectPage,
 * which restyles the header and tabs through updateTabSelection and moves the pager. A tab index
 * from 0 to 4 links a clickable layout, an icon, an entry in tabTexts and the fragment added at
 * that index, so those orders must agree. onCreate has to find the views before building the pager
 * and before the first selectPage, since both use them.
 */
package com.elmera.staff;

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
import com.elmera.staff.fragment.ApplyFragment;
import com.elmera.staff.fragment.AttendanceFragment;
import com.elmera.staff.fragment.ContractFragment;
import com.elmera.staff.fragment.ManagementFragment;
import com.elmera.staff.fragment.ProfileFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered with the router under host staff and path main, so this screen can also be opened by
 * route.
 */
@RouterAnno(host = "staff", path = "main")
public class MainAct extends BadgeHelperActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

    ViewPager viewPager;
    FragmentTabPagerAdapter adapter;

    // 申请模块图标
    ImageView applyIcon;
    // 工资模块图标
    ImageView salaryIcon;
    // 合同模块图标
    ImageView agreementIcon;
    // 业务确认模块图标
    ImageView businessIcon;
    // 我的模块图标
    ImageView mineIcon;

    /**
     * Clickable tab containers; onClick compares the clicked view with these by reference to
     * choose pages 0 to 4 in this order.
     */
    View applyLayout;
    View salaryLayout;
    View agreementLayout;
    View businessLayout;
    View mineLayout;
    /**
     * The five tab labels, also collected into tabTexts in page order.
     */
    TextView tabText1, tabText2, tabText3, tabText4, tabText5;
    TextView[] tabTexts;
    TextView titleView;

    // 右上角的通知图标
    ImageView rightIcon;

    /**
     * targetClass is inherited from BadgeHelperActivity; here it points at NotificationActivity,
     * the same screen the header icon opens.
     */
    public MainAct() {
        targetClass = NotificationActivity.class;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Swipes arrive here, so the tab bar and header follow the pager as well as tab clicks.
     */
    @Override
    public void onPageSelected(int position) {
        selectPage(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Converts the clicked view into a page index; the notification icon opens
     * NotificationActivity instead and leaves page at -1, so the selected tab stays as it is.
     */
    @Override
    public void onClick(View v) {
        // -1 stands for any click that is not one of the five tabs.
        int page = -1;
        if (v == applyLayout) {
            page = 0;
        } else if (v == salaryLayout) {
            page = 1;
        } else if (v == agreementLayout) {
            page = 2;
        } else if (v == businessLayout) {
            page = 3;
        } else if (v == mineLayout) {
            page = 4;
        } else if (v == rightIcon) {
            startActivity(new Intent(this, NotificationActivity.class));
        }
        if (page >= 0) {
            selectPage(page);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.main_act);
        // Order matters: initViews finds the views the later steps use, initViewPager creates
        // viewPager that selectPage needs, and every tab is reset before page 0 is marked.
        initViews();
        initViewPager();
        resetBottomIcons();
        selectPage(0);
        // Posted on the default EventBus only after the first tab has been selected.
        EventBus.getDefault().post(new MainEvent());
    }

    /**
     * 重置底部图标和文字为未选中状态
     */
    private void resetBottomIcons() {
        applyIcon.setImageResource(R.drawable.emapply);
        salaryIcon.setImageResource(R.drawable.emgongzi);
        agreementIcon.setImageResource(R.drawable.emhetong);
        businessIcon.setImageResource(R.drawable.emyewu);
        mineIcon.setImageResource(R.drawable.emme);
        // tabTexts is filled in initViews, so this must not run before it.
        for (TextView view : tabTexts) {
            view.setTextColor(getResources().getColor(R.color.home_bottom_text));
        }
    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        viewPager = findViewById(R.id.viewPager);
        // The adapter is created only when it is still null.
        if (adapter == null) {
            adapter = new FragmentTabPagerAdapter(getSupportFragmentManager());
        }
        // Each index must match the tab index used by onClick and updateTabSelection, and the
        // title resource given here is what the header shows for that page.
        adapter.addFragmentWithTitle(0, new ApplyFragment(), R.string.apply_item);
        adapter.addFragmentWithTitle(1, new AttendanceFragment(), R.string.salary_item);
        adapter.addFragmentWithTitle(2, new ContractFragment(), R.string.my_agreement);
        adapter.addFragmentWithTitle(3, new ManagementFragment(), R.string.business_confirm);
        adapter.addFragmentWithTitle(4, new ProfileFragment(), R.string.mine);
        viewPager.setAdapter(adapter);
        // An offscreen limit equal to the page count (5) keeps the fragments of all pages alive,
        // so switching tabs does not recreate them.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        // Registering this activity routes swipe selections to onPageSelected.
        viewPager.addOnPageChangeListener(this);
    }

    /**
     * 初始化
     */
    private void initViews() {
        rightIcon = findViewById(R.id.iv_right);
        // The notification icon is handed to the inherited attachBadge as soon as it is found.
        attachBadge(rightIcon);
        titleView = findViewById(R.id.tv_center_title);
        applyIcon = findViewById(R.id.apply_iv);
        salaryIcon = findViewById(R.id.salary_item_iv);
        agreementIcon = findViewById(R.id.my_agreement_iv);
        businessIcon = findViewById(R.id.business_confirm_iv);
        mineIcon = findViewById(R.id.mine_iv);

        applyLayout = findViewById(R.id.apply_layout);
        salaryLayout = findViewById(R.id.salary_item_layout);
        agreementLayout = findViewById(R.id.my_agreement_layout);
        businessLayout = findViewById(R.id.business_confirm_layout);
        mineLayout = findViewById(R.id.mine_layout);
        tabText1 = findViewById(R.id.tv1);
        tabText2 = findViewById(R.id.tv2);
        tabText3 = findViewById(R.id.tv3);
        tabText4 = findViewById(R.id.tv4);
        tabText5 = findViewById(R.id.tv5);
        // Array order tv1 to tv5 equals page order 0 to 4, which setTabTextColor relies on when it
        // indexes by page.
        tabTexts = new TextView[]{tabText1, tabText2, tabText3, tabText4, tabText5};

        applyLayout.setOnClickListener(this);
        salaryLayout.setOnClickListener(this);
        agreementLayout.setOnClickListener(this);
        businessLayout.setOnClickListener(this);
        mineLayout.setOnClickListener(this);
        // One listener serves the five tabs and the notification icon; onClick tells them apart by
        // reference.
        rightIcon.setOnClickListener(this);
    }

    private void selectPage(int page) {
        // A tab click runs this, then setCurrentItem fires onPageSelected, which calls it again
        // for the same page. updateTabSelection can therefore run twice per click, including
        // loadBadgeCount on the first tab.
        updateTabSelection(page);
        viewPager.setCurrentItem(page);
    }

    /**
     * Restyles the screen for page: every tab is first reset to unselected, then only the chosen
     * tab's icon and label are highlighted.
     */
    private void updateTabSelection(int page) {
        // badgeTab, inherited from the base activity, is kept equal to the selected page.
        badgeTab = page;
        resetBottomIcons();
        updateEditVisibility(page);
        setTabTextColor(page);
        // Only tab 0 shows the notification icon and calls loadBadgeCount; tabs 1 to 4 hide both
        // the badge and the icon. page must be 0 to 4, because setTabTextColor indexes tabTexts
        // before this switch and throws for any other value.
        switch (page) {
            case 0:
                loadBadgeCount();
                rightIcon.setVisibility(View.VISIBLE);

                applyIcon.setImageResource(R.drawable.emapply_selected);
                break;
            case 1:
                hideBadge();
                rightIcon.setVisibility(View.GONE);

                salaryIcon.setImageResource(R.drawable.emgongzi_selected);
                break;
            case 2:
                hideBadge();
                rightIcon.setVisibility(View.GONE);

                agreementIcon.setImageResource(R.drawable.emhetong_selected);
                break;
            case 3:
                hideBadge();
                rightIcon.setVisibility(View.GONE);

                businessIcon.setImageResource(R.drawable.emyewu_selected);
                break;
            case 4:
                hideBadge();
                rightIcon.setVisibility(View.GONE);
                mineIcon.setImageResource(R.drawable.emme_selected);
                break;
            default:
                break;
        }
    }

    /**
     * 设置字体颜色
     * @param page 选中的页面
     */
    private void setTabTextColor(int page) {
        // For page 2 the third label, tv3, gets the selected color; the others keep the color set
        // by resetBottomIcons.
        tabTexts[page].setTextColor(getResources().getColor(R.color.home_bottom_text_p));
    }

    /**
     * 更新头部编辑框可见
     * @param page 页面
     */
    private void updateEditVisibility(int page) {
        // Page 4 hides the header edit area; pages 0 to 3 show it and set the title to that page's
        // tab title from the adapter, so it changes with each tab.
        if (page == 4) {
            findViewById(R.id.layout_edit).setVisibility(View.GONE);
        } else {
            findViewById(R.id.layout_edit).setVisibility(View.VISIBLE);
            titleView.setText(adapter.getTabTitle(page));
        }
    }
}
