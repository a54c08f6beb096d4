/*
 * Shows the to-do notification list and opens a detail screen for a chosen item. Loading runs
 * through the base refresh-list activity: loadData sends page parameters through requestManager,
 * this activity registers as its notificationsCallback in onCreate and removes itself in
 * onDestroy, and showDataList binds the returned notifications. onResult finds the target screen
 * in routeMap by the item's tp or, if that fails, by its tpStr, and passes applyId, path and, for
 * types in refreshTypes, a notifyRefreshEvent flag. Edit and refresh events reload or update the
 * list and post a CountEvent.
 */
package com.elmera.staff;

import android.content.Intent;
import android.os.Bundle;

import com.xiaojinzi.component.impl.Router;
import com.elmera.common.activity.RefreshListViewBaseActivity;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.adapter.NotificationAdapter;
import com.elmera.common.bean.Data;
import com.elmera.common.bean.NotificationsBean;
import com.elmera.common.callback.BaseView;
import com.elmera.common.event.CountEvent;
import com.elmera.common.event.EditSuccessEvent;
import com.elmera.common.event.NotifyRefreshEvent;
import com.elmera.staff.home1.ApplyAccActivity;
import com.elmera.staff.home1.ApplyDepActivity;
import com.elmera.staff.home1.ApplyVacationDetailActivity;
import com.elmera.staff.home1.ApplyWorkOverDetailActivity;
import com.elmera.staff.home2.AttendanceConfirmActivity;
import com.elmera.staff.home2.SalaryActivity;
import com.elmera.staff.home2.StatisticsConfirmActivity;
import com.elmera.staff.home3.SignContractActivity;
import com.elmera.staff.home4.ArrangeOvertimeCheckActivity;
import com.elmera.staff.home4.ArrangeVacationCheckActivity;
import com.elmera.staff.home4.ContractDepActivity;
import com.elmera.staff.home4.PostAdjustCheckActivity;
import com.elmera.staff.home4.RewardDetailActivity;
import com.elmera.staff.home4.SalaryChangeDetailActivity;
import com.elmera.staff.home4.SalaryModeChangeInfoActivity;
import com.elmera.staff.home4.WarnInfoActivity;
import com.elmera.staff.home4.ZzDetailActivity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NotificationActivity extends RefreshListViewBaseActivity<NotificationsBean>
        implements BaseView.DataListCallback {

    /**
     * Keys are either type codes (tp) or display names (tpStr); onResult tries tp first, then
     * tpStr.
     */
    Map<String, Class> routeMap = new HashMap<>();
    // 详情页打开时需带上 notifyRefreshEvent 标记的类型
    Set<String> refreshTypes = new HashSet<>();

    /**
     * Fills both lookup tables once per instance; HashMap and HashSet match keys exactly and
     * case-sensitively.
     */
    public NotificationActivity() {
        routeMap.put("salary", SalaryActivity.class);            // 个人工资详情
        routeMap.put("attendance", AttendanceConfirmActivity.class); // 个人考勤详情
        routeMap.put("acc", ApplyAccActivity.class);
        routeMap.put("dep", ApplyDepActivity.class);
        routeMap.put("vacation", ApplyVacationDetailActivity.class); // 个人请假详情
        routeMap.put("gs_vacation", ArrangeVacationCheckActivity.class); // 安排请假详情
        routeMap.put("overtime", ApplyWorkOverDetailActivity.class); // 个人加班详情
        routeMap.put("gs_overtime", ArrangeOvertimeCheckActivity.class); // 安排加班详情
        routeMap.put("warn", WarnInfoActivity.class);              // 警告详情
        routeMap.put("reward", RewardDetailActivity.class);       // 表扬详情
        routeMap.put("m_pieces", StatisticsConfirmActivity.class);

        // These keys are display names, so they only match through the tpStr fallback in onResult.
        routeMap.put("薪酬变更", SalaryChangeDetailActivity.class);
        routeMap.put("薪酬模式设定", SalaryModeChangeInfoActivity.class);
        routeMap.put("薪酬模式变更", SalaryModeChangeInfoActivity.class);

        routeMap.put("contract", SignContractActivity.class);     // 个人合同详情
        routeMap.put("post_adjust", PostAdjustCheckActivity.class);     // 安排调岗详情
        routeMap.put("terlabor", ContractDepActivity.class);
        routeMap.put("zz", ZzDetailActivity.class);
        // refreshTypes is checked only against tp: a tp of salary_adjust has no route of its own,
        // but with tpStr 薪酬变更 it opens SalaryChangeDetailActivity and still gets the flag.
        refreshTypes.add("salary_adjust");
        refreshTypes.add("reward");                                // 表扬
        refreshTypes.add("warn");                                  // 警告
        refreshTypes.add("gs_vacation");                           // 安排休假详情
        refreshTypes.add("acc");
    }

    @Override
    public void onResult(NotificationsBean notificationsBean) {
        // The type add skips routeMap and navigates through the router to host mine, path
        // supplement, with no extras.
        if ("add".equals(notificationsBean.tp)) {
            Router.with(this).host("mine").path("supplement").navigate();
        } else {
            // tpStr is tried only when tp has no entry, and that includes a null tp, which HashMap
            // looks up as an ordinary key.
            Class targetClass = routeMap.get(notificationsBean.tp);
            if (targetClass == null) {
                targetClass = routeMap.get(notificationsBean.tpStr);
            }
            // A type with no route opens nothing.
            if (targetClass == null) {
                return;
            }
            Intent intent = new Intent(this, targetClass);
            if (refreshTypes.contains(notificationsBean.tp)) {
                intent.putExtra("notifyRefreshEvent", true);
            }
            // Concatenation turns applyId into a String whatever the field's type.
            intent.putExtra("applyId", "" + notificationsBean.applyId);
            // path carries tp even when the route was found through tpStr.
            intent.putExtra("path", notificationsBean.tp);
            startActivity(intent);
        }
    }

    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        // Each row's texts come from NotificationItemFormatter.
        return new NotificationItemFormatter(this);
    }

    @Override
    protected boolean isSearchHidden() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_refresh_list;
    }

    @Override
    public String getTitleText() {
        return "待办";
    }

    @Override
    public void showDataList(Data data) {
        // A response that is not a success leaves the current list as it is; on success a new
        // adapter is built over data.notifications and passed to bindList with that list.
        if (isSuccess(data)) {
            NotificationAdapter adapter = new NotificationAdapter(this, data.notifications);
            bindList(adapter, data.notifications);
        }
    }

    @Override
    public void loadData() {
        // Only the inherited page parameters are sent; nothing else is added to the request.
        Map<String, String> postData = getPageParams();
        requestManager.fetchNotifications(postData);
    }

    @Override
    public void editSuccessEvent(EditSuccessEvent event) {
        super.editSuccessEvent(event);
        // Runs the base handling first, then posts a CountEvent on the default bus.
        EventBus.getDefault().post(new CountEvent());
    }

    /**
     * Delivered on the main thread; it restarts the list refresh and then posts a CountEvent, as
     * editSuccessEvent does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyRefreshEvent(NotifyRefreshEvent event) {
        startRefresh();
        EventBus.getDefault().post(new CountEvent());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and cleared in onDestroy, so this screen receives notification
        // results only while it exists.
        requestManager.notificationsCallback = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only if it still points at this instance, so a newer NotificationActivity that
        // registered in the meantime keeps its registration.
        if (requestManager.notificationsCallback == this) {
            requestManager.notificationsCallback = null;
        }
    }
}
