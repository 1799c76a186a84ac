/*
 * Resolves the app's display language and applies it. A selected key, either passed in or read
 * from LanguagePrefs, becomes a Locale through SupportLanguageUtils, where "auto" and unsupported
 * keys fall back to the system-preferred locale, which is Chinese or else English.
 * attachBaseContext and applyLanguage push that locale into a Context's resources. The getters
 * turn the stored key into header strings or a numeric code, and each one re-reads the stored
 * selection on every call.
 */
package com.allavio.base.utils.language;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import com.blankj.utilcode.util.LanguageUtils;

import java.util.Locale;

public class LanguageHelper {

    /**
     * Writes the resolved locale into the context's Resources configuration in place with the
     * pre-N updateConfiguration API. An unsupported key such as "auto" falls back to the
     * system-preferred locale. Any exception is printed and swallowed, which leaves the previous
     * locale active.
     */
    public static void applyLanguage(Context context, String language) {
        try {
            Resources resources = context.getResources();
            Configuration config = resources.getConfiguration();
            config.locale = SupportLanguageUtils.getSupportLanguage(language);
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * From Android N a new configuration context is created and returned, so callers must use the
     * returned context. Below N the given context is changed in place and returned as is.
     */
    public static Context attachBaseContext(Context context, String language) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return createConfigurationResources(context, language);
        } else {
            applyLanguage(context, language);
            return context;
        }
    }

    private static Context createConfigurationResources(Context context, String language) {
        Resources resources = context.getResources();
        Configuration configuration = null;
        try {
            configuration = resources.getConfiguration();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Example: "auto" on a ja_JP device resolves to English, since only a Chinese system
        // locale is kept; "ko" maps to Locale.KOREAN.
        configuration.setLocale("auto".equals(language) ? SupportLanguageUtils.getSystemPreferredLanguage() : SupportLanguageUtils.getSupportLanguage(language));
        return context.createConfigurationContext(configuration);
    }

    public static Locale getLanguageLocale() {
        return SupportLanguageUtils.getSupportLanguage(LanguagePrefs.getSelectLanguage());
    }

    /**
     * Only "auto" is translated; any other stored key is returned unchanged, so "de" stays "de".
     */
    public static String getLanguageHeader() {
        String language = LanguagePrefs.getSelectLanguage();
        if ("auto".equals(language)) {
            Locale preferredLanguage = SupportLanguageUtils.getSystemPreferredLanguage();
            // SIMPLIFIED_CHINESE and TRADITIONAL_CHINESE share the language "zh", so the country
            // decides which of the two Chinese headers is used.
            if (Locale.SIMPLIFIED_CHINESE.getLanguage().equals(preferredLanguage.getLanguage())
                    && !Locale.TRADITIONAL_CHINESE.getCountry().equals(preferredLanguage.getCountry())) {
                // Example: zh_HK gives "zh-cn" because its country is not TW, while zh_TW falls
                // through to the next branch and gives "zh-tw".
                language = "zh-cn";
            } else if (Locale.TRADITIONAL_CHINESE.getLanguage().equals(preferredLanguage.getLanguage())) {
                language = "zh-tw";
            } else if (Locale.ENGLISH.getLanguage().equals(preferredLanguage.getLanguage())) {
                language = "en";
            } else {
                language = "unKnow";
            }
        }
        return language;
    }

    /**
     * Unlike getLanguageHeader, the auto case reads the system language through LanguageUtils, so
     * it is not narrowed to Chinese or English. Each branch compares language codes only and
     * ignores the country.
     */
    public static String getLanguageHeaderNew() {
        String language = LanguagePrefs.getSelectLanguage();
        if ("auto".equals(language)) {
            Locale locale = LanguageUtils.getSystemLanguage();
            if (Locale.SIMPLIFIED_CHINESE.getLanguage().equals(locale.getLanguage())) {
                language = "zh";
            } else if (Locale.ENGLISH.getLanguage().equals(locale.getLanguage())) {
                language = "en";
            } else if (new Locale("es", "ES").getLanguage().equals(locale.getLanguage())) {
                language = "es";
            } else if (new Locale("pt", "PT").getLanguage().equals(locale.getLanguage())) {
                language = "pt";
            } else if (new Locale("ru", "RU").getLanguage().equals(locale.getLanguage())) {
                language = "ru";
            } else if (new Locale("vi", "VN").getLanguage().equals(locale.getLanguage())) {
                language = "vi";
            } else if (new Locale("de", "DE").getLanguage().equals(locale.getLanguage())) {
                language = "de";
            } else if (new Locale("ko", "KR").getLanguage().equals(locale.getLanguage())) {
                language = "ko";
            } else if (new Locale("ja", "JP").getLanguage().equals(locale.getLanguage())) {
                language = "ja";
            } else {
                // Any other system language passes through as its code, so fr_FR gives "fr".
                language = locale.getLanguage();
            }
        } else if (language.equals("zh-cn"))
            language = "zh";
        // Outside auto, only "zh-cn" is rewritten, to "zh"; "zh-tw" and every other stored key
        // come back as stored.
        return language;
    }

    /**
     * 0：其他语言，1：中文，2：英文
     */
    public static int getLanguageInt() {
        int languageInt = 0;
        String language = LanguagePrefs.getSelectLanguage();
        if ("auto".equals(language)) {
            Locale preferredLanguage = SupportLanguageUtils.getSystemPreferredLanguage();
            if (Locale.SIMPLIFIED_CHINESE.getLanguage().equals(preferredLanguage.getLanguage())
                    || Locale.TRADITIONAL_CHINESE.getLanguage().equals(preferredLanguage.getLanguage())) {
                languageInt = 1;
            } else if (Locale.ENGLISH.getLanguage().equals(preferredLanguage.getLanguage())) {
                languageInt = 2;
            }
        } else if ("zh-cn".equals(language)
                || "zh-tw".equals(language)) {
            languageInt = 1;
        } else if ("en".equals(language)) {
            languageInt = 2;
        }
        // A stored "zh", though SupportLanguageUtils maps it, matches none of these keys and
        // yields 0, as do "de", "ja" and the other stored keys.
        return languageInt;
    }

}
