/*
 * Computes a file's SHA-1 as a 40-digit lowercase hex string by streaming the file through
 * MessageDigest in 10 MB chunks.
 */
package com.allavio.edit.utils

import java.io.File
import java.math.BigInteger
import java.security.MessageDigest

/**
 * sha1
 */
fun File.sha1(): String {
    val hash = MessageDigest.getInstance("SHA-1")
    this.inputStream().use { fis ->
        val data = ByteArray(1024 * 1024 * 10)//10m
        var read = 0
        //每次向 hash 更新 10m 的数据
        while ({ read = fis.read(data);read }() != -1) {
            hash.update(data, 0, read)
        }
    }
    //生成的sha1的十六进制会缺失了前置的0,这里补齐
    var sh1Hex = BigInteger(1, hash.digest()).toString(16)
    // For example, a 38-digit result gives needLength 2, so two zeros are prepended.
    val needLength = 40 - sh1Hex.length
    if (needLength > 0) {
        for (i in 0 until needLength) {
            sh1Hex = "0$sh1Hex"
        }
    }
    return sh1Hex
}
