// Stand-in for the Alipay client SDK (com.alipay.sdk.app.PayTask), which no registry serves.
// There is no Alipay app to pay with here, so every payment comes back as cancelled by the user.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /**
     * Answers as the Alipay client does when the user leaves the payment: resultStatus 6001.
     */
    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        // Ignores orderInfo, which the real SDK pays.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "用户取消");
        result.put("result", "");
        return result;
    }
}
