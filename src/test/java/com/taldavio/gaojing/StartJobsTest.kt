/*
 * Covers the first start on WelcomeActivity and the main screen's tab bar and back key. The
 * welcome screen shows a privacy dialog; refusing asks a second question that either closes the
 * app or returns to the privacy dialog. Agreeing saves a flag and seeds the station table from a
 * bundled JSON asset before the main screen opens. The station database is a shared singleton, so
 * it is emptied before the first start to make the seeding observable. The tab test clicks each
 * tab and checks that exactly the chosen one is highlighted in text colour and icon.
 */
package com.taldavio.gaojing

import android.app.Activity
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.ly.tool.util.SpUtils
import com.taldavio.gaojing.activity.MainActivity
import com.taldavio.gaojing.activity.WelcomeActivity
import com.taldavio.gaojing.database.DatabaseSingle
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The first start (privacy consent, station seeding) and the main screen's tabs and back. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    private fun dialogText(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id)!!.text.toString()
    private fun tapDialog(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id)!!.performClick()
    /**
     * The DAO count is a suspend call, so it is run blocking here.
     */
    private fun stationCount() = runBlocking { DatabaseSingle.getInstance().db.trainStationInfoDao().getCount() }

    @Test
    fun firstStartAsksConsentSeedsStationsAndRefusalCanClose() {
        StandIns.start()
        // The database is a process-wide singleton: empty it so this start's seeding is seen.
        Thread { DatabaseSingle.getInstance().db.clearAllTables() }.apply { start(); join() }

        // Refusing asks again; "拒绝" there closes the app.
        val refused = launch(WelcomeActivity::class.java).get()
        // The welcome screen shows the launcher icon.
        assertEquals(R.mipmap.ic_launcher, shadowOf(refused.findViewById<ImageView>(R.id.ivIcon)!!.drawable).createdFromResId)
        assertEquals("用户协议和隐私政策", dialogText(R.id.tvDialogTitle))
        // Refusing the privacy dialog does not close the app; it asks a second question.
        tapDialog(R.id.tvDialogTwo)
        assertEquals("拒绝后，将退出应用？", dialogText(R.id.tvDialogContent))
        // Refusing the second question too finishes the welcome screen.
        tapDialog(R.id.tvDialogTwo)
        assertTrue(refused.isFinishing)

        // Nothing was agreed, so the next start asks again; "同意" in the second question returns to
        // the privacy dialog, and agreeing there seeds the stations and opens the main screen.
        val welcome = launch(WelcomeActivity::class.java).get()
        // This time the second question is answered with agree, which returns to the privacy
        // dialog.
        tapDialog(R.id.tvDialogTwo)
        tapDialog(R.id.tvDialogOne)
        assertEquals("用户协议和隐私政策", dialogText(R.id.tvDialogTitle))
        // Nothing has been agreed yet, so no station has been seeded.
        assertEquals(0, stationCount())
        tapDialog(R.id.tvDialogOne)
        // The agreement is saved under IS_PROTOCOL_AGREE, so a later start does not ask again.
        assertEquals(true, SpUtils.get("IS_PROTOCOL_AGREE", false))
        waitFor("the main screen") { shadowOf(welcome).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, startedFrom(welcome).component!!.className)
        assertTrue(welcome.isFinishing)
        // Seeding runs in the background and may finish after the main screen is started.
        waitFor("the stations") { stationCount() > 0 }
        val json = welcome.assets.open("trainStation.json").bufferedReader().readText()
        // Each "trainStation" key in the asset is expected to yield one row, so the row count must
        // equal the number of matches.
        assertEquals(Regex("\"trainStation\"").findAll(json).count(), stationCount())
    }

    @Test
    fun mainTabsSwitchAndHighlightAndBackTwiceLeaves() {
        StandIns.start()
        val main: Activity = launch(MainActivity::class.java).get()
        val pager = main.findViewById<ViewPager2>(R.id.pager)!!
        val menus = listOf(R.id.llMenu1, R.id.llMenu2, R.id.llMenu3, R.id.llMenu4)
        val texts = listOf(R.id.tvMenu1, R.id.tvMenu2, R.id.tvMenu3, R.id.tvMenu4).map { main.findViewById<TextView>(it)!! }
        val icons = listOf(R.id.ivMenu1, R.id.ivMenu2, R.id.ivMenu3, R.id.ivMenu4).map { main.findViewById<ImageView>(it)!! }
        val on = listOf(R.drawable.menu11, R.drawable.menu21, R.drawable.menu31, R.drawable.menu41)
        val off = listOf(R.drawable.menu1, R.drawable.menu2, R.drawable.menu3, R.drawable.menu4)
        // The order 1, 2, 3, 0 moves away from the current tab at every step and ends back on the
        // first tab.
        for (tab in listOf(1, 2, 3, 0)) {
            main.findViewById<android.view.View>(menus[tab])!!.performClick()
            // The pager changes page asynchronously, so the highlight is checked only after it has
            // arrived.
            waitFor { pager.currentItem == tab }
            for (i in 0..3) {
                // Only the chosen tab gets the highlight colour and its "1" icon; every other tab
                // shows the grey colour and the plain icon.
                assertEquals("tab $i text when $tab is chosen", Color.parseColor(if (i == tab) "#007CF8" else "#8D8E8F"), texts[i].currentTextColor)
                assertEquals("tab $i icon when $tab is chosen", if (i == tab) on[i] else off[i], shadowOf(icons[i].drawable).createdFromResId)
            }
        }
        // The first back press only shows a hint toast and keeps the screen open; the second one
        // finishes it.
        main.onBackPressed()
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
