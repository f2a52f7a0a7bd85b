/*
 * Centered, full-width dialog for entering a name. Callers chain setContent and setListener, then
 * show it. On confirm, non-empty text goes to the callback and the dialog closes.
 */
package com.taldavio.gaojing.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.taldavio.gaojing.R
import com.taldavio.gaojing.databinding.DialogRenameBinding
import com.ly.tool.util.ScreenUtils
import com.ly.tool.util.ToastUtils

open class DialogRename(context: Context) : Dialog(context, R.style.dialog_translation) {
    /**
     * Inflated at construction rather than in onCreate, so setContent can fill the field before
     * the dialog is shown.
     */
    val binding = DialogRenameBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        setContentView(binding.root)
        val window = window
        window?.setGravity(Gravity.CENTER)
        // Forces the window to the full screen width with wrap-content height. The attributes are
        // reassigned so the change takes effect.
        window?.attributes?.run {
            width = ScreenUtils.getScreenWidth(context)
            height = WindowManager.LayoutParams.WRAP_CONTENT
            window!!.attributes = this
        }

        binding.run {
            tvConfirm.setOnClickListener {
                val name = binding.edittext.text.toString()
                // Empty input only shows a toast asking for a name. The dialog stays open.
                if (name.isEmpty()) {
                    ToastUtils.show("请输入名称")
                } else {
                    // The callback is optional; without a listener, confirm just dismisses.
                    callback?.onConfirm(name)
                    dismiss()
                }
            }

            ivClose.setOnClickListener {
                dismiss()
            }
        }
    }

    fun setContent(content: String): DialogRename {
        binding.edittext.setText(content)
        return this
    }

    private var callback: OnCallback? = null
    fun setListener(callback: OnCallback): DialogRename {
        this.callback = callback
        return this
    }

    interface OnCallback {
        fun onConfirm(name: String)
    }
}
