/*
 * Copies the launching intent's shareFile parcelable and mac string into the matching public
 * fields of SplashActivity when inject is called.
 */
package evteren.ui.splash.main

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SplashActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as SplashActivity
    substitute.mShareFileData = substitute.intent.getParcelableExtra("shareFile")
    // Keeps the field's current value when there are no extras or they hold no mac string.
    substitute.mNFCMac = substitute.intent.extras?.getString("mac", substitute.mNFCMac) ?: substitute.mNFCMac
  }
}
