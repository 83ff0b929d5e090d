/*
 * Drives UnionYSDK login in Robolectric by opening the login dialog, clicking its buttons or
 * feeding YSDK callbacks, then checking toasts, the login callback and the requests the server
 * recorded. Tests wait with waitFor wherever the answer comes back asynchronously, and openId()
 * tells whether YSDK still holds a signed-in player.
 */
package com.zk.xg.ysdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;

import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.zk.xg.ysdk.server.login.LoginResponse;
import com.zk.xg.ysdk.view.AutoDialog;
import com.zk.xg.ysdk.view.YybLoginDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class LoginTest extends JobTest {

    /**
     * Receives the login callback; JUnit makes a new instance per test, so each test starts with
     * an empty result.
     */
    private final Result<LoginResponse> result = new Result<>();

    private Dialog login() {
        UnionYSDK.getInstance().login(activity, result);
        // Taking the latest dialog right after the call only works because login shows its dialog
        // before returning.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static String openId() {
        UserLoginRet record = new UserLoginRet();
        YSDKApi.getLoginRecord(record);
        return record.open_id;
    }

    @Test
    public void firstLoginThroughTheQqButton() throws Exception {
        click(login(), R.id.ysdk_zk_qq_login_button);
        // Checked before waiting, so the success toast is already up when the click returns, ahead
        // of the server answer.
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        waitFor(() -> result.done);

        assertEquals("qq", server.logins.get(0).getString("oauth_type"));
        assertEquals(openId(), server.logins.get(0).getString("open_id"));
        assertTrue(result.success.getAccess_token().length() > 0);
    }

    @Test
    public void logoutThenLoginThroughWeChatReachesTheServerAgain() throws Exception {
        Result<Object> loggedOut = new Result<>();
        UnionYSDK.getInstance().setLogoutCallBack(loggedOut);
        LoginResponse first = logIn();
        UnionYSDK.getInstance().logout(activity);
        // Asserted without waiting, so logout runs the logout callback before it returns.
        assertTrue(loggedOut.done);
        assertNull(openId());

        click(login(), R.id.ysdk_zk_wx_login_button);
        waitFor(() -> result.done);
        assertEquals("wechat", server.logins.get(1).getString("oauth_type"));
        // Each server login hands out a fresh random token, so the second session's token differs
        // from the first.
        assertNotEquals(first.getAccess_token(), result.success.getAccess_token());
    }

    @Test
    public void cancellingTheLoginDialogAsksBeforeExit() {
        Dialog dialog = login();
        dialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("要退出游戏吗？", shadowOf(confirm).getMessage().toString());
        assertFalse(dialog.isShowing());

        // The test expects the positive button to show the login dialog again.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void autoLoginLogsInAtTheServerAfterOneAndAHalfSeconds() throws Exception {
        // A WeChat player already signed in at YSDK makes login() show the auto-login dialog.
        YSDKApi.login(ePlatform.WX);
        Dialog dialog = login();
        assertTrue(dialog instanceof AutoDialog);
        // After 1400 ms nothing has reached the server; another 100 ms makes 1500 and the delayed
        // login goes out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertTrue(server.logins.isEmpty());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        waitFor(() -> result.done);
        assertEquals("wechat", server.logins.get(0).getString("oauth_type"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void changeAccountLogsOutOfYsdkWithoutServerLogin() throws Exception {
        YSDKApi.login(ePlatform.QQ);
        click(login(), R.id.ysdk_zk_tv_change_account);
        assertEquals("4", result.failure);
        assertNull(openId());

        // Runs past the 1500 ms auto-login delay and sleeps 200 ms more, so a request sent anyway
        // would have arrived; the list must stay empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Thread.sleep(200);
        assertTrue(server.logins.isEmpty());
    }

    @Test
    public void ysdkErrorOrARefusedServerLoginFails() throws Exception {
        Dialog dialog = login();
        assertTrue(dialog instanceof YybLoginDialog);
        UserLoginRet noQq = new UserLoginRet();
        // Flag 1004 is fed straight to the listener the library registered with YSDK; the test
        // expects the not-installed toast and failure "4".
        noQq.flag = 1004;
        YSDKApi.getUserListener().OnLoginNotify(noQq);
        assertEquals("手机未安装手Q，请安装后重试", ShadowToast.getTextOfLatestToast());
        assertEquals("4", result.failure);

        // With the server stopped the QQ login's server call fails; failure is reset so waitFor
        // waits for this new failure.
        server.stop();
        result.failure = null;
        click(dialog, R.id.ysdk_zk_qq_login_button);
        waitFor(() -> result.failure != null);
        assertEquals("4", result.failure);
        // The test expects the YSDK sign-in to be undone when the server login fails.
        assertNull(openId());
    }
}
