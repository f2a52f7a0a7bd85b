/*
 * Collects a start station, an end station, a travel date and an on/off flag, then passes them to
 * TicketListActivity for a query. Station names come back from AddressSelectActivity and the date
 * from CalendarActivity through two result launchers. The start and end taps share one launcher,
 * so selectAddressType is set just before launching to tell the callback which field to fill. The
 * date starts as today in yyyy-MM-dd and is replaced by whatever the calendar returns, and tvQuery
 * reads the current view texts and fields at the moment of the tap.
 */
package com.taldavio.gaojing.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.taldavio.gaojing.R
import com.taldavio.gaojing.base.BaseAdActivity
import com.taldavio.gaojing.databinding.ActivityStationTicketBinding
import com.jaeger.library.StatusBarUtil
import com.ly.tool.constants.Constant
import com.ly.tool.util.TimeUtils
import java.util.Calendar
import java.util.Date

/**
 * 按车站查余票
 */
class StationTicketActivity : BaseAdActivity<ActivityStationTicketBinding>() {
    /**
     * Flipped by llCheckHigh; it picks the check_on or check_off icon and is passed unchanged to
     * the query.
     */
    private var isHigh = false
    /**
     * 0 means the pending address result fills the start field; any other value fills the end
     * field.
     */
    private var selectAddressType = 0
    /**
     * Set to today by initData at startup and overwritten by each calendar result afterwards.
     */
    private var date = ""
    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.constraintlayout)
        StatusBarUtil.setDarkMode(this)
        initView()
        initData()
    }

    private fun initData() {
        val c = Calendar.getInstance()
        //今日
        c.time = Date(System.currentTimeMillis())
        // Calendar months are zero-based, so January reads 0 and is shown as 1.
        val month = c[Calendar.MONTH] + 1
        val day = c[Calendar.DAY_OF_MONTH]
        date = TimeUtils.parse(c.time.time, "yyyy-MM-dd")
        binding.tvMonth.text = month.toString()
        binding.tvDay.text = day.toString()
        binding.tvDateName.text = TimeUtils.getDateName(date)
    }

    private fun initView() {
        binding.tvStartAddress.setOnClickListener {
            selectAddressType = 0
            myActivityLauncher.launch(
                Intent(
                    context,
                    AddressSelectActivity::class.java
                )
            )
        }
        binding.tvEndAddress.setOnClickListener {
            selectAddressType = 1
            myActivityLauncher.launch(
                Intent(
                    context,
                    AddressSelectActivity::class.java
                )
            )
        }

        binding.ivSwitchover.setOnClickListener {
            // Swaps only the displayed texts, but the query reads its stations from these same
            // views, so the swap carries into the search.
            val address = binding.tvStartAddress.text.toString()
            binding.tvStartAddress.text = binding.tvEndAddress.text.toString()
            binding.tvEndAddress.text = address
        }
        binding.llDate.setOnClickListener {
            myDateActivityLauncher.launch(Intent(context, CalendarActivity::class.java))
        }
        binding.llCheckHigh.setOnClickListener {
            isHigh = !isHigh
            binding.ivCheckHigh.setImageResource(if (isHigh) R.drawable.check_on else R.drawable.check_off)
        }

        binding.tvQuery.setOnClickListener {
            TicketListActivity.startIntent(
                context,
                1,
                binding.tvStartAddress.text.toString(),
                binding.tvEndAddress.text.toString(),
                date,
                isHigh
            )
        }
    }

    /**
     * Registered as a property initializer, which runs while the activity is constructed, before
     * it reaches STARTED as the result API requires.
     */
    private val myActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val data = result.data
            // 在这里处理回传的数据
            val returnData = data!!.getStringExtra(Constant.EXTRA_DATA)
            // Relies on selectAddressType still holding the value set by the tap that opened the
            // picker.
            if (selectAddressType == 0) {
                binding.tvStartAddress.text = returnData
            } else {
                binding.tvEndAddress.text = returnData
            }
        }
    }
    private val myDateActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val year = result.data!!.getStringExtra("yesr") // 年份
            val month = result.data!!.getStringExtra("month") // 月
            val day = result.data!!.getStringExtra("day") // 日
            // The parts are joined exactly as returned, with no padding or checks, so the query
            // date takes whatever format CalendarActivity sends, and a missing extra ends up as
            // the text null inside the string.
            date = "$year-$month-$day"
            binding.tvMonth.text = month
            binding.tvDay.text = day
            binding.tvDateName.text = TimeUtils.getDateName(date)
        }
    }

    override fun createObserver() {}
}
