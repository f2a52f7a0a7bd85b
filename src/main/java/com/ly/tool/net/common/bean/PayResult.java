package com.ly.tool.net.common.bean;

import java.util.Map;

/**
 * The result map the Alipay client returns from a payment; resultStatus is its status code
 * ("9000" paid, "6001" cancelled by the user, "4000" failed ...).
 */
public class PayResult {
    private final String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        // A null map or a missing key gives "", so status checks never see null.
        String status = rawResult == null ? null : rawResult.get("resultStatus");
        resultStatus = status == null ? "" : status;
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
