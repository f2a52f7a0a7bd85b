package com.ly.tool.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.ly.tool.R
import com.ly.tool.util.ToastUtils

/**
 * Asks for the account password (account deletion). Confirming with a password hands it and this
 * dialog to the listener and leaves the dialog open, so the caller dismisses it on success; an
 * empty field only shows a message.
 */
class DialogInputPassword(context: Context) : Dialog(context, R.style.dialog_translation) {

    private var listener: ((password: String, dialog: DialogInputPassword) -> Unit)? = null

    fun setListener(listener: (password: String, dialog: DialogInputPassword) -> Unit): DialogInputPassword {
        this.listener = listener
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_input_password)
        // Only the buttons or the back key close it.
        setCanceledOnTouchOutside(false)
        // Writing the attributes back makes the window apply the full width.
        window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            window?.attributes = this
        }
        // The !! throws when dialog_input_password lacks any of these IDs.
        val etPassword = findViewById<EditText>(R.id.etDialogPassword)!!
        findViewById<TextView>(R.id.tvDialogTwo)!!.setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tvDialogOne)!!.setOnClickListener {
            // Not trimmed; a password of spaces counts as entered.
            val password = etPassword.text.toString()
            if (password.isEmpty()) {
                ToastUtils.show("请输入密码")
            } else {
                // The dialog stays open. The listener gets it so it can dismiss it once the
                // request succeeds.
                listener?.invoke(password, this)
            }
        }
    }
}
