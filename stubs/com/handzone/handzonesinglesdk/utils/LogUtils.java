// Stand-in for the Handzone single-player SDK's logger, which no registry serves: logs with
// android.util.Log under the tag "HandzoneSingleSDK".
package com.handzone.handzonesinglesdk.utils;

import android.util.Log;

public class LogUtils {

    public static void i(String msg) {
        Log.i("HandzoneSingleSDK", msg);
    }
}
