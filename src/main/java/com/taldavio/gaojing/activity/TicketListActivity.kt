/*
 * Shows the train tickets between two stations for one date, with a horizontal strip of 15 dates
 * and three chips that filter by train kind. Callers start it through startIntent, and init reads
 * those extras, builds both lists and calls getData. getData fetches through TrainInterface, keeps
 * the raw rows in list, then hands off to setCarType, which filters list into the ticket adapter.
 * The date, station and carType fields are shared state: changing stations, picking a date or
 * retrying re-runs getData, which reapplies the current filter, and the date adapter reads date
 * each time it binds a chip.
 */
package com.taldavio.gaojing.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavio.gaojing.R
import com.taldavio.gaojing.api.TrainInterface
import com.taldavio.gaojing.base.BaseAdActivity
import com.taldavio.gaojing.bean.DateInfo
import com.taldavio.gaojing.bean.TicketsLeftVO
import com.taldavio.gaojing.databinding.ActivityTicketListBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaeger.library.StatusBarUtil
import com.ly.tool.constants.SysConfigEnum
import com.ly.tool.util.CacheUtils
import com.ly.tool.util.TimeUtils
import com.ly.tool.util.ToastUtils
import java.lang.reflect.Type
import java.util.Calendar

class TicketListActivity : BaseAdActivity<ActivityTicketListBinding>() {

    /**
     * The active filter: 0 shows every row, 1 keeps trains whose type contains G, D, C or S, and 2
     * keeps the rest.
     */
    private var carType = 0
    private var isHigh = false
    /**
     * Passed unchanged as the first argument of TrainInterface.tickets.
     */
    private var type = 0
    private var startAddress = ""
    private var endAddress = ""
    /**
     * A yyyy-MM-dd string that is sent with the request and compared with DateInfo.date to mark
     * the selected chip.
     */
    private var date: String = ""

    /**
     * The unfiltered rows of the last request. Switching filters reads from here, so a chip tap
     * needs no new request.
     */
    private var list: MutableList<TicketsLeftVO.Result.Content> = mutableListOf()
    private val adapter = RecyclerAdapter(R.layout.item_ticket_list)

