// Stand-in for the ad SDK com.yingyongduoduo.ad (not served by any registry; this stand-in shows
// no ads), written from this project's callers (WelcomeActivity, WeatherFragment): the ad
// service's settings. With no ad service to ask, the settings stay empty: no splash ad and no
// listed hosts.
package com.yingyongduoduo.ad.config;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class AppConfig {
    private static Context appContext;
    private static String appId;
    /** Hosts whose pages the ad service lists for loading through the app; none without the service. */
    private static final List<String> containerHosts = Collections.emptyList();

    /** Records the app and its id with the ad service; there is no service here to fetch settings from. */
    public static void init(Context context, String id) {
        appContext = context.getApplicationContext();
        appId = id;
    }

    /** Whether the splash ad (开屏) is to be shown: never, as this stand-in has no ads. */
    public static boolean isShowKP() {
        return false;
    }

    /** Whether url belongs to one of the hosts the ad service lists. */
    public static boolean isContainer(String url) {
        if (url == null) return false;
        for (String host : containerHosts) {
            if (url.contains(host)) return true;
        }
        return false;
    }
}
