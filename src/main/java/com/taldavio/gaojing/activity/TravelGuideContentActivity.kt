/*
 * Shows a single drawable passed in by resource id. startIntent writes the id under
 * Constant.EXTRA_DATA, and init reads it back under the same key.
 */
package com.taldavio.gaojing.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.taldavio.gaojing.base.BaseAdActivity
import com.taldavio.gaojing.databinding.ActivityTravelGuideContentBinding
import com.jaeger.library.StatusBarUtil
import com.ly.tool.constants.Constant

class TravelGuideContentActivity : BaseAdActivity<ActivityTravelGuideContentBinding>() {

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.constraintlayout)
        StatusBarUtil.setDarkMode(this)
        // A missing extra falls back to 0, which leaves the image view without a drawable.
        val data = intent.getIntExtra(Constant.EXTRA_DATA, 0)
        binding.ivContent.setImageResource(data)
    }

    override fun createObserver() {
    }

    companion object {
        /**
         * Callers use this instead of building the intent themselves, which keeps the extra key
         * and its int type in one place.
         */
        fun startIntent(context: Context, imageRes: Int) {
            val intent = Intent(context, TravelGuideContentActivity::class.java)
            intent.putExtra(Constant.EXTRA_DATA, imageRes)
            context.startActivity(intent)
        }
    }
}
