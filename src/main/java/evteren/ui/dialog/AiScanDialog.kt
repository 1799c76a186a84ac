/*
 * Shows an image from a stored path in a centred popup that closes itself after a timer. Call
 * setScanImage and setCancelListener before showDialog, because the image is loaded in doAfterShow
 * and the listener is read in dismiss. Every dismissal runs the cancel listener, whether it comes
 * from the close button or the timeout.
 */
package evteren.ui.dialog

import android.content.Context

import androidx.databinding.DataBindingUtil

import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.allavio.base.utils.ImageLoader

import hprt.com.evteren.R
import hprt.com.evteren.databinding.DialogAiScanBinding

/**
 * Ai扫描图片展示弹窗
 * 显示60秒后自动消失
 */
class AiScanDialog(mContext: Context) : CenterPopupView(mContext) {

    private lateinit var binding: DialogAiScanBinding
    /**
     * If setScanImage is not called, the path stays empty and that empty path is handed to the
     * image loader.
     */
    private var scanImagePath: String = ""
    private var cancelListener: (() -> Unit)? = null

    override fun onCreate() {
        super.onCreate()
        // The binding only exists after onCreate, and doAfterShow depends on it.
        binding = DataBindingUtil.bind(popupImplView)!!

        // 关闭按钮点击监听
        binding.ivClose.clickWithTrigger {
            dismiss()
        }
    }

    /**
     * 设置扫描图片
     */
    fun setScanImage(imageUrl: String): AiScanDialog {
        this.scanImagePath = imageUrl
        return this
    }

    /**
     * 设置取消监听
     */
    fun setCancelListener(cancelListener: () -> Unit): AiScanDialog {
        this.cancelListener = cancelListener
        return this
    }

    override fun doAfterShow() {
        super.doAfterShow()
        // The isDismiss check stops a popup that the user already closed from being dismissed a
        // second time.
        postDelayed({
            if (!isDismiss) {
                dismiss()
            }
        }, 6_0000) // 60秒后自动消失
        // Passes the current time in milliseconds as the sign argument, so the value differs on
        // every show.
        ImageLoader.displayImageDefaultWithCachesAndSign(
            context,
            binding.ivScanImage,
            scanImagePath,
            System.currentTimeMillis().toString()
        )
    }

    /**
     * 显示弹窗
     */
    fun showDialog() {
        // Outside touches and the back key are disabled, so only the close button or the timer can
        // end the popup. It is destroyed on dismiss, so each showing needs a new instance.
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .popupAnimation(PopupAnimation.TranslateFromBottom)
            .asCustom(this)
            .show()
    }

    override fun dismiss() {
        super.dismiss()
        // Runs after super.dismiss on every dismissal path, including the timed one.
        cancelListener?.invoke()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_ai_scan
}
