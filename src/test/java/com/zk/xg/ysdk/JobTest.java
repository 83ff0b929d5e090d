package com.zk.xg.ysdk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;
import com.zk.xg.ysdk.common.bean.SdkInfo;
import com.zk.xg.ysdk.interfaces.UnionCallBack;
import com.zk.xg.ysdk.server.login.LoginResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import unionserver.UnionServer;

/**
 * Each test starts with a new UnionYSDK, nobody signed in to YSDK, and the union server stand-in
 * up on the manifest's address.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {

    protected UnionServer server;
    protected Activity activity;

    @Before
    public void startServer() throws Exception {
        // Resets the UnionYSDK singleton by reflection, so callbacks set by one test do not reach
        // the next.
        Field instance = UnionYSDK.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        // YSDKApi keeps static state: the signed-in user, the listener, the paying flag and
        // balances. All of it is cleared here.
        YSDKApi.logout();
        YSDKApi.setUserListener(null);
        YSDKApi.setPaying(false);
        YSDKApi.balances.clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // SdkInfo is not reset, only re-read. It has to be read before the server takes its
        // address and key.
        SdkInfo.getInstance().init(activity);
        // The server uses the manifest's sign key, so it accepts the library's requests. InitTest
        // swaps the key to get a refusal.
        server = new UnionServer(SdkInfo.getInstance().getServerUrl(), SdkInfo.getInstance().getSignKey());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds, while the server answers on its own thread. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls at most 500 times, 10 ms apart, about 5 s. After that the assert fails the test.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    public static void click(Dialog dialog, int viewId) {
        dialog.findViewById(viewId).performClick();
        // Idles so work posted by the click runs before the method returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** With a YSDK record already there, logs in at the union server and hands the player in. */
    protected LoginResponse logIn() throws InterruptedException {
        // YSDK must already hold a signed-in user before the union login starts.
        YSDKApi.login(ePlatform.QQ);
        Result<LoginResponse> result = new Result<>();
        UnionYSDK.getInstance().login(activity, result);
        // Advances the main looper's clock so login steps posted with a delay get run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        waitFor(() -> result.done);
        // success stays null if login failed.
        UnionYSDK.getInstance().onLoginRsp(activity, result.success);
        return result.success;
    }

    /** A callback that keeps what it got. */
    public static class Result<T> implements UnionCallBack<T> {

        public T success;
        public String failure;
        public boolean done;

        @Override
        public void onSuccess(T t) {
            success = t;
            done = true;
        }

        @Override
        public void onFailure(String msg) {
            failure = msg;
            done = true;
        }
    }
}
