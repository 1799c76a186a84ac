/*
 * Posts a new UI state whose only set field is the given message; CheckDatabasePswResult calls it
 * for error responses.
 */
package evteren.ui.activity.scan.code

import kotlinx.coroutines.CoroutineScope

/**
 * 校验数据库密码
 */
internal class CheckDatabasePswErrorMessage(private val model: ScanCodeViewModel) {
    operator suspend fun invoke(scope: CoroutineScope, message: String) {
        model._uiState.postValue(ScanCodeUiState(errorMsg = message))
    }
}
