/*
 * Turns response text into typed objects with one shared Gson, reading only the data field when it
 * is present; 200, code and message are passed to JSONConvert.
 */
package com.allavio.base.convert

import com.drake.net.convert.JSONConvert
import com.google.gson.GsonBuilder
import java.lang.reflect.Type
import org.json.JSONObject

class GsonConverter : JSONConvert("200", "code", "message") {

    /**
     * 解析Body, 即解析通常意义上实际的数据实体
     * 取出data字段的字符串再解析
     */
    override fun <R> String.parseBody(succeed: Type): R? {
        var data = this

        try {
            // Any failure here, such as a body that is not a JSON object, falls back to parsing
            // the whole text.
            data = JSONObject(data).getString("data")
        } catch (e: Exception) {
            // 不是JSON对象或没有data字段时, 按原文解析
        }

        return gson.fromJson(data, succeed)
    }

    companion object {
        /**
         * 声明一个全局的Gson
         */
        private val gson = GsonBuilder()
            .serializeNulls()
            .create()
    }
}
