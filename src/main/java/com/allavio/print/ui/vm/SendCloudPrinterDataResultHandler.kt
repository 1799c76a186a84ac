/*
 * Runs the view model's cloud-send success handler and then its error handler on the
 * BusinessResponse from sending cloud printer data.
 */
package com.allavio.print.ui.vm

import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

class SendCloudPrinterDataResultHandler(private val viewModel: ConnectViewModel) {
    suspend fun invoke(response: BusinessResponse<String>) {
        // Both handlers are built from the same view model before chaining, and doError is called
        // on whatever doSuccess returns.
        response.doSuccess(sendCloudSuccessHandler(viewModel)).doError(sendCloudErrorHandler(viewModel))
    }
}
