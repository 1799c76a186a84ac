/*
 * Signals that the database-password check has started by posting a new UI state with only
 * showLoad set to true.
 */
package evteren.ui.activity.scan.code

import com.allavio.provider.model.remote.response.BusinessResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 校验数据库密码
 */
internal class CheckDatabasePswLoading(private val model: ScanCodeViewModel) {
    operator suspend fun invoke(collector: FlowCollector<*>) {
        model._uiState.postValue(ScanCodeUiState(showLoad = true))
    }
}
