package com.ly.tool.util;

import android.content.Context;
import android.location.LocationManager;

/**
 * 手机状态工具
 */
public class AppPhoneUtil {

    /**
     * Location counts as on when either the GPS or the network provider is enabled.
     */
    public static boolean isOpenGPS(Context context) {
        // A null context counts as location off.
        if (context == null) {
            return false;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A device without a location service counts as location off.
        if (locationManager == null) {
            return false;
        }
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }
}
