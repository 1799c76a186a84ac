/*
 * Immutable screen state: loading and success flags plus optional error, toast and captcha values,
 * all false or null by default.
 */
package evteren.mine.ui.account.code

import com.allavio.provider.data.bean.SmsCaptchaData

class AccountCodeUiState(
    val showLoad: Boolean = false,
    val errorMsg: String? = null,
    val toastMsg: String? = null,
    val captcha: SmsCaptchaData? = null,
    val getCodeSuccess: Boolean = false
)
