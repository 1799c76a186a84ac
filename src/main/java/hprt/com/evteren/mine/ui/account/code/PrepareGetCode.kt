/*
 * Picks how to send a verification code: an SMS captcha for a mobile number, an email code for an
 * email address, or otherwise an error toast.
 */
package hprt.com.evteren.mine.ui.account.code

import com.allavio.base.utils.VerificationUtils
import com.allavio.provider.common.App
import hprt.com.evteren.R

internal fun AccountCodeViewModel.prepareGetCode(account: String, type: Int) {
	if (VerificationUtils.isMobile(account)) {
		getCaptcha(account, type)
	} else if (VerificationUtils.isEmail(account)) {
		getEmailCode(account, type)
	} else {
		// No request is sent here, and the posted state holds only the toast.
		_uiState.postValue(
			AccountCodeUiState(
				toast = App.CONTEXT.getString(R.string.user_account_please_input_right_tel_or_email)
			)
		)
	}
}
