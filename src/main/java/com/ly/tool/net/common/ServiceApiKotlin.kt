package com.ly.tool.net.common

import com.ly.tool.net.ApiResponse
import com.ly.tool.net.BaseDto
import com.ly.tool.net.DataResponse
import com.ly.tool.net.common.dto.AddFeedbackDto
import com.ly.tool.net.common.dto.ConfirmOrderDto
import com.ly.tool.net.common.dto.DeleteUserDto
import com.ly.tool.net.common.dto.LoginDto
import com.ly.tool.net.common.dto.OrderStatusDto
import com.ly.tool.net.common.dto.ProductDto
import com.ly.tool.net.common.dto.RegisterDto
import com.ly.tool.net.common.dto.RegisterSmsCodeDto
import com.ly.tool.net.common.dto.ResetPasswordDto
import com.ly.tool.net.common.dto.SendSmsCodeDto
import com.ly.tool.net.common.vo.ConfirmOrderVO
import com.ly.tool.net.common.vo.LoginVO
import com.ly.tool.net.common.vo.OrderVO
import com.ly.tool.net.common.vo.ProductVO
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Backend calls for coroutines. Network and HTTP errors are thrown; a refused request comes back
 * as an answer whose success() is false.
 */
interface ServiceApiKotlin {
    /**
     * Paths have no leading slash. "/user/login" would resolve against the host root and drop
     * API_PREFIX.
     */
    @POST("user/login")
    suspend fun login(@Body dto: LoginDto): DataResponse<LoginVO>

    /**
     * Only a code and message come back, no login data.
     */
    @POST("user/register")
    suspend fun register(@Body dto: RegisterDto): ApiResponse

    /** Registers with an SMS-verified phone number; the answer carries the new account's login. */
    @POST("user/registerBySmsCode")
    suspend fun registerBySmsCode(@Body dto: RegisterSmsCodeDto): DataResponse<LoginVO>

    /**
     * The code sent here is what RegisterSmsCodeDto.smsCode carries.
     */
    @POST("sms/send")
    suspend fun sendSmsCode(@Body dto: SendSmsCodeDto): ApiResponse

    /** Deletes the logged-in account after checking its password. */
    @POST("user/delete")
    suspend fun deleteUserBySelf(@Body dto: DeleteUserDto): ApiResponse

    /** Sets a new password on the account that paid the order with the given merchant order number. */
    @POST("user/resetPassword")
    suspend fun resetPassword(@Body dto: ResetPasswordDto): ApiResponse

    /**
     * Server configs keyed by name, as stored by CacheUtils.setConfigs.
     */
    @POST("sys/configs")
    suspend fun getConfigs(@Body dto: BaseDto): DataResponse<Map<String, String>>

    /**
     * Only products that sell the feature named in the DTO.
     */
    @POST("product/list")
    suspend fun products(@Body dto: ProductDto): DataResponse<List<ProductVO>>

    /** Creates a pending order; the answer holds what the chosen pay client needs. */
    @POST("order/confirm")
    suspend fun confirmOrder(@Body dto: ConfirmOrderDto): DataResponse<ConfirmOrderVO>

    /**
     * Looked up by the orderNo that confirmOrder returned.
     */
    @POST("order/status")
    suspend fun orderStatus(@Body dto: OrderStatusDto): DataResponse<OrderVO>

    /** Codes of the features the user holds now, as in CommonApiService.userFeatures. */
    @POST("user/features")
    suspend fun userFeatures(@Body dto: BaseDto): DataResponse<List<String>>

    /**
     * Needs no login; the token is simply empty then.
     */
    @POST("feedback/add")
    suspend fun addFeedback(@Body dto: AddFeedbackDto): ApiResponse
}
