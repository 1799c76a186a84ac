/*
 * Copies the launching intent's extras into the activity's annotated fields when ARouter injects
 * it. Each string or int read falls back to the field's current value when the key is missing.
 * Injection has to run before initData, which reads mAccount.
 */
package hprt.com.evteren.mine.ui.account.bind.contact

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.allavio.provider.data.bean.ShareFileData

class `AccountBindContactActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // A null or wrong target fails here or at the first `!!`.
        val substitute = target as AccountBindContactActivity?

        substitute!!.mOpenId = substitute.intent.extras?.getString("openId",substitute.mOpenId)?:substitute.mOpenId

        substitute!!.mThirdType= substitute.intent.getIntExtra("thirdType", substitute.mThirdType)

        substitute!!.mAccount = substitute.intent.extras?.getString("account",substitute.mAccount)?:substitute.mAccount

        // Unlike the other fields, a missing extra sets this field to null.
        substitute!!.mShareFileData = substitute.intent.getParcelableExtra<ShareFileData>("shareFile")
        substitute!!.mMac = substitute.intent.extras?.getString("mac",substitute.mMac)?:substitute.mMac
    }
}
