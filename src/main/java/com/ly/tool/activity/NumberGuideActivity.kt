/*
 * Shows one of two merchant-order-number guides, WeChat or Alipay, and switches between them when
 * a tab at the top is tapped. init makes the status bar translucent over the layout, wires both
 * tabs to selectTab and opens on WeChat; the selected tab is kept only in view visibility and text
 * colors, with no field.
 */
package com.ly.tool.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.jaeger.library.StatusBarUtil
import com.ly.tool.base.BaseActivity
import com.ly.tool.databinding.ActivityNumberGuideBinding

/**
 * 商户单号指引：微信和支付宝两页，由顶部两个标签切换。
 */
class NumberGuideActivity : BaseActivity<ActivityNumberGuideBinding>() {

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.constraintlayout)
        StatusBarUtil.setDarkMode(this)
        binding.tvWechat.setOnClickListener { selectTab(true) }
        binding.tvAlipay.setOnClickListener { selectTab(false) }
        // Sets a consistent starting state, so the WeChat guide is the one shown on open.
        selectTab(true)
    }

    /** Shows one guide and marks its tab with the blue text and underline. */
    private fun selectTab(isWechat: Boolean) {
        binding.wechat.visibility = if (isWechat) View.VISIBLE else View.GONE
        binding.alipay.visibility = if (isWechat) View.GONE else View.VISIBLE
        // Underlines use INVISIBLE rather than GONE, so the hidden one keeps its space and the tab
        // row does not shift when switching.
        binding.viewWechat.visibility = if (isWechat) View.VISIBLE else View.INVISIBLE
        binding.viewAlipay.visibility = if (isWechat) View.INVISIBLE else View.VISIBLE
        binding.tvWechat.setTextColor(Color.parseColor(if (isWechat) "#007CF8" else "#727374"))
        binding.tvAlipay.setTextColor(Color.parseColor(if (isWechat) "#727374" else "#007CF8"))
    }

    override fun createObserver() {
    }
}
