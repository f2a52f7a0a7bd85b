/*
 * Shows the details of one train entry handed over through an Intent: departure and arrival times,
 * stations, train number, duration, station status icons, and four seat rows of remaining count
 * and price. startIntent puts a title and a TicketsLeftVO.Result.Content into the extras, and init
 * reads both back and fills the views once. The train type decides which seat fields feed rows 1
 * to 3. Price colours are chosen last, from the text the rows already show.
 */
package com.taldavio.gaojing.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.taldavio.gaojing.R
import com.taldavio.gaojing.base.BaseAdActivity
import com.taldavio.gaojing.bean.TicketsLeftVO
import com.taldavio.gaojing.databinding.ActivityTicketDetailsBinding
import com.jaeger.library.StatusBarUtil
import com.ly.tool.constants.Constant

@SuppressLint("SetTextI18n")
class TicketDetailsActivity : BaseAdActivity<ActivityTicketDetailsBinding>() {

    /**
     * Assigned in init before any view uses it. Reading it before init runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var info: TicketsLeftVO.Result.Content

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.constraintlayout)
        StatusBarUtil.setDarkMode(this)
        val title =  intent.getStringExtra(Constant.EXTRA_TITLE)
        // The extra is put under Constant.EXTRA_DATA by startIntent. If the activity is launched
        // any other way without it, the !! throws a NullPointerException.
        info =  intent.getParcelableExtra<TicketsLeftVO.Result.Content>(Constant.EXTRA_DATA)!!
        // Same rule for the title: a missing Constant.EXTRA_TITLE extra makes the !! throw.
        setTitleCenter(title!!)

        binding.tvStartTime.text = info.departuretime
        binding.tvEndTime.text = info.arrivaltime
        binding.tvStartStation.text = info.station
        binding.tvEndStation.text = info.endstation
        binding.tvTrainNumber.text = info.trainno
        binding.tvTakeTime.text = info.costtime
        // Picks icon1 when the shown start station equals the train's departstation, and icon2
        // otherwise. Example: station "A" and departstation "A" give icon1. The end icon uses the
        // same test with terminalstation, choosing icon3 or icon2.
        binding.ivStartStationStatus.setImageResource(if (info.station == info.departstation) R.drawable.station_status_icon1 else R.drawable.station_status_icon2)
        binding.ivEndStationStatus.setImageResource(if (info.endstation == info.terminalstation) R.drawable.station_status_icon3 else R.drawable.station_status_icon2)
        // Visibility is set after the image. A null or empty departstation hides the icon with
        // INVISIBLE, so its space stays in the layout.
        binding.ivStartStationStatus.visibility = if (TextUtils.isEmpty(info.departstation)) View.INVISIBLE else View.VISIBLE
        binding.ivEndStationStatus.visibility = if (TextUtils.isEmpty(info.terminalstation)) View.INVISIBLE else View.VISIBLE

        // G/D/C/S trains keep the layout's seat labels; other trains relabel seats 1-3
        when(info.type){
            "G","D","C","S"->{
                // Each count and price maps "-" to "无". Any other value, including an empty
                // string, is shown as it is.
                binding.tvSeatNumber1.text= if(info.numed == "-"){
                    "无"
                }else{
                    info.numed
                }
                // An empty or null count hides only the count view with GONE. The price text on
                // the next lines is still set.
                binding.tvSeatNumber1.visibility= if(TextUtils.isEmpty(info.numed)) View.GONE else View.VISIBLE
                binding.tvSeatMoney1.text= if(info.priceed == "-"){
                    "无"
                }else{
                    info.priceed
                }

                binding.tvSeatNumber2.text= if(info.numyd == "-"){
                    "无"
                }else{
                    info.numyd
                }
                binding.tvSeatNumber2.visibility= if(TextUtils.isEmpty(info.numyd)) View.GONE else View.VISIBLE
                binding.tvSeatMoney2.text= if(info.priceyd == "-"){
                    "无"
                }else{
                    info.priceyd
                }

                binding.tvSeatNumber3.text= if(info.numsw == "-"){
                    "无"
                }else{
                    info.numsw
                }
                binding.tvSeatNumber3.visibility= if(TextUtils.isEmpty(info.numsw)) View.GONE else View.VISIBLE
                binding.tvSeatMoney3.text= if(info.pricesw == "-"){
                    "无"
                }else{
                    info.pricesw
                }

                // Row 4 reads numwz and pricewz in both branches, so its label from the layout is
                // never changed.
                binding.tvSeatNumber4.text= if(info.numwz == "-"){
                    "无"
                }else{
                    info.numwz
                }
                binding.tvSeatNumber4.visibility= if(TextUtils.isEmpty(info.numwz)) View.GONE else View.VISIBLE
                binding.tvSeatMoney4.text= if(info.pricewz == "-"){
                    "无"
                }else{
                    info.pricewz
                }
            }
            else->{
                // For types other than G, D, C and S, the labels of rows 1 to 3 are overwritten.
                // Those rows then read the yz, yw1 and rw1 fields instead of ed, yd and sw.
                binding.tvSeat1.text="硬座"
                binding.tvSeatNumber1.text= if(info.numyz == "-"){
                    "无"
                }else{
                    info.numyz
                }
                binding.tvSeatNumber1.visibility= if(TextUtils.isEmpty(info.numyz)) View.GONE else View.VISIBLE
                binding.tvSeatMoney1.text= if(info.priceyz == "-"){
                    "无"
                }else{
                    info.priceyz
                }

                binding.tvSeat2.text="硬卧"
                binding.tvSeatNumber2.text= if(info.numyw1 == "-"){
                    "无"
                }else{
                    info.numyw1
                }
                binding.tvSeatNumber2.visibility= if(TextUtils.isEmpty(info.numyw1)) View.GONE else View.VISIBLE
                binding.tvSeatMoney2.text= if(info.priceyw1 == "-"){
                    "无"
                }else{
                    info.priceyw1
                }

                binding.tvSeat3.text="软卧"
                binding.tvSeatNumber3.text= if(info.numrw1 == "-"){
                    "无"
                }else{
                    info.numrw1
                }
                binding.tvSeatNumber3.visibility= if(TextUtils.isEmpty(info.numrw1)) View.GONE else View.VISIBLE
                binding.tvSeatMoney3.text= if(info.pricerw1 == "-"){
                    "无"
                }else{
                    info.pricerw1
                }

                binding.tvSeatNumber4.text= if(info.numwz == "-"){
                    "无"
                }else{
                    info.numwz
                }
                binding.tvSeatNumber4.visibility= if(TextUtils.isEmpty(info.numwz)) View.GONE else View.VISIBLE
                binding.tvSeatMoney4.text= if(info.pricewz == "-"){
                    "无"
                }else{
                    info.pricewz
                }
            }
        }
        // These lines must run after the when, because they test the text it wrote. A price shown
        // as "无" (originally "-") gets grey #707479 and every other text, empty included, gets
        // blue #007CF8. Example: priceed "-" becomes "无", so row 1 turns grey. Each unit label
        // copies the colour test of its price view.
        binding.tvSeatMoney1.setTextColor(Color.parseColor(if(binding.tvSeatMoney1.text.toString() == "无") "#707479"  else  "#007CF8"))
        binding.tvSeatMoneyUnit1.setTextColor(Color.parseColor(if(binding.tvSeatMoney1.text.toString() == "无") "#707479"  else  "#007CF8"))
        binding.tvSeatMoney2.setTextColor(Color.parseColor(if(binding.tvSeatMoney2.text.toString() == "无") "#707479"  else  "#007CF8"))
        binding.tvSeatMoneyUnit2.setTextColor(Color.parseColor(if(binding.tvSeatMoney2.text.toString() == "无") "#707479"  else  "#007CF8"))
        binding.tvSeatMoney3.setTextColor(Color.parseColor(if(binding.tvSeatMoney3.text.toString() == "无") "#707479"  else  "#007CF8"))
        binding.tvSeatMoneyUnit3.setTextColor(Color.parseColor(if(binding.tvSeatMoney3.text.toString() == "无") "#707479"  else  "#007CF8"))
        binding.tvSeatMoney4.setTextColor(Color.parseColor(if(binding.tvSeatMoney4.text.toString()== "无") "#707479"  else  "#007CF8"))
        binding.tvSeatMoneyUnit4.setTextColor(Color.parseColor(if(binding.tvSeatMoney4.text.toString()== "无") "#707479"  else  "#007CF8"))
    }

    /**
     * Left empty. This screen observes nothing and only renders the data passed in.
     */
    override fun createObserver() {

    }

    companion object {

        /**
         * The keys used here must match the ones init reads. info goes in as a Parcelable, and
         * init reads it back with getParcelableExtra.
         */
        fun startIntent(context: Context, title: String, info: TicketsLeftVO.Result.Content) {
            val intent = Intent(context, TicketDetailsActivity::class.java)
            intent.putExtra(Constant.EXTRA_TITLE, title)
            intent.putExtra(Constant.EXTRA_DATA, info)
            context.startActivity(intent)
        }
    }
}
