/*
 * Request body for a verification code: phone, SMS type, optional signature, plus fixed app,
 * request type and method fields.
 */
package evteren.mine.data.protocol.request

import com.allavio.base.data.protocol.IRequest

/**
 * 用户图形验证码
 */
data class SmsCaptchaRequest(
  var phone: String,
  var smsType: Int,
  var signature: String? = null) : IRequest {
  private var appId = "YOUR_APP_ID"
  @Transient
  private var appKey = "YOUR_APP_KEY"
  /**
   * Seconds since the epoch, fixed once when the object is built.
   */
  private var timestamp = (System.currentTimeMillis() / 1000).toString() // 时间戳 当前系统时间戳
  private var requestType = "User" // 请求类型
  private var `fun` = "getCodeVerify" // 请求方法
}
