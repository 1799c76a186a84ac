/*
 * Logs out by clearing the stored user id through the user provider looked up from ARouter, then
 * publishes a success state for the screen to observe.
 */
package com.allavio.provider.ui.login.invalid

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.evbelor.lib.mvvm.base.BaseViewModel
import com.allavio.provider.provider.IUserProvider

class LoginInvalidateViewModel : BaseViewModel() {
    private val mUserProvider = ARouter.getInstance().navigation(IUserProvider::class.java)
    // 状态集合
    private val _uiState = MutableLiveData<LoginInvalidateUiState>()
    val uiState : LiveData<LoginInvalidateUiState> = _uiState

    /**
     * 退出登录
     *   |__ 清空userId
     */
    fun logout() {
        launchOnUI {
            mUserProvider.clearUserId()
            // Posted only after clearUserId returns, so navigation follows the clear.
            _uiState.postValue(LoginInvalidateUiState(logoutSuccess = true))
        }
    }
}
