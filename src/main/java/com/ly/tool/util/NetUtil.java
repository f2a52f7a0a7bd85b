/*
 * Checks connectivity through the system's active network.
 */
package com.ly.tool.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态工具
 */
public class NetUtil {

    /**
     * True when there is an active network that is connected.
     */
    public static boolean isNetWorkAvailable(Context context) {
        // Works from the application context, so any context may be passed.
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network, as in airplane mode, info is null and the result is false.
        return info != null && info.isConnected();
    }
}
