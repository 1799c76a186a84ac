/*
 * Holds a carrier name with its protocol's title and URL.
 */
package evteren.mine.data.bean

data class OneKeyPrivacyPhoneInfo(val telecom: String, val protocolName: String, val protocolUrl: String)
