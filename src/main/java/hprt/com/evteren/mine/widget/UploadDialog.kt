/*
 * Shows a centered, content-sized dialog with two address rows. Tapping either row copies that
 * row's displayed address text to the clipboard and shows a short copied message. The confirm
 * button only closes the dialog.
 */
package hprt.com.evteren.mine.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import com.blankj.utilcode.util.ClipboardUtils
import com.hjq.toast.ToastUtils
import hprt.com.evteren.R
import hprt.com.evteren.databinding.UserDialogUploadTipBinding

class UploadDialog : Dialog {

    private lateinit var binding: UserDialogUploadTipBinding

    constructor(context: Context) : super(context, R.style.BaseKDialog) {
        // The binding is inflated before initView, which attaches the click handlers to its views.
        binding = UserDialogUploadTipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    fun initView() {
        val window = window ?: throw NullPointerException("dialog.getWindow() is null")
        val attributes = window.attributes
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT
        attributes.gravity = Gravity.CENTER
        window.attributes = attributes
        binding.relativeLayout.setOnClickListener {
            // The current text of the view is copied, so whatever the layout shows at tap time is
            // what gets copied.
            ClipboardUtils.copyText(binding.userUploadPcAddress.text)
            ToastUtils.showShort(context.getString(R.string.user_address_have_copy))
        }
        binding.relativeLayout2.setOnClickListener {
            ClipboardUtils.copyText(binding.userUploadWebAddress.text)
            ToastUtils.showShort(context.getString(R.string.user_address_have_copy))
        }
        binding.userUploadConfirm.setOnClickListener { dismiss() }
    }
}
