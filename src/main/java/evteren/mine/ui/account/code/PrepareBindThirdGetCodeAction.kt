/*
 * Chooses how to request a verification code for a third-party binding from the form of the
 * account: a mobile number goes to getCaptcha, an email goes to getBindThirdEmailCode, and
 * anything else posts an error state.
 */
package evteren.mine.ui.account.code

import com.allavio.base.utils.VerificationUtils
import com.allavio.provider.common.App

import hprt.com.evteren.R

/**
 *
 * @Description:     准备阶段绑定第三方 的获取验证码功能
 */
class PrepareBindThirdGetCodeAction(
    private val account: String,
    private val viewModel: AccountCodeViewModel,
    private val type: Int
) {
    operator fun invoke() {
        // Mobile is checked before email, so a string that matches both takes the captcha path.
        when {
            VerificationUtils.isMobile(account) -> {
                viewModel.getCaptcha(account, type)
            }
            VerificationUtils.isEmail(account) -> {
                viewModel.getBindThirdEmailCode(account, type)
            }
            else -> {
                viewModel._uiState.postValue(
                    AccountCodeUiState(
                        errorMsg = App.CONTEXT.getString(
                            R.string.user_account_please_input_right_tel_or_email
                        )
                    )
                )
            }
        }
    }
}
