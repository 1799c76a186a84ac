/*
 * Body for the newSmsValidate call: phone, SMS type, code and session id, plus fixed app fields
 * and a signature set later.
 */
package evteren.mine.data.protocol.request

import com.allavio.base.data.protocol.IRequest

/**
 * 短信验证
 *
 */
data class NewSmsValidateRequest(
    val phone: String,
    val smsType: Int,
    val verify_code: String,
    val session_id: String,
    var signature: String? = null
) : IRequest {
    private var appId = "YOUR_APP_ID"

    /**
     * JVM-transient, so serializers honouring transient omit it.
     */
    @Transient
    private var appKey = "YOUR_APP_KEY"

    /**
     * Unix seconds fixed at construction; 1700000000123 ms becomes "1700000000".
     */
    private var timestamp = "${System.currentTimeMillis() / 1000}"

    private var requestType = "User"

    /**
     * Backticks allow the keyword fun as a field name.
     */
    private var `fun` = "newSmsValidate"
}
