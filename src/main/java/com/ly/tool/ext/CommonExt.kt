package com.ly.tool.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast

/**
 * Applies block to the receiver only when condition holds; returns the receiver either way.
 */
inline fun <T> T.applyIf(condition: Boolean, block: T.() -> Unit): T {
    if (condition) block()
    return this
}

/**
 * Opens activity T; from a context that is not an Activity it goes into a new task.
 */
inline fun <reified T : Activity> Context.startActivity() {
    // Android refuses to start an activity from a non-Activity context without
    // FLAG_ACTIVITY_NEW_TASK.
    startActivity(Intent(this, T::class.java).applyIf(this !is Activity) {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    })
}

fun Context.toast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

/**
 * Both toast functions compile to toast(Context, String) on the JVM, so this one is renamed
 * toastTo to avoid the clash.
 */
@JvmName("toastTo")
fun toast(context: Context, msg: String) {
    context.toast(msg)
}
