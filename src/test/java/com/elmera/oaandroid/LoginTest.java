/*
 * Covers login and what follows it. It checks each role's landing screen and the route
 * MainActivity takes on a later start, the checks made on sign-in before any request and by the
 * server, the SMS reset of a forgotten password, the bundled agreement pages, and the return to
 * login once the session has expired. Screens are started from the intents that taps record, and
 * server-side state is read back through the inherited server helper.
 */
package com.elmera.oaandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.elmera.StandInTest;
import com.elmera.common.network.ApiClient;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

public class LoginTest extends StandInTest {

    @Test
    public void eachRoleLandsOnItsHomeAgainOnTheNextStart() throws Exception {
        String[][] roles = {{"13800000003", "com.elmera.staff.MainAct"},
                {"13800000001", "com.elmera.hr.HrMainActivity"}, {"13800000002", "com.elmera.hr.BossMainActivity"}};
        ((App) RuntimeEnvironment.getApplication()).isInstallRecorded();
        for (String[] role : roles) {
            // Login yields the intent for the role's home, which differs for staff, HR and boss.
            assertEquals(role[1], logIn(role[0], "123456").getComponent().getClassName());
            MainActivity main = start(MainActivity.class, new Intent());
            assertEquals(role[1], shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void loginNeedsPhoneAgreementAndTheRightPassword() throws Exception {
        LoginActivity login = start(LoginActivity.class, new Intent());
        // The phone is checked first and the agreement second, both on the device, so their toasts
        // are read at once. Only the wrong password needs the server, hence awaitToast.
        login.findViewById(R.id.signin_btn).performClick();
        assertEquals(login.getString(R.string.hint_login_phone), lastToast());
        ((EditText) login.findViewById(R.id.phone_input)).setText("13800000003");
        ((EditText) login.findViewById(R.id.password_input)).setText("654321");
        login.findViewById(R.id.signin_btn).performClick();
        assertEquals(login.getString(R.string.tip_agree_protocol), lastToast());
        login.findViewById(R.id.agree_checkbox).performClick();
        login.findViewById(R.id.signin_btn).performClick();
        awaitToast("手机号或密码错误");
        // A refused login starts no screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void smsCodeResetsThePassword() throws Exception {
        final SmsCodeActivity sms = start(SmsCodeActivity.class, new Intent().putExtra("title", "忘记密码"));
        assertEquals("忘记密码", ((TextView) sms.findViewById(R.id.title_tv)).getText().toString());
        ((EditText) sms.findViewById(R.id.phone_input)).setText("13800000004");
        sms.findViewById(R.id.send_code_button).performClick();
        awaitToast("验证码已发送至您手机！");
        TextView button = sms.findViewById(R.id.send_code_button);
        // One second after the code is sent, the button shows 59s of countdown.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("59s", button.getText().toString());
        ((EditText) sms.findViewById(R.id.code_input)).setText(server.smsCode("13800000004"));
        sms.findViewById(R.id.reset_btn).performClick();
        // Reset moves on to the new-password screen, which is started with the intent the code
        // screen produced.
        Intent next = shadowOf(sms).getNextStartedActivity();
        PasswdResetActivity reset = start(PasswdResetActivity.class, next);
        ((EditText) reset.findViewById(R.id.password_input)).setText("abc123");
        ((EditText) reset.findViewById(R.id.confirm_input)).setText("abc123");
        reset.findViewById(R.id.reset_btn).performClick();
        // A successful reset closes both the new-password screen and the code screen under it.
        await(() -> reset.isFinishing() && sms.isFinishing());
        awaitToast("密码设置成功！");
        assertEquals(ApiClient.md5("abc123"), server.userByPhone("13800000004").get("password"));
        assertEquals("com.elmera.staff.MainAct", logIn("13800000004", "abc123").getComponent().getClassName());
    }

    @Test
    public void agreementAndPrivacyPagesShowTheBundledPages() throws Exception {
        ProtocolActivity protocol = start(ProtocolActivity.class, new Intent());
        assertEquals("file:///android_asset/protocol.html",
                shadowOf((WebView) protocol.findViewById(R.id.web_view)).getLastLoadedUrl());
        PrivacyActivity privacy = start(PrivacyActivity.class, new Intent());
        assertEquals("file:///android_asset/policy.html",
                shadowOf((WebView) privacy.findViewById(R.id.web_view)).getLastLoadedUrl());
        // The assets must exist and be non-empty, not merely be referenced.
        assertTrue(privacy.getAssets().open("policy.html").available() > 0);
        assertTrue(privacy.getAssets().open("protocol.html").available() > 0);
    }

    @Test
    public void anExpiredSessionLeadsBackToLogin() throws Exception {
        logIn("13800000003", "123456");
        // Once the server drops all sessions, the request from the first screen that needs a login
        // sends the app back to the login screen.
        server.expireSessions();
        final com.elmera.staff.NotificationActivity todo = start(com.elmera.staff.NotificationActivity.class, new Intent());
        Intent next = await(() -> shadowOf(todo).getNextStartedActivity());
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
