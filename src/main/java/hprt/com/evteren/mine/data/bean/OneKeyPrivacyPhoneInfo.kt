/*
 * Immutable record pairing a telecom value with a protocol's name and URL.
 */
package hprt.com.evteren.mine.data.bean

data class OneKeyPrivacyPhoneInfo(
    val telecom: String,
    val protocolName: String,
    val protocolUrl: String
)
