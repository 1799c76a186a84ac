/*
 * Shows a non-cancellable captcha dialog that is four fifths of the screen wide, with an image, a
 * text field and three buttons. Each button forwards to one OnClickListener, so the caller decides
 * what refresh, confirm and cancel do, including when to dismiss. Callers chain setUrl and
 * setOnClickListener after construction, because the binding already exists once init has run.
 */
package evteren.mine.widget

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import hprt.com.evteren.R
import hprt.com.evteren.databinding.UserDialogVerificationCodeBinding

class VerificationCodeDialog(context: Context) :
    Dialog(context, R.style.BaseKIDialog) {

    /**
     * Assigned in initView from init, so every public method can touch views without a check.
     */
    private lateinit var binding: UserDialogVerificationCodeBinding

    /**
     * 回调
     */
    private var listener: OnClickListener? = null

    /**
     * 图片Url
     */
    private var url: String? = null

    /**
     * Runs after the Dialog constructor, so layoutInflater and window are already usable.
     */
    init {
        initView()
    }

    private fun initView() {
        binding =
            DataBindingUtil.inflate<UserDialogVerificationCodeBinding>(
                layoutInflater,
                R.layout.user_dialog_verification_code,
                null,
                false
            )
        setContentView(binding.root)
        // With both flags off, neither back nor an outside tap closes the dialog, so only listener
        // code can end it.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window?.run {
            // Width is 4/5 of the screen, e.g. 1080 px gives 864 px; height follows the content.
            setLayout(ScreenUtils.getScreenWidth() * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
        }
        // Clicks before a listener is set do nothing because of the safe call.
        binding.textView.clickWithTrigger {
            listener?.changeImage()
        }
        binding.cancel.clickWithTrigger {
            listener?.cancel()
        }
        binding.sure.clickWithTrigger {
            val enter = binding.editText.text.toString()
            // Empty input never reaches onConfirm; the hint is reset to the code prompt instead.
            if (TextUtils.isEmpty(enter)) {
                binding.editText.hint = context.getString(R.string.user_account_code_hint)
                return@clickWithTrigger
            }
            listener?.onConfirm(enter)
        }
    }

    /**
     * Stores the url and starts the Glide load into the image view; returns this for chaining.
     */
    fun setUrl(url: String): VerificationCodeDialog {
        this.url = url
        Glide.with(context).load(url).into(binding.imageView)
        return this
    }

    /**
     * Replaces the typed text with the base_empty_text string resource, e.g. after a wrong code.
     */
    fun clearEditText() {
        binding.editText.setText(context.getString(R.string.base_empty_text))
    }

    fun setOnClickListener(listener: OnClickListener): VerificationCodeDialog {
        this.listener = listener
        return this
    }

    /**
     * changeImage is expected to fetch a new image and pass its url back through setUrl.
     */
    interface OnClickListener {
        fun changeImage()
        fun onConfirm(enter: String)
        fun cancel()
    }
}
