package com.ly.tool.ext

import android.content.Context
import com.ly.tool.dialog.NotLoginTip
import com.ly.tool.util.CacheUtils

/**
 * Runs onLogin at once when a user is logged in. Otherwise the not-logged-in tip is shown: its
 * login button opens the login screen (onLogin is not run then; screens that must go on after the
 * login listen for LoginSucceedEvent), its cancel button runs onCancel.
 */
@JvmName("ensureLoginFor")
fun ensureLogin(context: Context, onLogin: () -> Unit, onCancel: () -> Unit) {
    // Logged in means a non-empty cached token.
    if (CacheUtils.isLogin()) {
        onLogin()
    } else {
        NotLoginTip.getInstance().show(context, {}, onCancel)
    }
}

/**
 * This extension and ensureLoginFor would share one JVM signature, hence the rename above.
 */
fun Context.ensureLogin(onLogin: () -> Unit, onCancel: () -> Unit = {}) {
    ensureLogin(this, onLogin, onCancel)
}
