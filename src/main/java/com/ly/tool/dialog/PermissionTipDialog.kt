package com.ly.tool.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.ly.tool.R

/**
 * Explains at the top of the screen what a permission is used for while the system permission
 * prompt is open; it has no buttons and is dismissed by the caller.
 */
class PermissionTipDialog(context: Context, private val title: String, private val text: String) :
    Dialog(context, R.style.dialog_translation) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_text_view)
        // Empty button text and no-op callbacks, because the button row is hidden right after.
        fillTextDialog(this, title, text, "", null, {}, {})
        findViewById<View>(R.id.llDialogButtons)!!.visibility = View.GONE
        window?.setGravity(Gravity.TOP)
        // Back press and outside touches do not close it; only the caller's dismiss does.
        setCancelable(false)
    }
}
