/*
 * Hosts four tab pages in a ViewPager2 that only the bottom menu can switch. Selecting a page
 * first resets every tab to its grey icon, then highlights the chosen one in blue. Back presses on
 * the second and third pages are handed to those pages' fragments. On the other pages, a second
 * press within two seconds is needed to leave.
 */
package com.taldavio.gaojing.activity

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.taldavio.gaojing.R
import com.taldavio.gaojing.base.BaseAdActivity
import com.taldavio.gaojing.databinding.ActivityMainBinding
import com.taldavio.gaojing.fragment.HomeFragment
import com.taldavio.gaojing.fragment.Hotel1Fragment
import com.taldavio.gaojing.fragment.SettingFragment
import com.taldavio.gaojing.fragment.WeatherFragment
import com.jaeger.library.StatusBarUtil
import com.ly.tool.util.ToastUtils

class MainActivity : BaseAdActivity<ActivityMainBinding>() {

    /**
     * The pager's first instances of these two pages; after a recreation the pager shows restored
     * ones, so back presses look the shown page up in the fragment manager.
     */
    private val hotelFragment = Hotel1Fragment()
    private val weatherFragment = WeatherFragment()

    override fun createObserver() {

    }

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentForImageView(this,0,binding.constraintlayout)
        StatusBarUtil.setDarkMode(this)


        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Resetting all four tabs before highlighting one leaves exactly one tab
                // highlighted, whichever was highlighted before.
                setAllMenuDefault()
                when (position) {
                    0 -> {
                        binding.ivMenu1.setImageResource(R.drawable.menu11)
                        binding.tvMenu1.setTextColor(Color.parseColor("#007CF8"))
                    }
                    1 -> {
                        binding.ivMenu2.setImageResource(R.drawable.menu21)
                        binding.tvMenu2.setTextColor(Color.parseColor("#007CF8"))
                    }
                    2 -> {
                        binding.ivMenu3.setImageResource(R.drawable.menu31)
                        binding.tvMenu3.setTextColor(Color.parseColor("#007CF8"))
                    }
                    3 -> {
                        binding.ivMenu4.setImageResource(R.drawable.menu41)
                        binding.tvMenu4.setTextColor(Color.parseColor("#007CF8"))
                    }
                }
            }
        })

        binding.pager.adapter = AdapterFragmentPager(this)
        // With four pages, a limit of 3 keeps every other page within range of the one shown, so
        // once a page is created it is not dropped while switching tabs.
        binding.pager.offscreenPageLimit = 3
        // Swiping is disabled, so page changes come only from the four menu click listeners below.
        binding.pager.isUserInputEnabled = false
        binding.llMenu1.setOnClickListener {
            binding.pager.currentItem = 0
        }
        binding.llMenu2.setOnClickListener {
            binding.pager.currentItem = 1
        }
        binding.llMenu3.setOnClickListener {
            binding.pager.currentItem = 2
        }
        binding.llMenu4.setOnClickListener {
            binding.pager.currentItem = 3
        }

        binding.pager.currentItem = 0


    }

    /**
     * Returns all four tab icons and labels to their grey, unselected look; only the page-change
     * callback calls it.
     */
    private fun setAllMenuDefault() {
        binding.ivMenu1.setImageResource(R.drawable.menu1)
        binding.tvMenu1.setTextColor(Color.parseColor("#8D8E8F"))
        binding.ivMenu2.setImageResource(R.drawable.menu2)
        binding.tvMenu2.setTextColor(Color.parseColor("#8D8E8F"))
        binding.ivMenu3.setImageResource(R.drawable.menu3)
        binding.tvMenu3.setTextColor(Color.parseColor("#8D8E8F"))
        binding.ivMenu4.setImageResource(R.drawable.menu4)
        binding.tvMenu4.setTextColor(Color.parseColor("#8D8E8F"))
    }

    override fun onBackPressed() {
        // Page indices follow the adapter's list order. Pages 1 and 2 are the hotel and weather
        // pages, whose own onBack decides what a press does, while pages 0 and 3 fall through to
        // the double-press exit.
        when (binding.pager.currentItem) {
            1 -> {
                (supportFragmentManager.fragments.filterIsInstance<Hotel1Fragment>().firstOrNull() ?: hotelFragment).onBack()
            }
            2 -> {
                (supportFragmentManager.fragments.filterIsInstance<WeatherFragment>().firstOrNull() ?: weatherFragment).onBack()
            }
            else -> {
                onBack()
            }
        }
    }

    /**
     * Holds the time of the last press that showed the exit hint. Starting at 0 makes the first
     * press always show the hint.
     */
    private var clickTime: Long = 0

    fun onBack(){
        // For example, a press at 10000 ms shows the toast and stores 10000. A press at 11500 ms
        // differs by 1500, which is not over 2000, so the default back handling runs. A press at
        // 12500 ms would show the toast again and restart the window.
        if (System.currentTimeMillis() - clickTime > 2000L){
            ToastUtils.show("再按一次退出应用")
            clickTime = System.currentTimeMillis()
        }else{
            super.onBackPressed()
        }
    }



    /**
     * createFragment returns these prebuilt instances instead of new ones; pages restored after a
     * recreation are not created again. The list order must match the tab indices 0 to 3.
     */
    inner class AdapterFragmentPager(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

        private val fragments: MutableList<Fragment> = ArrayList()

        init {
            fragments.add(HomeFragment())
            fragments.add(hotelFragment)
            fragments.add(weatherFragment)
            fragments.add(SettingFragment())
        }
        /**
         * This is always 4, one per tab.
         */
        override fun getItemCount(): Int = fragments.size

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }
}
