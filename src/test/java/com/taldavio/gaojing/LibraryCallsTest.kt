/*
 * Exercises app and library helpers that have no screen of their own: use gating with free trials
 * and payment, the permission flow, three choice dialogs and a popup, and the popup placement and
 * image rules. Each test hosts its calls on a launched ProtocolActivity. It drives dialogs by
 * clicking views found through ShadowDialog and waits on the backend with waitFor. Login lives in
 * CacheUtils statics, so the @After hook logs out to keep tests apart. The ensureUse test must set
 * use counts on StandIns.backend before the gated calls.
 */
package com.taldavio.gaojing

import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ly.tool.activity.PayActivity
import com.ly.tool.activity.ProtocolActivity
import com.ly.tool.constants.PayTypeEnum
import com.ly.tool.dialog.PayDialog
import com.ly.tool.ext.ensureUse
import com.ly.tool.net.HttpUtils
import com.ly.tool.net.common.ServiceApiKotlin
import com.ly.tool.net.common.dto.ConfirmOrderDto
import com.ly.tool.util.CacheUtils
import com.ly.tool.util.PermissionUtil
import com.ly.tool.util.ScreenUtils
import com.taldavio.gaojing.dialog.DialogRename
import com.taldavio.gaojing.dialog.ListSelectDialog
import com.taldavio.gaojing.dialog.LocalWindow
import com.taldavio.gaojing.utils.ImageUtil
import com.taldavio.gaojing.utils.PayUtil
import com.taldavio.gaojing.utils.PopupWindowUtil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import java.awt.image.BufferedImage
import java.math.BigDecimal
import java.nio.file.Files
import javax.imageio.ImageIO

/** The library calls that have no screen of their own, and the rules they rest on. */
@RunWith(RobolectricTestRunner::class)
class LibraryCallsTest {
    /**
     * Without this, the account logged in by one test would still be logged in for the next, and
     * ensureUse would skip its login check.
     */
    @After
    fun logout() = CacheUtils.exitLogin()

    /**
     * Supplies a real Activity for the calls under test to show dialogs on, request permissions
     * from and start screens from; each call gives a fresh instance.
     */
    private fun host() = launch(ProtocolActivity::class.java).get()

    /**
     * Runs the tasks queued on the main looper, so posted UI work such as list layout and
     * callbacks is done before the next assertion.
     */
    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idle()

    /** ensureUse: login first, then free trials (FREE_TRIALS 3) against the server's use count, else the pay dialog; members pass. */
    @Test
    fun ensureUseCountsFreeTrialsThenOffersPay() {
        val act = host()
        var ran = ""
        // Reports whether the action ran. It waits until either the action ran or a different
        // dialog object became the latest one, so an answer that arrives later from the server is
        // awaited in both cases.
        fun use(fn: String): Boolean {
            // Cleared first so that a success left over from the previous call is not counted.
            ran = ""
            val before = ShadowDialog.getLatestDialog()
            act.ensureUse(fn) { ran = fn }
            waitFor("ensureUse($fn)") { ran == fn || ShadowDialog.getLatestDialog() !== before }
            return ran == fn
        }
        // Logged out explicitly so that the first call reaches the login check whatever state came
        // before.
        CacheUtils.exitLogin()
        assertFalse(use("A"))
        assertTrue(PayAccounts.dialogTexts().contains("您还未登录，请先登录后再使用该功能"))

        val user = PayAccounts.login()
        // With FREE_TRIALS 3, feature A at 2 uses is still under the limit and runs, C with no
        // count runs, and B at 3 has spent its trials and gets the pay dialog.
        StandIns.backend.setUseCount(user, "A", 2)
        StandIns.backend.setUseCount(user, "B", 3)
        assertTrue(use("A"))
        assertTrue(use("C")) // no count on the server yet
        assertFalse(use("B"))
        assertTrue(ShadowDialog.getLatestDialog() is PayDialog)
        // The pay button in the PayDialog starts PayActivity from the host screen, which the next
        // line checks by class name.
        PayAccounts.tapDialog(R.id.ivPay)
        assertEquals(PayActivity::class.java.name, startedFrom(act).component!!.className)

        // once paid, the refreshed features let the member past the spent trials
        val order = runBlocking {
            // Creates an order straight through the service interface; markPaid below needs the
            // order number that comes back.
            HttpUtils.getService(ServiceApiKotlin::class.java)
                .confirmOrder(ConfirmOrderDto("TRAIN_TICKETS_MONTH", PayTypeEnum.ALIPAY_APP, "", "", BigDecimal("12"), ""))
        }.data!!.orderNo
        var refreshed = false
        // The order must be paid on the backend before the features are fetched; a refresh done
        // earlier would not include the membership.
        StandIns.backend.markPaid(order)
        PayUtil.getUserFeatures { refreshed = true }
        waitFor("the user features") { refreshed }
        // B's trials are spent, so this action runs only because of the refreshed membership; the
        // distinct string tells this run apart from the earlier ones.
        PayUtil.ensureUsePayResult(act, "B") { ran = "java B" }
        assertEquals("java B", ran)
    }

