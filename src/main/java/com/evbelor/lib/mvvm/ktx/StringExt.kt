/*
 * String and byte helpers: SHA-1 and uppercase MD5 hex digests, a dotted version comparison, and
 * BigDecimal-based formatting that strips or pads fractional zeros.
 */
package com.evbelor.lib.mvvm.ktx

import com.blankj.utilcode.util.EncryptUtils
import java.math.BigDecimal
import java.security.MessageDigest

/**
 * 字符串 sha1 加密
 */
fun String.sha1(): String = EncryptUtils.encryptSHA1ToString(this)

/**
 * Returns true only when the receiver is strictly newer; for "v1.2.10" vs "1.2.9", the v is
 * dropped from each side ignoring case, both are split on dots, and 10 > 9 returns true, while
 * equal versions fall through to false.
 */
fun String.versionCompare(v2: String): Boolean {

    val v1 = replace("v", "", true).split(Regex("\\."))
    val otherParts = v2.replace("v", "", true).split(Regex("\\."))

    // Parts are read by the receiver's indices. A shorter v2 (for example "1.2.1" vs "1.2") or a
    // non-numeric part throws, is caught, and ends in false.
    try {
        for (i in v1.indices) {
            if (v1[i].toInt() > otherParts[i].toInt()) {
                return true
            } else if (v1[i].toInt() != otherParts[i].toInt()) {
                return false
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return false
}

fun ByteArray.toHex(): String {
    return joinToString("") { "%02x".format(it) }
}

fun String.md5(): String {
    val md = MessageDigest.getInstance("MD5")
    val result = md.digest(toByteArray())
    // Each digest byte becomes two hex digits, so the 16-byte MD5 result yields 32 uppercase
    // characters.
    return result.toHex().uppercase()
}


/**
 * 去除小数点补零
 * 1.3000 -> 1.3
 */
fun String.removeZeros(): String {
    // "100" strips to 1E+2, but toPlainString prints "100"; non-numeric input throws
    // NumberFormatException from BigDecimal.
    return BigDecimal(this).stripTrailingZeros().toPlainString()
}

/** the same, for callers that write removeZeros(value) */
@JvmName("removeZerosOf") fun removeZeros(value: String) = value.removeZeros()

/**
 * 去除小数点补零
 * [count] 保留的小数位数
 */
fun String.removeZeros(count: Int): String {
    // This only pads and never truncates: "1.5" with count 3 becomes "1.500", "2.000" with count 2
    // becomes "2.00", and "1.2345" with count 2 stays as it is.
    var value = BigDecimal(this).stripTrailingZeros().toPlainString()
    val index = value.indexOf(".")
    if (index != -1) {
        // 小数位数不足 count 时补零
        val length = value.length - index - 1
        if (length < count) {
            value = StringBuilder(value).apply {
                for (i in 0 until (count - length)) {
                    append("0")
                }
            }.toString()
        }
    } else {
        value = StringBuilder("$value.").apply {
            for (i in 0 until count) {
                append("0")
            }
            // With count 0 the dot appended just above is removed again, so "2.0" returns "2".
            if (count == 0) {
                deleteCharAt(length - 1)
            }
        }.toString()
    }
    return value
}
