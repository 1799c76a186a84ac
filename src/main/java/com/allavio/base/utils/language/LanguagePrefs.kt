/*
 * Saves and reads the user's chosen language under the "select_language" preference key.
 */
package com.allavio.base.utils.language

import android.text.TextUtils
import com.allavio.base.utils.SPreferencesUtils

object LanguagePrefs {
    @JvmStatic
    fun saveSelectLanguage(selectLanguage: String?) {
        SPreferencesUtils.getInstance()?.putString("select_language", selectLanguage)
    }

    @JvmStatic
    fun getSelectLanguage(): String {
        var languageStr = SPreferencesUtils.getInstance()?.getString("select_language")
        // A missing preferences instance, an empty value or an unsupported value all fall back to
        // "auto", so the !! below never sees null.
        if (TextUtils.isEmpty(languageStr) || !SupportLanguageUtils.isSupportLanguage(languageStr)) {
            languageStr = "auto"
        }
        return languageStr!!
    }
}
