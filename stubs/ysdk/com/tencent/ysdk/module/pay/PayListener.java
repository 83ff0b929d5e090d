/* Stand-in for Tencent YSDK: see api/YSDKApi.java. */
package com.tencent.ysdk.module.pay;

public interface PayListener {

    void OnPayNotify(PayRet payRet);
}
