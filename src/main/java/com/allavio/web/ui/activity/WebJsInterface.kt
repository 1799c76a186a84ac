/*
 * Methods that page JavaScript can call through @JavascriptInterface, returning the app's language
 * tag, fixed flavor and app id strings, or all three combined as a JSON object with the keys
 * Language, Flavor and AppId.
 */
package com.allavio.web.ui.activity

import android.webkit.JavascriptInterface

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LanguageUtils

class WebJsInterface {

    @JavascriptInterface
    fun callLanguage(): String {
        // When no app language has been applied, the system language's tag is returned instead.
        return LanguageUtils.getAppliedLanguage()?.toLanguageTag()
            ?: LanguageUtils.getSystemLanguage().toLanguageTag()
    }

    @JavascriptInterface
    fun callAppInfo(): String {
        return GsonUtils.toJson(
            mapOf(
                "Language" to callLanguage(),
                "Flavor" to callFlavor(),
                "AppId" to callAppId()
            )
        )
    }

    @JavascriptInterface
    fun callAppId(): String {
        return "YOUR_APP_ID"
    }

    @JavascriptInterface
    fun callFlavor(): String {
        return "cn"
    }
}
