/*
 * Links the captcha dialog's buttons to the activity's code view model. The phone account is
 * always read from the login view model, and the SMS type is always code login.
 */
package evteren.mine.ui.account.manage

import evteren.mine.widget.VerificationCodeDialog
import com.allavio.base.common.UserConstant

/**
 * 验证码dialog的回调接口
 */

class CaptchaDialogListener(
    private val activity: AccountManageActivity,
    private val dialog: VerificationCodeDialog
) : VerificationCodeDialog.OnClickListener {

    override fun onConfirm(enter: String) {
        // Sends the typed image captcha and the activity's session id with the phone code request.
        activity.mCodeVM.getPhoneCode(activity.mLoginVM.account.get(), enter, activity.mSessionId, UserConstant.SmsType.CODE_LOGIN)
    }

    override fun cancel() {
        dialog.dismiss()
    }

    override fun changeImage() {
        // Asks for a fresh image captcha for the same account and type.
        activity.mCodeVM.prepareGetCode(activity.mLoginVM.account.get(), UserConstant.SmsType.CODE_LOGIN)
    }

}
