/*
 * Copies launch extras into an AccountBindContactActivity's fields when ARouter injects it. inject
 * fetches the SerializationService and casts the given object, which must be that activity. It
 * then reads openId, thirdType, account, shareFile and mac in turn. When a string extra is absent,
 * the field keeps its current value.
 */
package evteren.mine.ui.account.bind.contact

import android.os.Parcelable
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.allavio.provider.data.bean.ShareFileData

class `AccountBindContactActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as AccountBindContactActivity
        // If extras is null or the key is missing, the elvis operator leaves mOpenId unchanged.
        target.mOpenId = target.intent.extras?.getString("openId", target.mOpenId)
            ?: target.mOpenId
        target.mThirdType = target.intent.getIntExtra("thirdType", target.mThirdType)
        target.mAccount = target.intent.extras?.getString("account", target.mAccount)
            ?: target.mAccount
        target.mShareFileData =
            target.intent.getParcelableExtra<Parcelable>("shareFile") as ShareFileData?
        target.mMac = target.intent.extras?.getString("mac", target.mMac) ?: target.mMac
    }
}
