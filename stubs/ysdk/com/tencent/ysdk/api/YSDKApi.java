/*
 * Stand-in for Tencent YSDK, which no registry serves: the members this library calls. It keeps one
 * login record in memory; billing answers unpaid (the player cancels) unless a test's own call to
 * setPaying(true) lets it credit game coins, which the union server stand-in reads. The lifecycle
 * calls only log.
 */
package com.tencent.ysdk.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.bugly.BuglyListener;
import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class YSDKApi {

    public static final String TAG = "YSDK";
    /** Game coins by open_id. */
    public static final Map<String, Integer> balances = new HashMap<>();
    private static UserLoginRet sRecord;
    private static UserListener sUserListener;
    private static boolean sPaying;

    private static void log(String call, Object arg) {
        Log.d(TAG, call + " " + arg);
    }

    public static void onCreate(Activity activity) {
        log("onCreate", activity);
    }

    public static void onPause(Activity activity) {
        log("onPause", activity);
    }

    public static void onResume(Activity activity) {
        log("onResume", activity);
    }

    public static void onStop(Activity activity) {
        log("onStop", activity);
    }

    public static void onDestroy(Activity activity) {
        log("onDestroy", activity);
    }

    public static void onRestart(Activity activity) {
        log("onRestart", activity);
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        log("onActivityResult", requestCode + " " + resultCode + " " + data);
    }

    public static void handleIntent(Intent intent) {
        log("handleIntent", intent);
    }

    public static void setBuglyListener(BuglyListener listener) {
        log("setBuglyListener", listener);
    }

    public static void setUserListener(UserListener listener) {
        sUserListener = listener;
    }

    public static UserListener getUserListener() {
        return sUserListener;
    }

    /**
     * Signs a new player in on the platform and tells the user listener, if one is set.
     */
    public static void login(ePlatform platform) {
        final UserLoginRet record = new UserLoginRet();
        record.platform = platform.ordinal();
        record.open_id = UUID.randomUUID().toString();
        record.pf = "desktop_m_" + platform.name().toLowerCase();
        record.pf_key = UUID.randomUUID().toString();
        record.payToken = UUID.randomUUID().toString();
        record.accessToken = UUID.randomUUID().toString();
        sRecord = record;
        final UserLoginRet ret = new UserLoginRet();
        getLoginRecord(ret);
        final UserListener listener = sUserListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.OnLoginNotify(ret);
                }
            });
        }
    }

    /**
     * Copies the login record into ret; flag 3100 while nobody is signed in.
     */
    public static void getLoginRecord(UserLoginRet ret) {
        UserLoginRet record = sRecord;
        if (record == null) {
            record = new UserLoginRet();
            record.ret = 1;
            record.flag = 3100;
        }
        ret.ret = record.ret;
        ret.flag = record.flag;
        ret.platform = record.platform;
        ret.open_id = record.open_id;
        ret.pf = record.pf;
        ret.pf_key = record.pf_key;
        ret.payToken = record.payToken;
        ret.accessToken = record.accessToken;
    }

    public static void logout() {
        sRecord = null;
    }

    public static void setPaying(boolean paying) {
        sPaying = paying;
    }

    /**
     * Buys saveValue game coins for the signed-in player, and tells the listener on the main thread.
     */
    public static void recharge(String zoneId, String saveValue, boolean isCanChange, byte[] resData,
                                String ysdkExt, final PayListener listener) {
        log("recharge", zoneId + " " + saveValue + " " + ysdkExt);
        final PayRet ret = new PayRet();
        if (sRecord == null) {
            ret.ret = 1;
            ret.flag = 3100;
        } else if (!sPaying) {
            ret.ret = 1;
            ret.flag = 4001;
        } else {
            Integer balance = balances.get(sRecord.open_id);
            balances.put(sRecord.open_id, (balance == null ? 0 : balance) + Integer.parseInt(saveValue));
            ret.payState = 0;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.OnPayNotify(ret);
            }
        });
    }
}
