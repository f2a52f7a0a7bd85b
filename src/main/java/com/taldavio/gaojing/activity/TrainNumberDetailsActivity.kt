/*
 * Shows the stop-by-stop timetable of one train on one date. startIntent packs a train number, a
 * query date and a display date into extras, and init reads them back under the same keys. init
 * then sets up the list and asks TrainInterface for the data, using the app key from the cached
 * config. The listener either parses the JSON reply into TrainNumberVO, fills the header and hands
 * the stops to the inner RecyclerAdapter, or shows a toast and the empty layout. onComplete hides
 * the progress indicator shown before the request.
 */
package com.taldavio.gaojing.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavio.gaojing.R
import com.taldavio.gaojing.api.TrainInterface
import com.taldavio.gaojing.base.BaseAdActivity
import com.taldavio.gaojing.bean.TrainNumberVO
import com.taldavio.gaojing.databinding.ActivityTrainNumberDetailsBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaeger.library.StatusBarUtil
import com.ly.tool.constants.SysConfigEnum
import com.ly.tool.util.CacheUtils
import com.ly.tool.util.ToastUtils

class TrainNumberDetailsActivity : BaseAdActivity<ActivityTrainNumberDetailsBinding>() {

    /**
     * Created with the row layout here and bound in init; convert reads this same instance's data
     * to find the last row.
     */
    private val adapter = RecyclerAdapter(R.layout.item_train_number)
    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.constraintlayout)
        StatusBarUtil.setDarkMode(this)
        // Keys must match those written by startIntent; date is sent with the request, while
        // dateShow is only displayed.
        val trainNumber = intent.getStringExtra("trainNumber")
        val date = intent.getStringExtra("date")
        val dateShow = intent.getStringExtra("dateShow")
        setTitleCenter("车次信息 ( $trainNumber )")
        binding.tvDate.text = dateShow
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        showProgress()
        // The app key is read from the cached config under SysConfigEnum.TRAIN_TICKETS_APPKEY.
        TrainInterface.trainNumberInquiry(
            CacheUtils.getConfig(SysConfigEnum.TRAIN_TICKETS_APPKEY),
            trainNumber, date, object : TrainInterface.Listener {
                override fun onSucceed(data: String?) {
                    // Success shows the list and hides the empty layout, the reverse of what
                    // onError sets.
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.emptyLayout.visibility = View.GONE
                    val type = object : TypeToken<TrainNumberVO>() {}.type
                    val vo: TrainNumberVO = Gson().fromJson(data, type)
                    val result = vo.result
                    // Departure time comes from the first entry, while arrival time and total
                    // duration come from the last. With no stops these stay empty.
                    val list: MutableList<TrainNumberVO.Result.Content> = result.list.toMutableList()
                    binding.tvStartTime.text = list.firstOrNull()?.departuretime
                    binding.tvEndTime.text = list.lastOrNull()?.arrivaltime
                    binding.tvStartStation.text = result.startstation
                    binding.tvEndStation.text = result.endstation
                    binding.tvTrainNumber.text = result.trainno
                    binding.tvTakeTime.text = list.lastOrNull()?.costtimetxt
                    // Replaces any earlier rows; each row is then drawn by
                    // RecyclerAdapter.convert.
                    adapter.setNewData(list)
                }

                override fun onError(code: Int, data: String?) {
                    // The raw error text from the listener is appended to the message.
                    ToastUtils.show("请求数据失败，请重试：$data")
                    binding.recyclerView.visibility = View.GONE
                    binding.emptyLayout.visibility = View.VISIBLE
                }

                override fun onComplete() {
                    hideProgress()
                }

            }
        )
    }

    override fun createObserver() {

    }

    /**
     * Declared inner so convert can reach the outer adapter property to read the row count.
     */
    inner class RecyclerAdapter(layoutResId: Int) :
        BaseQuickAdapter<TrainNumberVO.Result.Content, BaseViewHolder>(layoutResId) {

        override fun convert(holder: BaseViewHolder, item: TrainNumberVO.Result.Content) {
            // Normally one marker shows per row: tvNumber1 on the first row, tvNumber3 on the
            // last, and tvNumber2 on the rows between. With five stops, row 0 shows tvNumber1,
            // rows 1 to 3 show tvNumber2 as 2, 3 and 4, and row 4 shows tvNumber3. With one stop
            // the single row is both first and last, so tvNumber1 and tvNumber3 both show and
            // tvNumber2 stays gone.
            holder.setGone(R.id.tvNumber1, holder.layoutPosition != 0)
            holder.setGone(
                R.id.tvNumber2,
                holder.layoutPosition == 0 || holder.layoutPosition == adapter.data.size - 1
            )
            holder.setGone(
                R.id.tvNumber3,
                holder.layoutPosition != adapter.data.size - 1
            )
            // The text is set even when the view is gone; layoutPosition plus one gives the
            // 1-based stop number.
            holder.setText(R.id.tvNumber2, (holder.layoutPosition + 1).toString())
            holder.setText(R.id.tvStation, item.station)
            holder.setText(R.id.tvArrivalTime, item.arrivaltime)
            holder.setText(R.id.tvDepartureTime, item.departuretime)
            // The stop time is shown with the minute suffix 分 appended.
            holder.setText(R.id.tvStandingTime, "${item.stoptime}分")
        }
    }

    companion object {
        /**
         * Opens the detail screen. date feeds the request and dateShow only tvDate, under the keys
         * that init reads.
         */
        fun startIntent(
            context: Context,
            trainNumber: String,
            date: String,
            dateShow: String,
        ) {
            val intent = Intent(context, TrainNumberDetailsActivity::class.java)
            intent.putExtra("trainNumber", trainNumber)
            intent.putExtra("date", date)
            intent.putExtra("dateShow", dateShow)
            context.startActivity(intent)
        }

    }

}
