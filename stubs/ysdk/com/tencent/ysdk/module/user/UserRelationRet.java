/* Stand-in for Tencent YSDK: see api/YSDKApi.java. */
package com.tencent.ysdk.module.user;

import java.util.ArrayList;

public class UserRelationRet {

    public ArrayList<Object> persons;
}
