package com.ly.tool.constants;

/**
 * Payment channel of an order: the Alipay app or the WeChat app.
 */
public enum PayTypeEnum {
    /**
     * The Alipay client returns its result directly; the WeChat client reports it later through an
     * event.
     */
    ALIPAY_APP,
    WXPAY_APP
}
