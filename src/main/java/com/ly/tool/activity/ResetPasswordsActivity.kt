/*
 * Resets a password: the confirm button reads the order number and two password fields, checks
 * them in a fixed order, and shows a toast and stops at the first failure. Only input that passes
 * every check reaches rePasswordRequest, which runs in a coroutine on the activity's lifecycle
 * scope.
 */
package com.ly.tool.activity

import android.app.Service
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.jaeger.library.StatusBarUtil
import com.ly.tool.base.BaseActivity
import com.ly.tool.databinding.ActivityResetPasswordsBinding
import com.ly.tool.ext.applyIf
import com.ly.tool.util.ToastUtils
import kotlinx.coroutines.launch
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * 重置密码
 */
class ResetPasswordsActivity:BaseActivity<ActivityResetPasswordsBinding>(){
    override fun createObserver() {
    }

    override fun init(savedInstanceState: Bundle?) {
        //修改沉浸状态
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.constraintlayout)
        //设置状态栏深色模式
        StatusBarUtil.setDarkMode(this)
        //跳转指引页
        binding.llRight.setOnClickListener {
            startActivity(
                Intent(this, NumberGuideActivity::class.java)
                    .applyIf(this is Service) { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
            )
        }
        //重置密码
        binding.tvConfirm.setOnClickListener {
            // All validation happens in rePassword, so this listener holds no checks of its own.
            rePassword()
        }
    }
    /**
     * 重置密码
     */
    private fun rePassword() {
        val orderNumber = binding.etOrderNumber.text.toString()
        val password = binding.etPassword.text.toString()
        val confirmPassword = binding.etConfirmPassword.text.toString()
        // An empty order number is rejected before any password rule is checked, so the user sees
        // this message first.
        if (orderNumber.isEmpty()){
            ToastUtils.show("请输入请输入商户单号")
            return
        }
        // The length is checked before the character and match checks; for example, "abc12" has
        // length 5 and fails here.
        if (password.length<6||password.length>16){
            ToastUtils.show("请输入6-16位的密码")
            return
        }else if (hasSpecialCharacter(password)){
            ToastUtils.show("密码只能输入字母和数字")
            return
        }else if (password!=confirmPassword){
            ToastUtils.show("两次输入的密码不一致")
            return
        }
        // lifecycleScope is cancelled when the activity is destroyed, so an unfinished request
        // stops with the screen.
        lifecycleScope.launch {
            rePasswordRequest(orderNumber,password,this@ResetPasswordsActivity)
        }
    }

    private fun hasSpecialCharacter(str: String): Boolean {
        // Any single character from this set, ASCII or full-width, counts as special.
        val regEx = "[`~!@#\$%^&*()+=|{}':;',\\[\\].<>?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]"
        val p = Pattern.compile(regEx)
        val m: Matcher = p.matcher(str)
        // find() returns true if a match occurs anywhere in the string, not only when the whole
        // string matches.
        return m.find() //是否包含特殊字符
    }



}
