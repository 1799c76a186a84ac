/*
 * Starts Alipay and WeChat payments and sends their outcomes to registered watchers. Each entry
 * point first checks that the channel's SDK classes load, and returns silently when they don't.
 * aliPay runs payV2 on a new thread and maps the returned status to a ResultCode. wxPay builds a
 * PayReq from a WxPayRequest and reports only the not-installed case itself. onPayResult posts
 * each result to the main thread once per watcher.
 */
package com.evbelor.pay

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.alipay.sdk.app.EnvUtils
import com.alipay.sdk.app.PayTask
import com.evbelor.pay.ali.AliPayResult
import com.evbelor.pay.weixin.WxPayRequest
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.JvmStatic

@Suppress("unused")
object HprtPayHelper {

    /**
     * A copy-on-write list lets onPayResult loop over a snapshot while watchers are added or
     * removed from any thread.
     */
    private val watchers = CopyOnWriteArrayList<PayResultWatcher>()

    @SuppressLint("StaticFieldLeak")
    private val uiHandler = Handler(Looper.getMainLooper())

    private const val WX_PACKAGE_VALUE = "Sign=WXPay"

    /**
     * Called from the Alipay worker thread or the caller's thread. Each watcher gets its own
     * posted callback, so every callback runs on the main looper in registration order.
     */
    internal fun onPayResult(payResult: PayResult) {
        for (value in watchers) {
            uiHandler.post { value.onPayResult(payResult) }
        }
    }

    @JvmStatic
    fun addResultWatcher(watcher: PayResultWatcher) {
        // Duplicates are skipped, so a watcher added twice is still notified once per result.
        if (!this.watchers.contains(watcher)) {
            this.watchers.add(watcher)
        }
    }

    @JvmStatic
    fun removeResultWatcher(watcher: PayResultWatcher) {
        if (this.watchers.contains(watcher)) {
            this.watchers.remove(watcher)
        }
    }

    @JvmStatic
    fun checkPayChannelEnable(channel: Channel): Boolean {
        return when (channel) {
            Channel.ALI -> {
                try {
                    // When the SDK is missing at runtime, loading throws, and the catch turns that
                    // into false instead of a crash.
                    Class.forName(PayTask::class.java.name)
                } catch (e: Throwable) {
                    return false
                }
                true
            }
            Channel.WX -> {
                try {
                    Class.forName(WXAPIFactory::class.java.name)
                } catch (e: Throwable) {
                    return false
                }
                true
            }
        }
    }

    @JvmStatic
    fun setAliSandboxEvn(enable: Boolean) {
        EnvUtils.setEnv(if (enable) EnvUtils.EnvEnum.SANDBOX else EnvUtils.EnvEnum.ONLINE)
    }

    /**
     * @param activity Activity
     * @param orderInfo String
     * @param showAliPayLoading Boolean
     */
    @JvmStatic
    @JvmOverloads
    fun aliPay(activity: Activity, orderInfo: String, showAliPayLoading: Boolean = true) {
        if (!checkPayChannelEnable(Channel.ALI)) return
        // The lock covers only building and starting the thread. payV2 runs on the new thread
        // after the lock is released.
        synchronized(this) {
            val payRunnable = Runnable {
                val alipay = PayTask(activity)
                // payV2 blocks until the Alipay flow ends, so it must not run on the main thread.
                val result = alipay.payV2(orderInfo, showAliPayLoading)
                val payResult = AliPayResult(result)
                val resultStatus = payResult.resultStatus
                when (resultStatus) {
                    AliPayResultStatus.SUCCESS -> {
                        onPayResult(
                            PayResult(
                                Channel.ALI,
                                true,
                                ResultCode.PAY_RESULT_SUCCESS,
                                payResult.result
                            )
                        )
                    }
                    else -> {
                        // For example, status "6001" gives PAY_RESULT_CANCEL with success false
                        // and memo as the message. Any status not listed here gives
                        // PAY_RESULT_UNKNOWN_ERROR.
                        val realResultCode = when (resultStatus) {
                            AliPayResultStatus.CANCEL -> ResultCode.PAY_RESULT_CANCEL
                            AliPayResultStatus.FAILED -> ResultCode.PAY_RESULT_FAILED
                            AliPayResultStatus.PROCESSING -> ResultCode.PAY_RESULT_ALI_PROCESSING
                            AliPayResultStatus.NET_ERROR -> ResultCode.PAY_RESULT_ALI_NET_ERROR
                            AliPayResultStatus.REQUEST_REPEAT -> ResultCode.PAY_RESULT_ALI_REQUEST_REPEAT
                            AliPayResultStatus.RESULT_UNKNOWN -> ResultCode.PAY_RESULT_ALI_UNKNOWN
                            else -> ResultCode.PAY_RESULT_UNKNOWN_ERROR
                        }

                        onPayResult(
                            PayResult(Channel.ALI, false, realResultCode, payResult.memo)
                        )
                    }
                }
            }

            Thread(payRunnable).start()
        }
    }

    @JvmStatic
    fun isWXAppInstalled(context: Context): Boolean {
        // Without the WeChat SDK this reports not installed instead of failing.
        if (!checkPayChannelEnable(Channel.WX)) {
            return false
        }
        val api: IWXAPI = WXAPIFactory.createWXAPI(context, null)
        return api.isWXAppInstalled
    }

    @JvmStatic
    fun wxPay(context: Context, request: WxPayRequest) {
        if (!checkPayChannelEnable(Channel.WX)) return
        val api: IWXAPI = WXAPIFactory.createWXAPI(context, request.appId)
        // Reported at once with an empty message, delivered on the main thread like every result.
        if (!api.isWXAppInstalled) {
            onPayResult(
                PayResult(
                    Channel.WX,
                    false, ResultCode.PAY_RESULT_WX_NOT_INSTALLED,
                    ""
                )
            )
            return
        }
        // Registering and sending happen under one lock, so concurrent wxPay calls don't
        // interleave these steps.
        synchronized(this) {
            api.registerApp(request.appId)
            val req = PayReq()
            req.appId = request.appId
            req.partnerId = request.partnerId
            req.prepayId = request.prepayId
            // The package value is always the fixed WX_PACKAGE_VALUE. The other fields are copied
            // straight from the request.
            req.packageValue = WX_PACKAGE_VALUE
            req.nonceStr = request.nonceString
            req.timeStamp = request.timestamp
            req.sign = request.sign
            api.sendReq(req)
        }
    }
}
