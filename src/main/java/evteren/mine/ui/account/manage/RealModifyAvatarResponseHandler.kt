/*
 * Routes the server's answer to the avatar-change request: on success the view model records the
 * new image, otherwise the error handler reports the failure.
 */
package evteren.mine.ui.account.manage

import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

/**
 * imageUrl comes from construction, not from the response.
 */
internal class RealModifyAvatarResponseHandler(
    private val viewModel: AccountManageViewModel, private val imageUrl: String
) {

    suspend operator fun invoke(dataResponse: BusinessResponse<*>) {
        dataResponse.doSuccess {
            viewModel.realModifyAvatarSuccess(imageUrl)
        }.doError { RealModifyAvatarErrorHandler(viewModel)(it) }
    }

}
