/*
 * Lifecycle calls that the game's activity passes on to the SDK, one per callback.
 * onActivityResult takes no activity, only the request code, result code and data.
 */
package com.zk.xg.ysdk.interfaces;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public interface IActivityLifecycle {

    void onCreate(Activity activity, Bundle savedInstanceState);

    void onPause(Activity activity);

    void onResume(Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);

    void onRestart(Activity activity);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onNewIntent(Activity activity, Intent intent);
}
