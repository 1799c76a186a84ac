/*
 * Copies the "account" string extra of the target's intent into AccountForgetActivity.mAccount.
 * When the extras bundle or the key is absent, the field keeps its existing value.
 */
package hprt.com.evteren.mine.ui.account.forget

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `AccountForgetActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as AccountForgetActivity

    substitute.mAccount = substitute.intent.extras?.getString("account", substitute.mAccount) ?: substitute.mAccount


  }
}
