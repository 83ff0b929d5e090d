/*
 * Connects a game to the YSDK platform behind one interface: it reports activation at start-up,
 * runs QQ or WeChat login through YSDK and then the union account server, and sends payments
 * either to YSDK recharge or to a web pay page. YSDK results arrive through the listeners
 * YSDKLoginCallback and YSDKPayCallback, which feed the caller's UnionCallBack objects. Shared
 * state is the signed-in user set by onLoginRsp and cleared by logout, plus the stored logout and
 * pay callbacks. setLogoutCallBack must run before init, and the host Activity must forward its
 * lifecycle calls so YSDK sees them.
 */
package com.zk.xg.ysdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.bugly.BuglyListener;
import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.UserRelationRet;
import com.tencent.ysdk.module.user.WakeupRet;
import com.zk.xg.ysdk.common.bean.DeviceInfo;
import com.zk.xg.ysdk.common.bean.PayInfo;
import com.zk.xg.ysdk.common.bean.SdkInfo;
import com.zk.xg.ysdk.common.bean.UnionUserInfo;
import com.zk.xg.ysdk.httpserver.AccountHttpHelper;
import com.zk.xg.ysdk.httpserver.PayHttpHelper;
import com.zk.xg.ysdk.interfaces.ExitCallBack;
import com.zk.xg.ysdk.interfaces.IActivityLifecycle;
import com.zk.xg.ysdk.interfaces.IUnionYSdk;
import com.zk.xg.ysdk.interfaces.UnionCallBack;
import com.zk.xg.ysdk.server.login.LoginResponse;
import com.zk.xg.ysdk.server.pay.PayManager;
import com.zk.xg.ysdk.utils.InvokeUi;
import com.zk.xg.ysdk.utils.LogUtil;
import com.zk.xg.ysdk.utils.ServiceInfo;
import com.zk.xg.ysdk.utils.TimeUtil;
import com.zk.xg.ysdk.utils.UiUtil;
import com.zk.xg.ysdk.view.AutoDialog;
import com.zk.xg.ysdk.view.ExitDialog;
import com.zk.xg.ysdk.view.YybLoginDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Single shared instance; every method assumes the caller is on the UI thread, because the dialogs
 * and the Handler are created where the call is made.
 */
public class UnionYSDK implements IActivityLifecycle, IUnionYSdk {

    /**
     * Created lazily by getInstance and never replaced afterwards.
     */
    private static UnionYSDK sInstance;
    /**
     * Union account of the signed-in player; it is set by onLoginRsp and nulled by logout. While
     * it is non-null, a flag-0 login notification is ignored, and pay and getExtraInfo read its
     * access token.
     */
    private UnionUserInfo mUserInfo;
    /**
     * Holds the callback of the latest pay call, so each new pay call replaces it.
     */
    public static UnionCallBack mPayUnionCallBack;
    /**
     * Supplied through setLogoutCallBack; init refuses to proceed while it is null, and logout and
     * a 3100 pay result call it.
     */
    private UnionCallBack mLogoutUnionCallBack;
    /**
     * Kept so that a repeated login call reuses the chooser instead of stacking a second one; the
     * QQ and WeChat buttons null it so the next login builds a fresh one.
     */
    private YybLoginDialog mYybLoginDialog;

    /**
     * Private so that instances only come from getInstance.
     */
    private UnionYSDK() {
    }

    public static UnionYSDK getInstance() {
        if (sInstance == null) {
            sInstance = new UnionYSDK();
        }
        return sInstance;
    }


    @Override
    public void init(final Context context, final UnionCallBack unionCallBack) {
        // The SDK and device info are loaded before the null checks, because the activation
        // request below reads app id, channel, version code and device id from them.
        SdkInfo.getInstance().init(context);
        DeviceInfo.getInstance().init(context);

        if (unionCallBack == null || context == null) {
            throw new RuntimeException("UnionYSDK init fail,UnionCallBack or context can not be null");
        }
        // The logout callback is the order check: if setLogoutCallBack was not called first, init
        // reports failure and sends no activation.
        if (mLogoutUnionCallBack == null) {
            String msg = "UnionSDK init fail,请把 setLogoutCallBack 放在 init 接口前调用";
            LogUtil.e(msg);
            unionCallBack.onFailure(msg);
        } else {
            Map<String, Object> dataMap = new HashMap<>();

            dataMap.put("app_id", SdkInfo.getInstance().getAppId());
            dataMap.put("ad_id", SdkInfo.getInstance().getUnionChannel());
            dataMap.put("action_type", "active");
            dataMap.put("time", TimeUtil.unixTimeString());
            dataMap.put("extra", DeviceInfo.getInstance().getExtraData());

            dataMap.put("app_version", "" + DeviceInfo.getInstance().getVersionCode());
            dataMap.put("os", "1");
            dataMap.put("clientid", DeviceInfo.getInstance().getIMEI());

            AccountHttpHelper.getInstance().activate(dataMap, new UnionCallBack() {
                @Override
                public void onSuccess(Object o) {
                    unionCallBack.onSuccess(o);
                }

                @Override
                public void onFailure(String msg) {
                    showInitFailedDialog(context);
                }
            });
        }

    }

