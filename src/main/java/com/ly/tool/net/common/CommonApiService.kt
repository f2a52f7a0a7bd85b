package com.ly.tool.net.common

import com.ly.tool.net.BaseDto
import com.ly.tool.net.DataResponse
import com.ly.tool.net.common.vo.FreeUseCountVO
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Blocking backend calls: each runs on the calling thread, so call them off the main thread
 * (AppExecutors.runNetworkIO). Network and HTTP errors are thrown.
 */
interface CommonApiService {
    /** How often the user has used each function. */
    @POST("user/useCount")
    fun getUseCount(@Body dto: BaseDto): DataResponse<List<FreeUseCountVO>>

    /** Codes of the features the user holds now (expired ones are left out by the server). */
    @POST("user/features")
    fun userFeatures(@Body dto: BaseDto): DataResponse<List<String>>
}
