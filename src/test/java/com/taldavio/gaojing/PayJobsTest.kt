package com.taldavio.gaojing

import android.app.Activity
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ly.tool.R
import com.ly.tool.activity.LoginActivity
import com.ly.tool.activity.PayActivity
import com.ly.tool.activity.ProtocolActivity
import com.ly.tool.adapter.ProductAdapter
import com.ly.tool.constants.Constant
import com.ly.tool.constants.FeatureEnum
import com.ly.tool.constants.PayStatusEnum
import com.ly.tool.net.HttpUtils
import com.ly.tool.net.common.ServiceApiKotlin
import com.ly.tool.net.common.dto.OrderStatusDto
import com.ly.tool.net.common.vo.ProductVO
import com.ly.tool.net.common.vo.ProductVO.ExpireUnit
import com.ly.tool.net.eventbus.PayResultEventBus
import com.ly.tool.util.CacheUtils
import com.ly.tool.viewmodel.LoginViewModel
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.*

/** Accounts on the backend stand-in, reached through the app's own code, and dialog helpers. */
object PayAccounts {
    /** Registers a new account and logs it in through the app's LoginViewModel. */
    fun login(): String {
        StandIns.start()
        // A nanoTime suffix gives every call a fresh name, so registration never meets an existing
        // account.
        val name = "u" + System.nanoTime()
        val vm = LoginViewModel()
        vm.register(name, "pass1234")
        // Any registration answer is enough here; only the login must succeed.
        waitFor("registration") { vm.registerLiveData.value != null }
        vm.login(name, "pass1234")
        waitFor("login") { vm.loginLiveData.value?.success() == true }
        return name
    }

    // Reads the latest dialog, and throws if none was ever shown.
    fun dialogTexts(): List<String> = visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView)

    fun tapDialog(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id)!!.performClick()

    // Reads the status from the backend itself, not from the screen.
    fun payStatus(orderNo: String) =
        runBlocking { HttpUtils.getService(ServiceApiKotlin::class.java).orderStatus(OrderStatusDto(orderNo)) }.data!!.payStatus
}

@RunWith(RobolectricTestRunner::class)
class PayJobsTest {
    /** Robolectric keeps the app's statics between tests: leave no login behind. */
    @After
    fun logout() = CacheUtils.exitLogin()

    /**
     * The screen is usable only once all three products are laid out.
     */
    private fun openPay(): ActivityController<PayActivity> = launch(PayActivity::class.java).also { c ->
        waitFor("products") { c.get().findViewById<RecyclerView>(R.id.recycler)!!.childCount == 3 }
    }

    private fun PayActivity.tap(id: Int) = findViewById<View>(id)!!.performClick()

    /**
     * createdFromResId tells which drawable resource an icon shows.
     */
    private fun icon(pay: PayActivity, id: Int) = shadowOf(pay.findViewById<ImageView>(id)!!.drawable).createdFromResId

    /** Products, pay method switch, agreement dialog, orders that stay unpaid. */
    @Test
    fun payScreenCreatesOrdersThatStayUnpaid() {
        PayAccounts.login()
        val pay = openPay().get()
        val items = pay.findViewById<RecyclerView>(R.id.recycler)!!.let { rv -> (0 until 3).map { rv.getChildAt(it) } }
        assertEquals(listOf("1个月", "1年", "永久会员", "12", "68", "128"),
            listOf(R.id.tvTime, R.id.tvMoney).flatMap { id -> items.map { it.findViewById<TextView>(id)!!.text.toString() } })
        // WeChat is the default method; the selected method shows its "1" icon
        assertEquals(listOf(R.drawable.wechat_icon1, R.drawable.alipay_icon), listOf(icon(pay, R.id.ivWechat), icon(pay, R.id.ivAliPay)))
        pay.tap(R.id.llAliPay)
        assertEquals(listOf(R.drawable.wechat_icon, R.drawable.alipay_icon1), listOf(icon(pay, R.id.ivWechat), icon(pay, R.id.ivAliPay)))
        pay.tap(R.id.tvProtocol)
        // Type 3 is the 会员服务协议 page.
        assertEquals(3, startedFrom(pay).getIntExtra(Constant.EXTRA_TYPE, 0))

        // the agreement is asked for first and names the chosen product; agreeing pays with Alipay (cancelled)
        items[1].performClick()
        items[1].performClick() // a second tap before the refresh is laid out keeps the choice
        pay.tap(R.id.llPay)
        // The agreement dialog names the product and price from items[1]: 1年, 68元.
        assertTrue(PayAccounts.dialogTexts().any { it.endsWith("所选套餐：1年，68元") })
        PayAccounts.tapDialog(R.id.tvDialogOne)
        // Agreeing in the dialog also ticks the checkbox, so later payments skip the dialog.
        assertTrue(pay.findViewById<CheckBox>(R.id.checkbox)!!.isChecked)
        waitFor("the Alipay answer") { ShadowToast.showedToast("用户取消") }
        val alipayOrder = StandIns.backend.lastOrderNo()
        // WeChat: the order is made, the client is missing
        pay.tap(R.id.llWxPay)
        pay.tap(R.id.llPay)
        waitFor("the WeChat answer") { ShadowToast.showedToast("无法打开微信支付，请确认已安装微信") }
        val wxOrder = StandIns.backend.lastOrderNo()
        // Every payment attempt creates its own order.
        assertTrue(alipayOrder != wxOrder)
        assertEquals(listOf(PayStatusEnum.PENDING, PayStatusEnum.PENDING), listOf(PayAccounts.payStatus(alipayOrder), PayAccounts.payStatus(wxOrder)))
        // An unpaid order neither closes the screen nor unlocks the feature.
        assertFalse(pay.isFinishing || CacheUtils.canUse(FeatureEnum.TRAIN_TICKETS))
    }

