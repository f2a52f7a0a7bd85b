package com.ly.tool.activity

import com.ly.tool.base.BaseActivity
import com.ly.tool.ext.toast
import com.ly.tool.net.ApiResponse
import com.ly.tool.net.HttpUtils
import com.ly.tool.net.common.ServiceApiKotlin
import com.ly.tool.net.common.dto.ResetPasswordDto
import kotlinx.coroutines.CancellationException

/**
 * Sets a new password on the account that paid the order with merchant order number orderNo.
 * Success closes the screen; a refusal or a failed request shows its message and keeps the input.
 */
suspend fun rePasswordRequest(orderNo: String, password: String, activity: BaseActivity<*>) {
    activity.showProgress()
    val response = try {
        HttpUtils.getService(ServiceApiKotlin::class.java).resetPassword(ResetPasswordDto(orderNo, password))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        // Any other error becomes a failed response, so the progress dialog is hidden and a
        // message shown.
        ApiResponse.fail("网络请求失败，请检查网络后重试")
    }
    // Runs on both the success and failure paths, before the result is handled.
    activity.hideProgress()
    if (response.success()) {
        toast(activity, "密码重置成功，请使用新密码登录")
        activity.finish()
    } else {
        toast(activity, response.message)
    }
}
