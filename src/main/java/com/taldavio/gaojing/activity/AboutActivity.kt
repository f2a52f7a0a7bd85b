/*
 * Fills an about screen. It makes the status bar translucent over the root layout, loads the
 * launcher icon through Glide with a rounded transform, and copies the version, name, contact and
 * filing-number values from PublicUtil into text views.
 */
package com.taldavio.gaojing.activity

import android.os.Bundle
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.taldavio.gaojing.base.BaseAdActivity
import com.taldavio.gaojing.databinding.ActivityAboutBinding
import com.jaeger.library.StatusBarUtil
import com.ly.tool.util.PublicUtil
import com.yingyongduoduo.ad.interfaces.GlideRoundTransform

class AboutActivity : BaseAdActivity<ActivityAboutBinding>() {


    override fun createObserver() {

    }

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentForImageView(this,0,binding.constraintlayout)
        StatusBarUtil.setDarkMode(this)
        setTitleCenter("关于我们")

        val requestOptions = RequestOptions().transform(GlideRoundTransform(10))
        // The icon's resource id is taken from applicationInfo, and the !! throws if
        // applicationInfo is null.
        Glide.with(context)
            .load(PublicUtil.getAppInfo().applicationInfo!!.icon)
            .apply(requestOptions)
            .into(binding.ivIcon)

        // The label is the version name with a "V " prefix, so "1.2" shows as "V 1.2".
        binding.tvAppVersion.text = "V "+PublicUtil.getAppInfo().versionName
        binding.tvAppName.text = PublicUtil.getAppName()
        binding.tvQQ.text = PublicUtil.metadata("KEFU_QQ")+"@qq.com"
        binding.tvAppNo.text = PublicUtil.metadata("APP_NO")
    }
}
