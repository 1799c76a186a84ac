package hprt.com.evteren.mine.ui.account.manage

import com.allavio.provider.model.remote.response.AtlasResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

/**
 * Inspects the nickname update response and either applies the new nickname locally
 * or surfaces an error state.
 */
internal suspend fun AccountManageViewModel.handleNickNameResult(
    response: AtlasResponse<*>,
    nickName: String
) {
    // The nickname is applied only on success, so a failed request leaves local data unchanged.
    response.doSuccess { applyNickName(nickName) }.doError { postNickNameError(it) }
}
