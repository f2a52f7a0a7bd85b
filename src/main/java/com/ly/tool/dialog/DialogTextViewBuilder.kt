package com.ly.tool.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ly.tool.R

/**
 * 文字提示弹窗：标题、内容和一个或两个按钮，由 [Builder] 配置，build 时显示。
 */
class DialogTextViewBuilder private constructor(private val builder: Builder) :
    Dialog(builder.context, R.style.dialog_translation) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_text_view)
        // Each button dismisses before calling the listener, so a screen or dialog the listener
        // opens appears with this one closed.
        fillTextDialog(this, builder.title, builder.content, builder.button, builder.twoButton, {
            dismiss()
            builder.listener?.oneClick()
        }, {
            dismiss()
            builder.listener?.twoClick()
        })
    }

    class Builder(
        val context: Context,
        val title: String,
        val content: CharSequence,
        val button: String
    ) {
        /**
         * Null means a single button.
         */
        var twoButton: String? = null
        /**
         * Stays false unless isCancelable() is called, so the back key cannot dismiss the dialog
         * without a choice.
         */
        var cancelable = false
        var listener: DialogOnClickListener? = null

        /** Adds a second button (e.g. "取消") left of the first one. */
        fun twoButton(text: String): Builder {
            twoButton = text
            return this
        }

        /** Lets the back key close the dialog (calling neither button); otherwise a button must be chosen. */
        fun isCancelable(): Builder {
            cancelable = true
            return this
        }

        fun listener(listener: DialogOnClickListener): Builder {
            this.listener = listener
            return this
        }

        /** Creates and shows the dialog. */
        fun build(canceledOnTouchOutside: Boolean): DialogTextViewBuilder {
            val dialog = DialogTextViewBuilder(this)
            // Must come before the next call. setCanceledOnTouchOutside(true) turns cancelable on,
            // while setCancelable(false) afterwards would stop taps outside from closing the
            // dialog.
            dialog.setCancelable(cancelable)
            // true here also makes the dialog cancelable.
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
            // show() runs onCreate, which reads this builder. Builder changes made after build()
            // no longer take effect.
            dialog.show()
            return dialog
        }
    }

    interface DialogOnClickListener {
        fun oneClick()
        fun twoClick()
    }

    /** Both clicks do nothing unless overridden. */
    open class ListenerRealize : DialogOnClickListener {
        override fun oneClick() {}
        override fun twoClick() {}
    }
}

/**
 * Fills R.layout.dialog_text_view, shared by the text dialogs of this package: the second button
 * and its divider show only when [two] is given.
 */
internal fun fillTextDialog(
    dialog: Dialog, title: String, content: CharSequence, one: String, two: String?,
    onOne: () -> Unit, onTwo: () -> Unit
) {
    // Writing the attributes back makes the window apply the full width.
    dialog.window?.attributes?.apply {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = this
    }
    dialog.findViewById<TextView>(R.id.tvDialogTitle)!!.text = title
    dialog.findViewById<TextView>(R.id.tvDialogContent)!!.apply {
        text = content
        // Lets ClickableSpans in the content (agreement links) receive taps.
        movementMethod = LinkMovementMethod.getInstance()
    }
    dialog.findViewById<TextView>(R.id.tvDialogOne)!!.apply {
        text = one
        // onOne and onTwo carry the dialog's own dismiss-then-notify handling.
        setOnClickListener { onOne() }
    }
    if (two != null) {
        dialog.findViewById<View>(R.id.vDialogLine)!!.visibility = View.VISIBLE
        dialog.findViewById<TextView>(R.id.tvDialogTwo)!!.apply {
            visibility = View.VISIBLE
            text = two
            setOnClickListener { onTwo() }
        }
    }
}
