package com.zk.xg.ysdk.view;

import android.content.Context;
import android.content.DialogInterface;

import com.zk.xg.ysdk.R;

/**
 * Shows that the player's account is being signed in, with a way to change account.
 */
public class AutoDialog extends LayoutDialog {

    /**
     * Private, so an AutoDialog is only made through its Builder.
     */
    private AutoDialog(Context context) {
        super(context, R.layout.ysdk_zk_dialog_auto_login);
    }

    public static class Builder extends LayoutDialog.Builder<AutoDialog, Builder> {

        public Builder(Context context) {
            super(new AutoDialog(context));
        }

        /**
         * The listener receives the dialog and BUTTON_POSITIVE. The click does not dismiss the
         * dialog.
         */
        public Builder setOnChangeAccountListener(DialogInterface.OnClickListener listener) {
            return setOnClick(R.id.ysdk_zk_tv_change_account, listener);
        }
    }
}
