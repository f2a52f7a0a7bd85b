/*
 * Collects complaint text and a phone or other contact, validates both, then acts out a
 * submission. After a 1.2 second delay it clears both fields, shows a thank-you toast and closes.
 * A watcher mirrors the content length into tvNum.
 */
package com.taldavio.gaojing.activity

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import com.taldavio.gaojing.base.BaseAdActivity
import com.taldavio.gaojing.databinding.ActivityReportFeedbackBinding
import com.jaeger.library.StatusBarUtil
import com.ly.tool.ext.toast

/**
 * 反馈
 */
class ReportFeedbackActivity : BaseAdActivity<ActivityReportFeedbackBinding>() {
    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.constraintlayout)
        StatusBarUtil.setDarkMode(this)
        setTitleCenter("举报投诉")
        // The clear button empties only the content field and leaves the phone field as it is.
        binding.llClear.setOnClickListener { binding.etContent.setText("") }

        binding.llSubmit.setOnClickListener {
            val trim = binding.etContent.text.toString().trim()
            if (trim == "") {
                toast(this, "请输入你要举报的内容")
            } else if (binding.etPhone.text.toString().length == 0) {
                toast(this, "请输入电话，微信或QQ")
            } else {
                showProgress()
                // Simulated submission: no request is sent, only a short delay
                Handler().postDelayed(Runnable {
                    hideProgress()
                    binding.etContent.setText("")
                    binding.etPhone.setText("")
                    toast(this, "已提交，感谢您的支持，我们会做的更好。")
                    finish()
                }, 1200)
            }
        }

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Shows only the bare count, for example "12", with no maximum attached.
                binding.tvNum.text = s.length.toString()
            }
        })
    }

    override fun createObserver() {

    }


}
