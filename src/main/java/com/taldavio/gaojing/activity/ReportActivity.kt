/*
 * Shows a report/feedback form whose two tabs only change the hint and highlight, then submits the
 * contact and content text to the server. Tapping submit goes through ensureLogin, checks that
 * both trimmed fields are non-empty, and then runs addFeedback in lifecycleScope between
 * showProgress and hideProgress. On success it clears the fields, shows a toast and closes the
 * screen. On failure it shows the response message and keeps the input. A text watcher keeps a
 * character counter in step with the content field.
 */
package com.taldavio.gaojing.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import com.taldavio.gaojing.R
import com.taldavio.gaojing.base.BaseAdActivity
import com.taldavio.gaojing.databinding.ActivityReportBinding
import com.jaeger.library.StatusBarUtil
import com.ly.tool.ext.ensureLogin
import com.ly.tool.ext.toast
import com.ly.tool.net.ApiResponse
import com.ly.tool.net.HttpUtils
import com.ly.tool.net.common.ServiceApiKotlin
import com.ly.tool.net.common.dto.AddFeedbackDto
import kotlinx.coroutines.launch

class ReportActivity : BaseAdActivity<ActivityReportBinding>() {
    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.constraintlayout)
        StatusBarUtil.setDarkMode(this)
        setTitle("举报投诉")
        // The tab indexes 0 and 1 only restyle the form through setMenu; the chosen index is not
        // stored or passed to addFeedback.
        binding.menu1.setOnClickListener { setMenu(0) }
        binding.menu2.setOnClickListener { setMenu(1) }
        binding.tvSubmit.setOnClickListener {
            //判断是否登录
            ensureLogin({
                // Both inputs are trimmed, so whitespace-only text counts as empty; content is
                // checked before contact, so only the first missing field is reported.
                val content = binding.etContent.text.toString().trim()
                val telNumber = binding.etContactInformation.text.toString().trim()
                if (content == "") {
                    toast(this@ReportActivity, "请输入你的内容")
                } else if (telNumber == "") {
                    toast(this@ReportActivity, "请留下任意一个联系方式")
                } else {
                    // The request runs in lifecycleScope, so it belongs to this activity's
                    // lifecycle, and each branch hides the progress indicator it showed.
                    lifecycleScope.launch {
                        showProgress()
                        // Contact goes first because addFeedback takes information before content.
                        val response = addFeedback(
                            telNumber,
                            content
                        )
                        if (response.success()) {
                            hideProgress()
                            binding.etContent.setText("")
                            binding.etContactInformation.setText("")
                            toast(this@ReportActivity, "已提交")
                            finish()
                        } else {
                            hideProgress()
                            toast(this@ReportActivity, response.message)
                        }
                    }

                }

            })
        }
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // The counter is the current length followed by "/200", so 57 characters shows
                // "57/200"; this watcher displays the count but enforces no limit itself.
                binding.tvInputNumber.text = editable.length.toString() + "/200"
            }

            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * The selected tab gets white text and the oval_report_select1 background, and the other tab
     * gets the muted color and oval_report_select. Position 0 switches the hint to the report
     * prompt, and any other value switches it to the feedback prompt.
     */
    private fun setMenu(selectPosition: Int) {
        binding.etContent.hint =
            if (selectPosition == 0) "请输入你要举报的内容" else "请输入你要反馈的内容"
        binding.tvMenu1.setTextColor(
            Color.parseColor(
                if (selectPosition == 0) "#FFFFFF" else "#9CB591"
            )
        )
        binding.tvMenu2.setTextColor(
            Color.parseColor(
                if (selectPosition == 1) "#FFFFFF" else "#9CB591"
            )
        )
        binding.menu1.setBackgroundResource(if (selectPosition == 0) R.drawable.oval_report_select1 else R.drawable.oval_report_select)
        binding.menu2.setBackgroundResource(if (selectPosition == 1) R.drawable.oval_report_select1 else R.drawable.oval_report_select)
    }

    override fun createObserver() {

    }


    /**
     * Gets the service from HttpUtils and sends an AddFeedbackDto built with the contact first and
     * the content second; no exception is caught here, so a failing call ends the caller's
     * coroutine.
     */
    suspend fun addFeedback(information:String,content:String):ApiResponse{
        val api = HttpUtils.getService(ServiceApiKotlin::class.java)
        val addFeedbackDto = AddFeedbackDto(information, content)
        return api.addFeedback(addFeedbackDto)
    }

}