    private val dateList: MutableList<DateInfo> = ArrayList()
    private val adapterDate = RecyclerAdapterDate(R.layout.item_date_list)

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.constraintlayout)
        StatusBarUtil.setDarkMode(this)


        type = intent.getIntExtra("type", 0)
        // Each of these !! throws if its extra is absent, and startIntent always puts all of them.
        startAddress = intent.getStringExtra("startAddress")!!
        endAddress = intent.getStringExtra("endAddress")!!
        date = intent.getStringExtra("date")!!
        isHigh = intent.getBooleanExtra("isHigh", false)
        // A true isHigh starts on filter 1 and a false one on 0, so filter 2 is reached only by
        // tapping its chip.
        carType = if (isHigh) 1 else 0

        binding.tvStartAddress.text = startAddress
        binding.tvEndAddress.text = endAddress

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter


        // Builds a heading from the selected date's DateInfo, where a dateShow of "03-15" becomes
        // "03月15日" plus two spaces and dateName. The ticket list is reached through
        // this@TicketListActivity because the lambda's own adapter parameter shadows the field.
        adapter.setOnItemClickListener { adapter, view, position ->
            val index = adapterDate.data.indexOf(adapterDate.data.first{ it.date == date })
            TicketDetailsActivity.startIntent(context,
                dateList[index].dateShow.replace("-", "月") + "日  " + dateList[index].dateName,this@TicketListActivity.adapter.data[position]
            )
        }

        binding.rvDate.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        binding.rvDate.adapter = adapterDate

        // Sets the new date, then rebinds every chip so convert moves the highlight, then reloads
        // the tickets for that day.
        adapterDate.setOnItemClickListener { adapter, view, position ->
            date = adapterDate.data[position].date
            adapterDate.notifyDataSetChanged()
            getData()
        }


        // Selectable dates: today and the following 14 days
        for (i in 0..14) {
            // A fresh Calendar on each pass makes the offset count from now, so i = 0 is today and
            // i = 14 is two weeks later.
            val rightNow = Calendar.getInstance()
            rightNow.add(Calendar.DATE, i)
            val dateShow = TimeUtils.parse(rightNow.timeInMillis, "yyyy-MM-dd")
            // The arguments are the day name from TimeUtils, the "MM-dd" part taken from index 5
            // of "yyyy-MM-dd", and the full date.
            dateList.add(
                DateInfo(
                    TimeUtils.getDateName(dateShow),
                    dateShow.subSequence(5, dateShow.length).toString(),
                    dateShow
                )
            )
        }
        adapterDate.setNewData(dateList)

        // The 200 ms delay lets the strip lay out its chips before it scrolls to the one matching
        // the date passed in.
        Handler().postDelayed({
            if (adapterDate.data.size != 0) {
                val index = adapterDate.data.indexOf(adapterDate.data.first{ it.date == date })
                binding.rvDate.smoothScrollToPosition(index)
            }
        }, 200)

        binding.ivSwitchover.setOnClickListener {
            // Keeps the old start before the views swap, then copies both fields back from the
            // views and reloads.
            val str = startAddress
            binding.tvStartAddress.text = binding.tvEndAddress.text.toString()
            binding.tvEndAddress.text = str
            startAddress = binding.tvStartAddress.text.toString()
            endAddress = binding.tvEndAddress.text.toString()
            getData()
        }
        binding.ivDate.setOnClickListener {
            myDateActivityLauncher.launch(Intent(context, CalendarActivity::class.java))
        }
        // The chip taps only refilter the cached list and make no network call.
        binding.tvAllType.setOnClickListener {
            setCarType(0)
        }
        binding.tvHigh.setOnClickListener {
            setCarType(1)
        }
        binding.tvNotHigh.setOnClickListener {
            setCarType(2)
        }
        // Tapping the empty state retries the request for the current stations and date.
        binding.emptyLayout.setOnClickListener {
            getData()
        }
        getData()

    }


    /**
     * This is registered as a field initializer, so registration happens while the activity is
     * being constructed, before it starts, as the Activity Result API requires. The picked date is
     * built by joining three extras with "-", and the strip highlights and scrolls only when that
     * string equals one of its DateInfo.date values.
     */
    private val myDateActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK && it.data != null) {
                val year = it.data!!.getStringExtra("yesr")
                val month = it.data!!.getStringExtra("month")
                val day = it.data!!.getStringExtra("day")
                date = "${year}-${month}-${day}"
                adapterDate.notifyDataSetChanged()
                Handler().postDelayed({
                    if (adapterDate.data.size != 0) {
                        val index = adapterDate.data.indexOf(adapterDate.data.first{ it.date == date })
                        binding.rvDate.smoothScrollToPosition(index)
                    }
                }, 200)
                getData()
            }
        }


    private fun getData() {
        showProgress()
        // The app key is read from CacheUtils config on each call. Progress shown here is hidden
        // in onComplete.
        TrainInterface.tickets(type,CacheUtils.getConfig(SysConfigEnum.TRAIN_TICKETS_APPKEY),startAddress,endAddress,date,object : TrainInterface.Listener{
            override fun onSucceed(data: String) {
                binding.recyclerView.visibility = View.VISIBLE
                binding.emptyLayout.visibility = View.GONE

                // Parses the whole response, but only result.content is kept.
                val type: Type = object : TypeToken<TicketsLeftVO>() {}.type
                val ticketsLeftVO: TicketsLeftVO = Gson().fromJson(data,type)
                list = ticketsLeftVO.result.content.toMutableList()
                // Reapplies the current filter, so the new rows appear under whichever chip is
                // selected.
                setCarType(carType)
            }

            override fun onError(code: Int, data: String) {
                // Clearing the rows makes later chip taps show nothing until a request succeeds.
                list = mutableListOf()
                ToastUtils.show("请求数据失败，请重试：$data")

                binding.recyclerView.visibility = View.GONE
                binding.emptyLayout.visibility = View.VISIBLE
            }

            override fun onComplete() {
                hideProgress()
            }

        })
    }

    /**
     * Styles the three chips, with the selected one getting oval_ticket_option1 and the first
     * colour, then loads the adapter. The letter tests ignore case and match anywhere in type, so
     * "G" lands in filter 1 and "K" in filter 2. A value outside 0 to 2 restyles the chips but
     * leaves the adapter data unchanged.
     */
    private fun setCarType(type: Int){
        carType = type
        binding.tvAllType.setBackgroundResource(if (type == 0) R.drawable.oval_ticket_option1 else R.drawable.oval_ticket_option)
        binding.tvAllType.setTextColor(Color.parseColor(if (type == 0) "#007CF8" else "#6F7073"))
        binding.tvHigh.setBackgroundResource(if (type == 1) R.drawable.oval_ticket_option1 else R.drawable.oval_ticket_option)
        binding.tvHigh.setTextColor(Color.parseColor(if (type == 1) "#007CF8" else "#6F7073"))
        binding.tvNotHigh.setBackgroundResource(if (type == 2) R.drawable.oval_ticket_option1 else R.drawable.oval_ticket_option)
        binding.tvNotHigh.setTextColor(Color.parseColor(if (type == 2) "#007CF8" else "#6F7073"))
        if (type == 0) adapter.setNewData(list)
        else if (type == 1) adapter.setNewData(list.filter {
            it.type.contains('G', true) ||
                    it.type.contains('D', true) ||
                    it.type.contains('C', true) ||
                    it.type.contains('S', true)
        }.toMutableList())
        else if (type == 2) adapter.setNewData(list.filter {
            !it.type.contains('G', true) &&
                    !it.type.contains('D', true) &&
                    !it.type.contains('C', true) &&
                    !it.type.contains('S', true)
        }.toMutableList())
    }

    override fun createObserver() {

    }

    /**
     * Binds one ticket row. The start icon is icon1 when the boarding station is the train's
     * origin, and the end icon is icon3 when the alighting station is its terminus. Otherwise
     * icon2 is used, and each icon is hidden when its reference station is empty.
     */
    inner class RecyclerAdapter(layoutResId: Int) :
        BaseQuickAdapter<TicketsLeftVO.Result.Content, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: TicketsLeftVO.Result.Content) {
            holder.setText(R.id.tvStartTime, item.departuretime)
            holder.setText(R.id.tvEndTime, item.arrivaltime)
            holder.setText(R.id.tvStartStation, item.station)
            holder.setText(R.id.tvEndStation, item.endstation)
            holder.setText(R.id.tvTrainNumber, item.trainno)
            holder.setText(R.id.tvTakeTime, item.costtime)
            holder.setImageResource(
                R.id.ivStartStationStatus,
                if (item.station == item.departstation) R.drawable.station_status_icon1 else R.drawable.station_status_icon2
            )
            holder.setImageResource(
                R.id.ivEndStationStatus,
                if (item.endstation == item.terminalstation) R.drawable.station_status_icon3 else R.drawable.station_status_icon2
            )
            holder.setVisible(R.id.ivStartStationStatus, !TextUtils.isEmpty(item.departstation))
            holder.setVisible(R.id.ivEndStationStatus, !TextUtils.isEmpty(item.terminalstation))

            // This needs type to equal one of the single letters exactly, unlike the
            // case-insensitive contains in setCarType, so only those rows get the second class,
            // first class and business columns.
            if (item.type == "G" || item.type == "D" || item.type == "C" || item.type == "S") {
                // The API sends "-" for a seat class that is not sold, and it is shown as "无". Any
                // other value is displayed as given. The labels are set too, since a recycled row
                // may carry those of another train.
                holder.setText(R.id.tvSeat1, "二等座")
                holder.setText(R.id.tvSeatNumber1, if (item.numed == "-") "无" else item.numed)
                holder.setText(R.id.tvSeat2, "一等座")
                holder.setText(R.id.tvSeatNumber2, if (item.numyd == "-") "无" else item.numyd)
                holder.setText(R.id.tvSeat3, "商务座")
                holder.setText(R.id.tvSeatNumber3, if (item.numsw == "-") "无" else item.numsw)
                holder.setText(R.id.tvSeatNumber4, if (item.numwz == "-") "无" else item.numwz)
                holder.setText(R.id.tvMoney, item.priceed)
            } else {
                // Other trains show hard seat, hard sleeper and soft sleeper with the hard-seat
                // price. The fourth count is numwz in both branches, and its label is never set.
                holder.setText(R.id.tvSeat1, "硬座")
                holder.setText(R.id.tvSeatNumber1, if (item.numyz == "-") "无" else item.numyz)
                holder.setText(R.id.tvSeat2, "硬卧")
                holder.setText(R.id.tvSeatNumber2, if (item.numyw1 == "-") "无" else item.numyw1)
                holder.setText(R.id.tvSeat3, "软卧")
                holder.setText(R.id.tvSeatNumber3, if (item.numrw1 == "-") "无" else item.numrw1)
                holder.setText(R.id.tvSeatNumber4, if (item.numwz == "-") "无" else item.numwz)
                holder.setText(R.id.tvMoney, item.priceyz)
            }
        }

    }

    /**
     * A chip is highlighted only when its date equals the activity's date. Because this check runs
     * at bind time, every change of date needs notifyDataSetChanged.
     */
    inner class RecyclerAdapterDate(layoutResId: Int) :
        BaseQuickAdapter<DateInfo, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: DateInfo) {
            holder.setText(R.id.tvDateWeek, item.dateName)
            holder.setText(R.id.tvDate, item.dateShow)

            val select = date == item.date
            holder.setBackgroundResource(R.id.llDate,if (select) R.drawable.oval_date_select else R.drawable.oval_empty)
            holder.setTextColor(R.id.tvDateWeek,Color.parseColor(if (select) "#FFFFFF" else "#1B1C1F"))
            holder.setTextColor(R.id.tvDate,Color.parseColor(if (select) "#FFFFFF" else "#1B1C1F"))
        }

    }

    companion object {
        /**
         * The extra keys put here must match those init reads, and init unwraps the three strings
         * with !!.
         */
        fun startIntent(context: Context, type:Int,startAddress:String,endAddress:String,date:String,isHigh:Boolean) {
            val intent = Intent(context, TicketListActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("startAddress", startAddress)
            intent.putExtra("endAddress", endAddress)
            intent.putExtra("date", date)
            intent.putExtra("isHigh", isHigh)
            context.startActivity(intent)
        }
    }


}
