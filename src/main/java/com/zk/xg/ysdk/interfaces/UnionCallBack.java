/*
 * Reports one outcome: onSuccess with a typed result, or onFailure with a message string.
 */
package com.zk.xg.ysdk.interfaces;

public interface UnionCallBack<T> {

    void onSuccess(T t);

    void onFailure(String msg);
}
