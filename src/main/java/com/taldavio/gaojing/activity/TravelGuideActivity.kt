/*
 * Lists six travel guide rows, and tapping a row opens TravelGuideContentActivity showing that
 * row's full-page drawable. The screen keeps no state and has no observers, so all of its behavior
 * is wired once in init.
 */
package com.taldavio.gaojing.activity

import android.os.Bundle
import com.taldavio.gaojing.R
import com.taldavio.gaojing.base.BaseAdActivity
import com.taldavio.gaojing.databinding.ActivityTravelGuideBinding
import com.jaeger.library.StatusBarUtil

class TravelGuideActivity : BaseAdActivity<ActivityTravelGuideBinding>() {

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.constraintlayout)
        StatusBarUtil.setDarkMode(this)
        // Each row maps to exactly one drawable id, and that id is the only data handed to the
        // content screen. Adding a row means binding another item and drawable pair here.
        binding.llItem1.setOnClickListener {
            TravelGuideContentActivity.startIntent(context, R.drawable.travel_guide1)
        }
        binding.llItem2.setOnClickListener {
            TravelGuideContentActivity.startIntent(context, R.drawable.travel_guide2)
        }
        binding.llItem3.setOnClickListener {
            TravelGuideContentActivity.startIntent(context, R.drawable.travel_guide3)
        }
        binding.llItem4.setOnClickListener {
            TravelGuideContentActivity.startIntent(context, R.drawable.travel_guide4)
        }
        binding.llItem5.setOnClickListener {
            TravelGuideContentActivity.startIntent(context, R.drawable.travel_guide5)
        }
        binding.llItem6.setOnClickListener {
            TravelGuideContentActivity.startIntent(context, R.drawable.travel_guide6)
        }
    }

    override fun createObserver() {
    }
}
