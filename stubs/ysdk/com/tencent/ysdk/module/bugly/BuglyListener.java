/* Stand-in for Tencent YSDK: see api/YSDKApi.java. */
package com.tencent.ysdk.module.bugly;

public interface BuglyListener {

    String OnCrashExtMessageNotify();

    byte[] OnCrashExtDataNotify();
}
