package com.ly.tool.net.common.dto

import com.ly.tool.constants.PayTypeEnum
import com.ly.tool.net.BaseDto
import java.math.BigDecimal

/**
 * Order request: the product, the pay channel and the price the user saw (the server refuses a
 * price that no longer matches). subject is the order title (empty: the product name), payDesc
 * notes which pay apps the device has, remark is free text.
 */
class ConfirmOrderDto(
    val sku: String,
    val payType: PayTypeEnum,
    val subject: String,
    val payDesc: String,
    val price: BigDecimal,
    val remark: String
) : BaseDto()
