package com.ly.tool.base

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.Utils
import com.ly.tool.util.SpUtils
import com.ly.tool.util.ToastUtils

/**
 * 工具模块初始化：应用启动时由 Application.onCreate 调用
 */
class ToolModuleInit {

    companion object {
        private lateinit var appContext: Context

        /**
         * The application context stored by onCreate; calling it earlier throws.
         */
        @JvmStatic
        fun getContext(): Context = appContext
    }

    fun onCreate(application: Application, context: Context) {
        // Keeps the application context, so the stored value never holds an Activity. The passed
        // context is used when it has none.
        appContext = context.applicationContext ?: context
        ToastUtils.init(appContext)
        SpUtils.init(appContext)
        // utilcodex helpers (its ToastUtils among them) need the application.
        Utils.init(application)
    }
}
