/*
 * Keeps one process-wide instance, created lazily, that tracks the current tip in dialog. Each
 * show call dismisses any tip still showing and builds and records a new one. A tip's dismiss
 * listener clears the field only while it still points at that tip, so a late dismiss of a
 * replaced tip keeps the newer one.
 */
package com.ly.tool.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import com.ly.tool.activity.LoginActivity

/**
 * "未登录" tip. Its login button opens LoginActivity and then calls onLogin; its cancel button
 * calls onCancel. One tip at a time: showing it again replaces the one still open.
 */
class NotLoginTip private constructor() {

    private var dialog: Dialog? = null

    fun show(context: Context, onLogin: () -> Unit, onCancel: () -> Unit) {
        dialog?.let {
            if (it.isShowing) {
                // A failed dismiss is only logged, so the new tip is still built.
                try {
                    it.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        val tip = DialogTextViewBuilder.Builder(context, "温馨提示", "您还未登录，请先登录后再使用该功能", "去登录")
            .twoButton("取消")
            .listener(object : DialogTextViewBuilder.ListenerRealize() {
                override fun oneClick() {
                    val intent = Intent(context, LoginActivity::class.java)
                    // A non-Activity context has no task to start into, so the login screen needs
                    // a new task.
                    if (context !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                    onLogin()
                }

                override fun twoClick() {
                    onCancel()
                }
            })
            .build(false)
        tip.setOnDismissListener { if (dialog === tip) dialog = null }
        dialog = tip
    }

    companion object {
        private val single by lazy { NotLoginTip() }

        @JvmStatic
        fun getInstance(): NotLoginTip = single
    }
}
