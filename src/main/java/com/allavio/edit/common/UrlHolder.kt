/*
 * Chooses the help-guide address by language. Chinese gets the helpCatalog/5 page, and anything
 * else gets the English helpCatalog/9 page. With "auto", the system language decides; otherwise
 * the saved code is checked for "zh".
 */
package com.allavio.edit.common

import com.blankj.utilcode.util.LanguageUtils
import com.allavio.base.utils.language.LanguagePrefs

object UrlHolder {
    
    val GUIDE: String
        get() {
            var address = "https://portal.example/en/helpCatalog/9/app/"
            if ("auto" == LanguagePrefs.getSelectLanguage()) {
                val currentLanguage = LanguageUtils.getSystemLanguage()
                if (currentLanguage.language.contains("zh")){
                    address = "https://portal.example/helpCatalog/5/app/"
                }
            } else {
                if (LanguagePrefs.getSelectLanguage().contains("zh")) {
                    address = "https://portal.example/helpCatalog/5/app/"
                }
            }
            return address
        }
}
