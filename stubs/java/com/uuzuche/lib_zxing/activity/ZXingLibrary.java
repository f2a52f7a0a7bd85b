// Stand-in for the QR-code library lib_zxing (com.uuzuche.lib_zxing, not served by any registry),
// written from this project's callers (BaseApplication.initSDK): keeps the screen metrics the
// library sizes its views by.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;
import android.util.DisplayMetrics;

public class ZXingLibrary {
    static float density;
    static int screenWidthPx;
    static int screenHeightPx;

    /** Reads the display's density and size once at start. */
    public static void initDisplayOpinion(Context context) {
        if (context == null) return;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        density = dm.density;
        screenWidthPx = dm.widthPixels;
        screenHeightPx = dm.heightPixels;
    }
}
