package com.ly.tool.viewmodel

import androidx.lifecycle.viewModelScope
import com.ly.tool.base.BaseViewModel
import com.ly.tool.net.ApiResponse
import com.ly.tool.net.common.LoadState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * Runs a backend call in the view model's scope and reports Loading (if asked), then Succeed or
 * Fail(message). A thrown network or HTTP error becomes failure(message), so handle always gets an
 * answer, on the main thread.
 */
internal fun <T : ApiResponse> BaseViewModel.request(
    isShowLoading: Boolean,
    call: suspend () -> T,
    failure: (String) -> T,
    handle: (T) -> Unit
) {
    // setValue requires the main thread, so request must be called from it.
    if (isShowLoading) loadStateLiveData.value = LoadState.Loading
    viewModelScope.launch {
        val response = try {
            call()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            failure("网络请求失败，请检查网络后重试")
        }
        // Set even when isShowLoading is false, so a failure's message is always reported.
        loadStateLiveData.value = if (response.success()) LoadState.Succeed else LoadState.Fail(response.message)
        handle(response)
    }
}
