/*
 * Registers with a phone number, an SMS code and a password, then logs in with that phone number
 * and password. Tapping the code button checks the number's length and asks the view model to send
 * a code. The send result starts a 60-second countdown that locks the button. Checks in register()
 * gate registerBySmsCode, whose result triggers login. A successful login, or any registerAndLogin
 * result, posts LoginSucceedEvent, sets RESULT_OK and finishes, and onDestroy cancels the
 * countdown.
 */
package com.ly.tool.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.viewModels
import com.jaeger.library.StatusBarUtil
import com.ly.tool.base.BaseActivity
import com.ly.tool.bean.LoginSucceedEvent
import com.ly.tool.databinding.ActivityRegisterSmsCodeBinding
import com.ly.tool.ext.toast
import com.ly.tool.util.ToastUtils
import com.ly.tool.viewmodel.LoginViewModel
import java.util.regex.Pattern
import org.greenrobot.eventbus.EventBus

class RegisterSmsCodeActivity : BaseActivity<ActivityRegisterSmsCodeBinding>() {
    private val viewModel: LoginViewModel by viewModels()

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.constraintlayout)
        StatusBarUtil.setDarkMode(this)

        initProtocol()

        binding.tvRegister.setOnClickListener { register() }

        binding.tvLogin.setOnClickListener { finish() }

        binding.tvSmsCode.setOnClickListener {
            val phone = binding.etUsername.text.toString()
            // Only the length is checked, so any 11 characters pass, such as "12345678901", while
            // 10 or 12 characters show the error.
            if(TextUtils.isEmpty(phone) || phone.length != 11) {
                toast("请输入正确的手机号码")
            } else {
                viewModel.sendSmsCode(phone)
            }
        }
    }

    private fun initProtocol() {
        val ssb = SpannableStringBuilder()
        ssb.append("已阅读并同意《用户协议》和《隐私政策》")
        val userProtocol: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ProtocolActivity.startIntent(context, 1)
            }
        }
        val privacyProtocol: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ProtocolActivity.startIntent(context, 2)
            }
        }
        // Same offsets as the fixed text: 6 to 11 is 《用户协议》 and 13 to the end is 《隐私政策》; changing
        // the text means moving these numbers.
        ssb.setSpan(userProtocol, 6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(privacyProtocol, 13, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.cbProtocol.text = ssb
        ssb.setSpan(
            ForegroundColorSpan(Color.parseColor("#1F1F1F")),
            6,
            12,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.setSpan(
            ForegroundColorSpan(Color.parseColor("#1F1F1F")),
            13,
            ssb.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod, taps never reach the ClickableSpan handlers.
        binding.cbProtocol.movementMethod = LinkMovementMethod.getInstance()
        binding.cbProtocol.text = ssb
    }

    /**
     * Phone length and a non-empty code are checked first, with early returns, before the nested
     * password, confirmation and checkbox checks. Only the first failing check shows a message,
     * and the request is sent only when all pass.
     */
    private fun register() {
        val username = binding.etUsername.text.toString()
        val password = binding.etPassword.text.toString()
        val verificationCode = binding.etSmsCode.text.toString()
        val confirmPassword = binding.etConfirmPassword.text.toString()

        if(username.length != 11) {
            ToastUtils.show("请输入手机号")
            return
        }

        if(TextUtils.isEmpty(verificationCode)) {
            ToastUtils.show("请输入验证码")
            return
        }

        if (password.length >= 6 && password.length <= 16) {
            // 密码不能包含特殊符号
            if (hasSpecialCharacter(password)) {
                ToastUtils.show("密码只能输入字母和数字")
            } else if (password != confirmPassword) {
                ToastUtils.show("两次输入的密码不一致")
            } else if (!binding.cbProtocol.isChecked) {
                ToastUtils.show("请先勾选同意用户协议和隐私政策")
            } else {
                // The phone number is passed both as the username and as the third argument.
                viewModel.registerBySmsCode(username, password, username, verificationCode)
            }
        } else {
            ToastUtils.show("请输入6-16位的密码")
        }
    }

    /**
     * One listed character anywhere rejects the password, as with "abc!12"; characters outside the
     * class, such as a space, pass.
     */
    private fun hasSpecialCharacter(str: String): Boolean {
        val pattern = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]"
        return Pattern.compile(pattern).matcher(str).find()
    }

    override fun createObserver() {
        useRequest(viewModel)

        // No success check here: any value on this LiveData completes the flow.
        viewModel.registerAndLoginLiveData.observe(this) { response ->
            ToastUtils.show("注册并登录成功！")

            EventBus.getDefault().post(LoginSucceedEvent())

            setResult(Activity.RESULT_OK, intent)

            finish()
        }

        // The countdown starts when the send result arrives, not when the button is tapped.
        viewModel.sendSmsCodeLiveData.observe(this) { response ->
            countDownTimer.start()
            toast("验证码已发送")
        }

        // Whatever the response, the fields are read again now and sent to login with false as the
        // third argument.
        viewModel.registerBySmsCodeLiveData.observe(this) { response ->
            val username = binding.etUsername.text.toString()
            val password = binding.etPassword.text.toString()
            viewModel.login(username, password, false)
        }

        // Only a successful login finishes; on failure the screen stays open.
        viewModel.loginLiveData.observe(this) { response ->
            if (response.success()) {
                ToastUtils.show("注册并登录成功！")

                EventBus.getDefault().post(LoginSucceedEvent())

                setResult(Activity.RESULT_OK, intent)

                finish()
            }
        }
    }

    /**
     * Runs for 60000 ms, calling onTick about every 1000 ms.
     */
    private val countDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 59400 ms left shows "59S".
            val sec = millisUntilFinished / 1000
            binding.tvSmsCode.text = "${sec}S 后重新获取"
            binding.tvSmsCode.setTextColor(Color.parseColor("#1B1C1F"))
            // Stops the button from requesting another code while counting. onFinish restores the
            // text, colour and clickability.
            binding.tvSmsCode.setClickable(false)
        }

        override fun onFinish() {
            binding.tvSmsCode.text = "获取验证码"
            binding.tvSmsCode.setTextColor(Color.parseColor("#007CF8"))
            binding.tvSmsCode.setClickable(true)
        }
    }

    /**
     * Cancelling first stops pending ticks from writing to the views of a destroyed activity.
     */
    override fun onDestroy() {
        countDownTimer.cancel()
        super.onDestroy()
    }
}
