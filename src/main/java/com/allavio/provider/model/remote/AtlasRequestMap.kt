/*
 * Builds signed request parameter maps: caller pairs with null values are dropped, the rest are
 * converted with toString, then a timestamp in seconds, an app id and an is_overseas flag are
 * added before HprtSecurity.atlasSign returns the final map. The four-argument form also sets
 * requestType and fun.
 */
package com.allavio.provider.model.remote

import com.evbelor.security.HprtSecurity
import com.allavio.provider.common.App

object AtlasRequestMap {
    fun create(requestType: String, `fun`: String, vararg pairs: Pair<String, Any?>): Map<String, String> {
        val map = mutableMapOf(*pairs)
            .filterValues { it != null }
            .mapValues { it.value.toString() }
            .toMutableMap()
        //这些字段是必填项，但是不需要写到map参数中
        map["timestamp"] = (System.currentTimeMillis() / 1000).toString()
        map["appId"] = "YOUR_APP_ID"
        // "1" only when App.isCN() holds true; false or null gives "2".
        map["is_overseas"] = (if (App.isCN().value == true) "1" else "2")
        map["requestType"] = requestType
        map["fun"] = `fun`
        return HprtSecurity.atlasSign(map)
    }

    fun create(vararg pairs: Pair<String, Any?>): Map<String, String> {
        val map = mutableMapOf(*pairs)
            .filterValues { it != null }
            .mapValues { it.value.toString() }
            .toMutableMap()
        //这些字段是必填项，但是不需要写到map参数中
        map["timestamp"] = (System.currentTimeMillis() / 1000).toString()
        map["is_overseas"] = (if (App.isCN().value == true) "1" else "2")
        map["appid"] = "YOUR_APP_ID"
        return HprtSecurity.atlasSign(map)
    }
}
