/*
 * Routes a password-check response: success hands the stored password to CheckDatabasePswSave, and
 * an error passes its message to CheckDatabasePswErrorMessage.
 */
package evteren.ui.activity.scan.code

import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

/**
 * 校验数据库密码
 */
internal class CheckDatabasePswResult(private val model: ScanCodeViewModel, private val psw: String) {
    operator suspend fun invoke(response: BusinessResponse<*>) {
        // The psw saved is the one this class was built with, not anything from the response.
        response.doSuccess {
            CheckDatabasePswSave(model, psw).invoke(this, it)
        }.doError {
            CheckDatabasePswErrorMessage(model).invoke(this, it)
        }
    }
}
