/*
 * Builds the fields common to every server request and signs request maps. putSign and
 * putSignAndExtraData add entries to the map they are given and return that same map. The key
 * comes from SdkInfo and the device data from DeviceInfo, so both must be initialized first.
 */
package com.zk.xg.ysdk.utils;

import com.zk.xg.ysdk.common.bean.DeviceInfo;
import com.zk.xg.ysdk.common.bean.SdkInfo;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class ServiceInfo {

    public static Map<String, Object> getServerPublicParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("app_id", SdkInfo.getInstance().getAppId());
        // The version code as decimal text; it is "0" until DeviceInfo.init has run.
        params.put("app_version", "" + DeviceInfo.getInstance().getVersionCode());
        params.put("time", TimeUtil.unixTimeString());
        return params;
    }

    public static Map<String, Object> putSign(Map<String, Object> params) {
        params.put("sign", sign(params, SdkInfo.getInstance().getSignKey()));
        return params;
    }

    /**
     * The MD5 of "k1=v1&k2=v2&...&key=" + key, the params' keys in order.
     */
    public static String sign(Map<String, ?> params, String key) {
        StringBuilder text = new StringBuilder();
        // The TreeMap sorts the keys, so the caller's map order does not matter. For example,
        // {time=5, app_id=a} gives "app_id=a&time=5&key=" followed by the key. A sign entry
        // already in the map would be signed too.
        for (Map.Entry<String, ?> entry : new TreeMap<>(params).entrySet()) {
            text.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        text.append("key=").append(key);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            // %032x pads with leading zeros, so the result always has 32 lowercase hex digits.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Map<String, Object> putSignAndExtraData(Map<String, Object> params) {
        // extra is added before signing, so the sign covers it.
        params.put("extra", DeviceInfo.getInstance().getExtraData());
        return putSign(params);
    }
}
