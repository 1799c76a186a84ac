/*
 * Starts the Umeng common SDK, gets the push agent, applies PushHelper settings to it and
 * registers for push. A successful registration logs the device token and hands off to
 * PushHelper.registerDevicePush, while a failure is only logged with its code and description.
 */
package evteren.umeng

import android.content.Context
import android.util.Log
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import com.umeng.message.api.UPushRegisterCallback
import com.umeng.message.common.UPushNotificationChannel

object UmUtils {

    fun init(context: Context) {
        UMConfigure.init(context, "YOUR_UMENG_APPKEY", "cn", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET")

        // 获取消息推送代理示例
        UPushNotificationChannel.getDefaultMode(context)
        UPushNotificationChannel.getSilenceMode(context)
        val mPushAgent = PushAgent.getInstance(context)
        PushHelper.setting(mPushAgent)

        // 注册推送服务
        mPushAgent.register(object : UPushRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                //注册成功会返回deviceToken
                Log.i("EvteRen", "deviceToken: $deviceToken")
                // Runs only inside the success callback, so device-level push setup happens only
                // after a token has been issued.
                PushHelper.registerDevicePush(context)
            }

            override fun onFailure(errCode: String, errDesc: String) {
                Log.e("EvteRen", "register failed! code:$errCode,desc:$errDesc")
            }
        })
    }

}
