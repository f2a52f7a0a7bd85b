/*
 * Drives the ticket-search screens under Robolectric against the local backend and train-data
 * servers that StandIns starts. TrainSteps holds the shared setup: fetchConfigs must run first so
 * the train-data app key is cached, then home opens the main screen. Each test clicks through the
 * screens, reads the Intent the last activity started with startedFrom, and launches the target
 * itself, because Robolectric does not start the next activity. Lists are read from the adapter's
 * data, and a load counts as finished once the latest dialog is no longer showing.
 */
package com.taldavio.gaojing

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ly.tool.constants.SysConfigEnum
import com.ly.tool.util.CacheUtils
import com.ly.tool.util.TimeUtils
import com.ly.tool.viewmodel.LoginViewModel
import com.taldavio.gaojing.TrainSteps.click
import com.taldavio.gaojing.TrainSteps.fetchConfigs
import com.taldavio.gaojing.TrainSteps.home
import com.taldavio.gaojing.TrainSteps.text
import com.taldavio.gaojing.TrainSteps.v
import com.taldavio.gaojing.activity.MainActivity
import com.taldavio.gaojing.activity.StationTicketActivity
import com.taldavio.gaojing.activity.TicketDetailsActivity
import com.taldavio.gaojing.activity.TicketListActivity
import com.taldavio.gaojing.bean.TicketsLeftVO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Steps shared by the ticket and train-number tests. */
object TrainSteps {
    /** Fetches the backend configs as the welcome screen does; they hold the train-data app key. */
    fun fetchConfigs() {
        // StandIns.start sets the URL system properties, so it must run before the ViewModel sends
        // its request.
        StandIns.start()
        val vm = LoginViewModel()
        vm.getConfigs()
        // Any LiveData value ends the wait, even one without the key, so the next check confirms
        // that the app key really arrived; without it, train-data calls fail with code 101, as
        // trainInterfaceErrors shows.
        waitFor("the configs") { vm.configsLiveData.value != null }
        check(CacheUtils.getConfig(SysConfigEnum.TRAIN_TICKETS_APPKEY).isNotEmpty()) { "no app key in the configs" }
    }

    /** The main screen on its home tab. */
    fun home(): MainActivity = launch(MainActivity::class.java).get().also { main ->
        waitFor("the home tab") { main.findViewById<View>(R.id.tvQuery) != null }
    }

    /**
     * The !! makes a missing id fail here, at the lookup, rather than later as a confusing null.
     */
    fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!
    fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!
    /**
     * performClick returns false when the view has no click listener, so a tap that does nothing
     * fails the test.
     */
    fun Activity.click(id: Int) = check(v<View>(id).performClick())
    fun Activity.text(id: Int) = v<TextView>(id).text.toString()
}

/**
 * Every test starts from freshly fetched configs and a new home screen, so no choice made in one
 * test carries into another.
 */
@RunWith(RobolectricTestRunner::class)
class TicketJobsTest {
    private lateinit var main: MainActivity
    /**
     * Uses the yyyy-MM-dd form that query intents carry, so it can be compared directly with their
     * date extra.
     */
    private val today = TimeUtils.parse(System.currentTimeMillis(), "yyyy-MM-dd")

    @Before
    fun setUp() {
        fetchConfigs()
        main = home()
    }

    /**
     * A null dialog gives null == false, which is false, so the wait also covers the time before
     * the loading dialog first appears.
     */
    private fun loaded() = waitFor("the trains") { ShadowDialog.getLatestDialog()?.isShowing == false }

    /**
     * Launching returns before the network reply arrives, so the list waits for the load to finish
     * before it is returned.
     */
    private fun list(intent: Intent) = launch(TicketListActivity::class.java, intent).get().also { loaded() }

    /**
     * The started Intent carries the home screen's current route, date and high-speed choice;
     * trainFilters relies on this by ticking llCheckHigh before it queries.
     */
    private fun homeQuery(): Intent {
        main.click(R.id.tvQuery)
        return startedFrom(main)
    }

