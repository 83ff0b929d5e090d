/*
 * Builds the web cashier's address from the player's token and the order, then opens PayActivity
 * on it.
 */
package com.zk.xg.ysdk.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zk.xg.ysdk.common.bean.PayInfo;
import com.zk.xg.ysdk.common.bean.UnionUserInfo;
import com.zk.xg.ysdk.view.PayActivity;

public class InvokeUi {

    /**
     * Opens the web cashier at url, with the order and the player's access_token in its query.
     */
    public static void invokePay(Context context, UnionUserInfo userInfo, PayInfo payInfo, String url) {
        // Each value is percent-encoded. Any query already in url is kept, with these pairs added
        // after it in this order. total_charge goes as plain integer text.
        Uri uri = Uri.parse(url).buildUpon()
                .appendQueryParameter("access_token", userInfo.getAccess_token())
                .appendQueryParameter("out_trade_no", payInfo.getOutTradeNo())
                .appendQueryParameter("product_id", payInfo.getProduct_id())
                .appendQueryParameter("product_name", payInfo.getProduct_name())
                .appendQueryParameter("total_charge", String.valueOf(payInfo.getTotal_charge()))
                .appendQueryParameter("role_id", payInfo.getRole_id())
                .appendQueryParameter("server_id", payInfo.getServer_id())
                .appendQueryParameter("extend", payInfo.getExtend())
                .appendQueryParameter("callback_url", payInfo.getAsync_callback_url())
                .build();
        // The full address travels as a string extra under EXTRA_URL, which PayActivity reads in
        // onCreate and loads into its WebView.
        context.startActivity(new Intent(context, PayActivity.class).putExtra(PayActivity.EXTRA_URL, uri.toString()));
    }
}
