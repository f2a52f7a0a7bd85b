/*
 * Covers the travel guide list, the hotel and weather web tabs of the main screen, and
 * WebActivity, using Robolectric's WebView shadow to read loaded URLs, history and the installed
 * page client. webViewIn finds the page view inside a screen's view tree, and request builds the
 * minimal main-frame GET that shouldOverrideUrlLoading is asked about. The tab test also walks the
 * back-press chain: web history first, then the press-again exit prompt, including after the
 * activity is recreated.
 */
package com.taldavio.gaojing

import android.app.Activity
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.taldavio.gaojing.activity.MainActivity
import com.taldavio.gaojing.activity.TravelGuideActivity
import com.taldavio.gaojing.activity.TravelGuideContentActivity
import com.taldavio.gaojing.activity.WebActivity
import com.taldavio.gaojing.fragment.Hotel1Fragment
import com.taldavio.gaojing.fragment.WeatherFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GuideAndWebJobsTest {

    /**
     * Depth-first search in which the first child subtree holding a WebView wins. A leaf that is
     * not a WebView throws, runCatching turns that into null so the search goes on, and
     * firstNotNullOf throws when no child holds one.
     */
    private fun webViewIn(view: View): WebView = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOf { runCatching { webViewIn(view.getChildAt(it)) }.getOrNull() }
        else -> error("no web view")
    }

    /**
     * The clients under test read only the URL; the other answers are fixed as a user-tapped,
     * main-frame GET with no headers.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /** Each of the six guides opens the content screen with its own picture. */
    @Test
    fun travelGuidesOpenTheirPictures() {
        val guides = launch(TravelGuideActivity::class.java).get()
        val items = listOf(R.id.llItem1, R.id.llItem2, R.id.llItem3, R.id.llItem4, R.id.llItem5, R.id.llItem6)
        val pictures = listOf(R.drawable.travel_guide1, R.drawable.travel_guide2, R.drawable.travel_guide3,
            R.drawable.travel_guide4, R.drawable.travel_guide5, R.drawable.travel_guide6)
        // All items are tapped on the same guide screen; startedFrom gives the latest started
        // intent, so each pass opens that item's content.
        items.zip(pictures).forEach { (item, picture) ->
            guides.requireViewById<View>(item).performClick()
            val content = launch(TravelGuideContentActivity::class.java, startedFrom(guides)).get()
            val shown = content.requireViewById<ImageView>(R.id.ivContent).drawable
            // createdFromResId tells which drawable resource the picture was made from.
            assertEquals(picture, shadowOf(shown).createdFromResId)
        }
    }

    /** The hotel and weather tabs load their pages; back steps through web history, then asks to leave. */
    @Test
    fun hotelAndWeatherTabsLoadTheirPages() {
        StandIns.start()
        val main = launch(MainActivity::class.java).get()
        fun tabWeb(cls: Class<out Fragment>): WebView {
            // Fragments attach after the tab tap, so the test waits until a fragment of that class
            // has a view.
            waitFor("the ${cls.simpleName}") { main.supportFragmentManager.fragments.any { cls.isInstance(it) && it.view != null } }
            return webViewIn(main.supportFragmentManager.fragments.first { cls.isInstance(it) }.requireView())
        }
        main.requireViewById<View>(R.id.llMenu2).performClick()
        val hotel = tabWeb(Hotel1Fragment::class.java)
        assertEquals("https://m.ctrip.com/webapp/hotels/hotelsearch/list", shadowOf(hotel).lastLoadedUrl)
        // its page client keeps the user on web pages and off the booking site's login page
        val client = shadowOf(hotel).webViewClient
        // true means the client handles the URL itself and the view does not load it. The login
        // page and a non-web scheme are both kept out, while a plain hotel page loads.
        assertTrue(client.shouldOverrideUrlLoading(hotel, request("https://accounts.ctrip.com/H5Login/Index?from=x")))
        assertTrue(client.shouldOverrideUrlLoading(hotel, request("ctrip://wireless/hotel")))
        assertFalse(client.shouldOverrideUrlLoading(hotel, request("https://m.ctrip.com/webapp/hotels/detail")))
        // Two history entries give the view a page to go back to, so back press calls goBack once
        // and shows no exit toast.
        listOf("list", "detail").forEach { shadowOf(hotel).pushEntryToHistory("https://m.ctrip.com/webapp/hotels/$it") }
        main.onBackPressed()
        assertEquals(1, shadowOf(hotel).goBackInvocations)
        assertEquals(null, ShadowToast.getTextOfLatestToast())

        main.requireViewById<View>(R.id.llMenu3).performClick()
        val weather = tabWeb(WeatherFragment::class.java)
        assertEquals("https://map.baidu.com/weatherv4", shadowOf(weather).lastLoadedUrl)
        // The weather page is loaded with JavaScript and DOM storage enabled.
        assertTrue(weather.settings.javaScriptEnabled && weather.settings.domStorageEnabled)
        // This tab's view has no pushed history, so the first back press shows the exit prompt and
        // the second finishes the activity.
        main.onBackPressed()
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)

        // recreated (as on rotation), back on the weather tab reaches the page the pager restored
        val again = launch(MainActivity::class.java).recreate().get()
        again.requireViewById<View>(R.id.llMenu3).performClick()
        waitFor("the restored weather page") { again.supportFragmentManager.fragments.any { it is WeatherFragment && it.view != null } }
        // Reset so the prompt checked below comes from this press alone.
        ShadowToast.reset()
        again.onBackPressed()
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast())
    }

    /** WebActivity loads the page it was started with under its title, keeps web links, refuses other schemes, goes back. */
    @Test
    fun webActivityLoadsItsPage() {
        val from = launch(Activity::class.java).get()
        // startIntent starts WebActivity with a title and URL from a plain activity, and
        // startedFrom reads that intent back.
        WebActivity.startIntent(from, "天气", "https://example.com/page")
        val controller = launch(WebActivity::class.java, startedFrom(from))
        val web = webViewIn(controller.get().requireViewById<View>(R.id.llWebView))
        assertEquals("https://example.com/page", shadowOf(web).lastLoadedUrl)

        val client = shadowOf(web).webViewClient
        // An https link stays in the view (false), while the weixin scheme is handled by the
        // client (true).
        assertFalse(client.shouldOverrideUrlLoading(web, request("https://example.com/next")))
        assertTrue(client.shouldOverrideUrlLoading(web, request("weixin://dl/business")))
        // At each page start the client loads a javascript: URL that calls hideLogo, seen here as
        // the last loaded URL.
        client.onPageStarted(web, "https://example.com/next", null)
        assertEquals("javascript:hideLogo()", shadowOf(web).lastLoadedUrl)
        assertEquals("天气", controller.get().requireViewById<TextView>(R.id.tvTitleCenter).text.toString())
        controller.get().requireViewById<View>(R.id.llReturn).performClick()
        assertTrue(controller.get().isFinishing)
        // Takes the controller through pause, stop and destroy so the web screen is torn down at
        // the end.
        controller.pause().stop().destroy()
    }
}
