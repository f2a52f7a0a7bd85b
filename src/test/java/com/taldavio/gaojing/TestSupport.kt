package com.taldavio.gaojing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.taldavio.gaojing.activity.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.backend.BackendServer
import stubs.train.TrainDataServer

/** Starts the backend and train-data stand-ins once on localhost and points the app's settings at them. */
object StandIns {
    /**
     * Port 0 takes any free port; the property then holds the running server's URL.
     */
    val backend: BackendServer by lazy { BackendServer.start(0).also { System.setProperty("ly.base.url", it.url()) } }
    val train: TrainDataServer by lazy { TrainDataServer.start(0).also { System.setProperty("gaojing.train.url", it.url()) } }

    /**
     * Reading each lazy value starts its server the first time; later calls do nothing.
     */
    fun start() {
        backend
        train
    }
}

/** Runs the main looper until [done] holds, letting background work (network, Room) finish; fails after 15 s. */
fun waitFor(what: String = "condition", done: () -> Boolean) {
    val end = System.currentTimeMillis() + 15_000
    while (true) {
        // Runs tasks posted to the main thread, so results handed back from background threads
        // reach the UI before done is checked.
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        Thread.sleep(20)
    }
}

/** Runs [block] with the setting (system property) [name] at [value], then sets it back. */
fun <T> withSetting(name: String, value: String, block: () -> T): T {
    val before = System.getProperty(name)
    try {
        System.setProperty(name, value)
        return block()
    } finally {
        System.setProperty(name, before)
    }
}

/** A backend URL on this machine where nothing listens. */
fun unreachableUrl() = "http://127.0.0.1:" + java.net.ServerSocket(0).use { it.localPort }

fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): ActivityController<T> =
    Robolectric.buildActivity(cls, intent).setup()

/** The main screen with its settings tab (the 4th) shown. */
fun settingsTab(): MainActivity = launch(MainActivity::class.java).get().also { main ->
    main.binding.llMenu4.performClick()
    // Pages count from 0, so the 4th tab is 3.
    waitFor("the settings tab") { main.binding.pager.currentItem == 3 }
}

/** The next activity that [from] started, as the system would start it. */
fun startedFrom(from: Activity): Intent = checkNotNull(shadowOf(from).nextStartedActivity) { "no activity started" }

/** Texts of the visible text views below [view], in layout order. */
fun visibleTexts(view: View): List<String> = when {
    // isShown is false under any hidden ancestor, so a hidden group drops its whole subtree.
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}
