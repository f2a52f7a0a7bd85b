/*
 * Builds a consent dialog whose text has two tappable, colored agreement names. Each button first
 * dismisses the dialog and then calls the listener. The listener field is read only when a button
 * is tapped, so setListener must be called before then.
 */
package com.ly.tool.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ly.tool.R
import com.ly.tool.activity.ProtocolActivity
import com.ly.tool.util.PublicUtil

/**
 * First-run consent to the user agreement and privacy policy. It cannot be dismissed without a
 * choice: "同意" calls onConsent, "不同意" calls onReject.
 */
class FirstProtocolDialog(context: Context) : Dialog(context, R.style.dialog_translation) {

    private var listener: ProtocolClickListener? = null

    /**
     * Returns this, so it can be chained onto the constructor before show().
     */
    fun setListener(listener: ProtocolClickListener): FirstProtocolDialog {
        this.listener = listener
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_text_view)
        setCancelable(false)
        fillTextDialog(this, "用户协议和隐私政策", content(), "同意", "不同意", {
            dismiss()
            listener?.onConsent()
        }, {
            dismiss()
            listener?.onReject()
        })
    }

    /** The two agreement names in the text open their pages (types 1 and 2). */
    private fun content(): CharSequence {
        val ssb = SpannableStringBuilder()
        ssb.append("欢迎使用").append(PublicUtil.getAppName()).append("！请您在使用前仔细阅读")
        link(ssb, "《用户协议》", 1)
        ssb.append("和")
        link(ssb, "《隐私政策》", 2)
        ssb.append("。为提供车票查询等服务，我们会在您同意后收集必要的设备信息，在您授权后使用位置信息。点击“同意”即表示您已阅读并同意上述协议。")
        return ssb
    }

    private fun link(ssb: SpannableStringBuilder, name: String, type: Int) {
        // The span covers only the name just appended: a 6-character name appended at length 20
        // spans 20 to 26.
        val start = ssb.length
        ssb.append(name)
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Uses the dialog's context; type picks which agreement page opens.
                ProtocolActivity.startIntent(context, type)
            }
        }, start, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // EXCLUSIVE_EXCLUSIVE keeps text appended right after the name, such as "和", out of the
        // link and its color.
        ssb.setSpan(ForegroundColorSpan(Color.parseColor("#007CF8")), start, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    interface ProtocolClickListener {
        fun onConsent()
        fun onReject()
    }
}
