/*
 * These Robolectric tests drive the contract-signing and termination flows, using the helpers
 * inherited through AreaScreens. HR fills and files forms, the boss decides from the pending tab
 * or a to-do, and a staff confirmation or to-do read ends the flow. Each step checks screen texts
 * and the application maps the test server records, where index 0 is the newest.
 */
package com.elmera.hr.home2.contract;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.elmera.common.api.RequestManager;
import com.elmera.hr.R;
import com.elmera.hr.home2.salary.AreaScreens;

import java.util.Map;

import org.junit.Test;

public class ContractJobsTest extends AreaScreens {

    /**
     * The cast is only to TextView, so this also fills fields that the inherited EditText helper
     * would reject.
     */
    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Taps the view, picks the day in the picker it opens and checks the view that shows it. */
    static void date(Activity form, View row, int shownId, int year, int month, int day) {
        row.performClick();
        pickDate(year, month, day);
        // The expected text uses zero-padded month and day, so date(…, 2025, 6, 1) expects
        // 2025-06-01. It is looked up inside the tapped row, because ids such as tv_st and tv_ed
        // appear in several rows.
        assertEquals(String.format("%d-%02d-%02d", year, month, day), ((TextView) row.findViewById(shownId)).getText().toString());
    }

    /** HR opens the new-contract form for the staff member from the contract list. */
    static Activity contractForm(String name) throws Exception {
        // The path runs from the home's tv1, to the signing list, to the staff list behind
        // right_tv, to the staff row chosen by name.
        Activity contracts = open(openFromHome(HR, "Home2Fragment", R.id.tv1), R.id.layout_contract_sign_verified);
        Activity staff = open(contracts, R.id.right_tv);
        Activity form = start(tapRow(staff, staff.getWindow().getDecorView(), R.id.tv_left1, name));
        // The form is returned only after the username shows, because the test fills it next.
        await(form, R.id.tv_username, name);
        return form;
    }

