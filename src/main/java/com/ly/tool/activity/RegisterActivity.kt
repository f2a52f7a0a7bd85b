/*
 * Collects a username, password and confirmation, checks them on the device, and asks
 * LoginViewModel to register only when every check passes. The register result is turned straight
 * into a login with the same field values. A successful login posts LoginSucceedEvent, sets
 * RESULT_OK and closes the screen. The agreement checkbox text carries two clickable spans that
 * open ProtocolActivity, and the box must be ticked before registration is sent.
 */
package com.ly.tool.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.viewModels
import com.jaeger.library.StatusBarUtil
import com.ly.tool.base.BaseActivity
import com.ly.tool.bean.LoginSucceedEvent
import com.ly.tool.databinding.ActivityRegisterBinding
import com.ly.tool.util.ToastUtils
import com.ly.tool.viewmodel.LoginViewModel
import java.util.regex.Pattern
import org.greenrobot.eventbus.EventBus

class RegisterActivity : BaseActivity<ActivityRegisterBinding>() {
    private val viewModel: LoginViewModel by viewModels()

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.constraintlayout)
        StatusBarUtil.setDarkMode(this)

        initProtocol()

        binding.tvRegister.setOnClickListener { register() }

        binding.tvLogin.setOnClickListener { finish() }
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
        // Offsets index the fixed text. Characters 6 to 11 are 《用户协议》 including its brackets, 12
        // is 和, and 13 to the end is 《隐私政策》, so changing the text means moving these numbers.
        ssb.setSpan(userProtocol, 6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(privacyProtocol, 13, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.cbProtocol.text = ssb
        ssb.setSpan(
            ForegroundColorSpan(Color.parseColor("#007CF8")),
            6,
            12,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.setSpan(
            ForegroundColorSpan(Color.parseColor("#007CF8")),
            13,
            ssb.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod the TextView does not pass taps on to ClickableSpan.onClick,
        // so neither link would open.
        binding.cbProtocol.movementMethod = LinkMovementMethod.getInstance()
        binding.cbProtocol.text = ssb
    }

    /**
     * Checks run in a fixed order and only the first failure is shown: username length 3–11,
     * password length 6–16, no listed special character, matching confirmation, then the ticked
     * box. For example, username "ab" shows only the username message, whatever the password.
     */
    private fun register() {
        val username = binding.etUsername.text.toString()
        val password = binding.etPassword.text.toString()
        val confirmPassword = binding.etConfirmPassword.text.toString()

        // 用户名3-11位
        if (username.length >= 3 && username.length <= 11) {
            // 密码6-16位
            if (password.length >= 6 && password.length <= 16) {
                // 密码不能包含特殊符号
                if (hasSpecialCharacter(password)) {
                    ToastUtils.show("密码只能输入字母和数字")
                } else if (password != confirmPassword) {
                    ToastUtils.show("两次输入的密码不一致")
                } else if (!binding.cbProtocol.isChecked) {
                    ToastUtils.show("请先勾选同意用户协议和隐私政策")
                } else {
                    viewModel.register(username, password)
                }
            } else {
                ToastUtils.show("请输入6-16位的密码")
            }
        } else {
            ToastUtils.show("请输入3-11位的用户名")
        }
    }

    /**
     * find() matches anywhere in the string, so one listed character, as in "abc!12", rejects the
     * password. Characters outside the class, such as a space or underscore, are not caught here.
     */
    private fun hasSpecialCharacter(str: String): Boolean {
        val pattern = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]"
        return Pattern.compile(pattern).matcher(str).find()
    }

    override fun createObserver() {
        useRequest(viewModel)

        // Whatever the register response, the fields are read again at this moment and passed to
        // login with false as the third argument.
        viewModel.registerLiveData.observe(this) { response ->
            val username = binding.etUsername.text.toString()
            val password = binding.etPassword.text.toString()
            viewModel.login(username, password, false)
        }

        // Only a successful login ends the flow; otherwise the screen stays open.
        viewModel.loginLiveData.observe(this) { response ->
            if (response.success()) {
                ToastUtils.show("注册并登录成功！")

                EventBus.getDefault().post(LoginSucceedEvent())

                setResult(Activity.RESULT_OK, intent)

                finish()
            }
        }
    }

}
