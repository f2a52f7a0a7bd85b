package com.ly.tool.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import com.ly.tool.base.ToolModuleInit;

/**
 * 应用信息等公共工具，使用 ToolModuleInit 保存的 Context
 */
public class PublicUtil {

    /**
     * The application label as shown on the launcher.
     */
    public static String getAppName() {
        // ToolModuleInit must have stored the context before any call here.
        Context context = ToolModuleInit.getContext();
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * This app's own package info (versionName, applicationInfo...).
     */
    public static PackageInfo getAppInfo() {
        Context context = ToolModuleInit.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package always exists, so not finding it is rethrown as an unchecked
            // error.
            throw new IllegalStateException(e);
        }
    }

    /**
     * A manifest application meta-data value as text; "" when it is absent. Numeric values are
     * stored by Android as numbers and are returned as their text.
     */
    public static String metadata(String key) {
        Context context = ToolModuleInit.getContext();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            // Checked for null so an absent key gives "" and not the text "null".
            if (bundle != null && bundle.get(key) != null) {
                return String.valueOf(bundle.get(key));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Whether an app with this package name is installed.
     */
    public static boolean checkApkExist(String packageName) {
        // null or empty names return false without asking the package manager.
        if (packageName == null || packageName.isEmpty()) {
            return false;
        }
        try {
            // From Android 11 on, packages not declared in the manifest's queries look uninstalled
            // here.
            ToolModuleInit.getContext().getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void setTextViewBold(TextView textView) {
        // Replaces the view's typeface with the default bold one, so a custom font is dropped.
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }
}
