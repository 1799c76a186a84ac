/*
 * Shows a centred, content-width dialog with two addresses the user can copy to the clipboard and
 * a confirm button that closes it. The view binding is inflated and set as content in the
 * constructor before initView runs, because initView reads the window and attaches listeners to
 * the bound views.
 */
package evteren.mine.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import com.blankj.utilcode.util.ClipboardUtils
import com.hjq.toast.ToastUtils
import hprt.com.evteren.R
import hprt.com.evteren.databinding.UserDialogUploadTipBinding

class UploadDialog(context: Context) : Dialog(context, R.style.BaseKDialog) {

    private lateinit var binding: UserDialogUploadTipBinding

    init {
        binding = UserDialogUploadTipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }


    fun initView() {
        // Window attributes can only be changed once the window exists, so a missing window throws
        // at construction.
        val dialog = window ?: throw NullPointerException("dialog.getWindow() is null")
        val params: WindowManager.LayoutParams = dialog.attributes
        // 设置宽度自适应并居中
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
        dialog.attributes = params

        binding.relativeLayout.setOnClickListener {
            // Copies whatever text the address view shows at tap time, then confirms with a short
            // toast.
            ClipboardUtils.copyText(binding.userUploadPcAddress.text)
            ToastUtils.showShort(context.getString(R.string.user_address_have_copy))
        }

        binding.relativeLayout2.setOnClickListener {
            ClipboardUtils.copyText(binding.userUploadWebAddress.text)
            ToastUtils.showShort(context.getString(R.string.user_address_have_copy))
        }

        binding.userUploadConfirm.setOnClickListener {
            dismiss()
        }

    }
}
