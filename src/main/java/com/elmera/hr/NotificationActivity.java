/*
 * Lists pending to-do notifications and opens the matching review or detail screen when one is
 * tapped. onCreate registers this activity as the request manager's notifications callback and
 * fills routes, choosing boss or HR screens through isBoss(); loadData requests a page and
 * showDataList binds the result. onResult turns a tapped item's tp and mode into a route key and
 * passes its ids and period as extras. onDestroy drops the callback only if it still points here.
 */
package com.elmera.hr;

import android.content.Intent;
import android.os.Bundle;

import com.elmera.common.activity.RefreshListViewBaseActivity;
import com.elmera.common.adapter.BaseItemAdapter;
import com.elmera.common.adapter.NotificationAdapter;
import com.elmera.common.bean.Data;
import com.elmera.common.bean.NotificationsBean;
import com.elmera.common.callback.BaseView;
import com.elmera.common.event.CountEvent;
import com.elmera.common.event.EditSuccessEvent;
import com.elmera.hr.home2.attendance.OvertimeCompanyCheckActivity;
import com.elmera.hr.home2.attendance.OvertimeCompanyInfoActivity;
import com.elmera.hr.home2.attendance.OvertimeStaffCheckActivity;
import com.elmera.hr.home2.attendance.OvertimeStaffCheckBossActivity;
import com.elmera.hr.home2.attendance.RewardCheckActivity;
import com.elmera.hr.home2.attendance.RewardInfoActivity;
import com.elmera.hr.home2.attendance.VacationCompanyCheckActivity;
import com.elmera.hr.home2.attendance.VacationCompanyCheckBossActivity;
import com.elmera.hr.home2.attendance.VacationStaffCheckActivity;
import com.elmera.hr.home2.attendance.VacationStaffCheckBossActivity;
import com.elmera.hr.home2.attendance.WarnCheckActivity;
import com.elmera.hr.home2.contract.ContractCheckActivity;
import com.elmera.hr.home2.contract.ContractDepCheckActivity;
import com.elmera.hr.home2.contract.ContractDepInfoActivity;
import com.elmera.hr.home2.contract.ContractListInfoActivity;
import com.elmera.hr.home2.post.PostChangeCheckActivity;
import com.elmera.hr.home2.post.PostChangeInfoActivity;
import com.elmera.hr.home2.salary.AttendanceInfoActivity;
import com.elmera.hr.home2.salary.ContributionInfoActivity;
import com.elmera.hr.home2.salary.MPiecesInfoActivity;
import com.elmera.hr.home2.salary.SalaryChangeCheckActivity;
import com.elmera.hr.home2.salary.SalaryModeCheckActivity;
import com.elmera.hr.home2.salary.SalaryTotalInfoActivity;
import com.elmera.hr.home2.verify.ApplyAccCheckActivity;
import com.elmera.hr.home2.verify.ApplyAccCheckBossActivity;
import com.elmera.hr.home2.verify.ApplyVerifiedCheckActivity;
import com.elmera.hr.home2.verify.DepCheckActivity;
import com.elmera.hr.home2.verify.StaffInfoSupplementCheckActivity;
import com.elmera.hr.home2.verify.StaffInfoSupplementCheckHrActivity;
import com.elmera.hr.home2.verify.ZzCheckActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 待办消息
 */
public class NotificationActivity extends RefreshListViewBaseActivity<NotificationsBean> implements BaseView.DataListCallback {

    /**
     * 路由key 老板与人事分开
     */
    Map<String, Class> routes = new HashMap<String, Class>();


