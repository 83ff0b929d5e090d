package com.zk.xg.ysdk.httpserver;

import com.zk.xg.ysdk.interfaces.UnionCallBack;

import java.util.Map;

public class PayHttpHelper {

    private static PayHttpHelper sInstance;

    private PayHttpHelper() {
    }

    public static PayHttpHelper getInstance() {
        if (sInstance == null) {
            sInstance = new PayHttpHelper();
        }
        return sInstance;
    }

    /**
     * onSuccess gets whether the order is paid through YYB (else through the web cashier).
     */
    public void yybPurchase(Map<String, Object> params, UnionCallBack<Boolean> unionCallBack) {
        // A missing "yyb" field reaches onSuccess as null.
        AccountHttpHelper.post("/yyb/purchase", params, "yyb", unionCallBack);
    }

    /**
     * onSuccess gets the server's code: 200 recharge through YSDK first, 201 paid and delivered,
     * another an unfinished order that was consumed.
     */
    public void yybPay(Map<String, Object> params, UnionCallBack unionCallBack) {
        // The code keeps the JSON type of the answer, so 200 arrives as an Integer, not a String.
        AccountHttpHelper.post("/yyb/pay", params, "code", unionCallBack);
    }
}
