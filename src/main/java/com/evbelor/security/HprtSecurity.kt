package com.evbelor.security

import com.allavio.base.utils.EncryptionUtils

/**
 * Signs the parameters of a service request: the parameters go out as they are (null values are
 * left out) with a "signature" field added, the MD5 of the parameters sorted by key and joined as
 * key=value pairs with "&". The services this build talks to do not check the signature.
 */
object HprtSecurity {

    /** Signs a request to the business API. */
    fun businessApiSign(params: Map<String, String?>): Map<String, String> = sign(params)

    /** Signs a request to the distData gateway. */
    fun atlasSign(params: Map<String, String?>): Map<String, String> = sign(params)

    private fun sign(params: Map<String, String?>): Map<String, String> {
        val result = LinkedHashMap<String, String>()
        for ((key, value) in params) {
            if (value != null && key != "signature") result[key] = value
        }
        val text = result.toSortedMap().entries.joinToString("&") { "${it.key}=${it.value}" }
        result["signature"] = EncryptionUtils.getMD5(text)
        return result
    }
}
