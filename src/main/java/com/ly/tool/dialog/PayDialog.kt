/*
 * Shows a full-width payment prompt that touching outside cannot close. The caller sets a callback
 * with setListener before showing it. onCreate builds the layout and wires both buttons, and
 * onClick routes taps: pay runs the callback, then closes; close only closes.
 */
package com.ly.tool.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.ly.tool.R
import com.ly.tool.databinding.DialogPayBinding

/**
 * 支付弹窗
 */
class PayDialog(context: Context) : Dialog(context, R.style.dialog_translation), View.OnClickListener {

    // 支付回调
    private var callback: OnPayCallback? = null

    /**
     * Returns the dialog itself so setListener and show can be chained. With no listener set, the
     * pay button only dismisses.
     */
    fun setListener(callback: OnPayCallback) : PayDialog{
        this.callback=callback
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        val binding = DialogPayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            window?.attributes = this
        }
        // 添加点击事件监听器
        binding.close.setOnClickListener(this@PayDialog)
        binding.ivPay.setOnClickListener(this@PayDialog)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivPay -> {     //支付
                callback?.onPay()
                dismiss()
            }
            R.id.close -> { //关闭页面
                dismiss()
            }

        }
    }

    /**
     * 支付回调
     */
    interface OnPayCallback {
        fun onPay()
    }
}
