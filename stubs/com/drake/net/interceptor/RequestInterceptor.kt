// Stand-in for the Net library (com.drake.net), written from the project's callers: a hook that sees every request before it is sent.
package com.drake.net.interceptor

import com.drake.net.request.BaseRequest

interface RequestInterceptor {
    fun interceptor(request: BaseRequest)
}
