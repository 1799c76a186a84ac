// Stand-in for the Net library (com.drake.net), written from the project's callers: the tags a request carries to its converter.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import kotlin.reflect.KType
import okhttp3.Request

/** Records the type the reply is to be converted to. */
fun Request.Builder.setKType(type: KType): Request.Builder = tag(KType::class.java, type)

/** The type the reply is to be converted to, if one was recorded. */
val Request.kType: KType?
    get() = tag(KType::class.java)

/** The converter the request was built with (NetConfig's when it names none). */
fun Request.converter(): NetConverter = tag(NetConverter::class.java) ?: NetConfig.converter

val Request.converter: NetConverter
    get() = converter()

/** The download settings of the request. */
val Request.downloadConfig: DownloadConfig
    get() = tag(DownloadConfig::class.java) ?: DownloadConfig()
