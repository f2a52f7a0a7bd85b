/*
 * Application class that stores itself as a process-wide instance and runs each module initializer
 * in onCreate. MultiDex is installed in attachBaseContext, which runs before onCreate. initSDK is
 * not called from here; it must be called with a context to set up analytics, the map SDK privacy
 * flags and the QR scanner display.
 */
package com.taldavio.gaojing.base

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import com.amap.api.location.AMapLocationClient
import com.amap.apis.utils.core.api.AMapUtilCoreApi
import com.ly.tool.base.ToolModuleInit
import com.ly.tool.util.PublicUtil
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.uuzuche.lib_zxing.activity.ZXingLibrary
import java.util.ArrayList

class BaseApplication : Application() {
    private val moduleInitList: ArrayList<ToolModuleInit> = arrayListOf(
        ToolModuleInit(),
    )
    companion object {
        // Set in onCreate; getInstance throws UninitializedPropertyAccessException if it is called
        // before then.
        private lateinit var app: BaseApplication
        fun getInstance(): BaseApplication {
            return app
        }

        fun initSDK(context: Context) {
            initUmeng(context)
            initAmap(context)
            ZXingLibrary.initDisplayOpinion(context)
        }

        private fun initAmap(context: Context) {
            // 高德SDK隐私合规设置
            AMapLocationClient.updatePrivacyShow(
                context,
                true,
                true
            )
            AMapLocationClient.updatePrivacyAgree(context, true)
            // Turns off the SDK's collection of device info and IP address.
            AMapUtilCoreApi.setCollectInfoEnable(false)
            AMapUtilCoreApi.setCollectIPEnable(false)
        }

        private fun initUmeng(context: Context) {
            var channel = PublicUtil.metadata("UMENG_CHANNEL")
            // A channel value of 360 is passed on to the analytics SDK as c360.
            if ("360" == channel) {
                channel = "c360"
            }

            UMConfigure.init(
                context,
                PublicUtil.metadata("UMENG_APPKEY"),
                channel,
                UMConfigure.DEVICE_TYPE_PHONE,
                null
            )
            // 自动页面统计
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
            UMConfigure.setLogEnabled(false)
        }
    }

    override fun onCreate() {
        super.onCreate()
        app = this

        for (init in moduleInitList) {
            init.onCreate(this, this)
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Loads the secondary dex files before onCreate or any class inside them is used.
        MultiDex.install(this)
    }
}
