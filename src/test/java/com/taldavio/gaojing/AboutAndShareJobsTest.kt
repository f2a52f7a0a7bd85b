/*
 * Robolectric tests that launch the about, filing and share screens and check what they show and
 * which intents they start. The share tests put a download link into the cached configs before
 * launching ShareActivity. They then read back its QR code with ZXing and compare the decoded
 * text, so they check the content rather than the pixels. Sharing is followed from the chooser
 * intent to the inner ACTION_SEND and its stream URI, which is then queried through the content
 * resolver.
 */
package com.taldavio.gaojing

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.ly.tool.util.CacheUtils
import com.taldavio.gaojing.activity.AboutActivity
import com.taldavio.gaojing.activity.AlgorithmFilingActivity
import com.taldavio.gaojing.activity.ShareActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AboutAndShareJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The application label from the manifest; the expected share subject and the fallback QR text
     * are both built from it.
     */
    private val appName = app.applicationInfo.loadLabel(app.packageManager).toString()

    private fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        // getPixels fills ARGB ints row by row with a stride equal to the width, which is the
        // layout RGBLuminanceSource expects.
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // QRCodeReader throws NotFoundException when it finds no code, so a picture it cannot read
        // fails the test instead of reaching the text comparison.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    /** The QR code that the share screen shows, once its background work has made it. */
    private fun shownQrCode(share: ShareActivity): Bitmap {
        val image = share.requireViewById<ImageView>(R.id.ivQrCode)
        waitFor("the QR code") { image.drawable is BitmapDrawable }
        return (image.drawable as BitmapDrawable).bitmap
    }

    /** About shows the manifest's version and meta-data; the filing number is a link to the lookup site. */
    @Test
    fun aboutAndFilingShowTheAppsData() {
        val about = launch(AboutActivity::class.java).get()
        fun text(id: Int) = about.requireViewById<TextView>(id).text.toString()
        assertEquals("V 1.0.0", text(R.id.tvAppVersion))
        assertEquals(appName, text(R.id.tvAppName))
        assertEquals("10001000@qq.com", text(R.id.tvQQ))
        assertEquals("APP-NO-PLACEHOLDER", text(R.id.tvAppNo))

        val filing = launch(AlgorithmFilingActivity::class.java).get()
        val number = filing.requireViewById<TextView>(R.id.tvAppNo)
        assertEquals("APP-NO-PLACEHOLDER", number.text.toString())
        // paintFlags is a bit set; the underline bit is what marks the number as a link.
        assertTrue(number.paintFlags and Paint.UNDERLINE_TEXT_FLAG != 0)
        number.performClick()
        val view = startedFrom(filing)
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://beian.miit.gov.cn/", view.dataString)
    }

    /** Share encodes the configured download link as a QR code and shares that picture through the app's file provider. */
    @Test
    fun shareShowsQrCodeAndSharesIt() {
        val url = "https://download.example/app.apk"
        // Login data is reset before the configs are set, since configs are kept with the cached
        // login data.
        CacheUtils.setLoginData(null)
        CacheUtils.setConfigs(mapOf("app_download_url" to url))
        val share = launch(ShareActivity::class.java).get()
        assertEquals(url, decode(shownQrCode(share)))

        share.requireViewById<View>(R.id.tvShare).performClick()
        val chooser = startedFrom(share)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/png", send.type)
        assertEquals("分享应用$appName", send.getStringExtra(Intent.EXTRA_SUBJECT))
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("${app.packageName}.fileprovider", uri.authority)
        // FileProvider answers a query with the file's size, so a size above zero shows the PNG
        // was written before sharing.
        app.contentResolver.query(uri, null, null, null, null)!!.use {
            assertTrue(it.moveToFirst() && it.getLong(it.getColumnIndexOrThrow(OpenableColumns.SIZE)) > 0)
        }
    }

    /** With no download link configured (absent or blank), the QR code carries the app's name. */
    @Test
    fun missingDownloadUrlEncodesAppName() {
        // The first pass sets no configs and the second a blank link; both must fall back to the
        // app name.
        for (configs in listOf(null, mapOf("app_download_url" to "  "))) {
            CacheUtils.setLoginData(null)
            if (configs != null) CacheUtils.setConfigs(configs)
            assertEquals(appName, decode(shownQrCode(launch(ShareActivity::class.java).get())))
        }
    }
}