    @Test
    public void hrDraftsAndSubmitsContractsTheBossAgreesTheStaffConfirms() throws Exception {
        Activity draft = contractForm("张三");
        // The first staff member gets the timed contract form, and the second staff member gets
        // the piece-rate form.
        assertEquals("计时合同内容", text(draft, R.id.title_tv));
        await(draft, R.id.tv_company_name, "示例科技有限公司");
        await(() -> draft.findViewById(R.id.layout_entry_dates).getVisibility() == View.VISIBLE);
        draft.findViewById(R.id.tv_submit).performClick();
        assertEquals("请完善每日工作信息", lastToast());
        type(draft, R.id.et_day_hours, "8");
        type(draft, R.id.et_week_hours, "40");
        type(draft, R.id.et_post, "操作工");
        draft.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择期限类型", lastToast());
        draft.findViewById(R.id.layout_end_type).performClick();
        // End type 0 uses the st1 and ed1 rows, and submitting without ed1 shows the toast below.
        pick(0);
        date(draft, draft.findViewById(R.id.layout_entry_date), R.id.tv_entry_date, 2025, 6, 1);
        date(draft, draft.findViewById(R.id.layout_entry_end_date), R.id.tv_entry_end_date, 2025, 8, 31);
        date(draft, draft.findViewById(R.id.layout_st1), R.id.tv_st, 2025, 6, 1);
        draft.findViewById(R.id.tv_submit).performClick();
        assertEquals("请完善固定期限止信息", lastToast());
        date(draft, draft.findViewById(R.id.layout_ed1), R.id.tv_ed, 2028, 5, 31);
        // Saving instead of submitting records the contract with submited 0, so it stays a draft.
        draft.findViewById(R.id.tv_save).performClick();
        confirm(null);
        await(() -> draft.findViewById(R.id.layout_edit).getVisibility() == View.GONE);
        Map<String, Object> saved = server.applications().get(0);
        assertEquals("contract/0/1/2028-05-31", saved.get("tp") + "/" + saved.get("submited") + "/" + saved.get("for_type") + "/" + saved.get("ed"));

        Activity form = contractForm("李四");
        assertEquals("计件合同内容", text(form, R.id.title_tv));
        type(form, R.id.et_day_hours, "8");
        type(form, R.id.et_week_hours, "40");
        form.findViewById(R.id.layout_end_type).performClick();
        // End type 2 uses the st3 and ed3 rows plus the tag field, which is recorded as tag.
        pick(2);
        date(form, form.findViewById(R.id.layout_st3), R.id.tv_st, 2025, 7, 1);
        date(form, form.findViewById(R.id.layout_ed3), R.id.tv_ed, 2025, 12, 31);
        type(form, R.id.et_tag, "完成年度销售项目");
        date(form, form.findViewById(R.id.layout_entry_date), R.id.tv_entry_date, 2025, 7, 1);
        date(form, form.findViewById(R.id.layout_entry_end_date), R.id.tv_entry_end_date, 2025, 9, 30);
        uploadPhoto(form, R.id.layout_contract_pic);
        await(form, R.id.tv_contract_pic, "已上传1张");
        form.findViewById(R.id.tv_submit).performClick();
        confirm("请审批");
        await(() -> form.findViewById(R.id.layout_edit).getVisibility() == View.GONE);
        // The submitted contract is the newest application, so it is at index 0.
        Map<String, Object> asked = server.applications().get(0);
        assertEquals("1/2/完成年度销售项目", asked.get("submited") + "/" + asked.get("end_type") + "/" + asked.get("tag"));

        Activity check = start(firstTodo(BOSS, 1, "合同签订"));
        assertEquals(ContractCheckActivity.class, check.getClass());
        Activity page = open(openFromHome(BOSS, "Home2Fragment", R.id.tv1), R.id.layout_contract_sign_verified);
        // Row 0 of the pending tab is the submitted contract. The draft does not appear there.
        Activity agree = tapRow(page, tab(page, 0), 0);
        await(agree, R.id.tv_username, "李四");
        assertEquals("王建国", text(agree, R.id.tv_legal_person));
        assertEquals("完成年度销售项目", text(agree, R.id.et_tag));
        assertEquals("已上传1张", text(agree, R.id.tv_contract_pic));
        agree.findViewById(R.id.tv_submit).performClick();
        confirm(null);
        await(() -> agree.findViewById(R.id.layout_edit).getVisibility() == View.GONE);
        Activity done = open(openFromHome(BOSS, "Home2Fragment", R.id.tv1), R.id.layout_contract_sign_verified);
        Activity agreed = tapRow(done, tab(done, 1), 0);
        await(agreed, R.id.tv_username, "李四");
        assertEquals(View.GONE, agreed.findViewById(R.id.layout_edit).getVisibility());

        logIn("13800000004", "123456");
        // The second staff member confirms through verifyUser, and verified 1 marks the contract
        // signed.
        RequestManager.getInstance().verifyUser("contract", form("apply_id", "" + asked.get("id"), "verified", "1"));
        // The wait re-reads the map fetched before this confirmation, so it passes only if the
        // server updates that same map.
        await(() -> number(asked, "verified") == 1);
        Activity list = open(openFromHome(HR, "Home2Fragment", R.id.tv1), R.id.layout_contract_sign_verified);
        assertEquals("合同签订后双方各执一份。", tip(list, R.id.right_tv_iv));
        Activity info = tapRow(list, list.getWindow().getDecorView(), 0);
        await(info, R.id.tv_username, "李四");
        // The end date is read inside layout_end_data because tv_ed also appears in other rows.
        assertEquals("2025-12-31", ((TextView) info.findViewById(R.id.layout_end_data).findViewById(R.id.tv_ed)).getText().toString());
        assertEquals("2025-09-30", text(info, R.id.tv_entry_end_date));
    }

