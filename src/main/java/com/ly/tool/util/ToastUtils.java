/*
 * Shows toasts through a context stored by init, which must run before any method except
 * showToast, since the others read mContext. The show and showLong methods cancel the previously
 * tracked toast, so a new message replaces the old one immediately. The showCommon methods create
 * untracked toasts that can queue behind each other. showToast uses the caller's context instead.
 */
package com.ly.tool.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 吐司工具类
 */
public class ToastUtils {

    /**
     * Last toast created by show or showLong; it is cancelled before the next one is made.
     */
    private static Toast toast;
    /**
     * Set once by init and read by every method except showToast.
     */
    private static Context mContext;

    public static void init(Context context) {
        ToastUtils.mContext = context;
    }

    public static void show(String msg) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void show(int resId) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(mContext, resId, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showLong(String msg) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(mContext, msg, Toast.LENGTH_LONG);
        toast.show();
    }

    public static void showLong(int resId) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(mContext, resId, Toast.LENGTH_LONG);
        toast.show();
    }

    public static void show(int resId, Object... args) {
        if (toast != null) {
            toast.cancel();
        }
        // Formats the string resource with args; for example, a resource "%1$d items" with args 3
        // gives "3 items".
        String text = mContext.getResources().getString(resId, args);
        toast = Toast.makeText(mContext, text, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Not stored in toast, so later show calls do not cancel it.
     */
    public static void showCommon(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showCommon(int id) {
        Toast.makeText(mContext,id, Toast.LENGTH_SHORT).show();

    }


    public static void showCommonLong(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
    }

    public static void showCommonLong(int id) {
        Toast.makeText(mContext,id, Toast.LENGTH_LONG).show();
    }

    public static void showToast(Context context,String msg) {
        Toast.makeText(context,msg, Toast.LENGTH_LONG).show();
    }
}