    /**
     * Shows a non-cancelable dialog whose single button finishes the Activity, so context must be
     * an Activity or the cast in the click handler throws ClassCastException.
     */
    private void showInitFailedDialog(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setPositiveButton("退出游戏", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        ((Activity)context).finish();
                    }
                }).setMessage("初始化失败")
                .create().show();
    }

    @Override
    public void login(final Context context, final UnionCallBack<LoginResponse> unionCallBack) {
        // The listener is replaced on each login call so that YSDK results go to the newest
        // callback and context.
        YSDKApi.setUserListener(new YSDKLoginCallback(context, unionCallBack));

        // getPlatform reads the saved YSDK login record; QQ or WX means a session already exists,
        // so it is reused without asking the player to choose.
        if (getPlatform() == ePlatform.QQ || getPlatform() == ePlatform.WX) {
            //如果QQ或者微信登陆了，先去获取登陆态
            UserLoginRet ret = new UserLoginRet();
            YSDKApi.getLoginRecord(ret);
            // isFirstLogin is false here, so unionSDKLogin shows the auto-login dialog and waits
            // 1500 ms before calling the server.
            unionSDKLogin(context, false, ret, unionCallBack);
        } else {
            // With no saved session, a chooser offers QQ or WeChat; YSDKApi.login then reports
            // back through YSDKLoginCallback.OnLoginNotify.
            if (mYybLoginDialog == null) {
                mYybLoginDialog = new YybLoginDialog.Builder(context)
                        .setQqLoginListener(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                mYybLoginDialog = null;
                                YSDKApi.login(ePlatform.QQ);
                            }
                        })
                        .setWxLoginListener(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                mYybLoginDialog = null;
                                YSDKApi.login(ePlatform.WX);
                            }
                        })
                        .setCancelable(true)
                        .create();
                // Cancelling the chooser leads here: "退出游戏" ends the process with System.exit, and
                // "继续游戏" shows the same chooser again, so the player cannot leave without logging
                // in or quitting.
                final AlertDialog exitConfirmDialog = new AlertDialog.Builder(context)
                        .setMessage("要退出游戏吗？")
                        .setNegativeButton("退出游戏", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                System.exit(0);
                            }
                        })
                        .setPositiveButton("继续游戏", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                mYybLoginDialog.show();
                            }
                        })
                        .setCancelable(false)
                        .create();
                // The cancel path keeps mYybLoginDialog set, which lets the "继续游戏" button show it
                // again.
                mYybLoginDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        exitConfirmDialog.show();
                    }
                });
                mYybLoginDialog.show();
            }
        }

    }

    @Override
    public void logout(Context context, UnionCallBack... unionCallBack) {
        // Ends the YSDK session and clears the union user, so the next flag-0 login notice is
        // handled again. The varargs callbacks are ignored, and the stored logout callback is
        // called with null.
        YSDKApi.logout();
        mUserInfo = null;
        mLogoutUnionCallBack.onSuccess(null);
    }

    @Override
    public void pay(final Context context, final PayInfo payInfo, final UnionCallBack unionCallBack) {
        // Stored before the request so that other code can reach the caller of the current
        // payment.
        mPayUnionCallBack = unionCallBack;

        Map<String, Object> params = new HashMap<>();
        params.put("app_id", SdkInfo.getInstance().getAppId());
        params.put("app_version", "" + DeviceInfo.getInstance().getVersionCode());
        params.put("time", TimeUtil.unixTimeString());
        params.put("access_token", mUserInfo.getAccess_token());
        params.put("total_charge", payInfo.getTotal_charge());

        // putSign returns the map to use, so its result replaces params before the request is
        // sent.
        params = ServiceInfo.putSign(params);
        PayHttpHelper.getInstance().yybPurchase(params, new UnionCallBack<Boolean>() {

            @Override
            public void onSuccess(Boolean isYybPurchase) {
                // The server decides the route: true goes to YSDK recharge through getExtraInfo;
                // false sets up PayManager and opens the web pay page with the current user and
                // order.
                if (isYybPurchase) {
                    getExtraInfo(context, payInfo, unionCallBack);
                } else {
                    PayManager.getInstance().init(mUserInfo, payInfo);
                    InvokeUi.invokePay(context, mUserInfo, payInfo, "https://pay-host.example/page/pay/");
                }
            }

            @Override
            public void onFailure(String msg) {
                UiUtil.showShortToastOnUiThread(context, msg);
                // Failures show the message to the player and pass the code "11" to the caller,
                // not the message itself.
                unionCallBack.onFailure("11");
            }
        });
    }

    @Override
    public void exit(Context context, final ExitCallBack exitCallBack) {
        // The exit button only calls onExitGame and leaves the dialog open; the continue button
        // dismisses it before calling onContinueGame.
        final ExitDialog exitDialog = new ExitDialog.Builder(context)
                .setExitGameListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                exitCallBack.onExitGame();
            }
        })
                .setContinueGameListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                exitCallBack.onContinueGame();
            }
        })
                .setCancelable(true)
                .create();
        // A cancel, such as a back press, shows the dialog again at once, so only its two buttons
        // can close it.
        exitDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                exitDialog.show();
            }
        });
        exitDialog.show();
    }


    @Override
    public void setLogoutCallBack(UnionCallBack unionCallBack) {
        // Rejects null, because init depends on this callback being set.
        if (unionCallBack == null) {
            throw new RuntimeException("UnionYSDK logout fail,UnionCallBack can not be null");
        }
        this.mLogoutUnionCallBack = unionCallBack;
    }

    @Override
    public void onLoginRsp(Context context, UnionUserInfo userInfo) {
        // Called once the union login has been handled; from here on pay can read the access
        // token, and later flag-0 login notices are skipped.
        mUserInfo = userInfo;
    }


    @Override
    public void onCreate(Activity activity, Bundle savedInstanceState) {
        // YSDK is created first; the launch intent is then passed on so that a start from a QQ or
        // WeChat wake-up is handled.
        YSDKApi.onCreate(activity);
        YSDKApi.handleIntent(activity.getIntent());
        YSDKApi.setBuglyListener(new YSDKBuglyCallback());
    }

    /**
     * The lifecycle methods below only forward to YSDK; each must be called from the matching
     * callback of the host Activity.
     */
    @Override
    public void onPause(Activity activity) {
        YSDKApi.onPause(activity);
    }

    @Override
    public void onResume(Activity activity) {
        YSDKApi.onResume(activity);
    }

    @Override
    public void onStop(Activity activity) {
        YSDKApi.onStop(activity);
    }

    @Override
    public void onDestroy(Activity activity) {
        YSDKApi.onDestroy(activity);
    }

    @Override
    public void onRestart(Activity activity) {
        YSDKApi.onRestart(activity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        YSDKApi.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
        // New intents go to handleIntent, the same way the launch intent does in onCreate.
        YSDKApi.handleIntent(intent);
    }

    /**
     * flag 0 in the login record means a valid session, so its platform code is turned into an
     * ePlatform; any other flag gives ePlatform.None.
     */
    private ePlatform getPlatform() {
        UserLoginRet userLoginRet = new UserLoginRet();
        YSDKApi.getLoginRecord(userLoginRet);
        return userLoginRet.flag == 0 ? ePlatform.getEnum(userLoginRet.platform) : ePlatform.None;
    }


    /**
     * 获取额外参数，调用充值接口
     */
    private void getExtraInfo(final Context context, final PayInfo payInfo, final UnionCallBack unionCallBack) {
        // A fresh login record supplies openid, pf, pf_key and tokens for the channel block below.
        UserLoginRet userLoginRet = new UserLoginRet();
        YSDKApi.getLoginRecord(userLoginRet);

        Map<String, Object> params = ServiceInfo.getServerPublicParams();
        params.put("access_token", mUserInfo.getAccess_token());
        params = ServiceInfo.putSign(params);

        // TreeMap keeps the order keys in alphabetical order, so out_trade_no, callback_url and
        // the rest are laid out in sorted order; numbers are converted with String.valueOf.
        Map<String, String> orderParams = new TreeMap<>();
        orderParams.put("out_trade_no", payInfo.getOutTradeNo());
        orderParams.put("callback_url", payInfo.getAsync_callback_url());
        orderParams.put("product_amount", String.valueOf(payInfo.getProduct_amount()));
        orderParams.put("product_desc", payInfo.getProduct_desc());
        orderParams.put("product_id", payInfo.getProduct_id());
        orderParams.put("product_name", payInfo.getProduct_name());
        orderParams.put("rate", String.valueOf(payInfo.getRate()));
        orderParams.put("role_id", payInfo.getRole_id());
        orderParams.put("role_name", payInfo.getRole_name());
        orderParams.put("total_charge", String.valueOf(payInfo.getTotal_charge()));
        orderParams.put("currency_code", payInfo.getCurrency_code());
        orderParams.put("server_id", payInfo.getServer_id());
        orderParams.put("pay_type", "" + payInfo.getPay_type());
        orderParams.put("extend", payInfo.getExtend());
        // The order and channel maps are added to params after putSign has already run on it.
        params.put("order", orderParams);

        Map<String, Object> channelParams = new HashMap<>();
        channelParams.put("openid", userLoginRet.open_id);
        channelParams.put("pf", userLoginRet.pf);
        channelParams.put("pfkey", userLoginRet.pf_key);
        channelParams.put("pay_token", userLoginRet.getPayToken());

        // getPlatform reads the login record again. QQ and WX differ in session_id, session_type
        // and the token used as openkey (pay token for QQ, access token for WX); on any other
        // platform appid and openkey are left out.
        if (getPlatform() == ePlatform.QQ) {
            channelParams.put("appid", SdkInfo.getInstance().getYYBAppId());
            channelParams.put("session_id", "openid");
            channelParams.put("session_type", "kp_actoken");
            channelParams.put("openkey", userLoginRet.getPayToken());
        } else if (getPlatform() == ePlatform.WX) {
            channelParams.put("appid", SdkInfo.getInstance().getYYBAppId());
            channelParams.put("session_id", "hy_gameid");
            channelParams.put("session_type", "wc_actoken");
            channelParams.put("openkey", userLoginRet.getAccessToken());
        }

        // The access token is always sent as cancel_openkey, whichever platform is in use.
        channelParams.put("cancel_openkey", userLoginRet.getAccessToken());


        params.put("channel", channelParams);
        PayHttpHelper.getInstance().yybPay(params, new UnionCallBack() {
            @Override
            public void onSuccess(Object o) {

                // The response is cast to int. 200 starts YSDK recharge, 201 only shows a success
                // toast, and any other code shows the unfinished-order toast. In the last two
                // cases unionCallBack is not called here.
                if ((int)o == 200) {
                    // Division happens before string concatenation, so the amount sent is
                    // total_charge divided by 10; for example, 600 is sent as 60. The order number
                    // goes along, and YSDKPayCallback reports the result.
                    YSDKApi.recharge("1", "" + payInfo.getTotal_charge() / 10, false, null, payInfo.getOutTradeNo(), new YSDKPayCallback(context, payInfo, unionCallBack));
                } else if ((int)o == 201) {
                    UiUtil.showShortToast(context, "充值成功");
                } else {
                    UiUtil.showShortToast(context, "有未完成订单，已完成消费");
                }

            }

            @Override
            public void onFailure(String msg) {
                UiUtil.showShortToastOnUiThread(context, msg);
                unionCallBack.onFailure("11");
            }
        });
    }

    /**
     * 踢出用户
     */
    private void letUserLogout() {
        YSDKApi.logout();
    }


    /**
     * Runs the union server login for a YSDK session. On a non-first login it first shows an
     * AutoDialog with a change-account button. The request is posted through a Handler, so the
     * calling thread needs a Looper.
     */
    private void unionSDKLogin(final Context context, boolean isFirstLogin, final UserLoginRet userLoginRet, final UnionCallBack<LoginResponse> unionCallBack) {
        AutoDialog autoDialog = null;

        // A one-element array because the anonymous listener and Runnable can only capture
        // effectively final locals, yet both must share this flag.
        final boolean[] isChangeAccount = new boolean[1];
        isChangeAccount[0] = false;
        if (!isFirstLogin) {
            autoDialog = new AutoDialog
                    .Builder(context)
                    .setOnChangeAccountListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Setting the flag inside the delay window makes the posted Runnable
                            // skip the server login; the player is logged out of YSDK and the
                            // caller gets "4".
                            isChangeAccount[0] = true;
                            letUserLogout();
                            unionCallBack.onFailure("4");
                        }
                    })
                    .create();
            autoDialog.show();
        }
        final AutoDialog finalAutoDialog = autoDialog;
        // The delay is 0 for a first login and 1500 ms otherwise, which gives the player time to
        // press change account.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if (!isChangeAccount[0]) {
                    Map<String, Object> params = ServiceInfo.getServerPublicParams();
                    params.put("scope", "base");
                    params.put("os", "android");
                    // Platform code 1 sends "qq"; any other value sends "wechat".
                    params.put("oauth_type", userLoginRet.platform == 1 ? "qq" : "wechat");
                    params.put("open_id", userLoginRet.open_id);
                    // The public params, login fields, signature and extra data are merged before
                    // the account server is called.
                    params = ServiceInfo.putSignAndExtraData(params);
                    AccountHttpHelper.getInstance().login(context, params, new UnionCallBack<LoginResponse>() {
                        @Override
                        public void onSuccess(LoginResponse loginResponse) {
                            // The dialog is null on a first login, so it is dismissed only when it
                            // exists.
                            if (finalAutoDialog != null) {
                                finalAutoDialog.dismiss();
                            }
                            unionCallBack.onSuccess(loginResponse);
                        }

                        @Override
                        public void onFailure(String msg) {
                            if (finalAutoDialog != null) {
                                finalAutoDialog.dismiss();
                            }
                            LogUtil.d("UnionRebuild login onFailure : " + msg);
                            // A failed server login also ends the YSDK session, so the next login
                            // attempt starts from a clean state.
                            letUserLogout();
                            unionCallBack.onFailure("4");
                        }
                    });
                }
            }
        }, isFirstLogin ? 0 : 1500);

    }


    /*
         登录回调
        */
    private class YSDKLoginCallback implements UserListener {

        private final UnionCallBack<LoginResponse> loginCallback;
        private final Context mContext;

        private YSDKLoginCallback(Context context, UnionCallBack<LoginResponse> unionCallBack) {
            loginCallback = unionCallBack;
            mContext = context;
        }

        @Override
        public void OnLoginNotify(UserLoginRet userLoginRet) {
            // Flag 0 is the only success; every other flag shows its own toast (or logs an unknown
            // flag), logs the player out of YSDK and reports "4".
            switch (userLoginRet.flag) {
                case 0:
                    // Flag 0 while a union user exists does nothing, which keeps repeated
                    // notifications from starting a second server login.
                    if (mUserInfo == null) {
                        //登录成功
                        UiUtil.showShortToast(mContext, "登录成功");
                        // isFirstLogin is true here, so the server login starts right away with no
                        // auto-login dialog.
                        unionSDKLogin(mContext, true, userLoginRet, loginCallback);
                    }
                    break;
                case 1001:
                    UiUtil.showShortToast(mContext, "用户取消授权，请重试");
                    letUserLogout();
                    loginCallback.onFailure("4");
                    break;
                case 1002:
                    UiUtil.showShortToast(mContext, "QQ登录失败，请重试");
                    letUserLogout();
                    loginCallback.onFailure("4");
                    break;
                case 1003:
                    UiUtil.showShortToast(mContext, "QQ登录异常，请重试");
                    letUserLogout();
                    loginCallback.onFailure("4");
                    break;
                case 1004:
                    UiUtil.showShortToast(mContext, "手机未安装手Q，请安装后重试");
                    letUserLogout();
                    loginCallback.onFailure("4");
                    break;
                case 1005:
                    UiUtil.showShortToast(mContext, "手机手Q版本太低，请升级后重试");
                    letUserLogout();
                    loginCallback.onFailure("4");
                    break;
                case 2000:
                    UiUtil.showShortToast(mContext, "手机未安装微信，请安装后重试");
                    letUserLogout();
                    loginCallback.onFailure("4");
                    break;
                case 2001:
                    UiUtil.showShortToast(mContext, "手机微信版本太低，请升级后重试");
                    letUserLogout();
                    loginCallback.onFailure("4");
                    break;
                case 2002:
                    UiUtil.showShortToast(mContext, "用户取消授权，请重试");
                    letUserLogout();
                    loginCallback.onFailure("4");
                    break;
                case 2003:
                    UiUtil.showShortToast(mContext, "用户拒绝了授权，请重试");
                    letUserLogout();
                    loginCallback.onFailure("4");
                    break;
                case 2004:
                    UiUtil.showShortToast(mContext, "微信登录失败，请重试");
                    letUserLogout();
                    loginCallback.onFailure("4");
                    break;
                case 3100:
                    UiUtil.showShortToast(mContext, "您尚未登录或者之前的登录已过期，请重试");
                    letUserLogout();
                    loginCallback.onFailure("4");
                    break;
                case 3101:
                    UiUtil.showShortToast(mContext, "您的账号没有进行实名认证，请实名认证后重试");
                    letUserLogout();
                    loginCallback.onFailure("4");
                    break;
                default:
                    LogUtil.e("ret.flag = " + userLoginRet.flag);
                    letUserLogout();
                    loginCallback.onFailure("4");
                    break;
            }
        }

        @Override
        public void OnWakeupNotify(WakeupRet wakeupRet) {
        }

        @Override
        public void OnRelationNotify(UserRelationRet userRelationRet) {
            // A null or empty friend list is reported to the login callback as "4".
            if (userRelationRet.persons != null && userRelationRet.persons.size() > 0) {
                LogUtil.d("relationRet.persons is good");
            } else {
                LogUtil.e("relationRet.persons is bad");
                loginCallback.onFailure("4");
            }
        }

        /**
         * Reads the saved login record and logs its flag and platform. A non-zero ret ends the
         * YSDK session; otherwise the record is only logged.
         */
        public void letUserLogin() {
            UserLoginRet ret = new UserLoginRet();
            YSDKApi.getLoginRecord(ret);
            LogUtil.d("flag: " + ret.flag);
            LogUtil.d("platform: " + ret.platform);
            if (ret.ret != 0) {
                LogUtil.d("UserLogin error!!!");
                letUserLogout();
            } else {
                LogUtil.e(ret.toString());
                if (ret.platform == 1) {
                } else if (ret.platform == 2) {
                } else if (ret.platform == 7) {
                }
            }
        }

    }


    /*
    支付回调
     */
    protected class YSDKPayCallback implements PayListener {
        private final Context context;
        private final PayInfo payInfo;
        private final UnionCallBack payCallback;

        public YSDKPayCallback(Context context, PayInfo payInfo, UnionCallBack unionCallBack) {
            this.context = context;
            this.payInfo = payInfo;
            this.payCallback = unionCallBack;
        }

        @Override
        public void OnPayNotify(PayRet payRet) {
            // ret 0 means YSDK processed the call, and payState then tells the outcome; a payState
            // other than -1, 0, 1 or 2 reaches no case and reports nothing.
            if (payRet.ret == 0) {
                switch (payRet.payState) {
                    case -1:
                        payCallback.onFailure("11");
                        LogUtil.d("YSDK pay unknown");
                        break;
                    case 0:
                        // On payState 0 the order is sent through getExtraInfo again before
                        // success is reported to the caller.
                        getExtraInfo(context, payInfo, payCallback);

                        payCallback.onSuccess(null);
                        break;
                    case 1:
                        payCallback.onFailure("12");
                        break;
                    case 2:
                        payCallback.onFailure("11");
                        break;
                }
            } else {
                // When ret is not 0, flag tells the cause; 4001 reports "12", 3100, 4002 and
                // unknown flags report "11".
                switch (payRet.flag) {
                    case 3100:
                        LogUtil.e("登陆态过期，请重新登陆：" + payRet.toString());
                        payCallback.onFailure("11");
                        // logout with no extra callbacks ends YSDK, clears mUserInfo and calls the
                        // stored logout callback.
                        logout(context);
                        break;
                    case 4001:
                        UiUtil.showShortToast(context, "取消支付");
                        LogUtil.e("YSDK 支付失败，用户取消" + payRet.toString());
                        payCallback.onFailure("12");
                        break;
                    case 4002:
                        LogUtil.e("YSDK 支付失败，参数错误" + payRet.toString());
                        payCallback.onFailure("11");
                        break;
                    default:
                        LogUtil.e("YSDK 支付异常" + payRet.toString());
                        payCallback.onFailure("11");
                        break;
                }
            }
        }
    }


    /*
        监听bugly 拉取crash附加信息
         */
    private class YSDKBuglyCallback implements BuglyListener {

        @Override
        public String OnCrashExtMessageNotify() {
            return null;
        }

        @Override
        public byte[] OnCrashExtDataNotify() {
            return new byte[]{};
        }

    }


}
