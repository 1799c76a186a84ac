/*
 * Saves the verified password through the database provider, then posts a new UI state with
 * checkDatabase set to report success.
 */
package evteren.ui.activity.scan.code

import kotlinx.coroutines.CoroutineScope

/**
 * 校验数据库密码
 */
internal class CheckDatabasePswSave(
    private val model: ScanCodeViewModel,
    private val psw: String
) {
    operator suspend fun invoke(scope: CoroutineScope, it: Any?) {
        model.mDatabaseProvider.saveDatabasePsw(psw)
        model._uiState.postValue(ScanCodeUiState(checkDatabase = true))
    }
}
