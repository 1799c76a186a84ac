// Stand-in for the Net library (com.drake.net), written from the project's callers: a converter for JSON replies that carry a business code.
package com.drake.net.convert

import com.drake.net.exception.ConvertException
import com.drake.net.exception.ResponseException
import java.io.File
import java.lang.reflect.Type
import okhttp3.Response
import okhttp3.ResponseBody
import okio.ByteString
import org.json.JSONObject

/**
 * Types that need no parsing are handed to [NetConverter.DEFAULT]; for the rest, a reply whose field [code]
 * equals [success] is parsed by [parseBody]; any other code ends in a ResponseException with the text of field
 * [message].
 */
abstract class JSONConvert(
    val success: String = "0",
    val code: String = "code",
    val message: String = "msg",
) : NetConverter {

    override fun <R> onConvert(succeed: Type, response: Response): R? {
        if (succeed in RAW_TYPES) return NetConverter.onConvert(succeed, response)
        val body = response.body?.string() ?: throw ConvertException(response, "The reply has no body")
        if (!response.isSuccessful) {
            throw ConvertException(response, "HTTP ${response.code} ${response.message}", tag = body)
        }
        val json = try {
            JSONObject(body)
        } catch (e: Exception) {
            throw ConvertException(response, "The reply is not a JSON object: $body", e)
        }
        val srvCode = json.optString(this.code)
        if (srvCode == success) {
            return try {
                body.parseBody(succeed)
            } catch (e: Exception) {
                throw ConvertException(response, "Parsing the reply failed", e)
            }
        }
        val errorMessage = json.optString(message).ifEmpty { "$code $srvCode" }
        throw ResponseException(response, errorMessage, tag = srvCode)
    }

    /** Parses the whole reply text into the asked type. */
    abstract fun <R> String.parseBody(succeed: Type): R?

    private companion object {
        val RAW_TYPES: Set<Type> = setOf(
            String::class.java, ByteString::class.java, ByteArray::class.java,
            ResponseBody::class.java, Response::class.java, File::class.java,
        )
    }
}
