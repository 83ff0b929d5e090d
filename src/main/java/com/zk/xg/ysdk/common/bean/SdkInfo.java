/*
 * Loads the application's manifest meta-data once into a shared instance and reads named settings
 * from it as strings: app id, union channel, YYB app id, signing key and server base URL.
 */
package com.zk.xg.ysdk.common.bean;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.zk.xg.ysdk.utils.LogUtil;

/**
 * The game's settings, read from the meta-data of its manifest.
 */
public class SdkInfo {

    private static SdkInfo sInstance;
    /**
     * Starts as an empty bundle, so a getter called before init gets the text "null" instead of
     * throwing.
     */
    private Bundle mMetaData = new Bundle();

    private SdkInfo() {
    }

    public static SdkInfo getInstance() {
        if (sInstance == null) {
            sInstance = new SdkInfo();
        }
        return sInstance;
    }

    public void init(Context context) {
        try {
            // If the package is not found, the previous bundle is kept and the error is only
            // logged.
            mMetaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.e("SdkInfo init fail: " + e);
        }
    }

    private String get(String name) {
        // A value of any type is turned into text. A key that is absent gives the four-letter
        // string "null", not a null reference.
        return String.valueOf(mMetaData.get(name));
    }

    public String getAppId() {
        return get("ZK_APP_ID");
    }

    public String getUnionChannel() {
        return get("ZK_UNION_CHANNEL");
    }

    public String getYYBAppId() {
        return get("ZK_YYB_APP_ID");
    }

    public String getSignKey() {
        return get("ZK_SIGN_KEY");
    }

    public String getServerUrl() {
        return get("ZK_SERVER_URL");
    }
}
