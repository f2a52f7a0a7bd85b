package com.taldavio.gaojing

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import com.ly.tool.activity.LoginActivity
import com.ly.tool.constants.Constant
import com.ly.tool.dialog.DialogInputPassword
import com.ly.tool.util.CacheUtils
import com.taldavio.gaojing.AccountSteps.backend
import com.taldavio.gaojing.AccountSteps.loginOn
import com.taldavio.gaojing.AccountSteps.newAccount
import com.taldavio.gaojing.AccountSteps.toastIs
import com.taldavio.gaojing.AccountSteps.uniqueName
import com.taldavio.gaojing.activity.MainActivity
import com.taldavio.gaojing.databinding.FragmentSettingBinding
import com.taldavio.gaojing.fragment.SettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The settings tab (4th tab of the main screen) by login state, its rows, logout and account deletion. */
@RunWith(RobolectricTestRunner::class)
class SettingJobsTest {
    /**
     * The logged-out header: placeholder name, tip line, badge hidden, pay button shown, account
     * row hidden.
     */
    private val loggedOut = listOf("登录 / 注册", "登录享受更多精彩操作", false, true, false)

    // CacheUtils keeps the login in a static field that outlives a test's Application: start logged out.
    @Before
    fun startLoggedOut() {
        StandIns.start()
        CacheUtils.setLoginData(null)
    }

    /**
     * single() fails unless exactly one SettingFragment is attached, so the binding read always
     * belongs to the visible settings page.
     */
    private fun settingsTabBinding(): Pair<MainActivity, FragmentSettingBinding> {
        val main = settingsTab()
        return main to main.supportFragmentManager.fragments.filterIsInstance<SettingFragment>().single().binding
    }

    /** Header name and line, VIP badge, pay button, account row. */
    private fun header(b: FragmentSettingBinding) = listOf(b.tvUsername.text.toString(), b.tvLoginStatus.text.toString(),
        b.ivLoginStatus.isVisible, b.ivPayVip.isVisible, b.llAccountButton.isVisible)

    /** Logs in through the login screen that [entry] opens. */
    private fun logInFrom(main: MainActivity, entry: View, name: String) {
        // While logged out, the tap starts LoginActivity; the intent it started is then launched
        // as the login screen.
        entry.performClick()
        val login = launch(LoginActivity::class.java, startedFrom(main)).get()
        loginOn(login, name, "abc123")
        // The login screen finishes itself once the login succeeds, so its finishing is the sign
        // of success.
        waitFor("login") { login.isFinishing }
    }

    @Test
    fun rowsLoginStatesAndLogout() {
        val (main, b) = settingsTabBinding()
        assertEquals(loggedOut, header(b))
        val rows = listOf(b.llSetting1, b.llSetting2, b.llSetting3, b.llSetting4, b.llSetting5, b.llSetting6, b.llSetting7,
            b.llSetting8, b.llSetting9, b.ivPayVip, b.llExit, b.tvUsername)
        // Each row's click is recorded as the started screen's simple class name followed by its
        // EXTRA_TYPE (0 when missing), for example "ProtocolActivity2".
        val opened = rows.map { row ->
            row.performClick()
            startedFrom(main).run { component!!.className.substringAfterLast('.') + getIntExtra(Constant.EXTRA_TYPE, 0) }
        }
        // While logged out, the exit row and the user name both lead to the login screen.
        assertEquals(listOf("FeedbackActivity0", "ReportActivity0", "ShareActivity0", "AboutActivity0",
            "ProtocolActivity2", "ProtocolActivity1", "AlgorithmFilingActivity0", "ProtocolActivity5", "ProtocolActivity4",
            "PayActivity0", "LoginActivity0", "LoginActivity0"), opened)

        val name = uniqueName()
        // A paid account, so the header shows the member's line and badge.
        newAccount(name, "abc123", paid = true)
        logInFrom(main, b.tvUsername, name)
        // Logged in and paid: badge shown, pay button hidden, account row shown.
        assertEquals(listOf(name, "无限创作，放飞想象", true, false, true), header(b))
        b.tvUsername.performClick()
        // Once logged in, tapping the name starts nothing.
        assertNull(shadowOf(main).nextStartedActivity)

        b.llExit.performClick()
        // The exit row asks for confirmation first; the first button confirms.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvDialogOne)!!.performClick()
        assertTrue(toastIs("退出成功"))
        assertEquals(loggedOut, header(b))
        assertEquals("", CacheUtils.getUserPassword().password) // no auto-login on the next start
    }

    @Test
    fun accountDeletionThroughPasswordDialog() {
        val (main, b) = settingsTabBinding()
        val name = uniqueName()
        newAccount(name, "abc123")
        // Logging in from the exit row shows that the row also leads to login while logged out.
        logInFrom(main, b.llExit, name)
        // Logged in but unpaid: no badge, the pay button is shown, and the status line differs
        // from the paid one.
        assertEquals(listOf(name, "车票即时查询，放心有保障", false, true, true), header(b))

        b.llDeleteAccount.performClick()
        val ask = ShadowDialog.getLatestDialog()
        // Deletion is confirmed in a question dialog before the password is asked for.
        assertEquals("是否注销账号，注销后将会清除该账号下所有创作记录！", ask.findViewById<TextView>(R.id.tvDialogContent)!!.text.toString())
        ask.findViewById<View>(R.id.tvDialogOne)!!.performClick()
        // The cast fails if any other dialog came up after the question.
        val dialog = ShadowDialog.getLatestDialog() as DialogInputPassword
        val confirm = dialog.findViewById<View>(R.id.tvDialogOne)!!
        val password = dialog.findViewById<EditText>(R.id.etDialogPassword)!!
        // An empty password is refused with a toast, before anything is sent to the server.
        confirm.performClick()
        assertTrue(toastIs("请输入密码"))
        password.setText("abc124")
        confirm.performClick()
        waitFor("the server's refusal") { toastIs("密码错误") }
        // After the server's refusal the dialog stays open and the user stays logged in.
        assertTrue(dialog.isShowing && CacheUtils.isLogin())
        password.setText("abc123")
        confirm.performClick()
        waitFor("the deletion") { toastIs("注销成功") }
        assertFalse(dialog.isShowing)
        assertEquals(loggedOut, header(b))
        // Logging in straight on the backend answers code 400, because the account no longer
        // exists.
        assertEquals(400, backend("user/login", "userName" to name, "password" to "abc123")["code"].asInt)
    }
}
