/*
 * The entry points a game calls: init, login, logout, pay and exit, each reporting through a
 * callback. The tests show that init fails unless setLogoutCallBack ran first. After login,
 * onLoginRsp hands the signed-in player back in.
 */
package com.zk.xg.ysdk.interfaces;

import android.content.Context;

import com.zk.xg.ysdk.common.bean.PayInfo;
import com.zk.xg.ysdk.common.bean.UnionUserInfo;
import com.zk.xg.ysdk.server.login.LoginResponse;

public interface IUnionYSdk {

    void init(Context context, UnionCallBack unionCallBack);

    void login(Context context, UnionCallBack<LoginResponse> unionCallBack);

    void logout(Context context, UnionCallBack... unionCallBack);

    void pay(Context context, PayInfo payInfo, UnionCallBack unionCallBack);

    void exit(Context context, ExitCallBack exitCallBack);

    void setLogoutCallBack(UnionCallBack unionCallBack);

    void onLoginRsp(Context context, UnionUserInfo userInfo);
}
