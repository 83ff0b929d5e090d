/*
 * Gives the current time as whole seconds since the epoch, in decimal text, with the milliseconds
 * dropped.
 */
package com.zk.xg.ysdk.utils;

public class TimeUtil {

    public static String unixTimeString() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }
}