    /**
     * data is the adapter's current list, so it shows only the trains that pass the active filter,
     * not the whole reply.
     */
    @Suppress("UNCHECKED_CAST")
    private fun shown(a: Activity) =
        (a.v<RecyclerView>(R.id.recyclerView).adapter as BaseQuickAdapter<TicketsLeftVO.Result.Content, *>).data

    private fun trains(a: Activity) = shown(a).map { it.trainno }

    /**
     * findViewHolderForAdapterPosition is null until the list has been laid out, so the method
     * waits until the row is actually shown.
     */
    private fun row(a: Activity, position: Int): View {
        val list = a.v<RecyclerView>(R.id.recyclerView)
        waitFor("row $position") { list.findViewHolderForAdapterPosition(position)?.itemView?.isShown == true }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun rowText(a: Activity, id: Int) = row(a, 0).v<TextView>(id).text.toString()

    /** The list from the home screen's query; filters, date chips, swap, details, error layout. */
    @Test
    fun ticketList() {
        val a = list(homeQuery())
        assertEquals("北京" to "上海", a.text(R.id.tvStartAddress) to a.text(R.id.tvEndAddress))
        assertEquals(listOf("G1", "G7", "K101", "D705", "T109", "Z281"), trains(a))
        // The values are read from row 0, which is G1; tvSeatNumber4 reads 无, as G1's fourth seat
        // class does on the details screen.
        assertEquals(listOf("G1", "07:00", "北京南", "11:28", "上海虹桥", "553.5", "无"),
            listOf(R.id.tvTrainNumber, R.id.tvStartTime, R.id.tvStartStation, R.id.tvEndTime, R.id.tvEndStation,
                R.id.tvMoney, R.id.tvSeatNumber4).map { rowText(a, it) })
        // a row bound to K101, then recycled for G1, shows the high-speed seat classes
        @Suppress("UNCHECKED_CAST")
        val rows = a.v<RecyclerView>(R.id.recyclerView).adapter as BaseQuickAdapter<TicketsLeftVO.Result.Content, BaseViewHolder>
        // Builds a holder with K101's view type (position 2), binds it, then rebinds it to G1.
        // This passes only if binding sets every seat label and leaves none from the previous
        // train.
        val recycled = rows.createViewHolder(a.v(R.id.recyclerView), rows.getItemViewType(2)).also { rows.bindViewHolder(it, 2) }
        rows.bindViewHolder(recycled, 0)
        assertEquals(listOf("二等座", "一等座", "商务座"), listOf(R.id.tvSeat1, R.id.tvSeat2, R.id.tvSeat3).map { recycled.getView<TextView>(it).text.toString() })
        // trains() is read straight after each click with no loaded(), so filtering must take
        // effect at once, without a reload.
        a.click(R.id.tvHigh)
        assertEquals(listOf("G1", "G7", "D705"), trains(a))
        a.click(R.id.tvNotHigh)
        assertEquals(listOf("K101", "T109", "Z281"), trains(a))
        a.click(R.id.tvAllType)
        assertEquals(6, trains(a).size)

        val dates = a.v<RecyclerView>(R.id.rvDate)
        // A date chip counts as selected when its week text is white.
        fun chipSelected(p: Int) = dates.findViewHolderForAdapterPosition(p)!!.itemView
            .v<TextView>(R.id.tvDateWeek).currentTextColor == Color.WHITE
        assertTrue(chipSelected(0) && !chipSelected(1))
        // Tapping tomorrow's chip starts a reload, so the test waits for it to finish; that route
        // still has six trains.
        check(dates.findViewHolderForAdapterPosition(1)!!.itemView.performClick())
        loaded()
        assertTrue(!chipSelected(0) && chipSelected(1))
        assertEquals(6, trains(a).size)

        // The swap reloads the reversed route and keeps tomorrow's date, so the title checked
        // below says 明天.
        a.click(R.id.ivSwitchover)
        loaded()
        assertEquals("上海" to "北京", a.text(R.id.tvStartAddress) to a.text(R.id.tvEndAddress))
        assertEquals(listOf("G2", "T110"), trains(a))

        // Row 1 is T110. The expected title turns MM-dd into MM月dd日 by replacing the dash with 月
        // and appending 日.
        check(row(a, 1).performClick())
        val details = startedFrom(a)
        assertEquals(TicketDetailsActivity::class.java.name, details.component!!.className)
        val tomorrow = TimeUtils.parse(System.currentTimeMillis() + 86_400_000, "MM-dd")
        assertEquals(tomorrow.replace("-", "月") + "日  明天", details.getStringExtra("EXTRA_TITLE"))
        assertEquals("T110", details.getParcelableExtra<TicketsLeftVO.Result.Content>("EXTRA_DATA")!!.trainno)

        // An unknown route: the empty layout and the service's message.
        TicketListActivity.startIntent(main, 0, "成都", "上海", today, false)
        // Only the recorded Intent exists until list launches it. Because 成都 to 上海 gets no data,
        // the screen shows the empty layout, and the toast joins the app's prefix to the service's
        // message.
        val failed = list(startedFrom(main))
        assertEquals(View.VISIBLE, failed.v<View>(R.id.emptyLayout).visibility)
        assertEquals(View.GONE, failed.v<View>(R.id.recyclerView).visibility)
        assertEquals("请求数据失败，请重试：没有信息", ShadowToast.getTextOfLatestToast())
    }

    /** Seats and prices of a high-speed and of an other train, "无" for what is not sold. */
    @Test
    fun ticketDetails() {
        val a = list(homeQuery())
        // open() taps row 0 of whatever filter is active, so it opens G1 first and K101 once
        // tvNotHigh is chosen.
        fun open(): TicketDetailsActivity {
            check(row(a, 0).performClick())
            return launch(TicketDetailsActivity::class.java, startedFrom(a)).get()
        }
        fun seats(d: Activity, vararg ids: Int) = ids.map { d.text(it) }
        val g = open()
        // No date chip is touched in this test, so the title keeps today's date.
        assertEquals(TimeUtils.parse(System.currentTimeMillis(), "MM月dd日") + "  今天", g.text(R.id.tvTitleCenter))
        assertEquals(listOf("G1", "北京南", "上海虹桥", "4小时28分"),
            seats(g, R.id.tvTrainNumber, R.id.tvStartStation, R.id.tvEndStation, R.id.tvTakeTime))
        assertEquals(listOf("二等座", "一等座", "商务座", "无座"), seats(g, R.id.tvSeat1, R.id.tvSeat2, R.id.tvSeat3, R.id.tvSeat4))
        // Sold classes show a count or 有 with a blue price; an unsold class shows 无 with a grey
        // unit.
        assertEquals(listOf("有", "21", "5", "无"), seats(g, R.id.tvSeatNumber1, R.id.tvSeatNumber2, R.id.tvSeatNumber3, R.id.tvSeatNumber4))
        assertEquals(listOf("553.5", "883.0", "1740.0", "无"), seats(g, R.id.tvSeatMoney1, R.id.tvSeatMoney2, R.id.tvSeatMoney3, R.id.tvSeatMoney4))
        assertEquals(Color.parseColor("#007CF8"), g.v<TextView>(R.id.tvSeatMoney1).currentTextColor)
        assertEquals(Color.parseColor("#707479"), g.v<TextView>(R.id.tvSeatMoneyUnit4).currentTextColor)

        a.click(R.id.tvNotHigh)
        // Non-high-speed trains use different class names; K101's third class is unsold, so its
        // price is grey.
        val k = open()
        assertEquals("K101", k.text(R.id.tvTrainNumber))
        assertEquals(listOf("硬座", "硬卧", "软卧"), seats(k, R.id.tvSeat1, R.id.tvSeat2, R.id.tvSeat3))
        assertEquals(listOf("有", "18", "无", "有"), seats(k, R.id.tvSeatNumber1, R.id.tvSeatNumber2, R.id.tvSeatNumber3, R.id.tvSeatNumber4))
        assertEquals(listOf("88.0", "161.0", "无", "88.0"), seats(k, R.id.tvSeatMoney1, R.id.tvSeatMoney2, R.id.tvSeatMoney3, R.id.tvSeatMoney4))
        assertEquals(Color.parseColor("#707479"), k.v<TextView>(R.id.tvSeatMoney3).currentTextColor)
    }

    /** Station query from the home button: swap, high-speed check, query by station (type 1). */
    @Test
    fun stationTicket() {
        main.click(R.id.llButton1)
        val s = launch(StationTicketActivity::class.java, startedFrom(main)).get()
        assertEquals(listOf("北京", "上海", "今天"), listOf(R.id.tvStartAddress, R.id.tvEndAddress, R.id.tvDateName).map { s.text(it) })
        // createdFromResId shows which drawable the image was set from, here the ticked box.
        s.click(R.id.llCheckHigh)
        assertEquals(R.drawable.check_on, shadowOf(s.v<ImageView>(R.id.ivCheckHigh).drawable).createdFromResId)
        s.click(R.id.ivSwitchover)
        s.click(R.id.tvQuery)
        val query = startedFrom(s)
        assertEquals(listOf("1", "上海", "北京", today, "true"), listOf(query.getIntExtra("type", -1).toString(),
            query.getStringExtra("startAddress"), query.getStringExtra("endAddress"), query.getStringExtra("date"),
            query.getBooleanExtra("isHigh", false).toString()))
        // By station: only T110 runs 上海 -> 北京 (G2 leaves from 上海虹桥), and it is no high-speed train.
        val a = list(query)
        // The high-speed tick makes the list open with the high-speed filter active, and T110 is
        // not high-speed, so no train shows until all types are chosen.
        assertEquals(emptyList<String>(), trains(a))
        a.click(R.id.tvAllType)
        assertEquals(listOf("T110"), trains(a))
    }

    /** Rule: high-speed + other = all with no overlap (G, D, K, T, Z; C); the chosen filter holds from the start and across reloads. */
    @Test
    fun trainFilters() {
        // The home screen's tick is passed on in the query, so the list opens with tvHigh active,
        // shown in blue.
        main.click(R.id.llCheckHigh)
        val a = list(homeQuery())
        TicketListActivity.startIntent(main, 0, "成都", "重庆", today, true)
        val c = list(startedFrom(main))
        assertEquals(listOf("C6001"), trains(c))
        // These are the train types counted as high-speed; C6001 exercises the C type, which the
        // Beijing route lacks.
        val fast = setOf("G", "D", "C", "S")
        for (x in listOf(a, c)) {
            assertEquals(Color.parseColor("#007CF8"), x.v<TextView>(R.id.tvHigh).currentTextColor)
            val high = shown(x).toList()
            x.click(R.id.tvNotHigh)
            val other = shown(x).toList()
            x.click(R.id.tvAllType)
            // Sorting makes the comparison independent of list order; a train in both filters
            // would show up as an extra entry.
            assertEquals(shown(x).map { it.trainno }.sorted(), (high + other).map { it.trainno }.sorted())
            assertTrue(high.all { it.type in fast } && other.none { it.type in fast })
        }
        // The high-speed filter must survive the reload after the swap, which leaves only G2 of G2
        // and T110.
        a.click(R.id.tvHigh)
        a.click(R.id.ivSwitchover)
        loaded()
        assertEquals(listOf("G2"), trains(a))
    }
}
