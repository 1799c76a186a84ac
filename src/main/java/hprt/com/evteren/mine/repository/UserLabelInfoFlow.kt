/*
 * Runs TemplateHelper's analyse on the URL and template id and emits the result as a 200 "success"
 * BusinessResponse; a null result ends the flow with no emission.
 */
package hprt.com.evteren.mine.repository

import com.allavio.provider.data.template.PrtLabel
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.utils.TemplateHelper
import kotlinx.coroutines.flow.flow

internal fun userLabelInfoFlow(
    url: String
    , template: Long
) = flow<BusinessResponse<PrtLabel>> {
    TemplateHelper.getInstance().analyse(url, template)?.let { label ->
        emit(BusinessResponse(200, "success", label))
    }
}
