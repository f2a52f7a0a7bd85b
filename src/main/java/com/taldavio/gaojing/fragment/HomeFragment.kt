/*
 * Home screen that builds a ticket query and opens the related screens. The start and end stations
 * come back from AddressSelectActivity, and the travel date comes back from CalendarActivity. Both
 * arrive through result launchers that write into the bound views and the date field. The query
 * button passes the current field texts, the date and the high-speed flag to TicketListActivity.
 * selectAddressType must be set before the address picker opens, because the shared callback reads
 * it to choose which field to fill.
 */
package com.taldavio.gaojing.fragment

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.taldavio.gaojing.R
import com.taldavio.gaojing.activity.AddressSelectActivity
import com.taldavio.gaojing.activity.CalendarActivity
import com.taldavio.gaojing.activity.MainActivity
import com.taldavio.gaojing.activity.StationTicketActivity
import com.taldavio.gaojing.activity.TicketListActivity
import com.taldavio.gaojing.activity.TrainNumberInquiryActivity
import com.taldavio.gaojing.activity.TravelGuideActivity
import com.taldavio.gaojing.databinding.FragmentHomeBinding
import com.ly.tool.base.BaseFragment
import com.ly.tool.constants.Constant
import com.ly.tool.ext.applyIf
import com.ly.tool.util.TimeUtils
import java.util.Calendar
import java.util.Date

class HomeFragment : BaseFragment<FragmentHomeBinding>() {
    /**
     * 0 routes the next address result to the start field, and any other value routes it to the
     * end field.
     */
    private var selectAddressType = 0
    private var isHigh = false
    /**
     * Starts as today's date in yyyy-MM-dd form from initData, and is replaced by each calendar
     * result.
     */
    private var date = ""

    override fun init(savedInstanceState: Bundle?) {
        initView()
        initData()
    }

    /**
     * Registered as a property initializer so registration happens when the fragment is
     * constructed, as the Activity Result API requires before the fragment is started.
     */
    private val myActivityLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                val resultData = result.data!!.getStringExtra(Constant.EXTRA_DATA)
                // One launcher serves both fields, so this flag, set by whichever field was
                // clicked, picks the target.
                if (selectAddressType == 0) {
                    binding.tvStartAddress.text = resultData
                } else {
                    binding.tvEndAddress.text = resultData
                }

            }
        }

    private val myDateActivityLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                // The month and day strings are shown exactly as returned, without the two-digit
                // padding that initData applies.
                val year = result.data!!.getStringExtra("yesr")
                val month = result.data!!.getStringExtra("month")
                val day = result.data!!.getStringExtra("day")
                date = "$year-$month-$day"
                binding.tvMonth.text = month
                binding.tvDay.text = day
                binding.tvDateName.text = TimeUtils.getDateName(date)
            }
        }

    private fun initData() {
        val calendar = Calendar.getInstance()
        calendar.time = Date(System.currentTimeMillis())
        // Calendar.MONTH is zero-based, so March reads 2 and becomes 3, which is shown as "03".
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DAY_OF_MONTH]
        date = TimeUtils.parse(calendar.timeInMillis, "yyyy-MM-dd")
        binding.tvMonth.text = String.format("%02d", month)
        binding.tvDay.text = String.format("%02d", day)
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
        // Both texts are read before either is written, so the swap loses neither value.
        binding.ivSwitchover.setOnClickListener {
            val start = binding.tvStartAddress.text.toString()
            val end = binding.tvEndAddress.text.toString()
            binding.tvStartAddress.text = end
            binding.tvEndAddress.text = start
        }
        binding.llDate.setOnClickListener {
            myDateActivityLauncher.launch(
                Intent(
                    context,
                    CalendarActivity::class.java
                )
            )
        }
        // The flag and the check icon change together, keeping the icon in step with the value
        // sent by the query.
        binding.llCheckHigh.setOnClickListener {
            isHigh = !isHigh
            binding.ivCheckHigh.setImageResource(if (isHigh) R.drawable.check_on else R.drawable.check_off)
        }
        // Sends whatever the address fields show, even if no station was ever picked.
        binding.tvQuery.setOnClickListener {
            TicketListActivity.startIntent(
                requireContext(),
                0,
                binding.tvStartAddress.text.toString(),
                binding.tvEndAddress.text.toString(),
                date,
                isHigh
            )
        }
        binding.llButton1.setOnClickListener {
            val context = requireContext()
            // A service context needs a new task to start an activity
            context.startActivity(
                Intent(context, StationTicketActivity::class.java)
                    .applyIf(context is Service) { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
            )
        }
        // Same launch pattern as the first shortcut, adding the new-task flag only for a Service
        // context.
        binding.llButton2.setOnClickListener {
            val context = requireContext()
            context.startActivity(
                Intent(context, TrainNumberInquiryActivity::class.java)
                    .applyIf(context is Service) { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
            )
        }
        // Assumes the host activity is MainActivity, and the cast throws otherwise; page 1 of its
        // pager is selected.
        binding.llButton3.setOnClickListener {
            (activity as MainActivity).binding.pager.currentItem = 1
        }
        binding.llButton4.setOnClickListener {
            val context = requireContext()
            context.startActivity(
                Intent(context, TravelGuideActivity::class.java)
                    .applyIf(context is Service) { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
            )
        }
        // Same cast as the third shortcut, selecting page 2 instead.
        binding.llButton5.setOnClickListener {
            (activity as MainActivity).binding.pager.currentItem = 2
        }
    }

    /**
     * No observers are registered for this screen.
     */
    override fun createObserver() {
    }
}
