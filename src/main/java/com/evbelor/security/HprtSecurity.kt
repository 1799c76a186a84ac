package com.evbelor.security

import java.security.MessageDigest

/**
 * Signs request parameters: the parameters sorted by key, joined as key=value&..., digested with
 * MD5 and added as "sign".
 */
object HprtSecurity {

    fun businessApiSign(params: Map<String, String>): Map<String, String> = sign(params)

    fun atlasSign(params: Map<String, String>): Map<String, String> = sign(params)

    private fun sign(params: Map<String, String>): Map<String, String> {
        val signed = params.filterKeys { it != "sign" }.toSortedMap()
        val text = signed.entries.joinToString("&") { "${it.key}=${it.value}" }
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray())
        signed["sign"] = digest.joinToString("") { "%02x".format(it) }
        return signed
    }
}
