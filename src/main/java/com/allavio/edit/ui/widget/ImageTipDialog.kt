/*
 * Shows a bottom sheet that explains one image processing mode with a title, two pictures and two
 * tips. The mode comes from imageType, which is set through changeImageType before showDialog.
 * beforeShow turns that value into an ImageTypeBean and hands it to the layout's binding.
 */
package com.allavio.edit.ui.widget

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import hprt.com.evteren.R
import hprt.com.evteren.databinding.BaseImageTypeTipDialogBinding

class ImageTipDialog(mContent: Context) : BottomPopupView(mContent) {
    /**
     * 0 selects the original image content, 1 the black and white content, and any other value the
     * gray content.
     */
    var imageType = 0
    override fun onCreate() {
        super.onCreate()
        DataBindingUtil.bind<BaseImageTypeTipDialogBinding?>(popupImplView)?.run {

            // Makes the popup the lifecycle owner, so bound data follows the popup's lifecycle.
            setLifecycleOwner(this@ImageTipDialog)
            ivClose.clickWithTrigger { dismiss() }
        }
    }

    override fun beforeShow() {
        super.beforeShow()
        var info: ImageTypeBean? = null
        // Runs before every show, so a changed imageType is picked up the next time the sheet is
        // displayed.
        DataBindingUtil.bind<BaseImageTypeTipDialogBinding?>(popupImplView)?.run {
            when (imageType) {
                0 -> {
                    info = ImageTypeBean(
                        0,
                        context.getString(R.string.base_text_origin_image),
                        R.mipmap.base_image_origin_doc,
                        R.mipmap.base_image_origin_print,
                        context.getString(R.string.base_image_origin_tip_1),
                        context.getString(R.string.base_image_origin_tip_2)
                    )
                }
                1 -> {
                    info = ImageTypeBean(
                        1,
                        context.getString(R.string.base_text_image_black),
                        R.mipmap.base_image_bw_doc,
                        R.mipmap.base_image_bw_print,
                        context.getString(R.string.base_image_bw_tip_1),
                        context.getString(R.string.base_image_bw_tip_2)
                    )
                }
                else -> {
                    info = ImageTypeBean(
                        0,
                        context.getString(R.string.base_text_image_gray),
                        R.mipmap.base_image_gray_doc,
                        R.mipmap.base_image_gray_print,
                        context.getString(R.string.base_image_gray_tip_1),
                        context.getString(R.string.base_image_gray_tip_2)
                    )
                }
            }
            setInfo(info)
        }
    }

    /**
     * Only stores the value; it reaches the layout the next time beforeShow runs.
     */
    fun changeImageType(imageType: Int) {
        this.imageType = imageType
    }

    fun showDialog() {
        XPopup.Builder(getContext())
            .isDestroyOnDismiss(true)
            .asCustom(this)
            .show()
    }

    /**
     * This layout is bound as BaseImageTypeTipDialogBinding in both onCreate and beforeShow.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.base_image_type_tip_dialog
    }


}
