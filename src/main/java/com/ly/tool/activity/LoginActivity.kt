package com.ly.tool.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.jaeger.library.StatusBarUtil
import com.ly.tool.base.BaseActivity
import com.ly.tool.bean.LoginSucceedEvent
import com.ly.tool.databinding.ActivityLoginBinding
import com.ly.tool.dialog.DialogTextViewBuilder
import com.ly.tool.util.ToastUtils
import com.ly.tool.viewmodel.LoginViewModel
import org.greenrobot.eventbus.EventBus

/**
 * 登录：用户名和密码登录，可去注册（账号或手机号）和重置密码。
 */
class LoginActivity : BaseActivity<ActivityLoginBinding>() {
    private val viewModel: LoginViewModel by viewModels()

    /**
     * A registration screen that returns RESULT_OK has already logged in and posted
     * LoginSucceedEvent, so this screen closes with the same result.
     */
    private val registerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // Returns RESULT_OK to the screen that opened login, handing back the intent it
                // was started with.
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.constraintlayout)
        StatusBarUtil.setDarkMode(this)

        initProtocol()

        binding.tvLogin.setOnClickListener { login() }

        binding.tvRegister.setOnClickListener { chooseRegister() }

        binding.tvRePassword.setOnClickListener {
            startActivity(Intent(this, ResetPasswordsActivity::class.java))
        }
    }

    /**
     * Same text and span offsets as the register screens: 6-12 is 《用户协议》 (type 1) and 13 to
     * the end is 《隐私政策》 (type 2).
     */
    private fun initProtocol() {
        // Span ends are exclusive. "已阅读并同意" is 6 characters, so 《用户协议》 is 6..12, "和" at 12 stays
        // plain, and 《隐私政策》 runs 13..19. Any change to this text must move these offsets with it.
        val ssb = SpannableStringBuilder()
        ssb.append("已阅读并同意《用户协议》和《隐私政策》")
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ProtocolActivity.startIntent(context, 1)
            }
        }, 6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ProtocolActivity.startIntent(context, 2)
            }
        }, 13, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(ForegroundColorSpan(Color.parseColor("#007CF8")), 6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(ForegroundColorSpan(Color.parseColor("#007CF8")), 13, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the ClickableSpans never receive taps.
        binding.cbProtocol.movementMethod = LinkMovementMethod.getInstance()
        binding.cbProtocol.text = ssb
    }

    /** Registration by user name (RegisterActivity) or by phone and SMS code (RegisterSmsCodeActivity). */
    private fun chooseRegister() {
        DialogTextViewBuilder.Builder(context, "注册账号", "请选择注册方式", "手机号注册")
            .twoButton("账号注册")
            .isCancelable()
            .listener(object : DialogTextViewBuilder.ListenerRealize() {
                override fun oneClick() {
                    registerLauncher.launch(Intent(context, RegisterSmsCodeActivity::class.java))
                }

                override fun twoClick() {
                    registerLauncher.launch(Intent(context, RegisterActivity::class.java))
                }
            })
            .build(true)
    }

    /**
     * Checks stop at the first failure: user name, password, then the agreement checkbox.
     */
    private fun login() {
        // Only the user name is trimmed; spaces in the password are sent as typed.
        val username = binding.etUsername.text.toString().trim()
        val password = binding.etPassword.text.toString()
        when {
            username.isEmpty() -> ToastUtils.show("请输入用户名")
            password.isEmpty() -> ToastUtils.show("请输入密码")
            !binding.cbProtocol.isChecked -> ToastUtils.show("请先勾选同意用户协议和隐私政策")
            else -> viewModel.login(username, password)
        }
    }

    override fun createObserver() {
        // Registered first so the progress dialog and failure messages for the login request are
        // handled.
        useRequest(viewModel)

        // On success the view model has stored the login data and the user name and password
        // that the welcome screen's auto-login reads. A failure (e.g. a wrong password) is shown
        // by useRequest and the screen stays open.
        viewModel.loginLiveData.observe(this) { response ->
            if (response.success()) {
                ToastUtils.show("登录成功")
                // The event reaches every subscriber. The result below reaches only the screen
                // that started this one for a result.
                EventBus.getDefault().post(LoginSucceedEvent())
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }
}
