/*
 * Outcome of a WeChat authorization: either a code or an error message; both default to null.
 */
package com.allavio.provider.data.bean

data class WechatAuthResult(val code: String? = null, val errorMsg: String? = null)
