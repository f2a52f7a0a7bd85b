/*
 * Runs the membership purchase screen for the train-tickets feature. Once login is confirmed, it
 * lists products from PayViewModel in a grid, lets the user pick Alipay or WeChat Pay, and asks
 * the view model to create an order. Order confirmations arrive through LiveData and are handed to
 * the pay coroutines on the IO dispatcher. The payment outcome, either an Alipay result string or
 * a WeChat EventBus event, starts server polling of the order status. That polling posts one final
 * ApiResponse to orderStatusLiveData, whose observer hides the progress dialog and closes the
 * screen on success. confirmOrderVO is shared between the order observers and the result handlers,
 * so a payment result must come after an order confirmation.
 */
package com.ly.tool.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.jaeger.library.StatusBarUtil
import com.ly.tool.R
import com.ly.tool.adapter.ProductAdapter
import com.ly.tool.base.BaseActivity
import com.ly.tool.bean.LoginSucceedEvent
import com.ly.tool.constants.Constant
import com.ly.tool.constants.FeatureEnum
import com.ly.tool.constants.PayStatusEnum
import com.ly.tool.constants.PayTypeEnum
import com.ly.tool.databinding.ActivityPayBinding
import com.ly.tool.dialog.DialogVipAgreementConfirm
import com.ly.tool.dialog.NotLoginTip
import com.ly.tool.ext.ensureLogin
import com.ly.tool.ext.toast
import com.ly.tool.net.ApiResponse
import com.ly.tool.net.BaseDto
import com.ly.tool.net.HttpUtils
import com.ly.tool.net.common.ServiceApiKotlin
import com.ly.tool.net.common.bean.PayResult
import com.ly.tool.net.common.dto.ConfirmOrderDto
import com.ly.tool.net.common.dto.OrderStatusDto
import com.ly.tool.net.common.vo.ConfirmOrderVO
import com.ly.tool.net.common.vo.LoginVO
import com.ly.tool.net.common.vo.OrderVO
import com.ly.tool.net.common.vo.ProductVO
import com.ly.tool.net.eventbus.PayResultEventBus
import com.ly.tool.net.eventbus.PaySucceedEventBus
import com.ly.tool.util.CacheUtils
import com.ly.tool.util.NetUtil
import com.ly.tool.util.PublicUtil
import com.ly.tool.util.ToastUtils
import com.ly.tool.viewmodel.PayViewModel
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PayActivity : BaseActivity<ActivityPayBinding>(), ProductAdapter.PayAdapterListener {
    private val viewModel: PayViewModel by viewModels()
    /**
     * Set only by the product-list observer, and only when the list is non-empty.
     */
    private lateinit var productList: List<ProductVO>
    private var isAlipay: Boolean = false
    /**
     * The adapter owns the current selection in checkedProduct, which payVip reads when building
     * the order.
     */
    val adapter: ProductAdapter = ProductAdapter(this, this)
    private lateinit var confirmOrderVO: ConfirmOrderVO
    /**
     * Shared between getOrderStatus and its IO polling coroutine; an atomic keeps the stop signal
     * visible across threads.
     */
    private var shouldLoading = AtomicBoolean(true)

    /**
     * All screen setup runs inside the ensureLogin success callback; if login is not obtained, the
     * screen closes instead.
     */
    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.llReturn)
        StatusBarUtil.setDarkMode(this)
        ensureLogin(this, {
            judgeVip()
            initView()
            initShowPayButton()
            initRecyclerView()
            viewModel.loadProducts(FeatureEnum.TRAIN_TICKETS)
        }, {
            finish()
        })

    }

    /**
     * Closes the screen with a toast when the cached user features already allow train tickets, so
     * a current member cannot buy again.
     */
    private fun judgeVip() {
        if (CacheUtils.canUse(FeatureEnum.TRAIN_TICKETS)) {
            toast(this, "您已经是Vip，无需开通！")
            finish()
        }
    }

    /**
     * Login is checked again on every resume; choosing the dismiss action of the not-logged-in tip
     * closes the screen.
     */
    override fun onResume() {
        super.onResume()
        if (!CacheUtils.isLogin()) {
            NotLoginTip.getInstance().show(context, {}, {
                finish()
            })
        }
    }

    /**
     * A login completed elsewhere re-runs the whole setup, so the product load and VIP check
     * happen with the new account.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginSucceed(loginSucceedEvent: LoginSucceedEvent) {
        init(null)
    }

    private fun initView() {
        binding.llAliPay.setOnClickListener {
            isAlipay = true
            setPayButton()
        }

        binding.llWxPay.setOnClickListener {
            isAlipay = false
            setPayButton()
        }

        binding.llPay.setOnClickListener {
            payVip()
        }

        binding.tvProtocol.setOnClickListener {
            ProtocolActivity.startIntent(context, 3)
        }
    }

    private fun setPayButton() {
        // Selection is shown by swapping resources: the chosen option gets the "1"-suffixed
        // background and icon and dark text, the other gets the plain ones and grey text.
        binding.llWxPay.setBackgroundResource(if (isAlipay) R.drawable.pay_button else R.drawable.pay_button1)
        binding.llAliPay.setBackgroundResource(if (isAlipay) R.drawable.pay_button1 else R.drawable.pay_button)
        binding.ivWechat.setImageResource(if (isAlipay) R.drawable.wechat_icon else R.drawable.wechat_icon1)
        binding.ivAliPay.setImageResource(if (isAlipay) R.drawable.alipay_icon1 else R.drawable.alipay_icon)
        binding.tvWechat.setTextColor(Color.parseColor(if (isAlipay) "#727374" else "#1F1F1F"))
        binding.tvAliPay.setTextColor(Color.parseColor(if (isAlipay) "#1F1F1F" else "#727374"))
    }

    /**
     * Checks run in order: network, then agreement checkbox, then selected product, and each one
     * stops the call when it fails.
     */
    private fun payVip() {
        if (!NetUtil.isNetWorkAvailable(this@PayActivity)) {
            ToastUtils.show("请连接网络")
            return
        }
        if (!binding.checkbox.isChecked) {
            // Confirming the dialog ticks the checkbox and re-enters payVip, so the second pass
            // gets past this check and places the order.
            DialogVipAgreementConfirm(context, adapter.checkedProduct).setOnConfirmClickListener {
                binding.checkbox.isChecked = true
                payVip()
            }.show()
            return
        }
        val payType: PayTypeEnum = if (isAlipay) PayTypeEnum.ALIPAY_APP else PayTypeEnum.WXPAY_APP
        adapter.checkedProduct?.apply {
            val dto = ConfirmOrderDto(sku, payType, "", getPayDesc(), price, "")
            // The two pay types use separate view-model calls, and their confirmations come back
            // through separate LiveData observers below.
            if (payType == PayTypeEnum.WXPAY_APP) viewModel.wxConfirmOrder(dto) else viewModel.confirmOrder(dto)
        } ?: ToastUtils.show("请选择商品")
    }

    /**
     * Handles the WeChat result. On success it polls the order saved by the last confirmation; on
     * failure it only shows the event's message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxPayResult(event: PayResultEventBus) {
        if (event.isSucceed) {
            getOrderStatus(confirmOrderVO.orderNo)
        } else {
            ToastUtils.show(event.msg)
        }
    }

    /**
     * Left empty because the adapter itself keeps checkedProduct up to date.
     */
    override fun onCheckProduct(productVO: ProductVO) {
    }

    override fun createObserver() {

        useRequest(viewModel)
        viewModel.productListLiveData.observe(this) {
            if (it.isEmpty()) {
                ToastUtils.show("无商品列表")
                return@observe
            }
            productList = it
            // The first product is preselected, so a user who taps pay without choosing still gets
            // an order.
            it[0].checked = true
            adapter.checkedProduct = it[0]
            adapter.setDatas(it)
        }

        viewModel.wxConfirmOrderLiveData.observe(this) {
            // The order is saved before the pay coroutine starts, so both result handlers can
            // later read its orderNo.
            this.confirmOrderVO = it
            lifecycleScope.launch(Dispatchers.IO) {
                wxConfirmOrderCoroutine(this@PayActivity, it)
            }
        }

        viewModel.confirmOrderLiveData.observe(this) {
            this.confirmOrderVO = it
            lifecycleScope.launch(Dispatchers.IO) {
                confirmOrderCoroutine(this@PayActivity, it)
            }
        }

        // Parses the raw Alipay result. The listed status codes only show a toast, and any other
        // code is checked against the server instead of trusting the client result.
        viewModel.alipayResultLiveData.observe(this) {
            val alipayResult = PayResult(it)
            val resultStatus: String = alipayResult.resultStatus
            when {
                TextUtils.equals(resultStatus, "4000") -> {
                    // 订单支付失败
                    ToastUtils.show("订单支付失败")
                }

                TextUtils.equals(resultStatus, "5000") -> {
                    // 重复请求
                    ToastUtils.show("重复请求")
                }

                TextUtils.equals(resultStatus, "6001") -> {
                    ToastUtils.show("用户取消")
                }

                TextUtils.equals(resultStatus, "6002") -> {
                    // 网络连接出错
                    ToastUtils.show("网络错误")
                }

                TextUtils.equals(resultStatus, "其它") -> {
                    // 其它支付错误
                    ToastUtils.show("其它支付错误")
                }
                else -> {
                    getOrderStatus(confirmOrderVO.orderNo)
                }
            }
        }

        // Receives exactly one terminal response per polling run. Success returns RESULT_OK to the
        // caller and closes the screen.
        viewModel.orderStatusLiveData.observe(this) {
            hideProgress()
            if (it.success()) {
                ToastUtils.show("支付成功")
                setResult(RESULT_OK)
                finish()
            } else {
                ToastUtils.show(it.message)
            }
        }
    }

    private fun getOrderStatus(orderNo: String) {
        // The progress dialog stays up for the whole polling run and is hidden only by the
        // orderStatusLiveData observer.
        showProgress("温馨提示", "正在同步支付数据,请稍后...", true)
        val apiService = HttpUtils.getService(ServiceApiKotlin::class.java)
        // Poll the order status until it is paid, refunded or closed
        shouldLoading.set(true)
        // A failed request ends polling with a message instead of crashing the IO coroutine.
        lifecycleScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ ->
            viewModel.orderStatusLiveData.postValue(ApiResponse.fail("网络请求失败，请检查网络后重试"))
        }) {
            // The loop ends only when shouldLoading is false. Only PAID, REFUNDED and CLOSED clear
            // it; each new status query sets it again, so a later order is polled too.
            do {
                if (!shouldLoading.get()) {
                    break
                }
                // An unsuccessful response leaves shouldLoading set, so the loop simply sends the
                // same query again.
                val response = apiService.orderStatus(OrderStatusDto(orderNo))
                if (response.success()) {
                    val orderVO = response.data as OrderVO
                    when (orderVO.payStatus) {
                        PayStatusEnum.PAID -> {
                            shouldLoading.set(false)
                            // After payment, the new feature list is written into the cached login
                            // data so CacheUtils.canUse sees the membership. PaySucceedEventBus
                            // tells other subscribers, and a failure here is reported even though
                            // payment went through.
                            val featuresResponse = apiService.userFeatures(BaseDto())
                            if (featuresResponse.success()) {
                                val loginVO = CacheUtils.getLoginData()
                                loginVO.userFeatures = featuresResponse.data as List<LoginVO.UserFeature>
                                CacheUtils.setLoginData(loginVO)
                                EventBus.getDefault().post(PaySucceedEventBus())
                                viewModel.orderStatusLiveData.postValue(ApiResponse.ok())
                            } else {
                                viewModel.orderStatusLiveData.postValue(ApiResponse.fail("支付成功,获取信息出错,请重试"))
                            }
                        }

                        PayStatusEnum.REFUNDED -> {
                            shouldLoading.set(false)
                            viewModel.orderStatusLiveData.postValue(ApiResponse.fail("已退款"))
                        }

                        PayStatusEnum.CLOSED -> {
                            shouldLoading.set(false)
                            viewModel.orderStatusLiveData.postValue(ApiResponse.fail("交易已关闭"))
                        }

                        // A pending order waits three seconds before the next query, so a payment
                        // settled within nine seconds needs at most four requests.
                        PayStatusEnum.PENDING -> {
                            try {
                                Thread.sleep(3000)
                            } catch (e: InterruptedException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            } while (shouldLoading.get())
        }
    }

    /**
     * Builds a note saying which wallet apps are installed; with only WeChat present, it returns
     * "无 支付宝；有 微信。".
     */
    private fun getPayDesc(): String {
        val buffer = StringBuffer()
        if (PublicUtil.checkApkExist("com.eg.android.AlipayGphone")) {
            buffer.append("有 支付宝；")
        } else {
            buffer.append("无 支付宝；")
        }
        if (PublicUtil.checkApkExist("com.tencent.mm")) {
            buffer.append("有 微信。")
        } else {
            buffer.append("无 微信。")
        }
        return buffer.toString()
    }

    private fun initShowPayButton() {
        // Alipay is turned off by a config flag, and WeChat Pay is treated as off when no WeChat
        // app id is configured.
        val disableAlipay: Boolean = CacheUtils.getLoginData().getConfigBoolean(Constant.disableAlipay_KEY, false)
        val disableWxPay: Boolean = TextUtils.isEmpty(CacheUtils.getLoginData().getConfig(Constant.WXAPPID_KEY, ""))
        // INVISIBLE rather than GONE keeps each hidden option's space in the layout.
        binding.llAliPay.visibility = View.INVISIBLE
        binding.llWxPay.visibility = View.INVISIBLE
        if (!disableWxPay) {
            binding.llWxPay.visibility = View.VISIBLE
        }
        if (!disableAlipay) {
            binding.llAliPay.visibility = View.VISIBLE
        }
        // WeChat is the default choice unless it is unavailable. With both enabled, WeChat is
        // selected and the spacer stays. With only Alipay enabled, Alipay is selected and the
        // spacer is removed.
        isAlipay = disableWxPay
        setPayButton()
        if (disableAlipay || disableWxPay) {
            binding.viewSpace.visibility = View.GONE
        }
    }

    private fun initRecyclerView() {
        binding.recycler.adapter = adapter
        // Products are laid out three per row.
        binding.recycler.layoutManager = GridLayoutManager(this, 3)
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
