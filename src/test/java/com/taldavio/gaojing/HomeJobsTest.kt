/*
 * Tests the train-ticket home flow under Robolectric on a fixed 360×800 dp screen, so the calendar
 * grid has a known, laid-out size to touch. day builds local midnights relative to today, two pads
 * to two digits, and tapDay turns a date into a touch on the calendar's six-row, seven-column
 * grid, swiping forward until the date falls inside. The tests pick stations and a date by driving
 * the picker activities and handing their results back to the main screen. They also check the
 * station list, letter index, search and location client, and TimeUtils' day names.
 */
package com.taldavio.gaojing

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocationClient
import com.ly.tool.util.PermissionUtil
import com.ly.tool.util.SpUtils
import com.ly.tool.util.TimeUtils
import com.taldavio.gaojing.activity.AddressSelectActivity
import com.taldavio.gaojing.activity.CalendarActivity
import com.taldavio.gaojing.activity.MainActivity
import com.taldavio.gaojing.activity.TicketListActivity
import com.taldavio.gaojing.activity.WelcomeActivity
import com.taldavio.gaojing.database.DatabaseSingle
import java.util.Calendar
import java.util.GregorianCalendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The home query, the station picker, the calendar, and TimeUtils' date names. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class HomeJobsTest {
    /** Midnight [n] days from today. */
    private fun day(n: Int) = GregorianCalendar().let { GregorianCalendar(it[Calendar.YEAR], it[Calendar.MONTH], it[Calendar.DAY_OF_MONTH] + n) }

    /**
     * Pads to two digits, e.g. 5 becomes "05".
     */
    private fun two(v: Int) = String.format("%02d", v)

    /** Taps [d] in the calendar's month grid, swiping to the next month while [d] lies past the shown grid. */
    private fun tapDay(cal: Activity, d: Calendar) {
        // Child 1 of the calendar view is taken as the month grid; it must have a size, which the
        // fixed screen qualifiers give.
        val grid = cal.findViewById<ViewGroup>(R.id.mCalendarView)!!.getChildAt(1)
        assertTrue("the month grid is laid out", grid.width > 0 && grid.height > 0)
        // A down and an up 10 ms apart; when x2 differs from x, the pair is a horizontal swipe.
        fun touch(x: Float, y: Float, x2: Float = x) {
            grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
            grid.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x2, y, 0))
        }
        // Reads the shown year and month from the "年…月" header.
        val (y, m) = Regex("(\\d+)年(\\d+)月").find(cal.findViewById<TextView>(R.id.tvYearMonth)!!.text)!!.destructured
        val first = GregorianCalendar(y.toInt(), m.toInt() - 1, 1)
        // Steps back to the Sunday on or before the 1st, since DAY_OF_WEEK is 1 for Sunday: a
        // month starting on a Wednesday (4) backs up 3 days to the grid's top-left cell.
        first.add(Calendar.DATE, 1 - first[Calendar.DAY_OF_WEEK])
        // Whole days from that Sunday, with rounding absorbing a daylight-saving hour. In the
        // Wednesday example the 10th is 9 + 3 = cell 12, which is row 1, column 5.
        val cell = Math.round((d.timeInMillis - first.timeInMillis) / 86_400_000.0).toInt()
        // 42 cells make 6 rows of 7. A later date needs a right-to-left swipe to the next month,
        // after which the header is read again.
        if (cell >= 42) {
            touch(grid.width * 0.9f, grid.height / 2f, grid.width * 0.1f)
            return tapDay(cal, d)
        }
        // Touches the centre of the cell: column cell % 7 of 7, row cell / 7 of 6.
        touch((cell % 7 + 0.5f) * grid.width / 7, (cell / 7 + 0.5f) * grid.height / 6)
    }

    @Test
    fun homePicksStationsSwapsPicksDateAndHighSpeedThenQueries() {
        StandIns.start()
        val main = launch(MainActivity::class.java).get()
        // The home tab's views appear only once its fragment is attached.
        waitFor("the home tab") { main.findViewById<View>(R.id.tvQuery) != null }
        fun text(id: Int) = main.findViewById<TextView>(id)!!.text.toString()
        // answer taps the field, checks which activity was started, lets choose act on the picker,
        // then hands the picker's result code and intent back to the main screen.
        fun <T : Activity> answer(field: Int, cls: Class<T>, choose: (T) -> Unit) {
            main.findViewById<View>(field)!!.performClick()
            val request = startedFrom(main)
            assertEquals(cls.name, request.component!!.className)
            val picker = launch(cls, request).get()
            choose(picker)
            shadowOf(main).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        }
        // The asserted text below shows which stations the hot-city buttons tvHot3 and tvHot9
        // return.
        answer(R.id.tvStartAddress, AddressSelectActivity::class.java) { it.findViewById<View>(R.id.tvHot3)!!.performClick() }
        answer(R.id.tvEndAddress, AddressSelectActivity::class.java) { it.findViewById<View>(R.id.tvHot9)!!.performClick() }
        assertEquals(listOf("广州", "西安"), listOf(text(R.id.tvStartAddress), text(R.id.tvEndAddress)))
        // The swap button exchanges start and end.
        main.findViewById<View>(R.id.ivSwitchover)!!.performClick()
        assertEquals(listOf("西安", "广州"), listOf(text(R.id.tvStartAddress), text(R.id.tvEndAddress)))

        val d = day(2)
        answer(R.id.llDate, CalendarActivity::class.java) { tapDay(it, d) }
        // Two days ahead shows "后天", with month and day padded to two digits.
        assertEquals(listOf(two(d[Calendar.MONTH] + 1), two(d[Calendar.DAY_OF_MONTH]), "后天"),
            listOf(text(R.id.tvMonth), text(R.id.tvDay), text(R.id.tvDateName)))

        main.findViewById<View>(R.id.llCheckHigh)!!.performClick()
        assertEquals(R.drawable.check_on, shadowOf(main.findViewById<ImageView>(R.id.ivCheckHigh)!!.drawable).createdFromResId)
        main.findViewById<View>(R.id.tvQuery)!!.performClick()
        val query = startedFrom(main)
        assertEquals(TicketListActivity::class.java.name, query.component!!.className)
        // type 0 and isHigh true go with the high-speed option ticked just before.
        assertEquals(0, query.getIntExtra("type", -1))
        assertEquals("西安", query.getStringExtra("startAddress"))
        assertEquals("广州", query.getStringExtra("endAddress"))
        // The date is passed as yyyy-MM-dd.
        assertEquals(TimeUtils.parse(d.timeInMillis, "yyyy-MM-dd"), query.getStringExtra("date"))
        assertTrue(query.getBooleanExtra("isHigh", false))
    }

    @Test
    fun stationPickerListsIndexesSearchesAndReturnsHotCity() {
        StandIns.start()
        // Stations are seeded by the welcome screen once privacy is agreed.
        SpUtils.put("IS_PROTOCOL_AGREE", true)
        // With the privacy flag set first, the welcome screen seeds the stations.
        launch(WelcomeActivity::class.java)
        // Polls the database's station count until seeding has written rows.
        waitFor("the stations") { runBlocking { DatabaseSingle.getInstance().db.trainStationInfoDao().getCount() } > 0 }

        val picker = launch(AddressSelectActivity::class.java).get()
        val list = picker.findViewById<RecyclerView>(R.id.recyclerView)!!
        waitFor("the station list") { visibleTexts(list).isNotEmpty() }
        // Each letter heads its group only once.
        assertEquals(listOf("B", "北京", "北京南", "北京西", "C", "常州", "成都"), visibleTexts(list).take(7))

        val bar = picker.findViewById<View>(R.id.side_bar)!!
        // The bar is read as 26 equal letter slots; 6.5/26 of its height is the middle of the
        // seventh slot, G (index 6).
        val y = bar.height * 6.5f / 26 // "G"
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.width / 2f, y, 0))
        val overlay = picker.findViewById<TextView>(R.id.letter_overlay)!!
        assertTrue(overlay.isShown)
        assertEquals("G", overlay.text.toString())
        // Waits until the list has scrolled past its first row.
        waitFor { (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() > 0 }
        assertEquals(listOf("G", "广州", "广州南", "H"), visibleTexts(list).take(4))
        // Lifting the finger hides the overlay again.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, bar.width / 2f, y, 0))
        assertFalse(overlay.isShown)

        // A prefix: "南" finds 南京 and 南京南, not 济南 or 北京南.
        val edit = picker.findViewById<EditText>(R.id.edittext)!!
        val found = picker.findViewById<RecyclerView>(R.id.rvSearch)!!
        val empty = picker.findViewById<View>(R.id.emptyLayout)!!
        edit.setText("南")
        waitFor("the search") { visibleTexts(found).isNotEmpty() }
        assertEquals(listOf("南京", "南京南"), visibleTexts(found))
        // While search results show, the full list is hidden.
        assertFalse(list.isShown)
        edit.setText("拉萨")
        // A name with no match shows the empty layout instead of results.
        waitFor("the empty result") { empty.isShown }
        assertFalse(found.isShown)
        assertTrue(visibleTexts(empty).contains("没有找到相关车站"))
        // Clearing the search brings back the full list.
        picker.findViewById<View>(R.id.ivClear)!!.performClick()
        assertTrue(list.isShown)

        // A hot-city button returns its name in EXTRA_DATA with RESULT_OK and closes the picker.
        picker.findViewById<View>(R.id.tvHot2)!!.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals("上海", shadowOf(picker).resultIntent.getStringExtra("EXTRA_DATA"))
        assertTrue(picker.isFinishing)

        // locating twice leaves only the newest location client running
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PermissionUtil.locationPermission)
        val again = launch(AddressSelectActivity::class.java).get()
        // Reflection reads the private field mlocationClient after each tap.
        val client = AddressSelectActivity::class.java.getDeclaredField("mlocationClient").apply { isAccessible = true }
        fun locate() = again.findViewById<View>(R.id.llRequestLocationAddress)!!.performClick().let { client.get(again) as AMapLocationClient }
        val first = locate()
        val second = locate()
        // The first client must be stopped while the second keeps running.
        waitFor("the first client to stop") { !first.isStarted && second.isStarted }
    }

    @Test
    fun calendarReturnsDayWithin15DaysZeroPaddedAndRefusesLater() {
        val cal = launch(CalendarActivity::class.java).get()
        // Fifteen days ahead is just past the allowed range of today through day 14, so it is
        // refused with a toast and no result.
        tapDay(cal, day(15))
        assertEquals("只能选择火车票预售期15天内的日期", ShadowToast.getTextOfLatestToast())
        assertFalse(cal.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cal).resultCode)

        // The day of the range with the smallest day of month, so that padding shows whenever it can.
        val last = (0..14).map { day(it) }.minBy { it[Calendar.DAY_OF_MONTH] }
        tapDay(cal, last)
        assertEquals(Activity.RESULT_OK, shadowOf(cal).resultCode)
        val r = shadowOf(cal).resultIntent
        // The extras are named "yesr", "month" and "day": the year is plain, and month and day
        // have two digits.
        assertEquals(listOf(last[Calendar.YEAR].toString(), two(last[Calendar.MONTH] + 1), two(last[Calendar.DAY_OF_MONTH])),
            listOf(r.getStringExtra("yesr"), r.getStringExtra("month"), r.getStringExtra("day")))
        assertTrue(cal.isFinishing)
    }

    @Test
    fun dateNamesTodayTomorrowDayAfterThenWeekday() {
        // Formats day n as yyyy-MM-dd and asks TimeUtils for its name.
        fun name(n: Int) = TimeUtils.getDateName(TimeUtils.parse(day(n).timeInMillis, "yyyy-MM-dd"))
        assertEquals(listOf("今天", "明天", "后天"), (0..2).map { name(it) })
        val week = listOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
        // Yesterday and days 3 and 9 fall back to the weekday; the index is DAY_OF_WEEK - 1
        // because Sunday is 1.
        for (n in listOf(-1, 3, 9)) assertEquals(week[day(n)[Calendar.DAY_OF_WEEK] - 1], name(n))
        // Input that does not parse as a date gets an empty name.
        assertEquals("", TimeUtils.getDateName("not a date"))
    }
}
