/*
 * Sends account requests to the union server at the base URL from SdkInfo. activate signs its
 * params first; login sends them as given and turns the JSON answer into a LoginResponse. Both go
 * through post, which PayHttpHelper also calls. post either picks one field of the answer or
 * passes the whole answer on.
 */
package com.zk.xg.ysdk.httpserver;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zk.xg.ysdk.common.bean.SdkInfo;
import com.zk.xg.ysdk.interfaces.UnionCallBack;
import com.zk.xg.ysdk.server.login.LoginResponse;
import com.zk.xg.ysdk.utils.ServiceInfo;

import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Scanner;

/**
 * The union server's account requests. Each request is POSTed as JSON off the main thread; its
 * answer or error reaches the callback on the main thread.
 */
public class AccountHttpHelper {

    private static AccountHttpHelper sInstance;

    private AccountHttpHelper() {
    }

    public static AccountHttpHelper getInstance() {
        if (sInstance == null) {
            sInstance = new AccountHttpHelper();
        }
        return sInstance;
    }

    /**
     * putSign adds a sign entry to the caller's own map before sending. The callback gets the
     * whole JSON answer, because field is null.
     */
    public void activate(Map<String, Object> params, UnionCallBack unionCallBack) {
        post("/activate", ServiceInfo.putSign(params), null, unionCallBack);
    }

    /**
     * If the answer has no access_token, the token is an empty string, because optString falls
     * back to "".
     */
    public void login(Context context, Map<String, Object> params, final UnionCallBack<LoginResponse> unionCallBack) {
        post("/login", params, null, new UnionCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject answer) {
                LoginResponse loginResponse = new LoginResponse();
                loginResponse.setAccess_token(answer.optString("access_token"));
                unionCallBack.onSuccess(loginResponse);
            }

            @Override
            public void onFailure(String msg) {
                unionCallBack.onFailure(msg);
            }
        });
    }

    /**
     * Gives onSuccess the field of the server's JSON answer, or the whole answer when field is null;
     * an HTTP error gives onFailure the answer's "msg", and a failed connection the exception.
     */
    static void post(final String path, final Map<String, Object> params, final String field,
                     final UnionCallBack unionCallBack) {
        // The handler is created on the caller's thread but bound to the main looper, so the
        // callback always runs on the main thread, whichever thread calls post.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Object result = null;
                String error;
                try {
                    // The path is appended as plain text. For example, a base URL ending in /api
                    // plus "/login" gives /api/login.
                    HttpURLConnection connection = (HttpURLConnection) new URL(SdkInfo.getInstance().getServerUrl() + path).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    OutputStream out = connection.getOutputStream();
                    out.write(new JSONObject(params).toString().getBytes(StandardCharsets.UTF_8));
                    out.close();
                    // Any status other than 200 counts as an error. The error body is still parsed
                    // as JSON so its msg can be read.
                    boolean ok = connection.getResponseCode() == HttpURLConnection.HTTP_OK;
                    InputStream in = ok ? connection.getInputStream() : connection.getErrorStream();
                    // The \A delimiter makes next() return the whole stream as one token. An empty
                    // body throws, and that exception becomes the failure message.
                    JSONObject answer = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                    // When a field name is given and the field is missing, onSuccess gets null,
                    // not a failure.
                    result = field == null ? answer : answer.opt(field);
                    // If a non-200 answer has no msg, the message is an empty string. It is
                    // non-null, so the call still goes to onFailure.
                    error = ok ? null : answer.optString("msg");
                } catch (Exception e) {
                    error = e.toString();
                }
                // Copied into final locals for the inner Runnable. Only msg chooses the branch, so
                // a null result with no error still calls onSuccess.
                final Object success = result;
                final String msg = error;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (msg == null) {
                            unionCallBack.onSuccess(success);
                        } else {
                            unionCallBack.onFailure(msg);
                        }
                    }
                });
            }
        }).start();
    }
}
