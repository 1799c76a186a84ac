/*
 * Gives page JavaScript the app language: "en" when that is the saved language, otherwise "zh-cn"
 * for every other value.
 */
package com.allavio.web.ui.widget;

import android.webkit.JavascriptInterface;

import com.allavio.base.utils.language.LanguagePrefs;

public class LanguageJsInterface {
    @JavascriptInterface
    public String callLanguage() {
        if ("en".equals(LanguagePrefs.getLanguage())) {
            return "en";
        } else {
            return "zh-cn";
        }
    }
}
