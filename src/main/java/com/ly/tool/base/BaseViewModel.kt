/*
 * Base view model holding the request load state that useRequest in BaseActivity and BaseFragment
 * observes.
 */
package com.ly.tool.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ly.tool.net.common.LoadState

/**
 * 所有ViewModel的基类：请求的加载状态由 BaseActivity/BaseFragment 的 useRequest 观察
 */
open class BaseViewModel : ViewModel() {
    val loadStateLiveData = MutableLiveData<LoadState>()
}
