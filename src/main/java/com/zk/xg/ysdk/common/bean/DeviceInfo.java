/*
 * Keeps one shared record of the app's version code and a device identifier, and builds a JSON
 * string of the phone model and OS release. init fills the record from the package manager and the
 * telephony service. getVersionCode and getIMEI give 0 and null until init has run. getExtraData
 * reads Build directly and does not need init.
 */
package com.zk.xg.ysdk.common.bean;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.zk.xg.ysdk.utils.LogUtil;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class DeviceInfo {

    private static DeviceInfo sInstance;
    private int mVersionCode;
    private String mIMEI;

    private DeviceInfo() {
    }

    public static DeviceInfo getInstance() {
        if (sInstance == null) {
            sInstance = new DeviceInfo();
        }
        return sInstance;
    }

    public void init(Context context) {
        try {
            // If the package is not found, the error is only logged and the version code stays 0.
            mVersionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.e("DeviceInfo init fail: " + e);
        }
        try {
            mIMEI = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        } catch (SecurityException e) {
            LogUtil.d("no device id: " + e.getMessage());
        }
        // A null or empty device id from telephony is replaced by the secure ANDROID_ID setting,
        // so the field stays null only if that lookup is also empty.
        if (TextUtils.isEmpty(mIMEI)) {
            mIMEI = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
    }

    public String getExtraData() {
        Map<String, String> extra = new HashMap<>();
        extra.put("model", Build.MODEL);
        extra.put("os_version", Build.VERSION.RELEASE);
        return new JSONObject(extra).toString();
    }

    public int getVersionCode() {
        return mVersionCode;
    }

    public String getIMEI() {
        return mIMEI;
    }
}
