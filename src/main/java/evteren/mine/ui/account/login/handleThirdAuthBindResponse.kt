package evteren.mine.ui.account.login

import com.allavio.provider.data.bean.UserInfo
import com.allavio.provider.model.remote.response.BusinessResponse

import evteren.mine.utils.UserPrefs

/**
 * Routes the bind check by response code; thirdType and openId are passed on only when the account
 * is unbound.
 */
internal fun AccountLoginViewModel.handleThirdAuthBindResponse(
    response: BusinessResponse<out UserInfo?>,
    thirdType: Int,
    openId: String
) {
    when (response.code) {
        // 401: the third-party account is not bound yet
        401 -> {
            // The pair carries thirdType and openId so the screen can start binding for this
            // third-party account.
            _uiState.postValue(AccountLoginUiState(
                bindPhone = Pair(thirdType, openId)))
        }

        200 -> {
            // Remember-info is saved before the user info fetch starts, whatever that fetch
            // returns.
            UserPrefs.saveRememberInfo(true)
            val userInfo = response.data
            // Assumes a 200 response always has data; a null body throws here.
            getUserInfo(userInfo!!)
        }

        else -> {
            // Any code other than 401 or 200 shows the server message as an error.
            _uiState.postValue(AccountLoginUiState(errorMsg = response.message))
        }
    }
}
