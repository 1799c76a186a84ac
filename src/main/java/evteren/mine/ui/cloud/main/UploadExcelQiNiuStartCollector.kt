/*
 * Posts CloudUiState(true) when the List<String> flow begins collecting.
 */
package evteren.mine.ui.cloud.main

import kotlinx.coroutines.flow.FlowCollector

class UploadExcelQiNiuStartCollector(private val model: CloudViewModel){
    suspend operator fun invoke(collector: FlowCollector<List<String>>) {
        model._uiState.postValue(CloudUiState(true))
    }
}
