/*
 * Builds the delete flow error callback, which prints the throwable and posts false to delete, the
 * same signal the business failure path sends.
 */
package evteren.ui.fragment

import com.allavio.provider.model.remote.response.BusinessResponse
import kotlinx.coroutines.flow.FlowCollector

private fun deleteTemplateFlowError(viewModel: MineViewModel): suspend (FlowCollector<BusinessResponse<String>>, Throwable) -> Unit {
    return { _, e ->
        e.printStackTrace()
        viewModel.delete.postValue(false)
    }
}