    /**
     * Routes are keyed by the item's tp, or by tp followed by mode when mode is above zero;
     * boss-specific screens are chosen once, when the activity is created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity itself is stored on the shared request manager, which is why onDestroy has
        // to release it.
        requestManager.notificationsCallback = this;//设置单个方法的回调器
        routes.put("app", ApplyVerifiedCheckActivity.class);//入职验工签
        routes.put("acc", isBoss() ? ApplyAccCheckBossActivity.class : ApplyAccCheckActivity.class);//公积金 医保
        routes.put("add", isBoss() ? StaffInfoSupplementCheckActivity.class : StaffInfoSupplementCheckHrActivity.class);//信息补充
        routes.put("zz", ZzCheckActivity.class);//转正
        routes.put("post_adjust", isBoss() ? PostChangeCheckActivity.class : PostChangeInfoActivity.class);//岗位调整
        routes.put("dep", DepCheckActivity.class);//部门调整

        routes.put("contract", isBoss() ? ContractCheckActivity.class : ContractListInfoActivity.class);//合同

        routes.put("terlabor", isBoss() ? ContractDepCheckActivity.class : ContractDepInfoActivity.class);// 劳务
        // Keys built from tp "salary_adjust" with mode 1 (pay mode) and mode 2 (salary change).
        routes.put("salary_adjust1", SalaryModeCheckActivity.class);
        routes.put("salary_adjust2", SalaryChangeCheckActivity.class);//薪资调整
        routes.put("salary_adjust", SalaryModeCheckActivity.class);//工资方案调整
        routes.put("attendance", AttendanceInfoActivity.class);//考勤信息
        routes.put("salary_sum", SalaryTotalInfoActivity.class);//工资总额
        routes.put("attendance_sum", AttendanceInfoActivity.class);//考勤信息
        routes.put("m_pieces", MPiecesInfoActivity.class);//计件 分管公司
        routes.put("m_pieces_sum1", ContributionInfoActivity.class);//计件贡献值 分管公司
        routes.put("m_pieces_sum", MPiecesInfoActivity.class);//计件工资总额 分管公司

        routes.put("vacation", isBoss() ? VacationStaffCheckBossActivity.class : VacationStaffCheckActivity.class);// 请假
        routes.put("gs_vacation", isBoss() ? VacationCompanyCheckBossActivity.class : VacationCompanyCheckActivity.class);// 分管公司 请假
        routes.put("overtime", isBoss() ? OvertimeStaffCheckBossActivity.class : OvertimeStaffCheckActivity.class);// 加班
        routes.put("gs_overtime", isBoss() ? OvertimeCompanyCheckActivity.class : OvertimeCompanyInfoActivity.class);// 分管公司 加班
        routes.put("reward", isBoss() ? RewardCheckActivity.class : RewardInfoActivity.class);// 奖惩
        routes.put("warn", WarnCheckActivity.class);// 分管公司 预警
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Another notifications screen may have registered itself since, so only this instance's
        // own registration is cleared.
        if (requestManager.notificationsCallback == this) {
            requestManager.notificationsCallback = null;//该页面销毁时，把回调中置空
        }
    }

    @Override
    protected BaseItemAdapter.ItemTextProvider getTextProvider() {
        // Supplies the texts shown in each notification row.
        return new NotificationRowFormatter(this);
    }

    @Override
    protected boolean isSearchHidden() {//隐藏查询
        return true;
    }

    @Override
    public void onResult(NotificationsBean item) {//点击列表页的item
        // For example tp m_pieces_sum with mode 1 looks up m_pieces_sum1 and opens
        // ContributionInfoActivity; with mode 0 it looks up m_pieces_sum.
        Class targetClass = (item.mode > 0) ? routes.get(item.tp + item.mode) : routes.get(item.tp);
        // A tp with no entry in routes is ignored and the tap does nothing.
        if (targetClass == null) return;
        Intent intent = new Intent(this, targetClass);
        // Every extra is sent as a String built by concatenation, so the target screens read them
        // as strings.
        intent.putExtra("applyId", "" + item.applyId);
        int index = item.tp.indexOf("_sum");
        // path is tp with everything from the first _sum cut off: salary_sum gives salary,
        // attendance_sum gives attendance, and a tp without _sum, such as vacation, passes
        // unchanged.
        intent.putExtra("path", index > -1 ? item.tp.substring(0, index) : item.tp);
        intent.putExtra("month", "" + item.month);
        intent.putExtra("year", "" + item.year);
        startActivity(intent);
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
        // On a failed response the current list is left unchanged.
        if (isSuccess(data)) {
            bindList(new NotificationAdapter(this, data.notifications), data.notifications);
        }
    }

    @Override
    public void loadData() {//任务消息列表接口
        // Requests the page described by the base list activity's page parameters.
        requestManager.fetchNotifications(getPageParams());
    }

    @Override
    public void editSuccessEvent(EditSuccessEvent e){
        super.editSuccessEvent(e);
        // After the base class handles a successful edit, a CountEvent is also posted on the
        // default EventBus.
        EventBus.getDefault().post(new CountEvent());
    }
}
