/*
 * Exercises UnionYSDK.pay on both routes the server can pick: YSDK recharge, after which the
 * server deducts the coins and delivers, and the web cashier PayActivity. Each test logs in first,
 * then checks the pay callback codes, toasts and the server's delivered map.
 */
package com.zk.xg.ysdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.tencent.ysdk.api.YSDKApi;
import com.zk.xg.ysdk.common.bean.PayInfo;
import com.zk.xg.ysdk.common.bean.UnionUserInfo;
import com.zk.xg.ysdk.server.login.LoginResponse;
import com.zk.xg.ysdk.view.PayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class PayTest extends JobTest {

    /**
     * The server turns total_charge into coins by dividing by 10, so 600 gives 60 and 1000 gives
     * 100.
     */
    private static PayInfo order(String outTradeNo, int totalCharge) {
        PayInfo payInfo = new PayInfo();
        payInfo.setOutTradeNo(outTradeNo);
        payInfo.setTotal_charge(totalCharge);
        payInfo.setProduct_id("gem");
        return payInfo;
    }

    private static void waitForToast(String text) throws InterruptedException {
        // Polls until the latest toast has exactly this text, so a test resets toasts before
        // waiting again for the same text.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void yybRouteRechargesThroughYsdkThenDelivers() throws Exception {
        logIn();
        Result<Object> unpaid = new Result<>();
        UnionYSDK.getInstance().pay(activity, order("A", 600), unpaid);
        waitFor(() -> unpaid.done);
        // YSDKApi answers flag 4001 (unpaid) until setPaying(true), and the library reports that
        // as failure "12".
        assertEquals("12", unpaid.failure);

        YSDKApi.setPaying(true);
        Result<Object> paid = new Result<>();
        UnionYSDK.getInstance().pay(activity, order("A", 600), paid);
        waitForToast("充值成功");
        assertTrue(paid.done && paid.failure == null);

        // Without the reset the previous "充值成功" would satisfy the next wait at once.
        ShadowToast.reset();
        UnionYSDK.getInstance().pay(activity, order("B", 1000), new Result<>());
        waitForToast("充值成功");
        assertEquals(60, (int) server.delivered.get("A"));
        assertEquals(100, (int) server.delivered.get("B"));

        // Order A is already in delivered, so the server answers code 202 and the library shows
        // its already-consumed toast.
        UnionYSDK.getInstance().pay(activity, order("A", 600), new Result<>());
        waitForToast("有未完成订单，已完成消费");
    }

    private ActivityController<PayActivity> openCashier(String outTradeNo, Result<Object> result) throws Exception {
        UnionYSDK.getInstance().pay(activity, order(outTradeNo, 600), result);
        // pay starts the cashier activity asynchronously; its intent is replayed into a
        // PayActivity that setup() runs up to resumed.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return Robolectric.buildActivity(PayActivity.class, intent).setup();
    }

    @Test
    public void webCashierReportsItsResultToTheGame() throws Exception {
        String token = logIn().getAccess_token();
        // Makes /yyb/purchase answer yyb false, which sends the order to the web cashier.
        server.yybPurchase = false;
        Result<Object> paid = new Result<>();
        ActivityController<PayActivity> page = openCashier("W1", paid);

        WebView webView = (WebView) ((ViewGroup) page.get().findViewById(android.R.id.content)).getChildAt(0);
        // The cashier page URL carries the order number, the session token and the charge as query
        // parameters.
        Uri url = Uri.parse(shadowOf(webView).getLastLoadedUrl());
        assertEquals("W1", url.getQueryParameter("out_trade_no"));
        assertEquals(token, url.getQueryParameter("access_token"));
        assertEquals("600", url.getQueryParameter("total_charge"));
        ((PayActivity) shadowOf(webView).getJavascriptInterface("ZKPay")).onPayResult(true);
        page.pause().stop().destroy();
        assertTrue(paid.done && paid.failure == null);

        Result<Object> left = new Result<>();
        page = openCashier("W2", left);
        page.get().onBackPressed();
        page.pause().stop().destroy();
        // Leaving the cashier with back gives the same "12" as an unpaid recharge.
        assertEquals("12", left.failure);
    }

    @Test
    public void unknownTokenShowsTheServerMessageAndExpiredYsdkLoginLogsOut() throws Exception {
        Result<Object> loggedOut = new Result<>();
        UnionYSDK.getInstance().setLogoutCallBack(loggedOut);
        LoginResponse player = logIn();
        UnionUserInfo forged = new UnionUserInfo();
        forged.setAccess_token("forged");
        // onLoginRsp replaces the token pay sends; the server rejects the forged one with a 400
        // whose msg the library shows as a toast.
        UnionYSDK.getInstance().onLoginRsp(activity, forged);
        UnionYSDK.getInstance().pay(activity, order("E1", 600), new Result<>());
        waitForToast("unknown access_token");

        UnionYSDK.getInstance().onLoginRsp(activity, player);
        // With the YSDK record cleared the test expects failure "11" and a call to the logout
        // callback.
        YSDKApi.logout();
        Result<Object> expired = new Result<>();
        UnionYSDK.getInstance().pay(activity, order("E2", 600), expired);
        waitFor(() -> expired.done);
        assertEquals("11", expired.failure);
        assertTrue(loggedOut.done);
    }
}