    /** PermissionUtil: ask, then the system request; a final denial offers the settings page; a grant or held permission consents. */
    @Test
    fun permissionUtilAsksThenConsentsOrRejects() {
        // The same array is passed to the request and compared with what the shadow activity
        // recorded as requested.
        val perms = PermissionUtil.locationPermission
        var result = ""
        // Holds only the latest outcome; the test resets it before the check that needs a fresh
        // answer.
        val listener = object : PermissionUtil.OnGrantedListener {
            override fun onConsent() { result = "consent" }
            override fun onReject() { result = "reject" }
        }
        // a new screen per answer: the system takes one request per screen at a time
        fun requestAndAnswer(answer: Int) = host().also { act ->
            PermissionUtil.requestPermission(act, PermissionUtil.locationPermissionDescribe, perms, listener)
            // The first dialog explains the request using the describe text; index 1 is its second
            // visible text.
            assertTrue(PayAccounts.dialogTexts()[1].startsWith("当前功能需要用到位置信息权限，用于获取位置信息，请打开"))
            // Confirming the explanation makes the system request, which the shadow activity
            // records.
            PayAccounts.tapDialog(R.id.tvDialogOne)
            val request = shadowOf(act).lastRequestedPermission
            assertTrue(PayAccounts.dialogTexts().contains("定位权限使用说明") && request.requestedPermissions.contentEquals(perms))
            // A grant is also applied to the shadow application, so a later permission check finds
            // the permissions held; a denial leaves them unheld.
            if (answer == PackageManager.PERMISSION_GRANTED) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*perms)
            // Robolectric does not answer permission requests, so the result is fed back by hand
            // with the same answer for every permission.
            act.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(perms.size) { answer })
            idle()
        }
        // A denial calls onReject and then offers a dialog that points to the permission settings.
        val denied = requestAndAnswer(PackageManager.PERMISSION_DENIED)
        assertEquals("reject", result)
        assertTrue(PayAccounts.dialogTexts()[1].startsWith("请在权限设置中授予\"位置信息权限，用于获取位置信息\""))
        // Confirming that dialog starts this app's details page in the system settings.
        PayAccounts.tapDialog(R.id.tvDialogOne)
        val settings = startedFrom(denied)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS to "package:com.taldavio.gaojing", settings.action to settings.dataString)

        // A fresh host screen, so this request does not overlap the earlier one.
        val granted = requestAndAnswer(PackageManager.PERMISSION_GRANTED)
        assertEquals("consent", result)
        result = ""
        // The dialog count is taken here so that the next assertion shows no new dialog was shown.
        val shown = ShadowDialog.getShownDialogs().size
        PermissionUtil.requestPermission(granted, "x", perms, listener) // already held: no asking
        assertEquals("consent" to shown, result to ShadowDialog.getShownDialogs().size)
    }

    /** DialogRename, ListSelectDialog and LocalWindow hand back the user's choice. */
    @Test
    fun dialogsAndPopupReturnTheChoice() {
        val act = host()
        var named = ""
        // setListener returns the dialog, so the listener is attached in the same expression.
        val rename = DialogRename(act).setListener(object : DialogRename.OnCallback {
            override fun onConfirm(name: String) { named = name }
        })
        rename.show()
        // An empty name only raises a toast; the dialog stays open and the listener is not called.
        rename.binding.tvConfirm.performClick()
        assertTrue(ShadowToast.showedToast("请输入名称") && rename.isShowing)
        rename.setContent("新名称").binding.tvConfirm.performClick()
        assertEquals("新名称", named)
        assertFalse(rename.isShowing)

        var chosen = "?"
        // Type 1 gives the list titled as checked below, with "全身" preselected through setContent;
        // at most one item can be chosen.
        val select = ListSelectDialog(act, 1).setContent("全身").setListener { chosen = it }
        select.show()
        // The RecyclerView lays out its children only after the looper runs, and tap() below
        // searches those children.
        idle()
        assertEquals("人物镜头", select.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        val rv = select.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Searches only the laid-out children, so the item must be on screen; first() throws if no
        // child shows the text.
        fun tap(text: String) {
            (0 until rv.childCount).map { rv.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tvName)!!.text == text }.performClick()
            idle()
        }
        tap("脸部特写") // one choice at most
        assertTrue(ShadowToast.showedToast("最多只能选择1项，请先取消其他选中内容"))
        // Deselecting the preselected item first frees the single slot, so the next tap selects.
        tap("全身")
        tap("脸部特写")
        // Confirm hands back the selected item's text and dismisses the dialog.
        select.findViewById<View>(R.id.llConfirm)!!.performClick()
        assertEquals("脸部特写", chosen)
        assertFalse(select.isShowing)

        val menus = mutableListOf<Int>()
        // The decor view serves as the anchor that the popup is shown against.
        val window = LocalWindow(act).setClickView(act.window.decorView).setOnItemClickListener(object : LocalWindow.OnItemClickListener {
            override fun onMenu1() { menus += 1 }
            override fun onMenu2() { menus += 2 }
            override fun onMenu3() { menus += 3 }
        })
        window.show()
        assertTrue(window.isShowing)
        // The second button calls onMenu2 once and closes the window.
        window.contentView.findViewById<View>(R.id.llButton2)!!.performClick()
        assertEquals(listOf(2), menus)
        assertFalse(window.isShowing)
    }

    /** PopupWindowUtil's placement and ImageUtil's names, sizes, picture-size rules and a refused save. */
    @Test
    fun popupPlacementAndImageRules() {
        val app = RuntimeEnvironment.getApplication()
        val w = ScreenUtils.getScreenWidth(app)
        val h = ScreenUtils.getScreenHeight(app)
        // Minimum sizes give the popup content a measured size of 100 by 50 for the placement
        // sums.
        val content = View(app).apply { minimumWidth = 100; minimumHeight = 50 }
        // Robolectric does not place views on screen, so the anchor reports (l, t) itself and is
        // laid out as 40 by 20.
        fun pos(l: Int, t: Int) = PopupWindowUtil.calculatePopWindowPos(object : View(app) {
            override fun getLocationOnScreen(outLocation: IntArray) = intArrayOf(l, t).copyInto(outLocation).let { }
        }.apply { layout(l, t, l + 40, t + 20) }, content)
        // Anchor at (10, 20): the popup goes below it at y = 20 + 20 = 40, with x = 10.
        assertArrayEquals(intArrayOf(10, 40), pos(10, 20)) // below the anchor
        // Anchor at y = h - 30: below it there are only 10 pixels, fewer than the 50 needed, so
        // the popup sits above it at y = h - 30 - 50.
        assertArrayEquals(intArrayOf(10, h - 30 - 50), pos(10, h - 30)) // no room below: above it
        // Anchor at x = w - 20: a 100-wide popup would pass the right edge, so x is pulled back to
        // w - 100.
        assertArrayEquals(intArrayOf(w - 100, 40), pos(w - 20, 20)) // kept within the right edge

        // A trailing dot, no dot and null all give an empty extension.
        assertEquals(listOf("jpg", "", "", ""), listOf("a.b.jpg", "a.", "noext", null).map { ImageUtil.getExtensionName(it) })
        // 1536 / 1024 = 1.5KB, 150 shl 20 is 150MB, and 3 shl 29 = 1.5 × 2^30 gives 1.5GB.
        assertEquals(listOf("500B", "1.5KB", "150MB", "1.5GB"),
            listOf(500L, 1536L, 150L shl 20, 3L shl 29).map { ImageUtil.convertStorage(it) })
        // Looks up a drawable by name; an empty name finds nothing and gives 0.
        assertEquals(listOf(R.drawable.alipay_icon, 0), listOf("alipay_icon", "").map { ImageUtil.getResource(app, it) })
        // The second and third sizes are rejected, and each rejection shows a toast; the assertion
        // below checks those two toasts in that order.
        assertEquals(listOf(false, false, false, true),
            listOf(null, arrayOf("200", "300"), arrayOf("3300", "1000"), arrayOf("1024", "1024")).map { ImageUtil.isWidthHeightValid(it) })
        idle() // utilcodex shows its toasts from the main loop, in its own view
        assertEquals(listOf("选择图片分辨率不能低于256*256", "选择图片分辨率不能超过长宽5760*3240"),
            shadowOf(app).shownToasts.map { it.view!!.findViewById<TextView>(android.R.id.message)!!.text.toString() })

        // Scratch directory for the test pictures and the save target; it is deleted at the end.
        val dir = Files.createTempDirectory("img").toFile()
        // Writes a blank PNG of the given size and returns its path.
        fun picture(width: Int, height: Int) = dir.resolve("${width}x$height.png").also {
            ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", it)
        }.path
        // Worked cases: 900x1000 and 1000x900 give 1024,1024, 700x1000 gives 720,1280, and
        // 1300x1000 gives 1280,720.
        assertEquals(listOf("1024,1024", "720,1280", "1024,1024", "1280,720"),
            listOf(900 to 1000, 700 to 1000, 1000 to 900, 1300 to 1000).map { (a, b) -> ImageUtil.calWidthHeight(picture(a, b)).joinToString(",") })
        // The directory holds only the four PNGs written above, so its size is the sum of their
        // lengths.
        assertEquals(dir.listFiles()!!.sumOf { it.length() }, ImageUtil.getDirSize(dir.path))
        // a media store that takes no row (insert answers null): the save fails without a crash
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, object : ContentProvider() {
            override fun onCreate() = true
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
            override fun getType(uri: Uri): String? = null
            override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
            override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        })
        // saveBitmap reports false when the provider registered above refuses the insert.
        assertFalse(ImageUtil.saveBitmap(app, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), dir.resolve("a.png")))
        dir.deleteRecursively()
    }
}
