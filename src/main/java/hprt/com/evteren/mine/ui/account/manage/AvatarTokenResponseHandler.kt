/*
 * Routes an upload token response: success hands the token, with userId and imagePath, to the view
 * model's upload; an error posts its message as the UI state.
 */
package hprt.com.evteren.mine.ui.account.manage

import com.allavio.provider.data.bean.QiNiuToken
import com.allavio.provider.model.remote.response.AtlasResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

class AvatarTokenResponseHandler(private val viewModel: AccountManageViewModel, private val userId: String, private val imagePath: String) {
    /**
     * Uploads the avatar with the received token, or shows the error message.
     */
    suspend operator fun invoke(response: AtlasResponse<QiNiuToken>) {
        response.doSuccess {
            // The token is asserted non-null, so a null success payload throws here.
            viewModel.uploadQiNiu(userId, imagePath, it!!)
        }.doError {
            viewModel._uiState.postValue(AccountManageUiState(errorMsg = it))
        }
    }

}
