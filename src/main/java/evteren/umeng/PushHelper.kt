package evteren.umeng

import android.content.Context
import android.util.Log
import com.umeng.message.PushAgent

/**
 * The push set-up that UmUtils runs around the registration: settings of the agent before it
 * registers, and the manufacturers' push channels once a device token exists.
 */
object PushHelper {

    /** Counts the app start for the push statistics before the agent registers. */
    fun setting(pushAgent: PushAgent) {
        pushAgent.onAppStart()
    }

    /**
     * Manufacturer channels (Xiaomi, Huawei, …) need their vendor SDKs, which the app does not
     * ship: the push stays on the Umeng channel.
     */
    fun registerDevicePush(context: Context) {
        Log.i("EvteRen", "no manufacturer push channel for ${context.packageName}")
    }
}
