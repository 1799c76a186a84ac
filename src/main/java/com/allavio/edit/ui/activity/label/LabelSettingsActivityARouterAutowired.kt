/*
 * Copies intent extras into LabelSettingsActivity: the flag_label_settings_data parcelable into
 * mLabelSettingsData, and flag_cloud_qiniu_token into qiniuToken.
 */
package com.allavio.edit.ui.activity.label

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LabelSettingsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        (target as LabelSettingsActivity).also {

            it.mLabelSettingsData = it.intent.getParcelableExtra("flag_label_settings_data")

                // A missing extra keeps qiniuToken's current value instead of replacing it with
                // null.
                it.qiniuToken = it.intent.extras?.getString(
                    "flag_cloud_qiniu_token"
                ) ?: it.qiniuToken

        }
    }
}
