package com.taldavio.gaojing

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.ly.tool.R
import com.taldavio.gaojing.activity.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The program's start (README: "Start"): Robolectric is the app's host here. It brings up the server
 * stand-ins on localhost, launches the launcher activity of the manifest under BaseApplication,
 * accepts the first-run privacy dialog and prints what the main screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        StandIns.start()
        val app = RuntimeEnvironment.getApplication()
        // The activity comes from the manifest's launcher entry, so no class name is fixed here.
        val launchIntent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(launchIntent.component!!.className) as Class<Activity>
        // setup() takes the screen through create, start, resume and visible.
        val welcome = Robolectric.buildActivity(cls, launchIntent).setup().get()
        println("Started ${cls.simpleName}; privacy dialog: " + visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView).first())
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvDialogOne)!!.performClick()
        // peek leaves the intent in place for startedFrom to take.
        waitFor("the main screen") { shadowOf(welcome).peekNextStartedActivity() != null }
        val main = launch(MainActivity::class.java, startedFrom(welcome)).get()
        // The tabs exist only once the main layout is inflated.
        waitFor("the main screen's tabs") { main.findViewById<TextView>(R.id.tvMenu1) != null }
        val root = main.window.decorView
        println("Main screen (${main.javaClass.simpleName}) shows:")
        // Only what lies on the screen: the pager keeps its other pages laid out beside it.
        root.allViews().filterIsInstance<TextView>().filter { it.isShown && it.text.isNotBlank() && it.getGlobalVisibleRect(Rect()) }
            .forEach { println("  ${it.text}") }
        val tabs = listOf(R.id.tvMenu1, R.id.tvMenu2, R.id.tvMenu3, R.id.tvMenu4).map { main.findViewById<TextView>(it)!! }
        // The selected tab is the one drawn in #007CF8. first() throws if none is.
        val selected = tabs.first { it.currentTextColor == Color.parseColor("#007CF8") }
        println("Selected tab: ${selected.text}")
    }
}

/**
 * Depth-first, starting with the view itself.
 */
private fun View.allViews(): List<View> =
    listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).allViews() } else emptyList()
