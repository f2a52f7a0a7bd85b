/*
 * Gates a feature behind login, a usage count and payment. ensureUse chains them: ensureLogin,
 * then getUseCount, then ensureUsePay. getUseCount reads or fetches the used count on a network
 * thread and returns to the UI thread. ensureUsePay asks PayUtil whether use is allowed, then
 * either runs the feature callback or shows PayDialog, whose pay button opens PayActivity. The
 * count is stored in SpUtils under the user name plus the function name, the same key PayUtil
 * reads.
 */
package com.ly.tool.ext

import android.app.Service
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.ly.tool.activity.PayActivity
import com.ly.tool.dialog.PayDialog
import com.ly.tool.net.AppExecutors
import com.ly.tool.net.BaseDto
import com.ly.tool.net.HttpUtils
import com.ly.tool.net.common.CommonApiService
import com.ly.tool.util.CacheUtils
import com.ly.tool.util.SpUtils

fun Context.ensureUsePayResult(functionName: String, callback: () -> Unit,activityResultLauncher: ActivityResultLauncher<Intent>? = null) {
    if (PayUtil.ensureUse(functionName)) {
        callback.invoke()
    } else {
        PayDialog(this)
            .setListener(object : PayDialog.OnPayCallback {
                override fun onPay() {
                    // Prefers the launcher so the caller can receive PayActivity's result; without
                    // a launcher, the activity is started directly.
                    activityResultLauncher?.launch(Intent(this@ensureUsePayResult, PayActivity::class.java)) ?: run {
                        startActivity(Intent(this@ensureUsePayResult, PayActivity::class.java)
                            .applyIf(this@ensureUsePayResult is Service) {
                                //非Activity启动需要加这个flag
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            })
                    }

                }

            }).show()
    }
}
fun Context.ensureUse(functionName: String, callback: () -> Unit) {
    ensureLogin({
        getUseCount(functionName){
            ensureUsePay(functionName,callback)
        }
    })
}
fun Context.ensureUsePay(functionName: String, callback: () -> Unit) {
    ensureUsePayResult(functionName, callback)
}
fun Context.getUseCount(functionName: String, callback: () -> Unit) {
    AppExecutors.runNetworkIO {
        try {

            val key=CacheUtils.getUserName() + functionName
            var count= SpUtils.get(key, 0) as Int
            // A positive cached count skips the request. A count of 0, including a missing entry,
            // always asks the server again.
            if (count>0){
                AppExecutors.runOnUi {
                    callback.invoke()
                }
                return@runNetworkIO
            }
            val response =
                HttpUtils.getService(CommonApiService::class.java).getUseCount(
                    BaseDto()
                )

            if (response.success()) {
                if (!response.data.isNullOrEmpty()) {
                    // Takes the count of the first entry whose name matches, or 0 when none
                    // matches. It is cached only when the server returned a non-empty list.
                    count=response.data.filter {
                        it.functionName == functionName
                    }.let {
                        if (it.isEmpty()){
                            null
                        }else{
                            it.first()
                        }
                    }?.count ?:0

                    SpUtils.put(key,count)
                }

                AppExecutors.runOnUi {
                    callback.invoke()
                }
                return@runNetworkIO

            }
            // A failed response shows its message and never runs the callback.
            AppExecutors.runOnUi {
                toast(response.message)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppExecutors.runOnUi {
                toast("获取已使用次数失败，请重试")
            }
        }
    }

}
