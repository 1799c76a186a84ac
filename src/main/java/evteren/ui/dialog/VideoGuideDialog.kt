/*
 * Shows the current device's name and preview, taken from App.deviceInfo, through an inner Model
 * bound to the layout. When ad data has been added with addAdData, tapping the first-detail text
 * dispatches that ad's first entry. Each show stores a preferences flag keyed by the printer name.
 * The close button dismisses the popup.
 */
package evteren.ui.dialog

import android.content.Context

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.SPUtils
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.AdData
import com.allavio.provider.utils.AdDispatchHelper

import hprt.com.evteren.R
import hprt.com.evteren.databinding.DialogVideoGuideBinding

class VideoGuideDialog(mContext: Context) : CenterPopupView(mContext) {
    private lateinit var binding: DialogVideoGuideBinding
    private var adData:AdData? = null
    override fun getImplLayoutId(): Int = R.layout.dialog_video_guide

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)!!
        // Model is filled once in onCreate with plain fields, so later changes to deviceInfo do
        // not update the dialog.
        val model = Model()
        App.deviceInfo.value?.let {
            model.deviceName = it.printerName
            model.deviceUrl = it.printerBean?.printerPreview
        }
        binding.model = model
        binding.tvFirstDetail.clickWithTrigger {
            // Requires dataList to have at least one entry, because only index 0 is read. Without
            // ad data, the tap does nothing.
            adData?.let {
                // Falls back to an empty user id when no user entity is present.
                val userId = App.userEntity.value?.userId?:""
                AdDispatchHelper.dispatch(userId,it.dataList[0],it.name)
            }
        }
        binding.ivClose.clickWithTrigger {
            dismiss()
        }
    }

    override fun beforeShow() {
        super.beforeShow()
        App.deviceInfo.value?.let {
            // The key includes the printer name; for a printer named "P1" it is
            // "show_VideoGuide_P1". Nothing is stored when deviceInfo is null.
            SPUtils.getInstance().put("show_VideoGuide_${it.printerName}",true)
        }

    }

    fun addAdData(adData: AdData?): VideoGuideDialog{
        this.adData = adData
        return this
    }

    /**
     * This builder only disables outside touches. It does not set destroy-on-dismiss or block the
     * back key.
     */
    fun showDialog(){
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .popupAnimation(PopupAnimation.TranslateFromBottom)
            .asCustom(this).show()
    }
    /**
     * Gives the layout nullable device fields that stay null when no device info exists.
     */
    inner class Model{
        var deviceName: String? = null
        var deviceUrl: String? = null
    }
}
