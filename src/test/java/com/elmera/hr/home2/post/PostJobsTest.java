/*
 * Covers the post adjustment pages. HR drafts an adjustment, saves it, lists and searches the
 * adjustments, and submits the draft later. The boss refuses one request and approves another.
 * Some requests are sent straight through RequestManager, with HR logged in, to seed the lists.
 * Each result is checked in the server's applications. The server lists the newest item first, so
 * index 0 is always the latest one.
 */
package com.elmera.hr.home2.post;

import static com.elmera.hr.home2.attendance.AttendanceJobsTest.BOSS;
import static com.elmera.hr.home2.attendance.AttendanceJobsTest.HR;
import static com.elmera.hr.home2.attendance.AttendanceJobsTest.PW;
import static com.elmera.hr.home2.attendance.AttendanceJobsTest.confirm;
import static com.elmera.hr.home2.attendance.AttendanceJobsTest.form;
import static com.elmera.hr.home2.attendance.AttendanceJobsTest.list;
import static com.elmera.hr.home2.attendance.AttendanceJobsTest.open;
import static com.elmera.hr.home2.attendance.AttendanceJobsTest.popup;
import static com.elmera.hr.home2.attendance.AttendanceJobsTest.rows;
import static com.elmera.hr.home2.attendance.AttendanceJobsTest.tap;
import static com.elmera.hr.home2.attendance.AttendanceJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.elmera.StandInTest;
import com.elmera.common.api.RequestManager;
import com.elmera.hr.R;

import java.util.Map;

import org.junit.Test;

public class PostJobsTest extends StandInTest {

    Map<String, Object> apply(int index) {
        // Reads by position in the server's list, where 0 is the newest item; an index past the
        // end throws.
        return server.applications().get(index);
    }

    static int number(Map<String, Object> apply, String key) {
        // Throws NullPointerException if the key is missing, and ClassCastException if the value
        // is not a Number.
        return ((Number) apply.get(key)).intValue();
    }

    static Activity postChanges(String phone) throws Exception {
        // Logs in, taps tv1 on the home screen, then layout_post_change.
        return open(open(start(logIn(phone, PW)), R.id.tv1), R.id.layout_post_change);
    }

