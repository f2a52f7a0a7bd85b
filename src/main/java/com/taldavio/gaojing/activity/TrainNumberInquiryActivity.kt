/*
 * Collects a train number and a travel date, then opens TrainNumberDetailsActivity with both. The
 * date comes back from CalendarActivity through an activity-result launcher, which stores a
 * yyyy-MM-dd string in date and rewrites the tvDate label with month, day and weekday. The query
 * button does nothing but show a toast until both the typed number and that stored string are
 * non-empty.
 */
package com.taldavio.gaojing.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.taldavio.gaojing.base.BaseAdActivity
import com.taldavio.gaojing.databinding.ActivityTrainNumberInquiryBinding
import com.jaeger.library.StatusBarUtil
import com.ly.tool.util.ToastUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class TrainNumberInquiryActivity : BaseAdActivity<ActivityTrainNumberInquiryBinding>() {

    /**
     * Holds the raw yyyy-MM-dd string from the calendar result. It stays empty until a result
     * arrives, and the query check relies on that.
     */
    private var date = ""

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.constraintlayout)
        StatusBarUtil.setDarkMode(this)
        initView()
    }

    override fun createObserver() {
    }

    private fun initView() {
        binding.tvDate.setOnClickListener {
            myDateActivityLauncher.launch(
                Intent(context, CalendarActivity::class.java)
            )
        }
        binding.tvQuery.setOnClickListener {
            val trainNumber = binding.etTrainNumber.text.toString()
            if (trainNumber.isEmpty()) {
                ToastUtils.show("请输入车次")
            } else {
                if (date.isEmpty()) {
                    ToastUtils.show("请选择乘坐时间")
                } else {
                    // Passes the yyyy-MM-dd string for the lookup and the formatted label text for
                    // display.
                    TrainNumberDetailsActivity.startIntent(
                        context,
                        binding.etTrainNumber.text.toString(),
                        date,
                        binding.tvDate.text.toString()
                    )
                }
            }
        }
    }

    /**
     * Registered as a property initializer so that registration happens before the activity
     * starts, which the Activity Result API requires.
     */
    private val myDateActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK && activityResult.data != null) {
                // 获取返回的数据
                val year = activityResult.data!!.getStringExtra("yesr")
                val month = activityResult.data!!.getStringExtra("month")
                val day = activityResult.data!!.getStringExtra("day")
                date = year + "-" + month + "-" + day
                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                dateFormat.isLenient = false // 严格模式，无效日期会抛出异常
                try {
                    val parsedDate: Date = dateFormat.parse(date)
                    val calendar = Calendar.getInstance()
                    calendar.time = parsedDate
                    // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. Subtracting 1 indexes
                    // this Sunday-first array, so a value of 2 gives index 1, the Monday entry.
                    val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
                    val weekdays = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
                    val weekday = weekdays[dayOfWeek - 1]
                    // Drops the four-digit year and its dash, so an MM-DD remainder becomes MM月DD日
                    // followed by the weekday in full-width brackets. If parsing fails, the label
                    // keeps its old text but date still holds the new string.
                    binding.tvDate.text =
                        date.subSequence(5, date.length).toString().replace("-", "月") + "日" + "（$weekday）"
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
}
