/*
 * Builds the app's agreement and policy page addresses. Each is a getter run on every read, so the
 * lang query value comes from LanguagePrefs at that moment. The pages differ only by their id
 * parameter. The help-guide address is taken from the editor module's UrlHolder.
 */
package com.allavio.base.utils

import com.allavio.base.utils.language.LanguagePrefs

object UrlHolder {

    /**
     * 用户协议
     */
    val USER_AGREEMENT: String
        get() {
            return "https://portal.example/app/protocol.html?lang=${LanguagePrefs.getSelectLanguage()}&id=1"
        }

    /**
     * 隐私政策
     */
    val PRIVACY_AGREEMENT: String
        get() {
            return "https://portal.example/app/protocol.html?lang=${LanguagePrefs.getSelectLanguage()}&id=4"
        }

    /**
     * 帮助使用 (the mine tab's guide): the help catalogue of the editor's UrlHolder
     */
    val MINE_GUIDE: String
        get() = com.allavio.edit.common.UrlHolder.GUIDE

    /**
     * Same protocol page as the other policies, selected with id 10.
     */
    val LOGOUT_POLICY: String
        get() {
            return "https://portal.example/app/protocol.html?lang=${LanguagePrefs.getSelectLanguage()}&id=10"
        }

    /**
     * vip政策
     */
    val VIP_POLICY: String
        get() {
            return "https://portal.example/app/protocol.html?lang=${LanguagePrefs.getSelectLanguage()}&id=7"
        }

    /**
     * 连接网址
     */
    val ONLINE_SERVICE_URL: String
        get() {
            return "https://wpa1.qq.com/YOUR_WPA_ID?_type=wpa&qidian=true"
        }
}
