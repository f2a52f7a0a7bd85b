package com.taldavio.gaojing.activity

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.taldavio.gaojing.base.BaseApplication
import com.taldavio.gaojing.database.DatabaseSingle
import com.taldavio.gaojing.database.entity.TrainStationInfo
import com.taldavio.gaojing.databinding.ActivityWelcomeBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaeger.library.StatusBarUtil
import com.ly.tool.base.BaseActivity
import com.ly.tool.constants.Constant
import com.ly.tool.dialog.DialogTextViewBuilder
import com.ly.tool.dialog.FirstProtocolDialog
import com.ly.tool.ext.applyIf
import com.ly.tool.util.CacheUtils
import com.ly.tool.util.FileUtils
import com.ly.tool.util.PublicUtil
import com.ly.tool.util.SpUtils
import com.ly.tool.viewmodel.LoginViewModel
import com.yingyongduoduo.ad.ADControl
import com.yingyongduoduo.ad.config.AppConfig
import com.yingyongduoduo.ad.interfaces.ADListener
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Welcome screen shown at launch: it shows the app name and icon, asks for protocol consent once,
 * then races a splash ad against a ten-second timer, and whichever finishes first triggers login
 * or config loading before opening MainActivity.
 */
class WelcomeActivity : BaseActivity<ActivityWelcomeBinding>() {
    private val SKIP_TEXT = "点击跳过 %d"
    private val adControl = ADControl()
    /**
     * Set by the first login() call so that the timer, ad callbacks and onResume can all call
     * login() but only one request is sent.
     */
    private var isToMain = false
    /**
     * Set when the splash ad is tapped; it stops onAdDismissed from logging in so that onResume
     * does it when the user comes back.
     */
    private var isClickAd = false
    /**
     * Counts splash-ad failures; it is never reset, so retries are limited for the lifetime of
     * this activity.
     */
    private var failCount = 0
    private val viewModel by viewModels<LoginViewModel>()
    /**
     * Holds the fallback timer's subscription so that an ad that shows, or onDestroy, can stop it.
     */
    private var disposable: Disposable? = null
    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.adsRl)
        StatusBarUtil.setDarkMode(this)
        binding.tvName.text = PublicUtil.getAppName()
        binding.ivIcon.setImageResource(PublicUtil.getAppInfo().applicationInfo!!.icon)
        initProtocol()
    }

    private fun initProtocol() {
        // The flag is stored only by onConsent, so the dialog appears on every launch until the
        // user accepts.
        val isAgree = SpUtils.get(Constant.IS_PROTOCOL_AGREE, false) as Boolean
        if (!isAgree) {
            FirstProtocolDialog(this)
                .setListener(object : FirstProtocolDialog.ProtocolClickListener {
                    //确定隐私政策
                    override fun onConsent() {
                        SpUtils.put(Constant.IS_PROTOCOL_AGREE, true)
                        initData()
                    }

                    //拒绝隐私政策
                    override fun onReject() {
                        onRejectHandler()
                    }
                }).show()
        } else {
            initData()
        }
    }

    private fun onRejectHandler() {
        // Offers a second chance: "同意" reopens the consent dialog through initProtocol, and "拒绝"
        // closes the activity.
        DialogTextViewBuilder.Builder(context, "温馨提示", "拒绝后，将退出应用？", "同意")
            .isCancelable().twoButton("拒绝")
            .listener(object : DialogTextViewBuilder.ListenerRealize() {
                override fun oneClick() {
                    initProtocol()
                }

                override fun twoClick() {
                    finish()
                }
            }).build(false)
    }

    private fun initData() {
        // The timer starts before the SDK and ad setup, so login still happens if that setup or
        // the ad never calls back.
        countDownInMain()
        initTrainStation()
        lifecycleScope.launch(Dispatchers.Main) {
            BaseApplication.initSDK(this@WelcomeActivity.applicationContext)
            //初始化广告
            withContext(Dispatchers.IO) {
                initAD()
            }
            // With splash ads off, the app skips the ad flow and goes straight to login.
            if (AppConfig.isShowKP()) {
                adControl.showKp(this@WelcomeActivity, binding.adsRl, null, listener)
            } else {
                hideProgress()
                login()
            }
        }
    }

    private fun countDownInMain() {
        // interval emits first after ten seconds and would repeat, so the subscriber cancels
        // itself on the first tick.
        disposable = Flowable.interval(10, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<Long> {
                cancelCountDown()
                login()
            })
    }

    /**
     * Sets the field to null after disposing, so repeated calls from onAdPresent, the timer and
     * onDestroy do nothing further.
     */
    private fun cancelCountDown() {
        if (disposable != null) {
            disposable!!.dispose()
            disposable = null
        }
    }

    private fun initTrainStation() {
        lifecycleScope.launch(Dispatchers.IO) {
            // Station data is seeded from the bundled JSON only while the table is empty, so later
            // launches do not insert duplicates. Reading and parsing run off the main thread.
            if (DatabaseSingle.getInstance().db.trainStationInfoDao()
                    .getCount() == 0
            ) {
                val type = object : TypeToken<List<TrainStationInfo?>?>() {}.type
                val list: List<TrainStationInfo> = Gson().fromJson(
                    FileUtils.getStringBuffer(
                        assets.open("trainStation.json")
                    ).toString(), type
                )
                DatabaseSingle.getInstance().db.trainStationInfoDao().inserts(list)
            }
        }
    }

    internal fun initAD() {
        // Runs on Dispatchers.IO from initData, which waits for it before checking isShowKP.
        AppConfig.init(applicationContext, "traintickets")
    }

    /**
     * Callbacks from ADControl.showKp. The failure branch passes this same listener again, so
     * retries report back here.
     */
    private var listener: ADListener = object : ADListener {
        override fun onAdDismissed() {
            if (!isClickAd) {
                login()
            }
        }

        override fun onAdFailed(reason: String) {
            hideProgress()
            // After each failure the counter rises: failures 1 to 3 retry the ad, and the fourth
            // one (count 4 > 3) gives up and logs in.
            failCount++
            if (failCount > 3) {
                login()
            } else {
                adControl.showKp(this@WelcomeActivity, binding.adsRl, null, this)
            }
        }

        override fun onAdPresent() {
            hideProgress()
            // The countdown timer is stopped once the ad is on screen, so from then on the ad's
            // dismiss or failure callbacks drive login.
            binding.skipView.visibility = View.GONE
            cancelCountDown()
        }

        override fun onAdClick() {
            Log.i("RSplashActivity", "onAdClick")
            isClickAd = true
        }

        override fun onAdTick(millisUntilFinished: Long) {
            // Rounds to whole seconds, e.g. 4600 ms gives 4.6, which rounds to "点击跳过 5".
            binding.skipView.text =
                String.format(SKIP_TEXT, (millisUntilFinished / 1000f).roundToInt())
        }
    }

    private fun login() {
        // Return early if a login was already started, so that the timer, the ad callbacks and
        // onResume do not send duplicate requests.
        if (isToMain) {
            return
        }
        isToMain = true
        // If no name or password is cached, only the configs are fetched; otherwise the app logs
        // in with the cached credentials. Either LiveData result leads to jump().
        if (TextUtils.isEmpty(CacheUtils.getUserPassword().userName) || TextUtils.isEmpty(
                CacheUtils.getUserPassword().password
            )
        ) {
            viewModel.getConfigs()
        } else {
            viewModel.login(
                CacheUtils.getUserPassword().userName,
                CacheUtils.getUserPassword().password
            )
        }
    }

    private fun jump() {
        val context: Context = this
        context.startActivity(
            Intent(context, MainActivity::class.java).applyIf(context is Service) {
                addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                )
            })
        // finish() removes the welcome screen so that Back from MainActivity does not return to
        // it.
        finish()
    }


    override fun createObserver() {
        useRequest(viewModel)
        // jump() runs on any emission, whatever the value, so a login result of any kind continues
        // to MainActivity.
        viewModel.loginLiveData.observe(this) {
            jump()
        }
        viewModel.configsLiveData.observe(this) {
            jump()
        }
    }


    override fun onResume() {
        super.onResume()
        // Returning from a tapped ad finishes the flow here, because onAdDismissed skipped login.
        if (isClickAd) {
            login()
        }
    }

    override fun onDestroy() {
        // The ad view and the timer are released so that neither calls back into this activity
        // after it is destroyed.
        adControl.destroyView()
        cancelCountDown()
        super.onDestroy()
    }
}
