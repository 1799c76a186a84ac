/*
 * Centered popup that opens a features screen only for the right typed code, and also offers phone
 * dialing and a help page that depends on the language. showDialog wraps this view in an XPopup
 * that cannot be dismissed by back press or outside touch. The popup inflates the layout from
 * getImplLayoutId, then onCreate binds it and sets up the click handlers in initView. Each handler
 * reads its input from mBinding when clicked, so the binding must exist before any click, and
 * onCreate makes sure of that.
 */
package evteren.mine.ui.activity

import android.Manifest
import android.content.Context
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.XXPermissions
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.util.XPopupUtils
import com.allavio.base.utils.language.LanguageHelper
import com.allavio.base.utils.permission.PermissionInterceptor
import com.allavio.provider.utils.PhoneUtil

import hprt.com.evteren.R
import hprt.com.evteren.databinding.UserActivityInputPopupBinding

class FeatureManagerDialog(private val mContext: Context) : CenterPopupView(mContext) {
    /**
     * Set in onCreate; because it is lateinit, reading it before then throws.
     */
    private lateinit var mBinding: UserActivityInputPopupBinding

    override fun onCreate() {
        super.onCreate()

        // bind returns null when the inflated view is not a data binding layout, so the assertion
        // fails at once in that case.
        mBinding = DataBindingUtil.bind(popupImplView)!!
        initView()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.user_activity_input_popup
    }

    override fun doMeasure() {
        super.doMeasure()
        XPopupUtils.applyPopupSize(popupContentView as ViewGroup, maxWidth, maxHeight, popupWidth, popupHeight, null)
    }

    fun initView() {
        // Tapping the phone field dials its text only when PhoneUtil accepts it as a number, and
        // invalid text is ignored without a message. If CALL_PHONE is missing, it is requested
        // first, and dialing happens only when every requested permission was granted.
        mBinding.etinputPhone.clickWithTrigger {
            val phone = it.text.toString()
            if (PhoneUtil.isPhoneNumber(phone)) {
                if (XXPermissions.isGranted(mContext, Manifest.permission.CALL_PHONE)) {
                    PhoneUtils.dial(phone)
                } else {
                    XXPermissions.with(mContext).permission(Manifest.permission.CALL_PHONE)
                        .interceptor(PermissionInterceptor())
                        .request { _, allGranted ->
                            if (allGranted) {
                                PhoneUtils.dial(phone)
                            }
                        }
                }
            }
        }

        mBinding.ivHelp.clickWithTrigger {
            // Every language header except zh gets the first help page, and zh gets the second.
            val url = if ("zh" != LanguageHelper.getLanguageHeaderNew()) {
                "https://help.example/en/help/83/app/"
            } else {
                "https://help.example/help/64/app/"
            }
            ARouter.getInstance().build("/WebModule/webActivity")
                .withString("url", url)
                .withString("url_name", mContext.getString(R.string.user_mine_ope_industry))
                .navigation()
        }

        mBinding.tvOperationR.clickWithTrigger {
            val inputStr = mBinding.etInput.text.toString()
            // Only an exact, case-sensitive match with the literal opens the features screen and
            // closes the popup. Anything else, including empty input, shows an error toast and
            // leaves the popup open.
            if (inputStr.isNotEmpty() && "xmhy" == inputStr) {
                ARouter.getInstance().build("/UserModule/featuresManagerActivity").navigation()
                dismiss()
            } else {
                ToastUtils.showShort(mContext.getString(R.string.user_mine_industry_password_error))
            }
        }

        mBinding.tvOperationL.clickWithTrigger {
            dismiss()
        }
    }

    fun showDialog() {
        // Since back press and outside touches are turned off, the left button and a correct code
        // are the only ways to close it.
        XPopup.Builder(mContext)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .popupAnimation(PopupAnimation.TranslateFromRight)
            .asCustom(this)
            .show()
    }
}
