/*
 * Fills SplashActivity's share-file and mac fields from the launching intent through ARouter's
 * injector interface. The share file is read as a parcelable extra. The mac keeps its current
 * value when the intent has no extras or no mac key.
 */
package hprt.com.evteren.ui.splash.main

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SplashActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        `object` as SplashActivity
        `object`.mShareFileData = `object`.intent.getParcelableExtra("shareFile")
        `object`.mNFCMac =
            if (`object`.intent.extras == null) `object`.mNFCMac else `object`.intent.extras!!.getString(
                "mac",
                `object`.mNFCMac
            )
    }
}
