/*
 * Collects feedback text and a contact entry and checks both on submit. After 1200 ms of progress
 * display, the delayed block clears both fields, shows a thank-you toast and closes the screen. A
 * live counter shows the content length as the user types.
 */
package com.taldavio.gaojing.activity

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import com.taldavio.gaojing.base.BaseAdActivity
import com.taldavio.gaojing.databinding.ActivityFeedbackBinding
import com.jaeger.library.StatusBarUtil
import com.ly.tool.ext.toast

class FeedbackActivity : BaseAdActivity<ActivityFeedbackBinding>() {


    override fun createObserver() {

    }

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentForImageView(this,0,binding.constraintlayout)
        StatusBarUtil.setDarkMode(this)

        setTitleCenter("意见反馈")
        binding.llClear.setOnClickListener {
            binding.etContent.setText("")
        }
        binding.llSubmit.setOnClickListener {
            // The content is trimmed first, so whitespace-only input is rejected, while the
            // contact field is only checked for emptiness.
            if (binding. etContent.text.toString().trim()==""){
                toast ("请输你的反馈内容")
                return@setOnClickListener
            }
            if (binding.etPhone.text.toString().isEmpty()){
                toast ("请输入电话，微信或QQ")
                return@setOnClickListener
            }
            showProgress()
            Handler().postDelayed({
                hideProgress()
                binding.etContent.setText("")
                binding.etPhone.setText("")
                toast ("已提交，感谢您的支持，我们会做的更好。")
                finish()
            },1200)
        }

        binding.etContent.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // The count is the raw length, including spaces and line breaks. It updates after
                // every edit, and the clear button's reset to "" sets it to 0.
                binding.tvNum.text = (s.length).toString()
            }
        })
    }
}
