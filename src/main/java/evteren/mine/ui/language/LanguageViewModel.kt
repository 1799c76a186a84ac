/*
 * Holds language state for the language screen's data binding. locale starts as the language
 * LanguageUtils reports as applied. Writing to it applies a locale, or the system language on
 * null, instead of storing the value. Each boolean flag declares locale as a dependency and
 * recomputes on every read by asking LanguageUtils whether its locale is the applied one, so the
 * flags mirror the library's state rather than a stored copy.
 */
package evteren.mine.ui.language

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.LanguageUtils
import java.util.Locale

class LanguageViewModel : ViewModel() {
    /**
     * These must equal the locales the activity applies, since each flag below compares against
     * them.
     */
    private val mPortugueseLocale by lazy { Locale("pt") }
    private val mSpanishLocale by lazy { Locale("es") }
    private val mRussiaLocale by lazy { Locale("ru") }
    private val mVietnamLocale by lazy { Locale("vi") }
    private val mJapaneseLocale by lazy { Locale("ja", "JP") }
    private val mKoreanLocale by lazy { Locale("ko") }
    private val mGermanLocale by lazy { Locale("de") }

    /**
     * The held value stays the one read at construction; a write only forwards to LanguageUtils,
     * passing true as its flag.
     */
    val locale = object : ObservableField<Locale>(LanguageUtils.getAppliedLanguage()) {
        override fun set(value: Locale?) {
            if (value == null) {
                // Null means follow the system, matching the activity's automatic row.
                LanguageUtils.applySystemLanguage(true)
            } else {
                LanguageUtils.applyLanguage(value, true)
            }
        }
    }

    /**
     * True when no language has been explicitly applied, that is, when the app follows the system
     * setting.
     */
    val isFollowSystem = object : ObservableBoolean(locale) {
        // The stored boolean is ignored; each read queries LanguageUtils afresh.
        override fun get(): Boolean {
            return !LanguageUtils.isAppliedLanguage()
        }

    }
    val isSimplifiedChinese = object : ObservableBoolean(locale) {
        override fun get(): Boolean {
            return LanguageUtils.isAppliedLanguage(Locale.SIMPLIFIED_CHINESE)
        }
    }
    val isTraditionalChinese = object : ObservableBoolean(locale) {
        override fun get(): Boolean {
            return LanguageUtils.isAppliedLanguage(Locale.TRADITIONAL_CHINESE)
        }

    }
    val isEnglish = object : ObservableBoolean(locale) {
        override fun get(): Boolean {
            return LanguageUtils.isAppliedLanguage(Locale.ENGLISH)
        }
    }
    val isFrench = object : ObservableBoolean(locale) {
        override fun get(): Boolean {
            return LanguageUtils.isAppliedLanguage(Locale.FRENCH)
        }
    }
    /**
     * Uses the same ja_JP value the activity applies for Japanese.
     */
    val isJapanese = object : ObservableBoolean(locale) {
        override fun get(): Boolean {
            return LanguageUtils.isAppliedLanguage(mJapaneseLocale)
        }

    }
    val isSpanish = object : ObservableBoolean(locale) {
        override fun get(): Boolean {
            return LanguageUtils.isAppliedLanguage(mSpanishLocale)
        }

    }
    val isPortuguese = object : ObservableBoolean(locale) {
        override fun get(): Boolean {
            return LanguageUtils.isAppliedLanguage(mPortugueseLocale)
        }
    }
    val isRussia = object : ObservableBoolean(locale) {
        override fun get(): Boolean {
            return LanguageUtils.isAppliedLanguage(mRussiaLocale)
        }
    }
    val isVietnam = object : ObservableBoolean(locale) {
        override fun get(): Boolean {
            return LanguageUtils.isAppliedLanguage(mVietnamLocale)
        }

    }
    val isKorean = object : ObservableBoolean(locale) {
        override fun get(): Boolean {
            return LanguageUtils.isAppliedLanguage(mKoreanLocale)
        }
    }
    /**
     * Like every flag here, it depends on locale, so it is re-read whenever locale signals a
     * change.
     */
    val isGerman = object : ObservableBoolean(locale) {
        override fun get(): Boolean {
            return LanguageUtils.isAppliedLanguage(mGermanLocale)
        }
    }
}
