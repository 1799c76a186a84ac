package hprt.com.evteren.mine.ui.account.manage

import com.allavio.provider.model.remote.response.AtlasResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

/**
 * Inspects the industry-modification response and either applies the new industry locally
 * or surfaces an error state.
 */
internal suspend fun AccountManageViewModel.handleIndustryResult(
    response: AtlasResponse<*>,
    industryId: Int,
    industryName: String
) {
    // The error branch is chained off the result of doSuccess, so both branches are tried on the
    // same response.
    response.doSuccess { applyIndustry(industryId, industryName) }.doError { postIndustryError(it) }
}
