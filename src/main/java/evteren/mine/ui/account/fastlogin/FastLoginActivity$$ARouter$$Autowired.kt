/*
 * Copies FastLoginActivity's routed fields from its launch intent: a ShareFileData parcelable
 * under "shareFile" and a string under "mac". Calling inject with any target other than a
 * FastLoginActivity throws.
 */
package evteren.mine.ui.account.fastlogin

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.allavio.provider.data.bean.ShareFileData

public class `FastLoginActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The unchecked cast throws ClassCastException for any other target type.
    val substitute: FastLoginActivity = target as FastLoginActivity
    substitute.mShareFileData = substitute.getIntent().getParcelableExtra<ShareFileData>("shareFile")
    // If the extras or the "mac" entry are absent, the field keeps its current value.
    // mShareFileData, by contrast, becomes null when "shareFile" is missing.
    substitute.mMac = substitute.getIntent().getExtras()?.getString("mac") ?: substitute.mMac
  }
}