    @Test
    public void hrRequestsTerminationsTheBossRefusesOneAndTheStaffReadsTheOther() throws Exception {
        Activity list = open(openFromHome(HR, "Home2Fragment", R.id.tv1), R.id.layout_contract_dep_verified);
        Activity add = open(list, R.id.right_tv);
        assertEquals("解除合同前请确认员工已办理交接。", tip(add, R.id.right_iv));
        Activity staff = open(add, R.id.layout_username);
        tapRow(staff, staff.getWindow().getDecorView(), R.id.tv_name, "李四");
        await(add, R.id.tv_department, "销售部");
        // Submitting without the dates is refused before the situation is checked.
        add.findViewById(R.id.tv_submit).performClick();
        assertEquals("请完善解除时间信息", lastToast());
        date(add, add.findViewById(R.id.layout_terlabor_date), R.id.tv_terlabor_date, 2025, 7, 31);
        date(add, add.findViewById(R.id.layout_draft_dep_date), R.id.tv_draft_dep_date, 2025, 8, 15);
        type(add, R.id.et_situation, "岗位撤销");
        add.findViewById(R.id.tv_submit).performClick();
        confirm(null);
        await(() -> add.findViewById(R.id.layout_edit).getVisibility() == View.GONE);
        // A second termination, for user_info_id 3, is filed as HR through made. It becomes row 0
        // of the pending tab.
        made(HR, "apply_tp", "terlabor", "user_info_id", "3", "submit", "1", "dep_date", "2025-09-30", "draft_dep_date", "2025-10-15", "situation", "合同到期");

        Activity hr = open(openFromHome(HR, "Home2Fragment", R.id.tv1), R.id.layout_contract_dep_verified);
        assertEquals(2, rows(tab(hr, 0), 2, R.id.tv_left1).size());
        Activity mine = tapRow(hr, tab(hr, 0), 1);
        await(mine, R.id.tv_situation, "岗位撤销");
        // HR opens its own pending request on the info screen, not the check screen.
        assertEquals(ContractDepInfoActivity.class, mine.getClass());

        assertEquals(ContractDepCheckActivity.class, start(firstTodo(BOSS, 2, "解除合同")).getClass());
        Activity boss = open(openFromHome(BOSS, "Home2Fragment", R.id.tv1), R.id.layout_contract_dep_verified);
        Activity check = tapRow(boss, tab(boss, 0), 1);
        await(check, R.id.tv_terlabor_date, "2025-07-31");
        // The boss sees the drafted departure date of 2025-08-15 in the tv_dep_date field.
        assertEquals("2025-08-15", text(check, R.id.tv_dep_date));
        check.findViewById(R.id.tv_no).performClick();
        // The refusal's opinion text is kept, and it is shown later in the request's verify
        // process.
        confirm("暂缓解除");
        await(() -> check.findViewById(R.id.layout_edit).getVisibility() == View.GONE);
        // The boss agrees to the other; the staff member opening it from their to-do list ends it.
        Activity agree = tapRow(boss, tab(boss, 0), 0);
        await(agree, R.id.tv_situation, "合同到期");
        agree.findViewById(R.id.tv_yes).performClick();
        confirm(null);
        await(() -> agree.findViewById(R.id.layout_edit).getVisibility() == View.GONE);
        // The staff member opening the agreed termination from the to-do is the step that ends it.
        await(start(firstTodo("13800000003", 1, "解除合同")), R.id.tv_situation, "合同到期");
        Activity done = open(openFromHome(HR, "Home2Fragment", R.id.tv1), R.id.layout_contract_dep_verified);
        // The done tab holds both requests: the older, refused one at row 1 and the agreed one at
        // row 0.
        assertEquals(2, rows(tab(done, 1), 2, R.id.tv_left1).size());
        Activity refused = tapRow(done, tab(done, 1), 1);
        await(refused, R.id.tv_situation, "岗位撤销");
        assertEquals("暂缓解除", ((TextView) refused.findViewById(R.id.layout_verify_process).findViewById(R.id.tv_option)).getText().toString());
    }
}
