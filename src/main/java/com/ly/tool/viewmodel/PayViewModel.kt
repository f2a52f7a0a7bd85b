package com.ly.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ly.tool.base.BaseViewModel
import com.ly.tool.constants.FeatureEnum
import com.ly.tool.net.ApiResponse
import com.ly.tool.net.DataResponse
import com.ly.tool.net.HttpUtils
import com.ly.tool.net.common.ServiceApiKotlin
import com.ly.tool.net.common.dto.ConfirmOrderDto
import com.ly.tool.net.common.dto.ProductDto
import com.ly.tool.net.common.vo.ConfirmOrderVO
import com.ly.tool.net.common.vo.ProductVO

/**
 * Products and orders of the pay screen. The result LiveData are set only on success; a failure
 * is reported through loadStateLiveData. alipayResultLiveData (the Alipay client's result map) and
 * orderStatusLiveData (the end of the status polling) are filled by the pay screen's own code.
 */
class PayViewModel : BaseViewModel() {
    val productListLiveData = MutableLiveData<List<ProductVO>>()
    val confirmOrderLiveData = MutableLiveData<ConfirmOrderVO>()
    val wxConfirmOrderLiveData = MutableLiveData<ConfirmOrderVO>()
    val alipayResultLiveData = MutableLiveData<Map<String, String>>()
    val orderStatusLiveData = MutableLiveData<ApiResponse>()

    /**
     * A getter, so the service is fetched from HttpUtils on every use.
     */
    private val api get() = HttpUtils.getService(ServiceApiKotlin::class.java)

    fun loadProducts(feature: FeatureEnum) {
        request(true, { api.products(ProductDto(feature.name)) }, { DataResponse(ApiResponse.FAIL_CODE, it) }) {
            // A success without data gives an empty list, so observers never receive null.
            if (it.success()) productListLiveData.value = it.data ?: emptyList()
        }
    }

    /** Creates an order to be paid with Alipay. */
    fun confirmOrder(dto: ConfirmOrderDto) {
        postOrder(dto, confirmOrderLiveData)
    }

    /** Creates an order to be paid with WeChat. */
    fun wxConfirmOrder(dto: ConfirmOrderDto) {
        postOrder(dto, wxConfirmOrderLiveData)
    }

    /**
     * Shared by both payment kinds. Only the LiveData that receives the order differs.
     */
    private fun postOrder(dto: ConfirmOrderDto, liveData: MutableLiveData<ConfirmOrderVO>) {
        request(true, { api.confirmOrder(dto) }, { DataResponse(ApiResponse.FAIL_CODE, it) }) {
            val order = it.data
            // A success without an order sets nothing, even though loadStateLiveData still reports
            // Succeed.
            if (it.success() && order != null) liveData.value = order
        }
    }
}
