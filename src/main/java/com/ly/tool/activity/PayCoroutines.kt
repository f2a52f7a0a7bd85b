package com.ly.tool.activity

import androidx.lifecycle.ViewModelProvider
import com.alipay.sdk.app.PayTask
import com.ly.tool.constants.Constant
import com.ly.tool.net.common.vo.ConfirmOrderVO
import com.ly.tool.net.eventbus.PayResultEventBus
import com.ly.tool.util.CacheUtils
import com.ly.tool.viewmodel.PayViewModel
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * Pays a created order with the Alipay client. payV2 blocks until the client returns, so this runs
 * on the IO dispatcher; its result map goes to the pay screen's alipayResultLiveData.
 */
suspend fun confirmOrderCoroutine(activity: PayActivity, confirmOrderVO: ConfirmOrderVO) {
    // Passing true lets the Alipay SDK show its own loading indicator while the client is up.
    val result = PayTask(activity).payV2(confirmOrderVO.orderInfo, true)
    // LiveData.value may only be set on the main thread.
    withContext(Dispatchers.Main) {
        // ViewModelProvider(activity) gives the instance the pay screen already holds, so its
        // observer receives the result.
        ViewModelProvider(activity).get(PayViewModel::class.java).alipayResultLiveData.value = result
    }
}

/**
 * Hands a created order to the WeChat client; WeChat reports the payment later as a
 * PayResultEventBus. When the request cannot be handed over (no WeChat app) that failure is
 * posted at once.
 */
fun wxConfirmOrderCoroutine(activity: PayActivity, confirmOrderVO: ConfirmOrderVO) {
    // Falls back to an empty app ID when the config has no entry.
    val appId = CacheUtils.getLoginData().getConfig(Constant.WXAPPID_KEY, "")
    val api = WXAPIFactory.createWXAPI(activity, appId)
    // The app is registered with WeChat before the request is sent.
    api.registerApp(appId)
    val req = PayReq().apply {
        this.appId = appId
        partnerId = confirmOrderVO.partnerId
        prepayId = confirmOrderVO.prepayId
        packageValue = confirmOrderVO.packageValue
        nonceStr = confirmOrderVO.nonceStr
        timeStamp = confirmOrderVO.timeStamp
        sign = confirmOrderVO.sign
    }
    // sendReq returns false when the request could not be handed to WeChat. No later callback
    // comes then, so the failure is posted here.
    if (!api.sendReq(req)) {
        EventBus.getDefault().post(PayResultEventBus(false, "无法打开微信支付，请确认已安装微信"))
    }
}
