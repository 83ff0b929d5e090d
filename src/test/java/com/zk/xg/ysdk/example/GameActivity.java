/*
 * Shows the calls a game makes: onCreate builds a pay button, then calls init, whose success
 * starts login. The same callback is set as the logout callback, so logging out brings the login
 * flow back. A login answer is kept in player and handed back with onLoginRsp, pay outcomes land
 * in payResult, back goes through exit, and each lifecycle callback is forwarded after the super
 * call.
 */
package com.zk.xg.ysdk.example;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.zk.xg.ysdk.UnionYSDK;
import com.zk.xg.ysdk.common.bean.PayInfo;
import com.zk.xg.ysdk.interfaces.ExitCallBack;
import com.zk.xg.ysdk.interfaces.UnionCallBack;
import com.zk.xg.ysdk.server.login.LoginResponse;

/**
 * The example game: what a game writes to use the library, and no more.
 */
public class GameActivity extends Activity {

    private final UnionYSDK mSdk = UnionYSDK.getInstance();
    /**
     * Last login answer; null until the first login succeeds.
     */
    public LoginResponse player;
    /**
     * "paid" or the failure message of the latest pay, null before any answer.
     */
    public String payResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button payButton = new Button(this);
        payButton.setText("支付 6 元");
        payButton.setOnClickListener(view -> pay());
        setContentView(payButton);

        mSdk.onCreate(this, savedInstanceState);
        UnionCallBack login = new UnionCallBack() {
            @Override
            public void onSuccess(Object o) {
                login();
            }

            @Override
            public void onFailure(String msg) {
            }
        };
        mSdk.setLogoutCallBack(login);
        mSdk.init(this, login);
    }

    private void login() {
        mSdk.login(this, new UnionCallBack<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse loginResponse) {
                player = loginResponse;
                // pay uses the session passed here: in PayTest a token set through onLoginRsp is
                // the one the server sees.
                mSdk.onLoginRsp(GameActivity.this, loginResponse);
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    private void pay() {
        PayInfo order = new PayInfo();
        // A fresh number per press matters: the server answers 202 and delivers nothing for a
        // number it already delivered.
        order.setOutTradeNo("order-" + System.currentTimeMillis());
        order.setProduct_id("gem_60");
        order.setProduct_name("60 宝石");
        order.setRole_id("role-1");
        // 600 becomes 60 coins at the server, which divides total_charge by 10.
        order.setTotal_charge(600);
        order.setServer_id("1");
        mSdk.pay(this, order, new UnionCallBack() {
            @Override
            public void onSuccess(Object o) {
                payResult = "paid";
            }

            @Override
            public void onFailure(String msg) {
                payResult = msg;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The game finishes only if the player confirms exit; onContinueGame leaves it running.
        mSdk.exit(this, new ExitCallBack() {
            @Override
            public void onExitGame() {
                finish();
            }

            @Override
            public void onContinueGame() {
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        mSdk.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mSdk.onResume(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mSdk.onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mSdk.onDestroy(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mSdk.onRestart(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mSdk.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mSdk.onNewIntent(this, intent);
    }
}
