// Stand-in for the Net library (com.drake.net), written from the project's callers: a request whose parameters go in the URL query.
package com.drake.net.request

open class UrlRequest : BaseRequest() {

    override fun param(name: String, value: String?) {
        val url = httpUrl ?: run { path = ""; httpUrl!! }
        url.setQueryParameter(name, value)
    }
}
