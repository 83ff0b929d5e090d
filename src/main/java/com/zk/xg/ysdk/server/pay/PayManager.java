/*
 * Keeps, in one shared instance, the player and the order of the pay in progress. Each init call
 * replaces both references with the ones passed, including null.
 */
package com.zk.xg.ysdk.server.pay;

import com.zk.xg.ysdk.common.bean.PayInfo;
import com.zk.xg.ysdk.common.bean.UnionUserInfo;

/**
 * Keeps the player and the order of the pay in progress.
 */
public class PayManager {

    private static PayManager sInstance;
    private UnionUserInfo mUserInfo;
    private PayInfo mPayInfo;

    private PayManager() {
    }

    public static PayManager getInstance() {
        if (sInstance == null) {
            sInstance = new PayManager();
        }
        return sInstance;
    }

    public void init(UnionUserInfo userInfo, PayInfo payInfo) {
        mUserInfo = userInfo;
        mPayInfo = payInfo;
    }
}
