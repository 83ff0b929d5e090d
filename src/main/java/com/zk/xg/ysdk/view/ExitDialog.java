/*
 * Exit prompt on its own layout. Its Builder sets one listener for the exit-game button and one
 * for the continue-game button.
 */
package com.zk.xg.ysdk.view;

import android.content.Context;
import android.content.DialogInterface;

import com.zk.xg.ysdk.R;

public class ExitDialog extends LayoutDialog {

    private ExitDialog(Context context) {
        super(context, R.layout.ysdk_zk_dialog_exit);
    }

    public static class Builder extends LayoutDialog.Builder<ExitDialog, Builder> {

        public Builder(Context context) {
            // The dialog is made here, so each Builder owns exactly one dialog, and create returns
            // that same one.
            super(new ExitDialog(context));
        }

        /**
         * The listener gets the dialog and BUTTON_POSITIVE. This wiring does not dismiss the
         * dialog, so closing it is up to the listener.
         */
        public Builder setExitGameListener(DialogInterface.OnClickListener listener) {
            return setOnClick(R.id.ysdk_zk_btn_exit_game, listener);
        }

        public Builder setContinueGameListener(DialogInterface.OnClickListener listener) {
            return setOnClick(R.id.ysdk_zk_btn_continue_game, listener);
        }
    }
}
