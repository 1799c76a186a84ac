/*
 * Fills ImageShowActivity's list from the serializable "imageList" intent extra, leaving it null
 * when absent. inject casts its target to ImageShowActivity, so any other target type throws.
 */
package hprt.com.evteren.ui.activity.imageprint

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ImageShowActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ImageShowActivity
        substitute.list = substitute.intent.getSerializableExtra("imageList") as ArrayList<String>?
    }
}