    @Test
    public void hrDraftsListsSearchesAndSubmitsPostAdjustments() throws Exception {
        Activity posts = postChanges(HR);
        Activity add = open(posts, R.id.right_tv);
        // The help icon shows a popup saying that post changes need the boss's approval.
        add.findViewById(R.id.right_iv).performClick();
        assertEquals("岗位调整需经企业负责人审批。", popup());
        Activity staff = open(add, R.id.layout_username);
        assertEquals("员工列表", text(staff, R.id.title_tv));
        // Only waits until the staff list shows four rows; the texts it returns are not used.
        rows(list(staff, -1), 4, R.id.tv_name);
        // Row 2 is the member 张三. Tapping it returns to the form with their current post and
        // department filled in.
        list(staff, -1).getAdapter().getView(2, null, list(staff, -1)).findViewById(R.id.layout_item).performClick();
        await(() -> text(add, R.id.tv_username).equals("张三"));
        assertEquals("操作工/生产部", text(add, R.id.tv_post) + "/" + text(add, R.id.tv_department));
        add.findViewById(R.id.tv_save).performClick();
        // Saving without a target department is refused with a toast.
        assertEquals("请选择拟岗位部门", lastToast());
        Activity departments = open(add, R.id.layout_to_department);
        assertEquals("[行政部, 生产部, 销售部]", rows(list(departments, -1), 3, R.id.tv_name).toString());
        list(departments, -1).getAdapter().getView(2, null, list(departments, -1)).findViewById(R.id.layout_item).performClick();
        // Runs the queued main-looper work so the chosen department reaches the form before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("销售部", text(add, R.id.tv_to_department));
        type(add, R.id.et_to_post, "销售代表");
        type(add, R.id.et_post_desc, "业务扩展");
        add.findViewById(R.id.tv_save).performClick();
        answered(); // the form's answer and the list's reload that it starts
        // Saving keeps the item as a draft, with submited 0, and stores the chosen department's id
        // 3 along with its name.
        assertEquals("0/3/销售部", apply(0).get("submited") + "/" + apply(0).get("to_department_id") + "/" + apply(0).get("to_department"));
        // Submits a second request for user 4 directly with submit set to 1. It therefore skips
        // the draft stage and comes first in the list.
        RequestManager.getInstance().submitApply(form("apply_tp", "post_adjust", "user_info_id", "4", "to_department_id", "2",
                "to_post", "操作工", "reason", "轮岗", "submit", "1"));
        assertEquals("[李四/调整:操作工, 张三/调整:销售代表]", rows(list(posts, -1), 2, R.id.tv_left1, R.id.tv_left3).toString());

        Activity search = open(posts, R.id.layout_search);
        type(search, R.id.et_search_txt, "李");
        search.findViewById(R.id.tv_search).performClick();
        assertEquals("[李四]", rows(list(search, -1), 1, R.id.tv_left1).toString());

        // Row 1 is the older draft. Its detail screen can still be edited and submitted.
        Activity draft = tap(posts, list(posts, -1), 1);
        await(() -> text(draft, R.id.tv_to_post).equals("销售代表"));
        assertEquals("业务扩展", text(draft, R.id.tv_post_desc));
        draft.findViewById(R.id.tv_submit).performClick();
        confirm();
        await(() -> draft.findViewById(R.id.layout_edit).getVisibility() == View.GONE);
        // The draft is now the older of two items, at index 1, and is marked submitted.
        assertEquals(1, number(apply(1), "submited"));
        // The request sent directly was already submitted, so its screen hides the edit controls.
        Activity filed = tap(posts, list(posts, -1), 0);
        await(() -> text(filed, R.id.tv_username).equals("李四"));
        assertEquals(View.GONE, filed.findViewById(R.id.layout_edit).getVisibility());
    }

    @Test
    public void bossDecidesPostAdjustments() throws Exception {
        // Logging in without starting a screen sets who the direct RequestManager calls are sent
        // as.
        logIn(HR, PW);
        for (String who : new String[]{"3", "4"}) {
            // The size is taken before each submit and waited on after it, so user 3's request is
            // stored before user 4's.
            int count = server.applications().size();
            RequestManager.getInstance().submitApply(form("apply_tp", "post_adjust", "user_info_id", who, "to_department_id", "1",
                    "to_post", "行政专员", "reason", "岗位调整", "submit", "1"));
            await(() -> server.applications().size() > count);
        }
        Activity posts = postChanges(BOSS);
        // The boss's pending tab lists the newest first, showing each member's current post.
        assertEquals("[李四/原:销售代表, 张三/原:操作工]", rows(list(posts, 0), 2, R.id.tv_left1, R.id.tv_left2).toString());
        Activity refuse = tap(posts, list(posts, 0), 0);
        await(() -> text(refuse, R.id.tv_to_department).equals("行政部"));
        refuse.findViewById(R.id.tv_no).performClick();
        confirm();
        // Refusing sets verified to 2 on the newest item, which belongs to 李四.
        await(() -> number(apply(0), "verified") == 2);
        Activity agree = tap(posts, list(posts, 0), 0); // the refused one has left the pending list
        await(() -> text(agree, R.id.tv_username).equals("张三"));
        agree.findViewById(R.id.tv_yes).performClick();
        confirm();
        // Approving sets step to 1 on the older item.
        await(() -> number(apply(1), "step") == 1);
        // Tab 1 now holds both decided items, the refused one and the approved one.
        assertEquals("[李四, 张三]", rows(list(posts, 1), 2, R.id.tv_left1).toString());
        Activity info = tap(posts, list(posts, 1), 1);
        await(() -> text(info, R.id.tv_to_post).equals("行政专员"));
        assertEquals(View.GONE, info.findViewById(R.id.layout_edit).getVisibility());
    }
}
