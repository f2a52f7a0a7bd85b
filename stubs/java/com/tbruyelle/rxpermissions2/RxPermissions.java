// Stand-in for the permission library RxPermissions (com.tbruyelle.rxpermissions2, not served by
// any registry), written from this project's callers (PermissionUtil): Android's own permission
// request, made through a headless fragment, as an RxJava 2 Observable.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class RxPermissions {
    static final String TAG = "RxPermissionsStandIn";
    private final FragmentActivity mActivity;
    private final FragmentManager mFragmentManager;

    public RxPermissions(@NonNull FragmentActivity activity) {
        mActivity = activity;
        mFragmentManager = activity.getSupportFragmentManager();
    }

    public RxPermissions(@NonNull Fragment fragment) {
        mActivity = fragment.requireActivity();
        mFragmentManager = fragment.getChildFragmentManager();
    }

    /**
     * Asks for all the permissions at once (only those not yet granted go to the system) and emits
     * one result for the whole set, then completes. Subscribe on the main thread.
     */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        return Observable.create(emitter -> {
            List<String> missing = new ArrayList<>();
            for (String p : permissions) {
                if (ContextCompat.checkSelfPermission(mActivity, p) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(p);
                }
            }
            if (missing.isEmpty()) {
                emit(emitter, permissions, true, false);
                return;
            }
            String[] asked = missing.toArray(new String[0]);
            getFragment().request(asked, (names, results) -> {
                // An interrupted request comes back with empty arrays: that counts as denied.
                boolean granted = true, rationale = false;
                for (int i = 0; i < asked.length; i++) {
                    if (i >= results.length || results[i] != PackageManager.PERMISSION_GRANTED) {
                        granted = false;
                        rationale |= mActivity.shouldShowRequestPermissionRationale(asked[i]);
                    }
                }
                emit(emitter, permissions, granted, rationale);
            });
        });
    }

    private static void emit(ObservableEmitter<Permission> emitter, String[] names, boolean granted, boolean rationale) {
        if (emitter.isDisposed()) return;
        emitter.onNext(new Permission(TextUtils.join(", ", names), granted, rationale));
        emitter.onComplete();
    }

    private RequestFragment getFragment() {
        RequestFragment f = (RequestFragment) mFragmentManager.findFragmentByTag(TAG);
        if (f == null) {
            f = new RequestFragment();
            mFragmentManager.beginTransaction().add(f, TAG).commitNowAllowingStateLoss();
        }
        return f;
    }

    interface ResultCallback {
        void onResult(String[] permissions, int[] grantResults);
    }

    /** Headless fragment that receives the system's answer to its permission requests. */
    public static class RequestFragment extends Fragment {
        /**
         * These callbacks are lost if the fragment is recreated, and the Observable then never
         * emits. The library's fragment is retained across configuration changes.
         */
        private final Map<Integer, ResultCallback> mPending = new HashMap<>();
        private int mNextCode = 1;

        void request(String[] permissions, ResultCallback callback) {
            int code = mNextCode++;
            mPending.put(code, callback);
            requestPermissions(permissions, code);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            ResultCallback callback = mPending.remove(requestCode);
            if (callback != null) callback.onResult(permissions, grantResults);
        }
    }
}
