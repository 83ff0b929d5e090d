/* Stand-in for Tencent YSDK: see api/YSDKApi.java. */
package com.tencent.ysdk.framework.common;

/**
 * The platform a player signs in with; its ordinal is the platform number of a login record.
 */
public enum ePlatform {
    None, QQ, WX;

    public static ePlatform getEnum(int platform) {
        return platform > 0 && platform < values().length ? values()[platform] : None;
    }
}
