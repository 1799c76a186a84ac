/*
 * Posts CloudUiState(false, message) when the flow fails; e.message can be null, so the state may
 * carry no text.
 */
package evteren.mine.ui.cloud.main

import kotlinx.coroutines.flow.FlowCollector

class SaveFilePathErrorHandler(private val model: CloudViewModel){
    suspend operator fun invoke(collector: FlowCollector<*>, e: Throwable) {
        model._uiState.postValue(CloudUiState(false,e.message))
    }

}
