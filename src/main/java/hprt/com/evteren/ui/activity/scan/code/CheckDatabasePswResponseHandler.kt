/*
 * Applies the password-check result. On success, it stores the password given at construction and
 * then tells the screen the check passed. On error, it shows the returned message as a toast.
 */
package hprt.com.evteren.ui.activity.scan.code

import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

/**
 * 密码校验-数据处理器
 */
class CheckDatabasePswResponseHandler(private val viewModel:ScanCodeViewModel,private val psw:String) {
    suspend operator fun invoke(response: BusinessResponse<*>) {
        response.doSuccess {
            //保存密码
            viewModel.mDatabaseProvider.saveDatabasePsw(psw)
            // The password is saved before this post, so the screen only hears of success after
            // the provider has the password.
            viewModel._uiState.postValue(ScanCodeUiState(showPswSucceed = true))
        }.doError {
            viewModel._uiState.postValue(ScanCodeUiState(showToast = it))
        }
    }
}
