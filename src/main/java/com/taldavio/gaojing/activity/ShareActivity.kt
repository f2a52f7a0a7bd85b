/*
 * Shows a QR code for the app download link and lets the user share it. initData reads the
 * download URL from cached login config and falls back to the app name when it is blank. It then
 * encodes that text into a 400x400 bitmap on the IO dispatcher and displays it. The share button
 * sends the bitmap as an image when it exists and the url as text otherwise, so QRCodeBitmap and
 * url are state shared between the coroutine and the click handler.
 */
package com.taldavio.gaojing.activity

import android.graphics.Bitmap
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.taldavio.gaojing.base.BaseAdActivity
import com.taldavio.gaojing.databinding.ActivityShareBinding
import com.taldavio.gaojing.utils.ShareFileUtils
import com.jaeger.library.StatusBarUtil
import com.ly.tool.constants.Constant
import com.ly.tool.util.CacheUtils
import com.ly.tool.util.PublicUtil
import com.uuzuche.lib_zxing.activity.CodeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShareActivity : BaseAdActivity<ActivityShareBinding>() {
    /**
     * Stays null until generateQrCode succeeds, and the share handler checks it to choose between
     * image and text sharing.
     */
    private var QRCodeBitmap: Bitmap? = null
    private var url: String? = null
    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.constraintlayout)
        StatusBarUtil.setDarkMode(this)
        setTitleCenter("分享应用")
        initView()
        initData()
    }

    private fun initData() {
        url = CacheUtils.getLoginData().getConfig(Constant.APP_DOWNLOAD_URL,"")
        // A null or whitespace-only value is replaced by the app name, so the QR code then encodes
        // the name rather than a link.
        if (url == null || url!!.trim()==""){
            url = PublicUtil.getAppName()
        }
        lifecycleScope.launch(Dispatchers.Main) {
            showProgress()
            // Encoding runs off the main thread, and execution returns to Main before hideProgress
            // and the image update.
            withContext(Dispatchers.IO){
                generateQrCode()
            }
            hideProgress()
            if (QRCodeBitmap != null) {
                binding.ivQrCode.setImageBitmap(QRCodeBitmap)
            }
        }


    }

    fun generateQrCode() {
        try {
            val width = 400 // 图像宽度
            val height = 400 // 图像高度
            // An exception is logged and leaves QRCodeBitmap null, so the image view stays unset
            // and sharing falls back to text.
            QRCodeBitmap = CodeUtils.createImage(url, width, height, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initView() {
        binding.tvShare.setOnClickListener {
            // A tap before encoding finishes still sees a null bitmap and shares the url text
            // instead.
            if (QRCodeBitmap != null) {
                ShareFileUtils.shareImg(
                    context,
                    "分享应用" + PublicUtil.getAppName(),
                    QRCodeBitmap
                )
            } else {
                ShareFileUtils.shareText(
                    context,
                    "分享应用" + PublicUtil.getAppName(),
                    url
                )
            }
        }
    }

    override fun createObserver() {}

}
