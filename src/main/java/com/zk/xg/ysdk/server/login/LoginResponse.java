package com.zk.xg.ysdk.server.login;

import com.zk.xg.ysdk.common.bean.UnionUserInfo;

/**
 * What the union server's login answers: the player's access_token.
 */
public class LoginResponse extends UnionUserInfo {
}
