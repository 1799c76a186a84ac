/*
 * Logging shortcuts that pass any receiver object to Blankj LogUtils at a fixed priority. Each
 * function uses the tagged LogUtils call only when a non-empty tag is given; otherwise it leaves
 * the tag to LogUtils. The …AndFile variants make two calls: the ordinary level call, then
 * LogUtils.file with the matching android.util.Log priority constant. The same message therefore
 * reaches both the normal output and LogUtils' file logging.
 */
package com.evbelor.lib.mvvm.ktx

import android.util.Log
import com.blankj.utilcode.util.LogUtils

fun Any.logI(tag: String? = null) {
    // isNullOrEmpty sends both null and "" down the untagged path, so an empty tag is never passed
    // to iTag.
    if (tag.isNullOrEmpty()) {
        LogUtils.i(this)
    } else {
        LogUtils.iTag(tag, this)
    }
}

fun Any.logE(tag: String? = null) {
    if (tag.isNullOrEmpty()) {
        LogUtils.e(this)
    } else {
        LogUtils.eTag(tag, this)
    }
}

fun Any.logD(tag: String? = null) {
    if (tag.isNullOrEmpty()) {
        LogUtils.d(this)
    } else {
        LogUtils.dTag(tag, this)
    }
}

fun Any.logW(tag: String? = null) {
    if (tag.isNullOrEmpty()) {
        LogUtils.w(this)
    } else {
        LogUtils.wTag(tag, this)
    }
}

fun Any.logV(tag: String? = null) {
    if (tag.isNullOrEmpty()) {
        LogUtils.v(this)
    } else {
        LogUtils.vTag(tag, this)
    }
}

fun Any.logA(tag: String? = null) {
    if (tag.isNullOrEmpty()) {
        LogUtils.a(this)
    } else {
        LogUtils.aTag(tag, this)
    }
}

fun Any.logDAndFile(tag: String? = null) {
    if (tag.isNullOrEmpty()) {
        LogUtils.d(this)
        // The file call writes the message on its own and is not triggered by the d call above, so
        // dropping either line loses that destination.
        LogUtils.file(Log.DEBUG, this)
    } else {
        LogUtils.dTag(tag, this)
        LogUtils.file(Log.DEBUG, tag, this)
    }
}

fun Any.logEAndFile(tag: String? = null) {
    if (tag.isNullOrEmpty()) {
        LogUtils.e(this)
        LogUtils.file(Log.ERROR, this)
    } else {
        LogUtils.eTag(tag, this)
        LogUtils.file(Log.ERROR, tag, this)
    }
}

fun Any.logIAndFile(tag: String? = null) {
    if (tag.isNullOrEmpty()) {
        LogUtils.i(this)
        LogUtils.file(Log.INFO, this)
    } else {
        LogUtils.iTag(tag, this)
        LogUtils.file(Log.INFO, tag, this)
    }
}

fun Any.logWAndFile(tag: String? = null) {
    if (tag.isNullOrEmpty()) {
        LogUtils.w(this)
        LogUtils.file(Log.WARN, this)
    } else {
        LogUtils.wTag(tag, this)
        LogUtils.file(Log.WARN, tag, this)
    }
}

fun Any.logVAndFile(tag: String? = null) {
    if (tag.isNullOrEmpty()) {
        LogUtils.v(this)
        LogUtils.file(Log.VERBOSE, this)
    } else {
        LogUtils.vTag(tag, this)
        LogUtils.file(Log.VERBOSE, tag, this)
    }
}

fun Any.logAAndFile(tag: String? = null) {
    if (tag.isNullOrEmpty()) {
        LogUtils.a(this)
        LogUtils.file(Log.ASSERT, this)
    } else {
        LogUtils.aTag(tag, this)
        LogUtils.file(Log.ASSERT, tag, this)
    }
}
