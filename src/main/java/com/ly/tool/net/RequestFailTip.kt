package com.ly.tool.net

import android.content.Context
import android.widget.Toast
import com.ly.tool.net.common.LoadState

/**
 * Tells the user why a request failed.
 */
object RequestFailTip {
    @JvmStatic
    fun execute(context: Context, fail: LoadState.Fail) {
        // The message is shown as is; an empty msg gives an empty toast.
        Toast.makeText(context, fail.msg, Toast.LENGTH_SHORT).show()
    }
}
