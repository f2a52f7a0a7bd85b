package com.ly.tool.net.common.dto

import com.ly.tool.net.BaseDto

/** Asks for the products that sell the given feature code. */
class ProductDto(val feature: String) : BaseDto()
