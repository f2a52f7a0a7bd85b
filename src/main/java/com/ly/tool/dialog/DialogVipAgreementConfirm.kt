/*
 * Shows a membership agreement dialog before payment, reusing the shared text-dialog layout
 * through fillTextDialog. content builds the message with a tappable link to protocol type 3 and,
 * when a product is given, a line with its features and price. Confirm dismisses the dialog and
 * then calls the listener set by setOnConfirmClickListener; cancel only dismisses.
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
import com.ly.tool.adapter.ProductAdapter
import com.ly.tool.net.common.vo.ProductVO

/**
 * Asks the user to accept the membership agreement (type 3) before paying for [product];
 * "同意并开通" calls the confirm listener.
 */
class DialogVipAgreementConfirm(context: Context, private val product: ProductVO?) :
    Dialog(context, R.style.dialog_translation) {

    private var onConfirm: (() -> Unit)? = null

    fun setOnConfirmClickListener(listener: () -> Unit): DialogVipAgreementConfirm {
        onConfirm = listener
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_text_view)
        // Outside taps do nothing; the back key still closes the dialog without calling onConfirm,
        // since cancelable keeps its default.
        setCanceledOnTouchOutside(false)
        fillTextDialog(this, "开通会员", content(), "同意并开通", "取消", {
            dismiss()
            onConfirm?.invoke()
        }, {
            dismiss()
        })
    }

    private fun content(): CharSequence {
        val ssb = SpannableStringBuilder("开通会员前请阅读并同意")
        // The link span starts at the current length, so it covers exactly the appended 《会员服务协议》
        // whatever the prefix is.
        val start = ssb.length
        ssb.append("《会员服务协议》")
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ProtocolActivity.startIntent(context, 3)
            }
        }, start, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(ForegroundColorSpan(Color.parseColor("#007CF8")), start, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // With a null product the message ends at the link. Otherwise line breaks in the feature
        // text become 、, and the price goes through stripTrailingZeros then toPlainString, so
        // 19.90 reads 19.9 and 30.00 reads 30 rather than 3E+1.
        product?.let {
            ssb.append("\n所选套餐：")
                .append(ProductAdapter.getProductFeatureStr(it).replace("\n", "、"))
                .append("，").append(it.price.stripTrailingZeros().toPlainString()).append("元")
        }
        return ssb
    }
}
