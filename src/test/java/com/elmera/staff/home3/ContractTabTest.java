/*
 * Tests the contract tab. HR offers contracts through RequestManager and the boss passes each one.
 * The first staff account then opens the signing screen, which shows the newest offer, checks its
 * fields, agrees, and browses the contract history. offered returns the server's live contract
 * map, so its "step" and "verified" fields can be polled. open switches the home to the contract
 * tab and clicks one entry of ContractFragment.
 */
package com.elmera.staff.home3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elmera.StandInTest;
import com.elmera.common.api.RequestManager;
import com.elmera.staff.R;
import com.elmera.staff.fragment.ContractFragment;
import com.elmera.staff.home2.SalaryTabTest;

import java.util.Map;

import org.junit.Test;

/** The staff home's 合同 tab: the contract HR offered and the boss passed, and the contract history. */
public class ContractTabTest extends StandInTest {

    /** HR offers 张三 a contract as its contract form sends it; the boss passes it. */
    Map<String, Object> offered(String forType, String endType, String st, String ed, String imgs) throws Exception {
        int before = server.applications().size();
        logIn("13800000001", "123456");
        // imgs joins image URLs with "**". The signing screen counts them ("已上传2张") and passes
        // them on as an array.
        RequestManager.getInstance().submitApply(SalaryTabTest.params("apply_tp", "contract", "user_info_id", "3", "day_hours", "8",
                "week_hours", "40", "end_type", endType, "submit", "1", "post", "操作工", "option", "同意", "for_type", forType,
                "entry_date", "2023-02-20", "entry_end_date", "2026-02-19", "st", st, "ed", ed, "imgs", imgs));
        // Waits for exactly one new application, so overlapping submits would stall here.
        await(() -> server.applications().size() == before + 1);
        // Index 0 is taken as the contract just offered, which relies on the server listing newest
        // first.
        Map<String, Object> contract = server.applications().get(0);
        logIn("13800000002", "123456");
        RequestManager.getInstance().submitApplyVerify("contract", "" + contract.get("id"), "1", "同意");
        // The boss's pass moves step to 1 before the next offer or staff login.
        await(() -> ((Number) contract.get("step")).intValue() == 1);
        return contract;
    }

    static Activity open(int entry) throws Exception {
        FragmentActivity home = (FragmentActivity) start(logIn("13800000003", "123456"));
        home.findViewById(R.id.my_agreement_layout).performClick();
        for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
            if (tab instanceof ContractFragment) tab.getView().findViewById(entry).performClick();
        }
        return start(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void staffAgreesToTheOfferedContractAndReadsPastOnes() throws Exception {
        // The first offer has a fixed end date (end_type "0") and no images. The second offer has
        // end_type "1", an empty ed and two image URLs.
        Map<String, Object> entry = offered("1", "0", "2023-02-20", "2026-02-19", "");
        Map<String, Object> renewal = offered("3", "1", "2026-02-20", "", "http://files/a.jpg**http://files/b.jpg");

        // tv_1 opens the signing screen for the newest offer, which is the second one.
        Activity sign = open(R.id.tv_1);
        View shown = sign.getWindow().getDecorView();
        await(() -> "示例科技有限公司".equals(text(shown, R.id.tv_company_name)));
        assertEquals("张三", text(shown, R.id.tv_username));
        // The first end-data row shows the newer offer's start date.
        assertEquals("2026-02-20", text(((ViewGroup) sign.findViewById(R.id.layout_end_data)).getChildAt(0), R.id.tv_st));
        // The salary is not among the offered fields, so "4500" comes from the staff record the
        // server holds.
        assertEquals("4500", text(((ViewGroup) sign.findViewById(R.id.layout_salary)).getChildAt(0), R.id.et_yifang_salary));
        assertEquals("已上传2张", text(shown, R.id.tv_contract_pic));
        // The entry dates block is hidden for this offer but visible for the first one (see
        // below).
        assertEquals(View.GONE, sign.findViewById(R.id.layout_entry_dates).getVisibility());
        ((View) sign.findViewById(R.id.tv_contract_pic).getParent()).performClick();
        // Clicking the picture row starts a viewer with the URLs split into an array; index 1 is
        // the second URL.
        assertEquals("http://files/b.jpg", shadowOf(sign).getNextStartedActivity().getStringArrayExtra("imgs")[1]);
        sign.findViewById(R.id.tv_submit).performClick();
        await(() -> ((Number) renewal.get("verified")).intValue() == 1);
        await(() -> sign.findViewById(R.id.layout_edit).getVisibility() == View.GONE);
        awaitToast("确认成功");

        Activity history = open(R.id.tv_2);
        // History holds both contracts, and row 1 is the first offer.
        ListView rows = SalaryTabTest.rows(history, 2);
        View row = rows.getAdapter().getView(1, null, rows);
        // The row label joins the year and month that the server stored on the contract map.
        assertEquals(entry.get("year") + "." + entry.get("month"), text(row, R.id.tv_left1));
        assertEquals("劳动合同签订", text(row, R.id.tv_left2));
        Activity past = SalaryTabTest.tap(history, 1);
        View info = past.getWindow().getDecorView();
        ViewGroup end = past.findViewById(R.id.layout_end_data);
        // The past contract has one end-data row, which holds its fixed end date.
        await(() -> end.getChildCount() == 1);
        assertEquals("2026-02-19", text(end.getChildAt(0), R.id.tv_ed));
        assertEquals(View.VISIBLE, past.findViewById(R.id.layout_entry_dates).getVisibility());
        assertEquals("2023-02-20", text(info, R.id.tv_entry_date));
        assertEquals("8", text(info, R.id.tv_day_hours));
    }
}
