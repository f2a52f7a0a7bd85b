/*
 * Drives the account screens under Robolectric against the backend server that StandIns starts.
 * AccountSteps sets up accounts directly over HTTP and fills and taps forms, while AccountJobsTest
 * walks login, both ways of registering, password reset and the reset guide. Each test first
 * checks the client-side refusals by feeding rows of field values through messages, which collects
 * one toast per row in order. It then triggers server calls and polls with waitFor until a toast
 * or a finishing activity shows the asynchronous result. CacheUtils keeps login state between
 * tests, so the @Before step clears it, and account names come from the nanosecond clock so each
 * run registers names not yet on the server.
 */
package com.taldavio.gaojing

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.EditText
import androidx.core.view.isVisible
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ly.tool.activity.LoginActivity
import com.ly.tool.activity.NumberGuideActivity
import com.ly.tool.activity.RegisterActivity
import com.ly.tool.activity.RegisterSmsCodeActivity
import com.ly.tool.activity.ResetPasswordsActivity
import com.ly.tool.util.CacheUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer
import java.net.HttpURLConnection
import java.net.URL
import com.taldavio.gaojing.AccountSteps.loginOn
import com.taldavio.gaojing.AccountSteps.messages
import com.taldavio.gaojing.AccountSteps.backend
import com.taldavio.gaojing.AccountSteps.eightDigits
import com.taldavio.gaojing.AccountSteps.newAccount
import com.taldavio.gaojing.AccountSteps.toastIs
import com.taldavio.gaojing.AccountSteps.uniqueName

