/*
 * Base for the library's titleless dialogs built on a layout resource. Its Builder wires click
 * listeners to views by id and returns itself typed as the concrete builder, so calls can be
 * chained.
 */
package com.zk.xg.ysdk.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;

/**
 * A dialog on one of the library's layouts, whose views call the listeners set for them.
 */
class LayoutDialog extends Dialog {

    LayoutDialog(Context context, int layoutId) {
        super(context);
        // This must come before setContentView, because requesting a window feature after the
        // content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutId);
    }

    @SuppressWarnings("unchecked")
    abstract static class Builder<D extends LayoutDialog, B extends Builder<D, B>> {

        private final D mDialog;

        Builder(D dialog) {
            mDialog = dialog;
        }

        B setOnClick(int viewId, final DialogInterface.OnClickListener listener) {
            // findViewById gives null for an id that is not in the layout, and the call on that
            // null throws here.
            mDialog.findViewById(viewId).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Every view reports BUTTON_POSITIVE, so one listener shared by two views
                    // cannot tell which was clicked.
                    listener.onClick(mDialog, DialogInterface.BUTTON_POSITIVE);
                }
            });
            // The unchecked cast holds because each subclass passes its own type as B.
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            mDialog.setCancelable(cancelable);
            return (B) this;
        }

        public D create() {
            return mDialog;
        }
    }
}
