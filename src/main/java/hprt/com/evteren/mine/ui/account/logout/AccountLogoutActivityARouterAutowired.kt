/*
 * Copies the "account" extra into AccountLogoutActivity.mAccount when ARouter injects the
 * activity. The field's current value is kept when the extras or the key are missing.
 */
package hprt.com.evteren.mine.ui.account.logout

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AccountLogoutActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  @Suppress("UNCHECKED_CAST")
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as AccountLogoutActivity
    substitute.mAccount = substitute.intent.extras?.getString("account", substitute.mAccount) ?:
        substitute.mAccount
  }
}
