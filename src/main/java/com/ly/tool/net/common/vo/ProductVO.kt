package com.ly.tool.net.common.vo

import java.math.BigDecimal

/**
 * A product on sale; checked is the client-side selection in the pay screen.
 */
class ProductVO {
    var sku: String = ""
    var name: String = ""
    /**
     * BigDecimal keeps the price exact; it goes back in ConfirmOrderDto, where the server compares
     * it.
     */
    var price: BigDecimal = BigDecimal.ZERO
    var productFeatures: List<ProductFeature> = emptyList()
    /**
     * Set by the client only, never by the server.
     */
    var checked: Boolean = false

    /**
     * One feature the product grants: limited by a number of uses, by a period, by both, or by
     * neither (permanent).
     */
    class ProductFeature {
        var feature: String = ""
        var isLimitAmount: Boolean = false
        /**
         * Counts only when isLimitAmount is true.
         */
        var amount: Int = 0
        var amountDesc: String = ""
        var isLimitExpireTime: Boolean = false
        /**
         * Counts only when isLimitExpireTime is true. 3 with MONTH reads "3个月".
         */
        var expireLength: Int = 0
        var expireUnit: ExpireUnit = ExpireUnit.DAY
    }

    enum class ExpireUnit(val desc: String) {
        DAY("天"),
        MONTH("个月"),
        YEAR("年")
    }
}
