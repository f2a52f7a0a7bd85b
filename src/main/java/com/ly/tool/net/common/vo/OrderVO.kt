/*
 * Order status answer; payStatus stays PENDING when the answer omits it.
 */
package com.ly.tool.net.common.vo

import com.ly.tool.constants.PayStatusEnum

class OrderVO {
    var orderNo: String = ""
    var payStatus: PayStatusEnum = PayStatusEnum.PENDING
}
