/* Stand-in for Tencent YSDK: see api/YSDKApi.java. */
package com.tencent.ysdk.module.user;

/**
 * A login record: flag 0 while a player is signed in on platform (1 QQ, 2 WeChat).
 */
public class UserLoginRet {

    public int ret;
    public int flag;
    public int platform;
    public String open_id;
    public String pf;
    public String pf_key;
    public String payToken;
    public String accessToken;

    public String getPayToken() {
        return payToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public String toString() {
        return "UserLoginRet{ret=" + ret + ", flag=" + flag + ", platform=" + platform + ", open_id=" + open_id + "}";
    }
}
