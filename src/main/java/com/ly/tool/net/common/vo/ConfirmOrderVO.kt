package com.ly.tool.net.common.vo

/**
 * A created order: orderInfo is the signed order string for the Alipay client, the other fields
 * the WeChat pay request.
 */
class ConfirmOrderVO {
    /**
     * Defaults are "", so the fields of the pay client that was not chosen are empty, not null.
     */
    var orderNo: String = ""
    var orderInfo: String = ""
    var partnerId: String = ""
    var prepayId: String = ""
    var packageValue: String = ""
    var nonceStr: String = ""
    var timeStamp: String = ""
    var sign: String = ""
}
