/*
 * Checks the feedback, report-feedback and report forms under Robolectric. tap clicks a view, runs
 * pending main-thread work and returns the toast, so each step's validation message can be
 * compared directly. fillForm runs one script against two form classes and advances the looper
 * clock to release the delayed submit. The report tests either log in through the app's own HTTP
 * service against the server from StandIns, or clear the login, then check the server's list of
 * received feedback.
 */
package com.taldavio.gaojing

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ly.tool.activity.LoginActivity
import com.ly.tool.net.HttpUtils
import com.ly.tool.net.common.ServiceApiKotlin
import com.ly.tool.net.common.dto.LoginDto
import com.ly.tool.net.common.dto.RegisterDto
import com.ly.tool.util.CacheUtils
import com.taldavio.gaojing.activity.FeedbackActivity
import com.taldavio.gaojing.activity.ReportActivity
import com.taldavio.gaojing.activity.ReportFeedbackActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FeedbackJobsTest {

    /** Taps the view and returns the toast it showed (null when none). */
    private fun tap(activity: Activity, id: Int): String? {
        // Reset first, so null means this tap showed no toast.
        ShadowToast.reset()
        activity.requireViewById<View>(id).performClick()
        // idle runs work already posted to the main thread, so toasts posted just after the click
        // are caught; tasks delayed into the future stay queued.
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowToast.getTextOfLatestToast()
    }

    /** Empty or blank content, then a missing contact are refused; a full form is "sent" after 1.2 s and closes. */
    private fun fillForm(cls: Class<out Activity>, noContent: String) {
        val form = launch(cls).get()
        val content = form.requireViewById<EditText>(R.id.etContent)
        assertEquals(noContent, tap(form, R.id.llSubmit))
        // Content made only of spaces is refused like empty content.
        content.setText("   ")
        assertEquals(noContent, tap(form, R.id.llSubmit))
        tap(form, R.id.llClear)
        assertEquals("", content.text.toString())
        content.setText("车次太少")
        // The counter shows the content length: "车次太少" has 4 characters.
        assertEquals("4", form.requireViewById<TextView>(R.id.tvNum).text.toString())
        assertEquals("请输入电话，微信或QQ", tap(form, R.id.llSubmit))
        form.requireViewById<EditText>(R.id.etPhone).setText("13800000000")
        // A complete form shows no toast, only a dialog, and stays open until the delay passes.
        assertEquals(null, tap(form, R.id.llSubmit))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(form.isFinishing)
        // Advancing the clock 1200 ms releases the delayed submit, which shows the thank-you
        // toast, clears the content and finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200))
        assertEquals("已提交，感谢您的支持，我们会做的更好。", ShadowToast.getTextOfLatestToast())
        assertTrue(form.isFinishing)
        assertEquals("", content.text.toString())
    }

    /** Feedback and report-feedback, each with its empty-field messages. */
    @Test
    fun feedbackAndReportFeedbackForms() {
        fillForm(FeedbackActivity::class.java, "请输你的反馈内容")
        fillForm(ReportFeedbackActivity::class.java, "请输入你要举报的内容")
    }

    /** A logged-in user's report, opened from the settings row, reaches the backend; empty fields are refused first. */
    @Test
    fun reportReachesTheBackend() {
        StandIns.start()
        // The nanosecond suffix gives a name not yet registered.
        val name = "report" + System.nanoTime()
        val api = HttpUtils.getService(ServiceApiKotlin::class.java)
        var loggedIn = false
        // Register and login are suspend calls, so they run in a main-thread coroutine. The login
        // data goes to CacheUtils, making the report screen see a logged-in user, and waitFor
        // polls loggedIn until the coroutine ends.
        MainScope().launch {
            api.register(RegisterDto(name, "secret1"))
            CacheUtils.setLoginData(api.login(LoginDto(name, "secret1")).data)
            loggedIn = true
        }
        waitFor("login") { loggedIn }

        val main = settingsTab()
        // On the settings tab, llSetting2 starts the report screen, which is then launched from
        // that intent.
        main.requireViewById<View>(R.id.llSetting2).performClick()
        val report = launch(ReportActivity::class.java, startedFrom(main)).get()
        assertEquals("举报投诉", report.requireViewById<TextView>(R.id.tvTitle).text.toString())
        val content = report.requireViewById<EditText>(R.id.etContent)
        val contact = report.requireViewById<EditText>(R.id.etContactInformation)
        assertEquals("请输入你的内容", tap(report, R.id.tvSubmit))
        content.setText("检票口排队太久")
        // The counter shows 7 of at most 200 characters.
        assertEquals("7/200", report.requireViewById<TextView>(R.id.tvInputNumber).text.toString())
        // A contact made only of spaces is refused.
        contact.setText("  ")
        assertEquals("请留下任意一个联系方式", tap(report, R.id.tvSubmit))
        // menu2 switches the report kind, which changes the hint; the content typed earlier stays
        // and is what gets sent.
        tap(report, R.id.menu2)
        assertEquals("请输入你要反馈的内容", content.hint.toString())
        contact.setText("QQ 10001")
        tap(report, R.id.tvSubmit)
        waitFor("the report to be sent") { report.isFinishing }
        assertEquals("已提交", ShadowToast.getTextOfLatestToast())
        // The server stores user name, contact and content, and this report must be its newest
        // entry.
        assertEquals(mapOf("userName" to name, "contact" to "QQ 10001", "content" to "检票口排队太久"),
            StandIns.backend.feedback().last())
    }

    /** Logged out, a report sends nothing: the not-logged-in tip leads to the login screen. */
    @Test
    fun reportAsksToLogInFirst() {
        StandIns.start()
        CacheUtils.setLoginData(null)
        // Counting entries beforehand lets the end of the test show that nothing new was stored.
        val sent = StandIns.backend.feedback().size
        val report = launch(ReportActivity::class.java).get()
        report.requireViewById<EditText>(R.id.etContent).setText("检票口排队太久")
        report.requireViewById<EditText>(R.id.etContactInformation).setText("QQ 10001")
        tap(report, R.id.tvSubmit)
        val tip = ShadowDialog.getLatestDialog()
        // The tip dialog's text is found among the visible texts of its window.
        assertTrue(visibleTexts(tip.window!!.decorView).contains("您还未登录，请先登录后再使用该功能"))
        // tvDialogOne in the tip leads to the login screen rather than sending.
        tip.requireViewById<TextView>(R.id.tvDialogOne).performClick()
        assertEquals(LoginActivity::class.java.name, startedFrom(report).component!!.className)
        assertEquals(sent, StandIns.backend.feedback().size)
        assertFalse(report.isFinishing)
    }
}
