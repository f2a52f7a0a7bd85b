package com.ly.tool.net

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Threads for blocking network calls and a hand-back to the main thread.
 */
object AppExecutors {
    /**
     * At most three calls run at once; further ones wait in the queue.
     */
    private val networkIO: ExecutorService = Executors.newFixedThreadPool(3)
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun runNetworkIO(runnable: Runnable) {
        networkIO.execute(runnable)
    }

    @JvmStatic
    fun runOnUi(runnable: Runnable) {
        // Always posted, so the runnable runs later even when called on the main thread.
        mainHandler.post(runnable)
    }
}
