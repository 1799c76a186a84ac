// Stand-in for the Net library (com.drake.net), written from the project's callers: the HTTP methods a request can use.
package com.drake.net.request

enum class Method {
    GET, HEAD, OPTIONS, TRACE, DELETE, PUT, PATCH, POST
}
