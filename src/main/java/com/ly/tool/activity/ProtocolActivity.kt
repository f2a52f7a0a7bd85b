/*
 * Shows a built-in agreement text, chosen by an integer type, in a WebView. startIntent puts the
 * type into the intent; init reads it back, falls back to 1 when it is outside 1..5, sets the
 * centered title from TITLES and loads the page that html builds. html picks the paragraphs for
 * the type, inserts the app name, wraps each paragraph in a p element and puts the same title
 * above them.
 */
package com.ly.tool.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jaeger.library.StatusBarUtil
import com.ly.tool.base.BaseActivity
import com.ly.tool.constants.Constant
import com.ly.tool.databinding.ActivityProtocolBinding
import com.ly.tool.util.PublicUtil

/**
 * 协议页：按类型在网页控件中显示对应协议。1 用户协议，2 隐私政策，3 会员服务协议，
 * 4 个人信息收集清单，5 第三方信息共享清单。
 */
class ProtocolActivity : BaseActivity<ActivityProtocolBinding>() {

    companion object {
        /**
         * Indexed by type - 1, so type 1 is TITLES[0]; its size sets the valid type range 1..5.
         */
        private val TITLES = arrayOf("用户协议", "隐私政策", "会员服务协议", "个人信息收集清单", "第三方信息共享清单")

        /** [type] 1..5; any other value shows the user agreement. */
        @JvmStatic
        fun startIntent(context: Context, type: Int) {
            val intent = Intent(context, ProtocolActivity::class.java).putExtra(Constant.EXTRA_TYPE, type)
            // Starting an activity from a non-Activity context, such as the application context,
            // needs FLAG_ACTIVITY_NEW_TASK or startActivity throws.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.constraintlayout)
        StatusBarUtil.setDarkMode(this)
        var type = intent.getIntExtra(Constant.EXTRA_TYPE, 1)
        // Clamps before both uses of TITLES[type - 1]: type 0 or 7 would index -1 or 6 and throw,
        // so either becomes 1.
        if (type !in 1..TITLES.size) type = 1
        setTitleCenter(TITLES[type - 1])
        binding.webView.loadDataWithBaseURL(null, html(type), "text/html", "utf-8", null)
    }

    /** The agreement as a small HTML page; the app name comes from the manifest label. */
    private fun html(type: Int): String {
        val app = PublicUtil.getAppName()
        // Type 1 falls to else, the user agreement; init has already clamped the type, so else
        // only ever means 1 here.
        val paragraphs = when (type) {
            2 -> listOf(
                "$app（以下简称“我们”）重视您的个人信息保护。本政策说明我们收集哪些信息、如何使用以及您享有的权利。",
                "一、我们收集的信息：注册登录时的用户名、手机号和密码；使用车票查询时的出发地、到达地和日期；经您授权的位置信息；为保障运行安全所需的设备信息。",
                "二、信息的使用：仅用于提供查询、账号、会员和客服服务，不会用于与上述目的无关的用途。",
                "三、信息的共享：除第三方信息共享清单所列服务外，未经您同意我们不会向第三方提供您的个人信息。",
                "四、您的权利：您可以查阅、更正您的信息，可以在“设置”中注销账号，注销后我们将删除您的个人信息。"
            )
            3 -> listOf(
                "本协议是您与$app 之间关于会员服务的约定，开通会员前请仔细阅读。",
                "一、会员权益：会员在有效期内可不限次数使用车票查询等会员功能，具体以开通页面所示套餐为准。",
                "二、开通与支付：您可通过微信支付或支付宝开通，支付成功后会员权益立即生效。",
                "三、有效期：会员有效期自开通之日起按所选套餐计算，到期后权益自动失效。",
                "四、退款：虚拟服务一经开通不支持退款，法律法规另有规定的除外。"
            )
            5 -> listOf(
                "为实现相应功能，$app 接入了以下第三方服务，相关信息仅在实现功能所必需的范围内共享：",
                "1. 友盟统计：用于统计应用使用情况，收集设备标识信息。",
                "2. 高德定位：用于获取您所在城市，收集位置信息（经您授权）。",
                "3. 微信支付、支付宝：用于开通会员时完成支付，共享订单信息。"
            )
            4 -> listOf(
                "$app 收集的个人信息如下：",
                "1. 账号信息：用户名、手机号、密码，用于注册和登录。",
                "2. 查询信息：出发地、到达地、日期、车次，用于车票和车次查询。",
                "3. 位置信息：经您授权后获取，用于定位所在城市。",
                "4. 订单信息：会员订单号和支付状态，用于开通会员和找回密码。",
                "5. 反馈信息：您提交的意见和联系方式，用于处理反馈。"
            )
            else -> listOf(
                "欢迎使用$app。本协议是您与$app 之间关于使用本应用服务的约定，请您在注册、登录和使用前仔细阅读。",
                "一、账号：您应使用真实、合法的信息注册账号，并妥善保管账号和密码。",
                "二、服务：本应用提供车票、车次、车站查询等信息服务，查询结果仅供参考，购票请以铁路官方渠道为准。",
                "三、行为规范：您不得利用本应用从事违法活动或干扰本应用的正常运行。",
                "四、协议变更：我们可能适时修订本协议，修订后的协议将在本页公布。"
            )
        }
        // Paragraphs are joined with no separator, each in its own p element; the texts are
        // inserted without HTML escaping.
        val body = paragraphs.joinToString("") { "<p>$it</p>" }
        return "<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"></head>" +
                "<body style=\"padding:8px;color:#1F1F1F;line-height:1.6\"><h3>${TITLES[type - 1]}</h3>$body</body></html>"
    }

    override fun createObserver() {
    }
}
