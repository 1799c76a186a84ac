/*
 * Maps a language key to a Locale through a fixed table and falls back to the system's preferred
 * locale for any key not in it. That fallback keeps a system locale only when its ISO 639-2 code
 * is Chinese and returns English otherwise, so an unsupported key never yields any other language.
 */
package com.allavio.base.utils.language;

import android.content.res.Resources;
import android.os.Build;

import androidx.collection.ArrayMap;

import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;

class SupportLanguageUtils {

    /**
     * Holds eleven keys, and "zh-cn" and "zh" both give simplified Chinese. It is filled once in
     * the static block and only read afterwards.
     */
    private static Map<String, Locale> supportLanguages = new ArrayMap<>(6);

    private static String ISO3LanguageChinese = "zho";

    static {
        supportLanguages.put("zh-cn", Locale.SIMPLIFIED_CHINESE);
        supportLanguages.put("zh", Locale.SIMPLIFIED_CHINESE);
        supportLanguages.put("zh-tw", Locale.TRADITIONAL_CHINESE);
        supportLanguages.put("en", Locale.ENGLISH);
        supportLanguages.put("pt", new Locale("pt", "PT"));
        supportLanguages.put("es", new Locale("es", "ES"));
        supportLanguages.put("ru", new Locale("ru", "RU"));
        supportLanguages.put("vi", new Locale("vi", "VN"));
        supportLanguages.put("de", Locale.GERMAN);
        supportLanguages.put("ko", Locale.KOREAN);
        supportLanguages.put("ja", Locale.JAPANESE);
    }

    static boolean isSupportLanguage(String language) {
        return supportLanguages.containsKey(language);
    }

    static Locale getSupportLanguage(String language) {
        if (isSupportLanguage(language)) {
            return supportLanguages.get(language);
        } else {
            return getSystemPreferredLanguage();
        }
    }

    /**
     * 获得系统的首选语言
     *
     * @return 系统的首选语言
     */
    static Locale getSystemPreferredLanguage() {
        // Returned for every non-Chinese system locale and also when the ISO3 lookup throws
        // MissingResourceException.
        Locale locale = Locale.ENGLISH;
        try{
            Locale preferred;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                preferred = Resources.getSystem().getConfiguration().locale;
            } else {
                preferred = Locale.getDefault();
            }
            // Example: zh_TW yields "zho" and is returned with its country intact; de_DE yields
            // "deu" and falls through to English.
            if (ISO3LanguageChinese.equals(preferred.getISO3Language().toLowerCase())) {
                return preferred;
            }
        }catch (MissingResourceException e){
            e.printStackTrace();
        }
        return locale;
    }

}