    /** Logged out: the not-logged-in tip, on start and on every return; it leads to login or closes. */
    @Test
    fun payScreenLoggedOutShowsTheTip() {
        CacheUtils.exitLogin()
        val controller = launch(PayActivity::class.java)
        val pay = controller.get()
        assertTrue(PayAccounts.dialogTexts().contains("您还未登录，请先登录后再使用该功能"))
        assertEquals(0, pay.findViewById<RecyclerView>(R.id.recycler)!!.childCount)
        PayAccounts.tapDialog(R.id.tvDialogOne)
        assertEquals(LoginActivity::class.java.name, startedFrom(pay).component!!.className)
        // The tip is shown again on every resume, not only on the first start.
        controller.pause().resume()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        PayAccounts.tapDialog(R.id.tvDialogTwo)
        assertTrue(pay.isFinishing)
    }

    /** Each agreement type shows its title and text; an unknown type shows the user agreement. */
    @Test
    fun agreementsOneToFive() {
        val titles = listOf("用户协议", "隐私政策", "会员服务协议", "个人信息收集清单", "第三方信息共享清单", "用户协议")
        val app = RuntimeEnvironment.getApplication()
        // Type 9 is unknown and falls back to the user agreement.
        listOf(1, 2, 3, 4, 5, 9).zip(titles).forEach { (type, title) ->
            ProtocolActivity.startIntent(app, type)
            // Opens the page from the intent that startIntent fired.
            val page = launch(ProtocolActivity::class.java, shadowOf(app).nextStartedActivity).get()
            assertEquals(title, page.findViewById<TextView>(R.id.tvTitleCenter)!!.text.toString())
            assertTrue(shadowOf(page.findViewById<WebView>(R.id.webView)!!).lastLoadDataWithBaseURL.data.contains("<h3>$title</h3><p>"))
        }
    }

    /** ProductAdapter's feature text: one line per feature; amount, period, both (no separator) or neither (permanent). */
    @Test
    fun productFeatureText() {
        // The limit flags follow from positive values, so 0 means "no limit".
        fun feature(amount: Int = 0, length: Int = 0, unit: ExpireUnit = ExpireUnit.DAY) = ProductVO.ProductFeature().apply {
            isLimitAmount = amount > 0; this.amount = amount; amountDesc = "次"
            isLimitExpireTime = length > 0; expireLength = length; expireUnit = unit
        }
        val vo = ProductVO().apply {
            productFeatures = listOf(feature(amount = 10), feature(length = 3, unit = ExpireUnit.MONTH),
                feature(amount = 5, length = 1, unit = ExpireUnit.YEAR), feature(), feature(length = 7))
        }
        // Rows: 10 uses; 3 months; 5 uses and 1 year joined with no separator; no limit at all
        // gives 永久会员; 7 in the default DAY unit gives 7天.
        assertEquals("10次\n3个月\n5次1年\n永久会员\n7天", ProductAdapter.getProductFeatureStr(vo))
    }

    /** Pay-status polling: REFUNDED, CLOSED and a failed request end with their message; PENDING keeps polling until PAID, also on a screen that ended an order before. */
    @Test
    fun payStatusPollingEndStates() {
        PayAccounts.login()
        fun orderThen(status: String, message: String?, controller: ActivityController<PayActivity> = openPay()): ActivityController<PayActivity> {
            val pay = controller.get()
            // The box is ticked directly, so no agreement dialog comes up.
            pay.findViewById<CheckBox>(R.id.checkbox)!!.isChecked = true
            // Cleared so the wait below sees this order's toast, not an earlier one.
            ShadowToast.reset()
            pay.tap(R.id.llPay)
            waitFor("the WeChat order") { ShadowToast.showedToast("无法打开微信支付，请确认已安装微信") }
            // The status is set before the result is posted, so the first poll already reads it.
            StandIns.backend.setPayStatus(StandIns.backend.lastOrderNo(), status)
            EventBus.getDefault().post(PayResultEventBus(true, "")) // as the WeChat client reports a payment
            if (message != null) waitFor(message) { ShadowToast.showedToast(message) }
            return controller
        }
        var last: ActivityController<PayActivity>? = null
        for ((status, message) in listOf("REFUNDED" to "已退款", "CLOSED" to "交易已关闭")) {
            // One pay screen is open at a time, so the posted result reaches only the screen of
            // the current order.
            last?.pause()?.stop()?.destroy()
            last = orderThen(status, message)
            assertFalse(last.get().isFinishing || CacheUtils.canUse(FeatureEnum.TRAIN_TICKETS))
        }
        // the backend unreachable while polling: the failure is shown
        withSetting("ly.base.url", unreachableUrl()) {
            EventBus.getDefault().post(PayResultEventBus(true, ""))
            waitFor("the failure") { ShadowToast.showedToast("网络请求失败，请检查网络后重试") }
        }
        // the screen whose order was closed pays again
        val pay = orderThen("PENDING", null, last!!).get()
        // Leaves time for the polling to run before the queued main-thread work is flushed. While
        // PENDING, the sync dialog shows and the screen stays open.
        Thread.sleep(1500)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(PayAccounts.dialogTexts().contains("正在同步支付数据,请稍后..."))
        assertFalse(pay.isFinishing || ShadowToast.showedToast("支付成功"))
        StandIns.backend.markPaid(StandIns.backend.lastOrderNo())
        waitFor("the paid order") { pay.isFinishing }
        assertTrue(ShadowToast.showedToast("支付成功") && CacheUtils.canUse(FeatureEnum.TRAIN_TICKETS))
        // A paid order closes the screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(pay).resultCode)
    }
}