/** Account steps a user or the backend takes, shared by the settings and account tests. */
object AccountSteps {
    /** Calls the backend stand-in's endpoint [path] over HTTP, as the app does; returns its answer. */
    fun backend(path: String, vararg body: Pair<String, Any>): JsonObject {
        // Joins the server's base URL, BackendServer.PREFIX and path by plain concatenation, so
        // each part must carry its own separators.
        val c = URL(StandIns.backend.url() + BackendServer.PREFIX + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        // The pairs become one JSON object through Gson; with a duplicate key, mapOf keeps the
        // later pair. The body has to be written before inputStream is read, because reading the
        // input sends the request.
        c.outputStream.use { it.write(Gson().toJson(mapOf(*body)).toByteArray()) }
        // HttpURLConnection throws from inputStream on an error HTTP status, so refusals must come
        // back as a JSON body with its own code (see loginCode below). A reply that is not a JSON
        // object fails at asJsonObject.
        return c.inputStream.reader().use { JsonParser.parseReader(it).asJsonObject }
    }

    /** Registers an account on the backend; with [paid] it also buys a month, and the order number is returned. */
    fun newAccount(name: String, password: String, paid: Boolean = false): String {
        // The reply is ignored, so registering a name that is already taken goes unnoticed here.
        backend("user/register", "userName" to name, "password" to password)
        // Unpaid accounts return an empty string, which callers do not use.
        if (!paid) return ""
        // Logging in is needed only for the token that the order call requires, read from
        // data.token.
        val token = backend("user/login", "userName" to name, "password" to password)["data"].asJsonObject["token"].asString
        val order = backend("order/confirm", "token" to token, "sku" to "TRAIN_TICKETS_MONTH", "payType" to "ALIPAY_APP", "price" to 12)
        // markPaid records a payment for this order number on the server, so that a later reset by
        // order number finds it; also returns the number unchanged.
        return order["data"].asJsonObject["orderNo"].asString.also { StandIns.backend.markPaid(it) }
    }

    /**
     * Gives "u" plus eight digits, nine characters in all, which is inside the register screen's
     * 3-11 length rule.
     */
    fun uniqueName() = "u" + eightDigits()

    /**
     * floorMod keeps the clock's last eight decimal digits non-negative, and padStart keeps
     * leading zeros, e.g. 1234567 becomes "01234567".
     */
    fun eightDigits() = Math.floorMod(System.nanoTime(), 100_000_000L).toString().padStart(8, '0')

    /** For each row of inputs: fills [fields], taps [button] and gives the toast that follows (null: none). */
    fun messages(button: View, fields: List<EditText>, vararg rows: List<String>): List<String?> = rows.map { row ->
        fields.zip(row).forEach { (field, text) -> field.setText(text) }
        // Resetting per row makes a row that shows no toast yield null instead of the previous
        // row's text. zip stops at the shorter list, so a short row fills only the leading fields
        // and leaves the rest as they were.
        ShadowToast.reset()
        // Only toasts shown during the click are caught here; server replies come later, so
        // callers follow with waitFor and toastIs.
        button.performClick()
        ShadowToast.getTextOfLatestToast()
    }

    /**
     * Ticks the protocol box itself, so this path skips the checkbox refusal and goes straight to
     * the server.
     */
    fun loginOn(login: LoginActivity, name: String, password: String) = login.binding.run {
        etUsername.setText(name)
        etPassword.setText(password)
        cbProtocol.isChecked = true
        tvLogin.performClick()
    }

    /**
     * Looks only at the latest toast, so a matching toast followed by another one no longer
     * counts.
     */
    fun toastIs(text: String) = ShadowToast.getTextOfLatestToast() == text
}

/** Login, register (both ways), password reset and its guide; then the password and user-name rules. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    // CacheUtils keeps the login in a static field that outlives a test's Application: start logged out.
    @Before
    fun startLoggedOut() {
        StandIns.start()
        CacheUtils.setLoginData(null)
    }

    @Test
    fun loginRefusesThenSucceeds() {
        // The account is created directly on the server, so the form is used only to log in.
        val name = uniqueName()
        newAccount(name, "abc123")
        val login = launch(LoginActivity::class.java).get()
        val b = login.binding
        // Each row stops at a different check, in order: empty name, empty password, then the
        // unticked box. The wrong password "abc124" never reaches the server because the box check
        // fails first.
        assertEquals(listOf("请输入用户名", "请输入密码", "请先勾选同意用户协议和隐私政策"),
            messages(b.tvLogin, listOf(b.etUsername, b.etPassword), listOf("", ""), listOf(name, ""), listOf(name, "abc124")))
        // withSetting swaps the base URL only for the block, so the later logins reach the running
        // server again.
        withSetting("ly.base.url", unreachableUrl()) { // a failed request: nothing listens on the port
            loginOn(login, name, "abc123")
            waitFor("the failed request") { toastIs("网络请求失败，请检查网络后重试") }
        }
        // A failed request must leave the screen open and nothing cached.
        assertFalse(login.isFinishing || CacheUtils.isLogin())
        loginOn(login, name, "abc124")
        waitFor("the server's refusal") { toastIs("用户名或密码错误") }
        assertFalse(login.isFinishing || CacheUtils.isLogin())
        loginOn(login, name, "abc123")
        // Success finishes the activity; waitFor polls until the reply has been handled.
        waitFor("login") { login.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        val saved = CacheUtils.getUserPassword()
        // Both the stored user name and the saved credentials hold the new login, with the
        // password kept as typed.
        assertEquals(listOf(name, name, "abc123"), listOf(CacheUtils.getUserName(), saved.userName, saved.password))
    }

    @Test
    fun registerFromLoginThenLoginCloses() {
        val login = launch(LoginActivity::class.java).get()
        login.binding.tvRegister.performClick()
        // tvDialogTwo in the register-choice dialog opens account registration. RegisterActivity
        // is launched with the intent the login screen started for a result, so its result can be
        // handed back further down.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvDialogTwo)!!.performClick() // 账号注册
        val started = shadowOf(login).nextStartedActivityForResult
        val reg = launch(RegisterActivity::class.java, started.intent).get()
        val b = reg.binding
        val fields = listOf(b.etUsername, b.etPassword, b.etConfirmPassword)
        val name = uniqueName()
        // Each row passes one more check than the row before it: name length 3-11 ("ab"), password
        // length 6-16 ("abc12"), letters and digits only ("abc@123"), matching confirmation, and
        // finally the unticked box, which also stops the fully valid row.
        assertEquals(listOf("请输入3-11位的用户名", "请输入6-16位的密码", "密码只能输入字母和数字", "两次输入的密码不一致",
            "请先勾选同意用户协议和隐私政策"),
            messages(b.tvRegister, fields, listOf("ab", "abc123", "abc123"), listOf(name, "abc12", "abc12"),
                listOf(name, "abc@123", "abc@123"), listOf(name, "abc123", "abc124"), listOf(name, "abc123", "abc123")))
        // The box is ticked only now, so from here on submits reach the server.
        b.cbProtocol.isChecked = true
        val taken = uniqueName()
        // Registering this name on the server first makes the form's attempt collide with it.
        newAccount(taken, "abc123")
        messages(b.tvRegister, fields, listOf(taken, "abc123", "abc123"))
        waitFor("the server's refusal") { toastIs("用户名已存在") }
        assertFalse(reg.isFinishing)
        messages(b.tvRegister, fields, listOf(name, "abc123", "abc123"))
        waitFor("register and login") { reg.isFinishing }
        // The success toast and the stored name both come from the automatic login that follows
        // registering.
        assertTrue(toastIs("注册并登录成功！") && CacheUtils.getUserName() == name)
        assertEquals(Activity.RESULT_OK, shadowOf(reg).resultCode)
        // Handing the register result to the login screen makes it finish with RESULT_OK as well,
        // closing both screens.
        shadowOf(login).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(reg).resultIntent)
        assertTrue(login.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
    }

    @Test
    fun registerBySmsCode() {
        val login = launch(LoginActivity::class.java).get()
        login.binding.tvRegister.performClick()
        // tvDialogOne in the same dialog picks registration by phone number.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvDialogOne)!!.performClick() // 手机号注册
        val sms = launch(RegisterSmsCodeActivity::class.java, shadowOf(login).nextStartedActivityForResult.intent).get()
        val b = sms.binding
        // "139" plus eight digits gives an 11-digit number that is new on each run.
        val phone = "139" + eightDigits()
        // The code button checks the number first and refuses seven digits.
        assertEquals(listOf("请输入正确的手机号码"), messages(b.tvSmsCode, listOf(b.etUsername), listOf("1390000")))
        val fields = listOf(b.etUsername, b.etSmsCode, b.etPassword, b.etConfirmPassword)
        // Here the seven-digit number gets the "enter phone number" message. The rows then stop
        // at: empty code, short password, a non-alphanumeric character, mismatched confirmation,
        // and the unticked box.
        assertEquals(listOf("请输入手机号", "请输入验证码", "请输入6-16位的密码", "密码只能输入字母和数字", "两次输入的密码不一致",
            "请先勾选同意用户协议和隐私政策"),
            messages(b.tvRegister, fields, listOf("1390000", "1", "abc123", "abc123"), listOf(phone, "", "abc123", "abc123"),
                listOf(phone, "1", "abc12", "abc12"), listOf(phone, "1", "abc@123", "abc@123"),
                listOf(phone, "1", "abc123", "abc124"), listOf(phone, "1", "abc123", "abc123")))
        b.cbProtocol.isChecked = true
        messages(b.tvSmsCode, listOf(b.etUsername), listOf(phone))
        waitFor("the SMS code") { toastIs("验证码已发送") }
        // Once a code is sent, the code button stops taking taps.
        assertFalse(b.tvSmsCode.isClickable)
        // Reads the code the server issued for this phone, so the form can be given the right one.
        val code = StandIns.backend.smsCode(phone)
        // Builds a code that surely differs from the issued one: "111111" when the issued code is
        // "000000", otherwise "000000".
        messages(b.tvRegister, fields, listOf(phone, if (code == "000000") "111111" else "000000", "abc123", "abc123"))
        waitFor("the server's refusal") { toastIs("验证码错误") }
        messages(b.tvRegister, fields, listOf(phone, code, "abc123", "abc123"))
        waitFor("register and login") { sms.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(sms).resultCode)
        // The phone number becomes the saved user name.
        assertEquals(listOf(phone, "abc123"), CacheUtils.getUserPassword().run { listOf(userName, password) })
        assertTrue(CacheUtils.isLogin())
    }

    @Test
    fun resetPasswordByOrderNumberAndGuide() {
        val name = uniqueName()
        // paid = true gives an order number that already has a payment recorded.
        val orderNo = newAccount(name, "abc123", paid = true)
        val login = launch(LoginActivity::class.java).get()
        login.binding.tvRePassword.performClick()
        val reset = launch(ResetPasswordsActivity::class.java, startedFrom(login)).get()
        val b = reset.binding

        // llRight opens the guide to finding the order number.
        b.llRight.performClick()
        val g = launch(NumberGuideActivity::class.java, startedFrom(reset)).get().binding
        val blue = Color.parseColor("#007CF8")
        // For the wechat part and then the alipay part, lists whether the tab content and its
        // underline show and whether the label is blue. wechat is the opening state; tapping
        // alipay flips all six values, and tapping wechat restores them.
        fun shown() = listOf(g.wechat.isVisible, g.viewWechat.isVisible, g.tvWechat.currentTextColor == blue,
            g.alipay.isVisible, g.viewAlipay.isVisible, g.tvAlipay.currentTextColor == blue)
        val wechat = listOf(true, true, true, false, false, false)
        assertEquals(wechat, shown())
        g.tvAlipay.performClick()
        assertEquals(wechat.map { !it }, shown())
        g.tvWechat.performClick()
        assertEquals(wechat, shown())

        val fields = listOf(b.etOrderNumber, b.etPassword, b.etConfirmPassword)
        // Rows stop at: empty order number, password length, letters and digits only, and
        // mismatched confirmation; the repeated words in the first message are the screen's own
        // text.
        assertEquals(listOf("请输入请输入商户单号", "请输入6-16位的密码", "密码只能输入字母和数字", "两次输入的密码不一致"),
            messages(b.tvConfirm, fields, listOf("", "new123", "new123"), listOf(orderNo, "new12", "new12"),
                listOf(orderNo, "new@123", "new@123"), listOf(orderNo, "new123", "new124")))
        // Appending a digit gives an order number with no payment on the server.
        messages(b.tvConfirm, fields, listOf(orderNo + "9", "new123", "new123"))
        waitFor("the server's refusal") { toastIs("未找到该商户单号的支付记录") }
        assertFalse(reset.isFinishing)
        messages(b.tvConfirm, fields, listOf(orderNo, "new123", "new123"))
        waitFor("the reset") { reset.isFinishing }
        assertTrue(toastIs("密码重置成功，请使用新密码登录"))
        // Logs in directly on the server and reads the JSON code: 400 for the old password and 200
        // for the new one show the reset changed the stored password.
        fun loginCode(pw: String) = backend("user/login", "userName" to name, "password" to pw)["code"].asInt
        assertEquals(listOf(400, 200), listOf(loginCode("abc123"), loginCode("new123")))
    }

    /**
     * Each screen's own copy of the rules, at the edges the job tests above do not reach. The fields cap input at
     * the rules' upper bounds, so over-long input is cut and accepted.
     */
    @Test
    fun passwordAndUserNameRules() {
        // Sixteen letters sits exactly at the password's upper bound.
        val long = "a".repeat(16)
        val r = launch(RegisterActivity::class.java).get().binding
        // "abc" (minimum 3) and a 16-letter password pass the length checks and fail only on
        // confirmation "x". "abcdefghijk" (11, the maximum) passes, and the full-width "！" is
        // refused as not a letter or digit. A 12-letter name and a 17-letter password are cut to
        // 11 and 16 by the fields, so that row reaches the box check.
        assertEquals(listOf("两次输入的密码不一致", "密码只能输入字母和数字", "请先勾选同意用户协议和隐私政策"),
            messages(r.tvRegister, listOf(r.etUsername, r.etPassword, r.etConfirmPassword), listOf("abc", long, "x"),
                listOf("abcdefghijk", "abc！123", "abc！123"), listOf("abcdefghijkl", long + "a", long + "a")))
        val s = launch(RegisterSmsCodeActivity::class.java).get().binding
        val t = launch(ResetPasswordsActivity::class.java).get().binding
        val passwordRules = listOf("两次输入的密码不一致", "密码只能输入字母和数字")
        // The password fields come first so two-value rows fill only them. The phone number and
        // code from the first row stay filled, letting the second row reach the character rule.
        // For the first row, a 16-letter password against "x" fails only the confirmation.
        assertEquals(passwordRules, messages(s.tvRegister, listOf(s.etPassword, s.etConfirmPassword, s.etUsername, s.etSmsCode),
            listOf(long, "x", "13900000000", "1"), listOf("abc！123", "abc！123")))
        // Same scheme on the reset screen, where the first row's order number stays filled for the
        // second row.
        assertEquals(passwordRules, messages(t.tvConfirm, listOf(t.etPassword, t.etConfirmPassword, t.etOrderNumber),
            listOf(long, "x", "1"), listOf("abc！123", "abc！123")))
    }
}
