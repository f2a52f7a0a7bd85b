package com.ly.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ly.tool.base.BaseViewModel
import com.ly.tool.net.ApiResponse
import com.ly.tool.net.BaseDto
import com.ly.tool.net.DataResponse
import com.ly.tool.net.HttpUtils
import com.ly.tool.net.common.ServiceApiKotlin
import com.ly.tool.net.common.dto.DeleteUserDto
import com.ly.tool.net.common.dto.LoginDto
import com.ly.tool.net.common.dto.RegisterDto
import com.ly.tool.net.common.dto.RegisterSmsCodeDto
import com.ly.tool.net.common.dto.SendSmsCodeDto
import com.ly.tool.net.common.vo.LoginVO
import com.ly.tool.util.CacheUtils

/**
 * Account requests. Each reports Loading/Succeed/Fail on loadStateLiveData (a failure's message is
 * shown by useRequest) and hands the answer to its LiveData: login, configs and account deletion
 * on success and failure alike, the others only on success.
 */
class LoginViewModel : BaseViewModel() {
    val loginLiveData = MutableLiveData<DataResponse<LoginVO>>()
    val registerLiveData = MutableLiveData<ApiResponse>()
    val registerBySmsCodeLiveData = MutableLiveData<ApiResponse>()
    val registerAndLoginLiveData = MutableLiveData<DataResponse<LoginVO>>()
    val sendSmsCodeLiveData = MutableLiveData<ApiResponse>()
    val configsLiveData = MutableLiveData<DataResponse<Map<String, String>>>()
    val deleteUserBySelfLiveData = MutableLiveData<ApiResponse>()

    /**
     * A getter, so the service is fetched from HttpUtils on every use.
     */
    private val api get() = HttpUtils.getService(ServiceApiKotlin::class.java)

    /**
     * A successful login is cached together with the user name and password, which the welcome
     * screen uses to log in again on the next start.
     */
    fun login(userName: String, password: String, isShowLoading: Boolean = true) {
        // The failure lambda turns a thrown error into a FAIL_CODE answer carrying the message, so
        // loginLiveData hears about failures too.
        request(isShowLoading, { api.login(LoginDto(userName, password)) }, { DataResponse(ApiResponse.FAIL_CODE, it) }) {
            if (it.success()) {
                // Cached before the LiveData is set, so observers already find the login saved.
                saveLogin(it.data, userName, password)
            }
            loginLiveData.value = it
        }
    }

    fun register(userName: String, password: String) {
        request(true, { api.register(RegisterDto(userName, password)) }, { ApiResponse.fail(it) }) {
            // Failures set nothing here. The screen learns of them only through loadStateLiveData.
            if (it.success()) registerLiveData.value = it
        }
    }

    /**
     * When the answer carries a login the account is logged in at once (registerAndLoginLiveData);
     * otherwise the screen logs in with the password (registerBySmsCodeLiveData).
     */
    fun registerBySmsCode(userName: String, password: String, phone: String, smsCode: String) {
        request(true, { api.registerBySmsCode(RegisterSmsCodeDto(userName, password, phone, smsCode)) },
            { DataResponse(ApiResponse.FAIL_CODE, it) }) {
            if (it.success()) {
                val loginVO = it.data
                // A success without a token counts as registration only, not as a login.
                if (loginVO != null && !loginVO.token.isNullOrEmpty()) {
                    saveLogin(loginVO, userName, password)
                    registerAndLoginLiveData.value = it
                } else {
                    registerBySmsCodeLiveData.value = it
                }
            }
        }
    }

    fun sendSmsCode(phone: String) {
        request(true, { api.sendSmsCode(SendSmsCodeDto(phone)) }, { ApiResponse.fail(it) }) {
            if (it.success()) sendSmsCodeLiveData.value = it
        }
    }

    /**
     * Configs for a user who is not logged in; they go into the cached login data.
     */
    fun getConfigs() {
        request(true, { api.getConfigs(BaseDto()) }, { DataResponse(ApiResponse.FAIL_CODE, it) }) {
            val configs = it.data
            // A failed answer or one without data leaves the cached configs as they were, but
            // observers still get the answer.
            if (it.success() && configs != null) {
                CacheUtils.setConfigs(configs)
            }
            configsLiveData.value = it
        }
    }

    /**
     * Deletes the logged-in account; on success the local login is dropped as on logout.
     */
    fun deleteUserBySelf(password: String) {
        request(true, { api.deleteUserBySelf(DeleteUserDto(password)) }, { ApiResponse.fail(it) }) {
            if (it.success()) {
                // The login is dropped before the LiveData is set, so observers already see the
                // logged-out state.
                CacheUtils.exitLogin()
            }
            deleteUserBySelfLiveData.value = it
        }
    }

    private fun saveLogin(loginVO: LoginVO?, userName: String, password: String) {
        // A successful answer without data caches nothing, yet loginLiveData still receives it.
        if (loginVO == null) return
        CacheUtils.setLoginData(loginVO)
        CacheUtils.setUserPassword(userName, password)
    }
}
