/*
 * Turns any Throwable into a single message string for the user. Network, HTTP, parsing, file and
 * login failures map to fixed string resources. The app's own exception types supply their own
 * text or a resource id. Anything else falls back to the exception's toString. Every path ends in
 * a final check that swaps an empty result for a generic unknown-error string.
 */
package com.allavio.print.utils

import com.google.gson.JsonParseException
import com.lzy.okgo.exception.HttpException
import com.allavio.base.data.exception.CustomDynamicDataException
import com.allavio.base.data.exception.CustomException
import com.allavio.base.data.exception.CustomNetCodeException
import com.allavio.base.data.exception.NetCodeException
import com.allavio.base.data.exception.NetUnAvailableException
import com.allavio.base.data.exception.NoNetworkException
import com.allavio.base.data.exception.TokenException
import com.allavio.base.utils.StringUtils
import com.allavio.provider.common.App
import hprt.com.evteren.R
import java.io.FileNotFoundException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import org.json.JSONException

class ErrorUtils {

    companion object {
        fun getErrorInfo(e: Throwable): String {
            // Branches are tested top to bottom, so the first matching type wins for a subclass
            // that matches more than one.
            var msg = when (e) {
                is NoNetworkException -> App.CONTEXT.getString(R.string.base_un_connect_net)
                is NetUnAvailableException -> App.CONTEXT.getString(R.string.base_un_available_connect_net)
                is SocketTimeoutException, is InterruptedIOException -> App.CONTEXT.getString(R.string.base_connect_net_timeout)
                is ConnectException, is UnknownHostException -> App.CONTEXT.getString(R.string.base_connect_net_exception)
                is HttpException -> App.CONTEXT.getString(R.string.base_http_exception)
                is JsonParseException, is JSONException, is ParseException -> App.CONTEXT.getString(
                    R.string.base_parse_exception
                )
                is NoRouteToHostException -> App.CONTEXT.getString(R.string.base_no_route_to_host_exception)
                is CustomNetCodeException -> {
                    // A non-empty server message takes priority; the resource id is used only when
                    // msg is empty.
                    if (StringUtils.isEmpty(e.msg)) App.CONTEXT.getString(e.msgId)
                    else e.msg
                }
                is NetCodeException -> e.msg
                is CustomException -> App.CONTEXT.getString(e.msgId)
                is CustomDynamicDataException -> {
                    // Each element of data becomes one format argument, so a resource like "%1$s
                    // of %2$s" needs two entries; an empty or null list uses the plain string.
                    if (!e.data.isNullOrEmpty()) App.CONTEXT.getString(e.msgId, *e.data.toTypedArray())
                    else App.CONTEXT.getString(e.msgId)
                }
                is NullPointerException -> e.message.toString()
                is FileNotFoundException -> App.CONTEXT.getString(R.string.base_file_no_found_exception)
                is TokenException -> App.CONTEXT.getString(R.string.base_login_data_unavailable)
                else -> e.toString()
            }
            // Covers custom types whose msg is empty and any resource that resolves to an empty
            // string.
            if (StringUtils.isEmpty(msg)) {
                msg = App.CONTEXT.getString(R.string.base_un_know_exception)
            }
            return msg
        }
    }
}
