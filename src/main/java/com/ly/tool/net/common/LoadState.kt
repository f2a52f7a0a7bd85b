package com.ly.tool.net.common

/**
 * State of a view-model request, observed by BaseActivity/BaseFragment.useRequest.
 */
sealed class LoadState {
    object Loading : LoadState()
    object Succeed : LoadState()
    /**
     * A class rather than an object, so each failure carries its own message.
     */
    class Fail(val msg: String) : LoadState()
}
