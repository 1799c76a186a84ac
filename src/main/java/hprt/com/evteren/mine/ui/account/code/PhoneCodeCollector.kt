/*
 * Passes each collected response to the success and error handlers built from the view model,
 * chaining doError on the result of doSuccess.
 */
package hprt.com.evteren.mine.ui.account.code

import com.allavio.provider.model.remote.response.AtlasResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess
import kotlinx.coroutines.flow.FlowCollector

internal class PhoneCodeCollector(
	private val viewModel: AccountCodeViewModel,
) : FlowCollector<AtlasResponse<Any?>> {

	override suspend fun emit(value: AtlasResponse<Any?>) {
		value.doSuccess(phoneCodeSuccess(viewModel))
			.doError(phoneCodeError(viewModel))
	}
}
