/*
 * Shows a dialog that cannot be dismissed by back or outside touch, with an image loaded from a
 * URL, a text field and three buttons. All outcomes go to the OnClickListener: cancel, refresh the
 * image, or confirm with the typed text. The dialog never dismisses itself, so the listener must
 * close it. clearEditText lets the caller reset the field, for example after loading a new image.
 */
package hprt.com.evteren.mine.widget

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import hprt.com.evteren.R
import hprt.com.evteren.databinding.UserDialogVerificationCodeBinding

class VerificationCodeDialog(context: Context) : Dialog(context, R.style.BaseKDialog) {

    private var url: String? = null

    private lateinit var binding: UserDialogVerificationCodeBinding
    /**
     * Stays null until setOnClickListener is called, and button taps do nothing until then.
     */
    private var listener: OnClickListener? = null

    init {
        initView()
    }

    private fun initView() {
        binding =
            DataBindingUtil.inflate<UserDialogVerificationCodeBinding>(layoutInflater, R.layout.user_dialog_verification_code, null, false)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        binding.textView.setOnClickListener {
            listener?.changeImage()
        }
        binding.cancel.setOnClickListener {
            listener?.cancel()
        }
        // Empty input only shows a hint, and onConfirm receives the text untrimmed.
        binding.sure.setOnClickListener {
            val enter = binding.editText.text.toString()
            if (TextUtils.isEmpty(enter)) {
                binding.editText.hint = context.getString(R.string.user_account_code_hint)
                return@setOnClickListener
            }
            listener?.onConfirm(enter)
        }
    }

    /**
     * Glide loads the image into the view asynchronously; calling this again replaces the image.
     */
    fun setUrl(url: String): VerificationCodeDialog {
        this.url = url
        val glide = Glide.with(context).load(url)
        glide.into(binding.imageView)
        return this
    }

    fun clearEditText(){
        binding.editText.setText("")
    }
    fun setOnClickListener(listener: OnClickListener): VerificationCodeDialog {
        this.listener = listener
        return this
    }

    interface OnClickListener {
        fun cancel()
        fun changeImage()
        fun onConfirm(enter: String)
    }
}
