/*
 * Captcha payload: an image string and its matching session id.
 */
package evteren.mine.data.protocol.response

data class SmsCaptchaData(var image: String, var session_id: String)
