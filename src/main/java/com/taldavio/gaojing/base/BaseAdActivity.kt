/*
 * Base screen that creates an ad controller in onCreate, shows ads in the adLayout view when
 * present, and releases the controller's view in onDestroy; subclasses override showAd to turn ads
 * off.
 */
package com.taldavio.gaojing.base

import android.os.Bundle
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.taldavio.gaojing.R
import com.ly.tool.base.BaseActivity
import com.yingyongduoduo.ad.ADControl

abstract class BaseAdActivity<VB : ViewBinding> : BaseActivity<VB>() {
    lateinit var adControl: ADControl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adControl = ADControl()

        initAd()
    }

    protected fun initAd() {
        if(!showAd()) return
        // Screens whose layout has no adLayout get null here, and then no ad is requested.
        val adLayout = findViewById<LinearLayout>(R.id.adLayout)
        adLayout?.let {
            adControl.showAd(adLayout, this)
        }
    }

    override fun onDestroy() {
        // Runs before super.onDestroy so the ad view is released while the activity still exists.
        adControl.destroyView()
        super.onDestroy()
    }

    protected open fun showAd() = true
}
