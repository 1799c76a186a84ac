// Stand-in for the Net library (com.drake.net), written from the project's callers: the exceptions a request can end with.
package com.drake.net.exception

import java.io.IOException
import okhttp3.Request
import okhttp3.Response

/** Any failure of a request. */
open class NetException(
    open val request: Request,
    message: String? = null,
    cause: Throwable? = null,
) : IOException(message, cause)

/** A failure once a reply has arrived. */
open class HttpResponseException(
    open val response: Response,
    message: String? = null,
    cause: Throwable? = null,
    var tag: Any? = null,
) : NetException(response.request, message, cause)

/** The reply could not be turned into the asked type, or its HTTP status was not a success. */
open class ConvertException(
    override val response: Response,
    message: String? = null,
    cause: Throwable? = null,
    tag: Any? = null,
) : HttpResponseException(response, message, cause, tag)

/** The server answered, but with a business code other than success; message is the server's. */
open class ResponseException(
    override val response: Response,
    message: String? = null,
    cause: Throwable? = null,
    tag: Any? = null,
) : HttpResponseException(response, message, cause, tag)
