/*
 * Login-choice dialog with two login buttons. Each button is wired through LayoutDialog.Builder to
 * its own listener.
 */
package com.zk.xg.ysdk.view;

import android.content.Context;
import android.content.DialogInterface;

import com.zk.xg.ysdk.R;

public class YybLoginDialog extends LayoutDialog {

    private YybLoginDialog(Context context) {
        super(context, R.layout.ysdk_zk_yyb_login);
    }

    public static class Builder extends LayoutDialog.Builder<YybLoginDialog, Builder> {

        public Builder(Context context) {
            super(new YybLoginDialog(context));
        }

        /**
         * Both listeners get the dialog and BUTTON_POSITIVE, so the only way to tell the two
         * buttons apart is to set a different listener on each.
         */
        public Builder setQqLoginListener(DialogInterface.OnClickListener listener) {
            return setOnClick(R.id.ysdk_zk_qq_login_button, listener);
        }

        public Builder setWxLoginListener(DialogInterface.OnClickListener listener) {
            return setOnClick(R.id.ysdk_zk_wx_login_button, listener);
        }
    }
}
