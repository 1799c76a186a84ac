/*
 * Fills AccountRegisterActivity's mAccount from the "account" intent extra when inject is called.
 * If the intent has no extras or lacks that key, the field keeps its current value, which is empty
 * by default.
 */
package hprt.com.evteren.mine.ui.account.register

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Wrapper of ARouter autowired.
 */
class `AccountRegisterActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = `object` as AccountRegisterActivity
        var extras = activity.getIntent().getExtras()
        activity.mAccount = if (extras == null) activity.mAccount else extras
            .getString(
                "account",
                activity.mAccount
            )
    }
}
