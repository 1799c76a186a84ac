/*
 * Exposes methods that page JavaScript can call. They return the app language, a fixed flavor and
 * app id, or all three as one JSON object. They also accept a JSON array of base64 images to
 * print. Printing does not touch the WebView: each array element becomes a separate event on the
 * default EventBus, left for whichever subscriber handles it.
 */
package com.web.ui.activity

import android.webkit.JavascriptInterface

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.LogUtils
import com.allavio.base.event.UniAppBase64ImagePrintEvent

import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONException

class WebJsInterface {
            
        /**
         * 获取app语言
         */
        @JavascriptInterface
        fun callLanguage(): String {
            // Prefers the language the app applied explicitly and falls back to the system locale
            // when none is set. The result is a language tag such as en-US.
            return (LanguageUtils.getAppliedLanguage()?: LanguageUtils.getSystemLanguage()).toLanguageTag()
        }

        /**
         * 获取app口味
         */
        @JavascriptInterface
        fun callFlavor(): String {
            return  "cn"
        }

        /**
         * 获取app id
         */
        @JavascriptInterface
        fun callAppId(): String {
            return  "YOUR_APP_ID"
        }

        /**
         * 获取app信息（语言、口味、app id）
         */
        @JavascriptInterface
        fun callAppInfo(): String {
            // Produces an object keyed Language, Flavor and AppId, built by calling the three
            // methods above.
            return  GsonUtils.toJson(
                mapOf(
                    "Language" to callLanguage(),
                    "Flavor" to callFlavor(),
                    "AppId" to callAppId()
                )
            )
        }

        /**
         * base64图片打印（传入数组）
         */
        @Throws(JSONException::class)
        @JavascriptInterface
        fun callPrint(base64Data: String) {
            // A string that is not a JSON array throws JSONException here, before any event is
            // posted. An empty array posts nothing.
            val array = JSONArray(base64Data)
            for (i in 0 until array.length()) {
                // Each event is tagged H5Print. Elements go through toString, so a non-string
                // element is posted as its JSON text.
                EventBus.getDefault().post(
                    UniAppBase64ImagePrintEvent(
                        "H5Print",
                        array[i].toString()
                    )
                )
                LogUtils.d("callPrint: $i")
            }
        }
        
    }
