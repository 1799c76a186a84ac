/*
 * Turns any Throwable into a user-facing message read from string resources, and the top-level
 * function only forwards to the extension. The `when` checks device connectivity first and then
 * the exception type, and the first matching branch wins, so branch order decides the message.
 */
package com.evbelor.lib.mvvm.ktx

import android.content.Context
import com.google.gson.JsonParseException
import com.allavio.base.data.exception.NoNetworkException
import com.allavio.base.data.exception.CustomException
import com.allavio.base.utils.NetWorkCheckUtils
import hprt.com.evteren.R
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import org.json.JSONException

/** The same message, in the call form ten callers write: dispatchNetExceptionMsg(e, context) */
@JvmName("dispatchNetExceptionMsgOf") fun dispatchNetExceptionMsg(e: Throwable, context: Context): String = e.dispatchNetExceptionMsg(context)

/**
 * 获取网络请求异常的异常信息
 * @receiver Throwable
 * @param context Context
 * @return String*/
fun Throwable.dispatchNetExceptionMsg(context: Context): String {
    val netExceptionMsg = when {
        // Because this check runs first, every throwable gets the same unconnected message while
        // the network is unavailable, even a parsing error.
        !NetWorkCheckUtils.isNetworkAvailable(context) -> {
            context.getString(R.string.base_un_connect_net)
        }
        this is NoNetworkException -> {
            context.getString(R.string.net_exception_is_not_connected)
        }
        // SocketTimeoutException is a subclass of InterruptedIOException, so this branch must stay
        // above the next one. Otherwise timeouts would show the interrupted message.
        this is SocketTimeoutException -> {
            context.getString(R.string.net_exception_connection_timeout)
        }
        this is InterruptedIOException -> {
            context.getString(R.string.net_exception_connection_interrupted)
        }
        this is ConnectException -> {
            context.getString(R.string.net_exception_connect_error)
        }
        this is UnknownHostException -> {
            context.getString(R.string.net_exception_un_know_server)
        }
        this is NoRouteToHostException -> {
            context.getString(R.string.net_exception_unable_to_connect_server)
        }
        this is JsonParseException || this is JSONException || this is ParseException -> {
            context.getString(R.string.net_exception_data_parsing_error)
        }
        this is CustomException -> {
            // msgId is read from the smart-cast CustomException and passed to getString as a
            // resource id.
            context.getString(msgId)
        }
        else -> {
            // This falls back to the throwable's own message, or to the literal when that message
            // is null.
            this.message ?: "UnKnow Error"
        }
    }
    return netExceptionMsg
}
