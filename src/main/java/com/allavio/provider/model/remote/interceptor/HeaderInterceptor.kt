/*
 * Adds language, app version, SDK version and platform headers to every outgoing request, plus two
 * token headers when a user with a token is stored in App.userEntity. After the request runs, it
 * inspects the body of each HTTP 200 response. If that body is a JSON object whose "code" field is
 * "201", it posts a LoginEvent with code 201 on the default EventBus. The response is returned
 * unchanged in every case.
 */
package com.allavio.provider.model.remote.interceptor

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LanguageUtils
import com.allavio.provider.common.App
import com.allavio.provider.event.LoginEvent
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class HeaderInterceptor : Interceptor {

    companion object {
        private const val HEADER_LANGUAGE = "Language"
        private const val HEADER_VERSION = "Version"
        private const val HEADER_SDK_VERSION = "System-Version"
        private const val HEADER_LOGIN_TOKEN = "Login-Token"
        private const val HEADER_TOKEN = "Token"
        private const val HEADER_PLATFORM = "platform"
        private const val HEADER_PLATFORM_DATA = "Android"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // An applied Japanese locale is sent as the bare language code, while any other applied
        // locale is sent as its full tag (for example "zh-CN"). With no applied language, the
        // system language code is used.
        val currentLanguage: String = LanguageUtils.getAppliedLanguage()?.run {
            when (language) {
                Locale.JAPANESE.language -> Locale.JAPAN.language
                else -> toLanguageTag()
            }
        } ?: LanguageUtils.getSystemLanguage().language
        val request: Request = chain.request().newBuilder()
            .addHeader(HEADER_LANGUAGE, currentLanguage)
            .addHeader(HEADER_VERSION, AppUtils.getAppVersionName())
            .addHeader(HEADER_SDK_VERSION, DeviceUtils.getSDKVersionName())
            .addHeader(HEADER_PLATFORM, HEADER_PLATFORM_DATA).apply {
                // Token headers are added only when a user exists and its token is non-null; a
                // null loginToken is sent as an empty Login-Token header.
                App.userEntity.value?.takeIf { it.token != null }?.run {
                    addHeader(HEADER_LOGIN_TOKEN, loginToken ?: "")
                    (App.userEntity.value?.token ?: "").apply { addHeader(HEADER_TOKEN, this) }
                }
            }
            .build()

        val response = chain.proceed(request)
        if (200 == response.code) {
            // peekBody buffers a copy of the whole body, so the caller can still read the original
            // response.
            response.peekBody(Long.MAX_VALUE).string()?.run {
                try {
                    if (startsWith("{") && endsWith("}")) {
                        // The default is the HTTP code "200", so a body without a "code" field
                        // never triggers the event.
                        if ("201" == JSONObject(this).optString("code", response.code.toString())) {
                            EventBus.getDefault().post(LoginEvent().apply {
                                code = 201
                            })
                        }
                    }
                } catch (ex: Exception) {
                    // Non-JSON or malformed bodies only print a trace, and the response is still
                    // returned.
                    ex.printStackTrace()
                }
            }
        }
        return response
    }
}
