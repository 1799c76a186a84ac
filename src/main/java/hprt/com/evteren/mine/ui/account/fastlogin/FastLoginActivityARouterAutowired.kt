/*
 * Fills FastLoginActivity's two @JvmField fields from its launch intent: mShareFileData from the
 * "shareFile" parcelable extra, which stays null when absent, and mMac from the "mac" string
 * extra. The current mMac is kept when the intent has no extras or no such key.
 */
package hprt.com.evteren.mine.ui.account.fastlogin

import android.os.Parcelable
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.allavio.provider.data.bean.ShareFileData

// ARouter finds this injector by the "$$ARouter$$Autowired" class name suffix
class `FastLoginActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        val target: FastLoginActivity = `object` as FastLoginActivity
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        target.mShareFileData = target.intent.getParcelableExtra<Parcelable>("shareFile") as ShareFileData?
        target.mMac = if (target.intent.extras == null) target.mMac else target.intent.extras!!.getString("mac", target.mMac)
    }
}
