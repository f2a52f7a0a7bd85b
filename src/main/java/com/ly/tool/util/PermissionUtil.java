/*
 * Runs Android's runtime permission flow on Android M and later. The caller passes the permissions
 * and a display name; if any permission is missing, an explanation dialog appears first. Tapping
 * authorize shows a tip dialog while RxPermissions asks the system, and the single combined result
 * goes to OnGrantedListener. When the user has blocked further prompts, a second dialog can open
 * this app's settings page. The location variants check GPS first and open location settings when
 * it is off. The static permissionTipDialog is the only state shared across calls, and below
 * Android M consent is reported at once.
 */
package com.ly.tool.util;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ly.tool.base.ToolModuleInit;
import com.ly.tool.dialog.DialogTextViewBuilder;
import com.ly.tool.dialog.PermissionTipDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class PermissionUtil {

    public static String[] writeReadPermission = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
    };

    public static String writeReadPermissionDescribe = "文件读写权限，用于存储数据到本地";
    public static String[] locationPermission = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
    };
    /**
     * Passed as permissionName by both requestLocationPermission overloads, so it appears inside
     * the dialog texts.
     */
    public static String locationPermissionDescribe = "位置信息权限，用于获取位置信息";

    /**
     * Holds at most one tip dialog across every request. It is replaced on each authorize tap and
     * set back to null once the RxPermissions result arrives.
     */
    public static PermissionTipDialog permissionTipDialog;
    /**
     * Request code for the app details settings screen; the activity's or fragment's
     * onActivityResult can match it after the user returns.
     */
    public static final int PERMISSION_REQUEST_CODE = 9001;
    /**
     * Request code for the system location settings screen opened when GPS is off.
     */
    public static final int REQUEST_GPS_CODE = 9000;


    /**
     * 没有权限去进行授权
     *
     * @param context
     */
    public static void requestPermission(FragmentActivity context, String permissionName, String[] permissions, OnGrantedListener listener) {
        // Before Android M, permissions are granted at install time, so there is nothing to ask at
        // runtime.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 判断是否有权限
            if (isAllAccredit(context, permissions)) {
                // Everything is already held, so the callback fires with no dialog.
                listener.onConsent();
            } else {
                // Only the authorize button (oneClick) is overridden here, so the system request
                // starts only from that button.
                new DialogTextViewBuilder.Builder(context, "权限请求",
                        "当前功能需要用到" + permissionName + "，请打开该权限，否则无法正常使用。",
                        "授权")
                        .twoButton("取消")
                        .listener(new DialogTextViewBuilder.ListenerRealize() {
                            @Override
                            public void oneClick() {
                                // Any tip dialog left showing by an earlier request is dismissed
                                // first, so the static field never loses track of a visible
                                // dialog.
                                if (permissionTipDialog != null && permissionTipDialog.isShowing()) {
                                    permissionTipDialog.dismiss();
                                    permissionTipDialog = null;
                                }
                                permissionTipDialog = new PermissionTipDialog(context, "定位权限使用说明", "定位权限，用于获取位置信息");

                                permissionTipDialog.show();
                                // requestEachCombined emits one Permission merged over the whole
                                // array. It is granted only if every entry was granted. Its
                                // rationale flag is set if any denied entry may still be asked
                                // again.
                                new RxPermissions(context).requestEachCombined(permissions)
                                        .subscribe(permission -> {
                                            // The tip dialog is closed before branching, so it
                                            // goes away whatever the outcome.
                                            permissionTipDialog.dismiss();
                                            permissionTipDialog = null;
                                            if (permission.granted) {
                                                listener.onConsent();
                                            } else if (permission.shouldShowRequestPermissionRationale) {
                                                ToastUtils.show("授权失败");
                                                listener.onReject();
                                            } else {
                                                // Denied with no rationale means the system will not
                                                // prompt again, so only the settings screen can
                                                // grant it. onReject is called before the settings
                                                // dialog appears.
                                                listener.onReject();
                                                new DialogTextViewBuilder
                                                        .Builder(context, "权限手动设置", "请在权限设置中授予\"" + permissionName + "\"，否则该功能无法使用", "去设置")
                                                        .twoButton("取消")
                                                        .listener(new DialogTextViewBuilder.ListenerRealize() {
                                                            @Override
                                                            public void oneClick() {
                                                                // The user returns through the activity's
                                                                // onActivityResult; this class calls no listener
                                                                // method again.
                                                                goActivityIntentSetting(context, PERMISSION_REQUEST_CODE);
                                                            }
                                                        }).build(false);
                                            }
                                        }, throwable -> throwable.printStackTrace());

                            }
                        })
                        .build(false);
            }
        } else {
            listener.onConsent();
        }
    }

    /**
     * Fragment counterpart of requestPermission with the same steps. RxPermissions is bound to the
     * fragment, and settings are opened through it, so results reach the fragment. The fragment
     * must be attached, because its context drives the check and the dialogs.
     */
    public static void requestFragmentPermission(Fragment fragment, String permissionName, String[] permissions, OnGrantedListener listener) {
        Context context = fragment.getContext();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 判断是否有权限
            if (isAllAccredit(context, permissions)) {
                listener.onConsent();
            } else {
                new DialogTextViewBuilder.Builder(context,
                        "权限请求",
                        "当前功能需要用到" + permissionName + "，请打开该权限，否则无法正常使用。",
                        "授权")
                        .twoButton("取消")
                        .listener(new DialogTextViewBuilder.ListenerRealize() {
                            @Override
                            public void oneClick() {
                                if (permissionTipDialog != null && permissionTipDialog.isShowing()) {
                                    permissionTipDialog.dismiss();
                                    permissionTipDialog = null;
                                }
                                permissionTipDialog = new PermissionTipDialog(context, "定位权限使用说明", "定位权限，用于获取位置信息");

                                permissionTipDialog.show();
                                // Binding RxPermissions to the fragment routes the system result
                                // through the fragment rather than its activity.
                                new RxPermissions(fragment).requestEachCombined(permissions)
                                        .subscribe(permission -> {
                                            permissionTipDialog.dismiss();
                                            permissionTipDialog = null;
                                            if (permission.granted) {
                                                listener.onConsent();
                                            } else if (permission.shouldShowRequestPermissionRationale) {
                                                ToastUtils.show("授权失败");
                                                listener.onReject();
                                            } else {
                                                listener.onReject();
                                                new DialogTextViewBuilder
                                                        .Builder(context, "权限手动设置", "请在权限设置中授予\"" + permissionName + "\"，否则该功能无法使用", "去设置")
                                                        .twoButton("取消")
                                                        .listener(new DialogTextViewBuilder.ListenerRealize() {
                                                            @Override
                                                            public void oneClick() {
                                                                // The result comes back to the fragment's
                                                                // onActivityResult under PERMISSION_REQUEST_CODE.
                                                                goFragmentIntentSetting(fragment, PERMISSION_REQUEST_CODE);
                                                            }
                                                        }).build(false);
                                            }
                                        }, throwable -> throwable.printStackTrace());

                            }
                        })
                        .build(false);
            }
        } else {
            listener.onConsent();
        }
    }


    public static void goActivityIntentSetting(FragmentActivity context, int requestCode) {
        // Targets this app's own details page, for example the uri package:com.example.app built
        // from the package name.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        // Any exception from startActivityForResult, such as no activity handling the intent, is
        // caught and only printed.
        try {
            context.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void goFragmentIntentSetting(Fragment fragment, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Same package uri as the activity version, taken from the fragment's context.
        Uri uri = Uri.fromParts("package", fragment.getContext().getPackageName(), null);
        intent.setData(uri);
        try {
            fragment.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断权限集合
     *
     * @param permissions
     */
    public static boolean isAllAccredit(Context context, @NonNull String[] permissions) {
        // Stops at the first permission not granted. An empty array passes the loop and returns
        // true.
        for (String permission : permissions) {
            if (!isAccredit(context, permission)) {
                return false;
            }
        }
        return true;
    }


    public static void jumpAwardLocationPermission(PermissionAwardListener listener) {
        // Checks without prompting: onAward fires only when GPS is on and both location
        // permissions are held, and otherwise nothing happens. It uses the app-wide context from
        // ToolModuleInit, so no activity is needed.
        if (AppPhoneUtil.isOpenGPS(ToolModuleInit.getContext())) {
            if (isAllAccredit(ToolModuleInit.getContext(), locationPermission)) {
                listener.onAward();
            }
        }
    }


    /**
     * The permission flow starts only when GPS is on. Otherwise the user is sent to location
     * settings, with the result coming back under REQUEST_GPS_CODE, and no listener method is
     * called.
     */
    public static void requestLocationPermission(Fragment fragment, OnGrantedListener listener) {

        if (!AppPhoneUtil.isOpenGPS(fragment.getContext())) {
            // The cancel button (twoClick) is left empty, so dismissing the dialog ends the flow
            // silently.
            new DialogTextViewBuilder.Builder(fragment.getContext(), "提示", "您的GPS未打开，该功能不能正常使用，请打开GPS", "打开")
                    .twoButton("取消")
                    .listener(new DialogTextViewBuilder.DialogOnClickListener() {
                        @Override
                        public void oneClick() {
                            Intent i = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            fragment.startActivityForResult(i, REQUEST_GPS_CODE);
                        }

                        @Override
                        public void twoClick() {

                        }
                    })
                    .build(false);

        } else {
            // With GPS on, the generic fragment flow runs with the location pair and its
            // description.
            requestFragmentPermission(fragment, locationPermissionDescribe, locationPermission, listener);
        }
    }

    /**
     * Activity counterpart of the fragment overload above. The GPS settings result arrives in the
     * activity under REQUEST_GPS_CODE.
     */
    public static void requestLocationPermission(FragmentActivity context, OnGrantedListener listener) {

        if (!AppPhoneUtil.isOpenGPS(context)) {
            new DialogTextViewBuilder.Builder(context, "提示", "您的GPS未打开，该功能不能正常使用，请打开GPS", "打开")
                    .twoButton("取消")
                    .listener(new DialogTextViewBuilder.DialogOnClickListener() {
                        @Override
                        public void oneClick() {
                            Intent i = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            context.startActivityForResult(i, REQUEST_GPS_CODE);
                        }

                        @Override
                        public void twoClick() {

                        }
                    })
                    .build(false);

        } else {
            // With GPS on, the generic activity flow runs with the location pair and its
            // description.
            requestPermission(context, locationPermissionDescribe, locationPermission, listener);
        }
    }


    /**
     * @param context 上下文
     * @param permission 权限名字
     */
    public static boolean isAccredit(Context context, final String permission) {
        // Permission grants belong to the app package, so checking through the application context
        // gives the same answer as any other context of this app.
        Context applicationContext = context.getApplicationContext();
        return ContextCompat.checkSelfPermission(applicationContext, permission) == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * 权限授予回调
     */
    public interface OnGrantedListener {
        void onConsent();

        void onReject();
    }
    /**
     * Used only by jumpAwardLocationPermission, which never reports failure.
     */
    public interface PermissionAwardListener {
        void onAward();

    }
    /**
     * Empty implementation, so callers can override only the callback they need.
     */
    public static class OnGrantedListenerRealize implements OnGrantedListener {

        @Override
        public void onConsent() {

        }

        @Override
        public void onReject() {

        }
    }
}
