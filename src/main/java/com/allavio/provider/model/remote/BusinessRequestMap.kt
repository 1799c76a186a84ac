/*
 * Builds parameter maps for the business API: non-null pairs are converted to strings, time_stamp
 * in seconds, is_overseas and appid are added, and HprtSecurity.businessApiSign returns the final
 * map. The two functions differ only in the appid value.
 */
package com.allavio.provider.model.remote

import com.evbelor.security.HprtSecurity
import com.allavio.provider.common.App

object BusinessRequestMap {
    fun create(vararg pairs: Pair<String, Any?>): Map<String, String> {
        val map = mutableMapOf(*pairs).filterValues { it != null }.mapValues { it.value.toString() }.toMutableMap()
        //这些字段是必填项，但是不需要写到map参数中
        map["time_stamp"] = (System.currentTimeMillis() / 1000).toString()
        map["is_overseas"] = (if (App.isCN().value == true) "1" else "2")
        map["appid"] = "YOUR_BUSINESS_APP_ID"
        return HprtSecurity.businessApiSign(map)
    }

    fun createBusiness(vararg pairs: Pair<String, Any?>): Map<String, String> {
        val map = mutableMapOf(*pairs).filterValues { it != null }.mapValues { it.value.toString() }.toMutableMap()
        //这些字段是必填项，但是不需要写到map参数中
        map["time_stamp"] = (System.currentTimeMillis() / 1000).toString()
        map["is_overseas"] = (if (App.isCN().value == true) "1" else "2")
        map["appid"] = "YOUR_APP_ID"
        return HprtSecurity.businessApiSign(map)
    }
}
