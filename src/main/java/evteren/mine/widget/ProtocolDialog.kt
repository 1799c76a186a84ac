/*
 * Shows a centered consent popup whose text embeds two tappable links, the service agreement and
 * the privacy policy, each routing to the web page route with its URL and title. The agree and
 * disagree buttons close the popup and only then report true or false to the listener. showDialog
 * turns off outside-tap and back-press dismissal, so the popup closes only through those two
 * buttons. setOnApplyClickListener must be called before either button is tapped, because the
 * listener is lateinit.
 */
package evteren.mine.widget

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.allavio.base.utils.UrlHolder
import hprt.com.evteren.R
import hprt.com.evteren.databinding.UserDialogProtocolBinding

class ProtocolDialog(private val mContext: Context) : CenterPopupView(mContext) {

    private lateinit var binding : UserDialogProtocolBinding

    private lateinit var onApplyClickListener : OnApplyClickListener

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    fun initView(){
        // Binds the view inflated from getImplLayoutId; the !! throws if no binding is returned.
        this.binding = DataBindingUtil.bind(popupImplView)!!
        // This local shadows the field and holds the root view, which the lookups below search.
        val binding = this.binding.root
        val tvContent : TextView = binding.findViewById(R.id.user_tv_content)
        //用户协议点击事件
        val userAgreement  = UrlHolder.USER_AGREEMENT
        val userAgreementName = mContext.getString(R.string.user_text_service_agreement)
        val span1 = SpannableString(userAgreementName)
        // The span covers the whole label from 0 to its length, so any part of the name opens the
        // page.
        span1.setSpan(LinkClickSpan {  ARouter.getInstance().build("/WebModule/webActivity")
            .withString("url", userAgreement)
            .withString("url_name", userAgreementName)
            .navigation()}, 0, span1.length,  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        //隐私政策点击事件
        val privacyPolicy = UrlHolder.PRIVACY_AGREEMENT
        val privacyPolicyName = mContext.getString(R.string.user_text_privacy)
        val span2 = SpannableString(privacyPolicyName)
        span2.setSpan(LinkClickSpan {  ARouter.getInstance().build("/WebModule/webActivity")
            .withString("url", privacyPolicy)
            .withString("url_name", privacyPolicyName)
            .navigation()}, 0, span2.length,  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The text reads hint 1, agreement link, hint 2, privacy link, hint 3, in that order.
        val spann = SpannableStringBuilder()
            .append(mContext.getString(R.string.user_text_protocol_hint_content_1))
            .append(span1)
            .append(mContext.getString(R.string.user_text_protocol_hint_content_2))
            .append(span2)
            .append(mContext.getString(R.string.user_text_protocol_hint_content_3))
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, and
        // the links would not respond.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        tvContent.text = spann
        //同意协议
        binding.findViewById<View>(R.id.user_tv_agree).clickWithTrigger {
            // dismissWith runs the block after the dismissal, so the listener sees the popup
            // already closing.
            dismissWith {
                onApplyClickListener.onApplyClick(true)
            }
        }
        //不同意协议
        binding.findViewById<View>(R.id.user_tv_disagree).clickWithTrigger {
            dismissWith {
                onApplyClickListener.onApplyClick(false)
            }
        }
    }

    fun setOnApplyClickListener(onApplyClickListener: OnApplyClickListener){
        this.onApplyClickListener = onApplyClickListener
    }

    fun showDialog(){
         XPopup.Builder(mContext)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(this)
            .show()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.user_dialog_protocol
    }



    /**
     * Inner, so it can read mContext for the link color.
     */
    inner class LinkClickSpan(private val onClickListener: View.OnClickListener?) : ClickableSpan() {
        override fun onClick(widget: View) {
            if (onClickListener != null) {
                onClickListener.onClick(widget)
            }
        }
        override fun updateDrawState(ds: TextPaint) {
            // Super is not called, so the default underline is left out and only the link color is
            // applied.
            ds.color = ContextCompat.getColor(mContext, R.color.BaseColorLink)
        }
    }

    interface OnApplyClickListener{
        fun onApplyClick(apply:Boolean)
    }

}
