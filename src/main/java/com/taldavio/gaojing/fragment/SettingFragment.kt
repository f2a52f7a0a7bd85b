/*
 * Shows the settings screen: a header reflecting login and membership state, rows that open other
 * pages, and account deletion and logout. initLoginData repaints the header from CacheUtils. It
 * runs on init, on every onResume, when a LoginSucceedEvent or PaySucceedEventBus arrives through
 * EventBus, after logout, and after a successful self-deletion. Deletion goes from a confirmation
 * dialog to a password dialog to LoginViewModel.deleteUserBySelf, and its result comes back
 * through deleteUserBySelfLiveData, observed in createObserver. Logout and successful deletion
 * both post ExitLoginEventBus so that other subscribers can react.
 */
package com.taldavio.gaojing.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.taldavio.gaojing.R
import com.taldavio.gaojing.activity.AboutActivity
import com.taldavio.gaojing.activity.AlgorithmFilingActivity
import com.taldavio.gaojing.activity.FeedbackActivity
import com.taldavio.gaojing.activity.ReportActivity
import com.taldavio.gaojing.activity.ShareActivity
import com.taldavio.gaojing.databinding.FragmentSettingBinding
import com.taldavio.gaojing.eventbus.ExitLoginEventBus
import com.ly.tool.activity.LoginActivity
import com.ly.tool.activity.PayActivity
import com.ly.tool.activity.ProtocolActivity
import com.ly.tool.base.BaseFragment
import com.ly.tool.bean.LoginSucceedEvent
import com.ly.tool.constants.FeatureEnum
import com.ly.tool.dialog.DialogInputPassword
import com.ly.tool.dialog.DialogTextViewBuilder
import com.ly.tool.ext.startActivity
import com.ly.tool.ext.toast
import com.ly.tool.net.eventbus.PaySucceedEventBus
import com.ly.tool.util.CacheUtils
import com.ly.tool.viewmodel.LoginViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SettingFragment: BaseFragment<FragmentSettingBinding>() {

    /**
     * Kept as a field so that the deletion observer can dismiss the password dialog after success.
     * A new dialog replaces it each time the confirm button is pressed.
     */
    var dialogInputPassword: DialogInputPassword? = null

    val viewModel by viewModels<LoginViewModel>()

    override fun init(savedInstanceState: Bundle?) {
        initView()
        initLoginData()
    }

    override fun useEventBus() = true

    private fun initView() {
        binding.apply {
            // The username works as a login entry only while logged out. Once logged in, tapping
            // it does nothing.
            tvUsername.setOnClickListener {
                if (!CacheUtils.isLogin()) {
                    requireContext().startActivity<LoginActivity>()
                }
            }
            ivPayVip.setOnClickListener {
                requireContext().startActivity<PayActivity>()
            }
            llSetting1.setOnClickListener {
                requireContext().startActivity<FeedbackActivity>()
            }
            llSetting2.setOnClickListener {
                requireContext().startActivity<ReportActivity>()
            }
            llSetting3.setOnClickListener {
                requireContext().startActivity<ShareActivity>()
            }
            llSetting4.setOnClickListener {
                requireContext().startActivity<AboutActivity>()
            }
            llSetting5.setOnClickListener {
                ProtocolActivity.startIntent(requireContext(), 2)
            }
            llSetting6.setOnClickListener {
                ProtocolActivity.startIntent(requireContext(), 1)
            }
            llSetting7.setOnClickListener {
                requireContext().startActivity<AlgorithmFilingActivity>()
            }
            llSetting8.setOnClickListener {
                ProtocolActivity.startIntent(requireContext(), 5)
            }
            llSetting9.setOnClickListener {
                ProtocolActivity.startIntent(requireContext(), 4)
            }
            llDeleteAccount.setOnClickListener {
                // Deleting the account takes two steps: confirm in this dialog, then enter the
                // password. The password dialog stays open until the observer sees a successful
                // response.
                DialogTextViewBuilder
                    .Builder(requireContext(), "注销账号", "是否注销账号，注销后将会清除该账号下所有创作记录！", "是")
                    .twoButton("否")
                    .listener(object: DialogTextViewBuilder.ListenerRealize() {
                        override fun oneClick() {
                            dialogInputPassword = DialogInputPassword(requireContext())
                                .setListener { password, _ ->
                                    viewModel.deleteUserBySelf(password)
                                }
                            dialogInputPassword?.show()
                        }
                    })
                    .build(false)
            }
            llExit.setOnClickListener {
                // The exit row doubles as a login entry while logged out. It shows the logout
                // confirmation only when a session exists.
                if (!CacheUtils.isLogin()) {
                    requireContext().startActivity<LoginActivity>()
                } else {
                    DialogTextViewBuilder
                        .Builder(requireContext(), "退出应用", "是否退出应用账号？", "是")
                        .twoButton("否")
                        .listener(object: DialogTextViewBuilder.ListenerRealize() {
                            override fun oneClick() {
                                // The cached login is cleared first so that initLoginData redraws
                                // the header in its logged-out state before ExitLoginEventBus is
                                // posted.
                                CacheUtils.exitLogin()
                                initLoginData()
                                requireContext().toast("退出成功")
                                EventBus.getDefault().post(ExitLoginEventBus())
                            }
                        })
                        .build(false)
                }

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Repainting on every resume also picks up login or payment changes made on other screens
        // while this fragment was paused.
        initLoginData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginSucceed(loginSucceedEvent: LoginSucceedEvent) {
        initLoginData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paySucceed(paySucceedEventBus: PaySucceedEventBus) {
        initLoginData()
    }

    override fun createObserver() {
        useRequest(viewModel)
        viewModel.deleteUserBySelfLiveData.observe(this) {
            // Only a successful response changes the UI here. A failed deletion leaves the
            // password dialog showing.
            if (it.success()) {
                initLoginData()
                requireContext().toast("注销成功")
                EventBus.getDefault().post(ExitLoginEventBus())
                dialogInputPassword?.dismiss()
            }
        }
    }

    fun initLoginData() {
        binding.apply {
            val isLogin = CacheUtils.isLogin()
            // Membership is judged by whether the TRAIN_TICKETS feature is usable, not by a
            // separate VIP flag.
            val isVip = CacheUtils.canUse(FeatureEnum.TRAIN_TICKETS)
            ivHead.setImageResource(if (isLogin) R.drawable.head_icon else R.drawable.head_not_login_icon)
            tvUsername.text = if (isLogin) CacheUtils.getUserName() else "登录 / 注册"
            // There are three header texts: logged in with membership, logged in without it, and
            // logged out. While logged out, the membership flag is ignored.
            tvLoginStatus.text = when {
                isLogin && isVip -> "无限创作，放飞想象"
                isLogin && !isVip -> "车票即时查询，放心有保障"
                else -> "登录享受更多精彩操作"
            }
            ivLoginStatus.visibility = if (isLogin && isVip) View.VISIBLE else View.GONE
            // The pay button does not depend on login. For example, a logged-out user on a
            // non-free setup without the feature still sees it, while isFree() or membership hides
            // it.
            ivPayVip.visibility = if (CacheUtils.isFree() || isVip) View.GONE else View.VISIBLE
            // The account button area is shown only while a session exists.
            llAccountButton.visibility = if (isLogin) View.VISIBLE else View.GONE
        }
    }
}
