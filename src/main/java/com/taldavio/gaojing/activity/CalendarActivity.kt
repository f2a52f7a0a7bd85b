/*
 * Lets the user pick a date within a 15-day window starting today, returns it to the caller as
 * string extras through setResult, and closes once a day is chosen. A header label follows
 * whichever month the calendar shows.
 */
package com.taldavio.gaojing.activity

import android.content.Intent
import android.os.Bundle
import com.taldavio.gaojing.base.BaseAdActivity
import com.taldavio.gaojing.databinding.ActivityCalendarBinding
import com.haibin.calendarview.CalendarView
import com.jaeger.library.StatusBarUtil
import com.ly.tool.util.ToastUtils
import java.util.Calendar

class CalendarActivity : BaseAdActivity<ActivityCalendarBinding>() {


    override fun createObserver() {

    }

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentForImageView(this,0,binding.constraintlayout)
        StatusBarUtil.setDarkMode(this)

        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based while the range wants 1 to 12, so January comes out as 0 +
        // 1 = 1.
        val month = c.get(Calendar.MONTH) + 1
        val day = c.get(Calendar.DAY_OF_MONTH)
        val c2 = Calendar.getInstance()
        // Adding 14 days rolls over the month and year as needed, so December 25 gives January 8
        // of the next year. The inclusive range from today to today + 14 covers 15 days, which
        // matches the out-of-range toast.
        c2.add(Calendar.DAY_OF_MONTH,14)
        val year2 = c2.get(Calendar.YEAR)
        val month2 = c2.get(Calendar.MONTH) + 1
        val day2 = c2.get(Calendar.DAY_OF_MONTH)
        binding.mCalendarView.setRange(year,month,day,year2,month2,day2)
        binding.tvYearMonth.text =  "${binding.mCalendarView.curYear}年${binding.mCalendarView.curMonth}月"
        binding.mCalendarView.setOnMonthChangeListener(CalendarView.OnMonthChangeListener { year, month ->
            binding.tvYearMonth.text =  "${year}年${month}月"
        })
        binding.mCalendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar?) {
                ToastUtils.show("只能选择火车票预售期15天内的日期")
            }

            override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar?, isClick: Boolean) {
                // Only selections reported with isClick true return a date; all others are
                // ignored.
                if (isClick) {
                    if (calendar != null) {
                        val intent = Intent()
                        intent.putExtra("yesr",calendar.year.toString())
                        // Month and day are zero-padded to two digits, so 3 becomes "03", while
                        // the year is passed unpadded under the key "yesr".
                        intent.putExtra("month",String.format("%02d",calendar.month))
                        intent.putExtra("day",String.format("%02d",calendar.day))
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                }
            }
        })

    }
}
