package com.allavio.provider.ui.login.invalid

/**
 * 类描述：身份过期状态集合类
 */
data class LoginInvalidateUiState(val errorMsg: String? = null, val logoutSuccess: Boolean = false)
