/*
 * Tests the train-number inquiry flow and the callback rules of TrainInterface under Robolectric.
 * The inquiry test goes from home through the input checks and a calendar pick made with synthetic
 * touches, then to the details screen. It then points the train URL at a short-lived HttpServer to
 * check an answer that has no stops. The error test calls TrainInterface directly, recording each
 * callback and whether it ran on the main looper, until onComplete arrives.
 */
package com.taldavio.gaojing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.haibin.calendarview.CalendarView
import com.sun.net.httpserver.HttpServer
import com.ly.tool.constants.SysConfigEnum
import com.ly.tool.util.CacheUtils
import com.ly.tool.util.TimeUtils
import com.taldavio.gaojing.TrainSteps.click
import com.taldavio.gaojing.TrainSteps.fetchConfigs
import com.taldavio.gaojing.TrainSteps.home
import com.taldavio.gaojing.TrainSteps.text
import com.taldavio.gaojing.TrainSteps.v
import com.taldavio.gaojing.activity.CalendarActivity
import com.taldavio.gaojing.activity.TrainNumberDetailsActivity
import com.taldavio.gaojing.activity.TrainNumberInquiryActivity
import com.taldavio.gaojing.api.TrainInterface
import com.taldavio.gaojing.bean.TrainNumberVO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.InetSocketAddress
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class TrainNumberJobsTest {

    /** Opens the calendar that [from] started, taps today's cell and hands the result back. */
    private fun pickToday(from: Activity) {
        val intent = startedFrom(from)
        val calendar = launch(CalendarActivity::class.java, intent).get()
        // Child 0 is the week header and child 1 is the month grid.
        val grid = calendar.v<CalendarView>(R.id.mCalendarView).getChildAt(1)
        val now = Calendar.getInstance()
        val first = (now.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1) }
        // The grid's 42 cells start on the Sunday on or before the 1st. For example, if the 1st is
        // a Wednesday (DAY_OF_WEEK 4, offset 3), then day 10 is cell 3 + 9 = 12: column 5, row 1.
        val cell = first.get(Calendar.DAY_OF_WEEK) - 1 + now.get(Calendar.DAY_OF_MONTH) - 1
        // This aims at the cell's centre: cell 12 gives x = 5.5 × width / 7 and y = 1.5 × height /
        // 6, with 7 columns and 6 rows.
        val x = (cell % 7 + 0.5f) * grid.width / 7
        val y = (cell / 7 + 0.5f) * grid.height / 6
        val t = SystemClock.uptimeMillis()
        // A DOWN and an UP at the same point, 50 ms apart, together make a tap.
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        val result = shadowOf(calendar)
        // The calendar must finish after the pick. Its result code and Intent are then handed to
        // from through receiveResult, which updates the date label.
        check(calendar.isFinishing) { "the calendar did not return a date" }
        shadowOf(from).receiveResult(intent, result.resultCode, result.resultIntent)
    }

    /** The inquiry's two input messages, then the stop list of G1. */
    @Test
    fun trainNumberInquiry() {
        fetchConfigs()
        val main = home()
        main.click(R.id.llButton2)
        val q = launch(TrainNumberInquiryActivity::class.java, startedFrom(main)).get()
        // With nothing typed, the query stops at the first check; after a number is entered, it
        // stops at the missing date.
        q.click(R.id.tvQuery)
        assertEquals("请输入车次", ShadowToast.getTextOfLatestToast())
        q.v<EditText>(R.id.etTrainNumber).setText("G1")
        q.click(R.id.tvQuery)
        assertEquals("请选择乘坐时间", ShadowToast.getTextOfLatestToast())
        q.click(R.id.tvDate)
        pickToday(q)
        // The weekday is found by its DAY_OF_WEEK − 1 position in the string, so Sunday (1) gives
        // 周日 and Wednesday (4) gives 周三.
        val label = TimeUtils.parse(System.currentTimeMillis(), "MM月dd日") +
            "（" + "日一二三四五六"[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1].let { "周$it" } + "）"
        assertEquals(label, q.text(R.id.tvDate))
        q.click(R.id.tvQuery)
        val d = launch(TrainNumberDetailsActivity::class.java, startedFrom(q)).get()
        waitFor("the stops") { ShadowDialog.getLatestDialog()?.isShowing == false }
        assertEquals(listOf("车次信息 ( G1 )", label, "G1", "07:00", "北京南", "11:28", "上海虹桥", "4小时28分"),
            listOf(R.id.tvTitleCenter, R.id.tvDate, R.id.tvTrainNumber, R.id.tvStartTime, R.id.tvStartStation,
                R.id.tvEndTime, R.id.tvEndStation, R.id.tvTakeTime).map { d.text(it) })
        @Suppress("UNCHECKED_CAST")
        val stops = (d.v<RecyclerView>(R.id.recyclerView).adapter as BaseQuickAdapter<TrainNumberVO.Result.Content, *>).data
        assertEquals(listOf("北京南", "济南西", "南京南", "上海虹桥"), stops.map { it.station })
        assertEquals(View.GONE, d.v<View>(R.id.emptyLayout).visibility)

        // an answer with no stops shows the train without times
        val noStops = """{"status":0,"msg":"ok","result":{"trainno":"G9","startstation":"北京南","endstation":"上海虹桥","list":[]}}"""
        // Port 0 picks any free port. The handler answers every /train/line request with the same
        // empty stop list, whatever the query.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/train/line") { ex -> noStops.toByteArray().let { ex.sendResponseHeaders(200, it.size.toLong()); ex.responseBody.use { out -> out.write(it) } } }
            start()
        }
        try {
            // The launch happens inside the block so that the request goes out while the property
            // points at this server; withSetting restores the property afterwards.
            withSetting("gaojing.train.url", "http://127.0.0.1:${server.address.port}/train") {
                // Copying d's intent keeps its date and other extras and changes only the train
                // number.
                val g9 = launch(TrainNumberDetailsActivity::class.java, Intent(d.intent).putExtra("trainNumber", "G9")).get()
                waitFor("the answer without stops") { g9.text(R.id.tvTrainNumber) == "G9" }
                // Station names come from the answer's start and end stations; the times stay
                // empty because there are no stops to take them from.
                assertEquals(listOf("", "北京南", "", "上海虹桥"), listOf(R.id.tvStartTime, R.id.tvStartStation, R.id.tvEndTime, R.id.tvEndStation).map { g9.text(it) })
            }
        } finally {
            // Stopped in finally so that a failed assertion does not leave the server holding its
            // port.
            server.stop(0)
        }
    }

    /** Rule: a failed call reports the service's code and message (or -1 without answer), then onComplete, on the main thread. */
    @Test
    fun trainInterfaceErrors() {
        fetchConfigs()
        val key = CacheUtils.getConfig(SysConfigEnum.TRAIN_TICKETS_APPKEY)
        val today = TimeUtils.parse(System.currentTimeMillis(), "yyyy-MM-dd")
        // A callback that runs off the main looper gets a prefix, so it breaks the equality checks
        // below.
        fun calls(call: (TrainInterface.Listener) -> Unit): List<String> {
            val got = mutableListOf<String>()
            fun on(s: String) { got += if (Looper.myLooper() == Looper.getMainLooper()) s else "off main: $s" }
            call(object : TrainInterface.Listener {
                override fun onSucceed(data: String) = on("ok")
                override fun onError(code: Int, data: String) = on("$code $data")
                override fun onComplete() = on("done")
            })
            // The wait ends on "done", so each check assumes onComplete arrives after the other
            // callback.
            waitFor("the answer") { "done" in got }
            return got
        }
        assertEquals(listOf("101 APPKEY为空或不存在", "done"), calls { TrainInterface.tickets(0, "", "北京", "上海", today, it) })
        assertEquals(listOf("101 APPKEY为空或不存在", "done"), calls { TrainInterface.trainNumberInquiry("", "G1", today, it) })
        // With a valid key, an unknown train number brings the service's own code and message back
        // through onError.
        assertEquals(listOf("203 没有信息", "done"), calls { TrainInterface.trainNumberInquiry(key, "X999", today, it) })
        assertEquals(listOf("ok", "done"), calls { TrainInterface.trainNumberInquiry(key, "G1", today, it) })
        // unreachableUrl frees its port before returning, so the connection is refused. The error
        // text then depends on the exception, so only the -1 code is compared.
        withSetting("gaojing.train.url", unreachableUrl() + "/train") {
            val unreachable = calls { TrainInterface.tickets(0, key, "北京", "上海", today, it) }
            assertEquals(listOf("-1", "done"), listOf(unreachable[0].substringBefore(' '), unreachable[1]))
        }
    }
}
