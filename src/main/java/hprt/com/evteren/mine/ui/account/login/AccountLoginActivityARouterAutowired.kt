/*
 * Fills AccountLoginActivity's public fields from its launch Intent when ARouter injection runs:
 * mShareFileData from the "shareFile" parcelable extra, and mMac from the "mac" string, keeping
 * its current value when there are no extras or no such key.
 */
package hprt.com.evteren.mine.ui.account.login

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AccountLoginActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService:
      SerializationService? = null

  override fun inject(`object`: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val profile: AccountLoginActivity = `object` as AccountLoginActivity
    profile.mShareFileData =
        profile.getIntent().getParcelableExtra("shareFile")
    profile.mMac = if (null ==
        profile.getIntent().getExtras())
        profile.mMac else
        profile.getIntent().getExtras()!!.getString("mac", profile.mMac)
  }
}
