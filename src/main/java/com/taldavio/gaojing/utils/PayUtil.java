/*
 * Gates paid features and refreshes the list of features the user bought. ensureUsePayResult runs
 * the listener at once when the library's check for the function code passes. Otherwise it shows a
 * pay dialog whose confirm button opens the pay screen, and the listener is not called on that
 * path. getUserFeatures fetches the list on the network executor, then switches to the UI thread.
 * There it saves the list into the cached login data and notifies the listener, or it toasts the
 * server message.
 */
package com.taldavio.gaojing.utils;

import android.content.Context;
import android.content.Intent;

import com.ly.tool.activity.PayActivity;
import com.ly.tool.dialog.PayDialog;
import com.ly.tool.net.AppExecutors;
import com.ly.tool.net.BaseDto;
import com.ly.tool.net.DataResponse;
import com.ly.tool.net.HttpUtils;
import com.ly.tool.net.common.CommonApiService;
import com.ly.tool.net.common.vo.LoginVO;
import com.ly.tool.util.CacheUtils;
import com.ly.tool.util.ToastUtils;

import java.util.List;

public class PayUtil {
    public static void ensureUsePayResult(Context context, String funCode, EnsureUsePayListener listener) {
        if (com.ly.tool.ext.PayUtil.Companion.ensureUse(funCode)) {
            listener.onEnsureUse();
        } else {
            new PayDialog(context).setListener(() -> {
                context.startActivity(new Intent(context, PayActivity.class));
            }).show();
        }
    }

    public static void getUserFeatures(UserFeaturesListener listener) {
        AppExecutors.runNetworkIO(() -> {
            BaseDto dto = new BaseDto();
            // A blocking call, which is why it runs on the network executor; its result is read
            // only inside the UI-thread task.
            DataResponse<List<String>> userFeatures = HttpUtils.getService(CommonApiService.class).userFeatures(dto);
            AppExecutors.runOnUi(() -> {
                if (userFeatures.success()) {
                    // Cached login data must already exist, since it is changed and written back
                    // whole.
                    LoginVO loginData = CacheUtils.getLoginData();
                    loginData.setUserFeatures(userFeatures.getData());
                    CacheUtils.setLoginData(loginData);
                    listener.onSucceed();
                } else
                    ToastUtils.show("获取购买的功能失败，请重试：" + userFeatures.getMessage());
            });
        });
    }

    public interface UserFeaturesListener {
        void onSucceed();
    }

    public interface EnsureUsePayListener {
        void onEnsureUse();
    }
}
