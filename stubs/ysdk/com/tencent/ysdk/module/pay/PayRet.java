/* Stand-in for Tencent YSDK: see api/YSDKApi.java. */
package com.tencent.ysdk.module.pay;

/**
 * ret 0 with payState 0 is paid; else flag tells why not.
 */
public class PayRet {

    public int ret;
    public int flag;
    public int payState = -1;

    @Override
    public String toString() {
        return "PayRet{ret=" + ret + ", flag=" + flag + ", payState=" + payState + "}";
    }
}
