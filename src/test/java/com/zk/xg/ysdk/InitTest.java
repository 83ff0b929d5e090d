/*
 * Tests init and lifecycle forwarding. A successful init activates at the server with signed
 * device fields. init without a logout callback fails at once. A refused activation shows a dialog
 * that finishes the activity. Each lifecycle call reaches the YSDK API, as seen through that API's
 * log tag.
 */
package com.zk.xg.ysdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.tencent.ysdk.api.YSDKApi;
import com.zk.xg.ysdk.common.bean.SdkInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import unionserver.UnionServer;

public class InitTest extends JobTest {

    @Test
    public void initActivatesAtTheServer() throws Exception {
        // init requires a logout callback to be set first.
        UnionYSDK.getInstance().setLogoutCallBack(new Result<>());
        Result<Object> result = new Result<>();
        UnionYSDK.getInstance().init(activity, result);
        waitFor(() -> result.done);

        // On success, init passes on the whole activation answer as a JSONObject.
        assertTrue(result.success instanceof JSONObject);
        // The server records only activations it accepts. app_id comes from the manifest, and
        // extra carries DeviceInfo's model field.
        JSONObject activation = server.activations.get(0);
        assertEquals("zk_demo_app", activation.getString("app_id"));
        assertEquals("active", activation.getString("action_type"));
        assertEquals("1", activation.getString("os"));
        assertTrue(activation.has("clientid") && activation.getString("extra").contains("model"));
    }

    @Test
    public void initBeforeSetLogoutCallBackFailsAndSendsNothing() throws Exception {
        Result<Object> result = new Result<>();
        UnionYSDK.getInstance().init(activity, result);

        // The failure arrives synchronously, before any request thread starts, so no waiting is
        // needed.
        assertTrue(result.failure.contains("setLogoutCallBack"));
        // The pause gives any stray request time to reach the server before the test checks that
        // none did.
        Thread.sleep(200);
        assertTrue(server.activations.isEmpty());
        // setLogoutCallBack rejects null with a runtime exception.
        assertThrows(RuntimeException.class, () -> UnionYSDK.getInstance().setLogoutCallBack(null));
    }

    @Test
    public void refusedActivationShowsInitFailedDialogThatFinishesTheGame() throws Exception {
        server.stop();
        // The new server checks signatures with a different key, so it refuses the SDK's signed
        // activation and records nothing.
        server = new UnionServer(SdkInfo.getInstance().getServerUrl(), "another key");
        UnionYSDK.getInstance().setLogoutCallBack(new Result<>());
        Result<Object> result = new Result<>();
        UnionYSDK.getInstance().init(activity, result);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("初始化失败", shadowOf(dialog).getMessage().toString());
        // On this failure init's callback is never called; the dialog takes its place.
        assertFalse(result.done);
        // The dialog's positive button finishes the activity once the main looper runs.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertTrue(server.activations.isEmpty());
    }

    @Test
    public void lifecycleCallsReachYsdk() {
        UnionYSDK sdk = UnionYSDK.getInstance();
        // Clears earlier logs so only the calls below are counted.
        ShadowLog.clear();
        sdk.onCreate(activity, new Bundle());
        sdk.onPause(activity);
        sdk.onResume(activity);
        sdk.onStop(activity);
        sdk.onRestart(activity);
        sdk.onDestroy(activity);
        sdk.onActivityResult(1, 2, new Intent("result"));
        sdk.onNewIntent(activity, new Intent("wakeup"));

        StringBuilder calls = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(YSDKApi.TAG)) {
            // Keeps only the first word of each log message, which is the called method's name.
            calls.append(item.msg.split(" ")[0]).append(' ');
        }
        // onCreate and onNewIntent each add a handleIntent entry, and onCreate adds one more setup
        // entry. Matching the full sequence checks that every call is forwarded once and in order.
        assertEquals("onCreate handleIntent setBuglyListener onPause onResume onStop onRestart onDestroy"
                + " onActivityResult handleIntent ", calls.toString());
    }
}
