/*
 * Shows the APP_NO value from PublicUtil.metadata as underlined text under a translucent dark
 * status bar, and tapping it opens a web page through an ACTION_VIEW intent.
 */
package com.taldavio.gaojing.activity

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import com.taldavio.gaojing.base.BaseAdActivity
import com.taldavio.gaojing.databinding.ActivityAlgorithmFilingBinding
import com.jaeger.library.StatusBarUtil
import com.ly.tool.util.PublicUtil

class AlgorithmFilingActivity : BaseAdActivity<ActivityAlgorithmFilingBinding>() {


    override fun createObserver() {

    }

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentForImageView(this,0,binding.constraintlayout)
        StatusBarUtil.setDarkMode(this)
        setTitleCenter("APP备案号")

        binding.tvAppNo.text = PublicUtil.metadata("APP_NO")
        // OR-ing in the flag keeps the existing paint flags and only adds underlining, so the
        // number reads as a link.
        binding.tvAppNo.paintFlags = binding.tvAppNo.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvAppNo.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://beian.miit.gov.cn/")))
        }
    }
}
