/*
 * Holds the language state that the picker layout binds to. locale starts as
 * LanguageUtils.getAppliedLanguage(). Its set applies the given locale, or the system language
 * when given null, and does not store the value. Each is* flag is an ObservableBoolean that lists
 * locale as a dependency and works out its value on every get by asking LanguageUtils which
 * language is applied. The flags therefore show the library's current state rather than a stored
 * field.
 */
package hprt.com.evteren.mine.ui.language

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.LanguageUtils
import java.util.Locale

class LanguageViewModel : ViewModel() {
    /**
     * These are separate instances from the activity's, but they compare equal because Locale
     * equality is by value.
     */
    private val mPortugueseLocale by lazy { Locale("pt") }//葡萄牙
    private val mSpanishLocale by lazy { Locale("es") }//西班牙
    private val mRussiaLocale by lazy { Locale("ru") }//俄罗斯
    val locale: ObservableField<Locale?> =
        object : ObservableField<Locale?>(LanguageUtils.getAppliedLanguage()) {
            // super.set is not called, so get keeps returning the locale read at construction, and
            // no change notification reaches the dependent flags from this call.
            override fun set(value: Locale?) {
                if (value == null) {
                    LanguageUtils.applySystemLanguage(true)
                } else {
                    LanguageUtils.applyLanguage(value, true)
                }
            }
        }

    val isFollowSystem: ObservableBoolean =
        object : ObservableBoolean(locale) {
            override fun get(): Boolean {
                return !LanguageUtils.isAppliedLanguage()
            }
        }

    val isSimplifiedChinese: ObservableBoolean =
        object : ObservableBoolean(locale) {
            override fun get(): Boolean {
                return LanguageUtils.isAppliedLanguage(Locale.SIMPLIFIED_CHINESE)
            }
        }

    val isTraditionalChinese: ObservableBoolean =
        object : ObservableBoolean(locale) {
            override fun get(): Boolean {
                return LanguageUtils.isAppliedLanguage(Locale.TRADITIONAL_CHINESE)
            }
        }

    val isEnglish: ObservableBoolean =
        object : ObservableBoolean(locale) {
            override fun get(): Boolean {
                return LanguageUtils.isAppliedLanguage(Locale.ENGLISH)
            }
        }

    val isFrench: ObservableBoolean =
        object : ObservableBoolean(locale) {
            override fun get(): Boolean {
                return LanguageUtils.isAppliedLanguage(Locale.FRENCH)
            }
        }

    val isJapanese: ObservableBoolean =
        object : ObservableBoolean(locale) {
            override fun get(): Boolean {
                return LanguageUtils.isAppliedLanguage(Locale.JAPANESE)
            }
        }
    val isSpanish: ObservableBoolean =
        object : ObservableBoolean(locale) {
            override fun get(): Boolean {
                // Checks against the language-only Locale("es"), the same form that
                // LanguageActivity builds for its Spanish row.
                return LanguageUtils.isAppliedLanguage(mSpanishLocale)
            }
        }
    val isPortuguese: ObservableBoolean =
        object : ObservableBoolean(locale) {
            override fun get(): Boolean {
                return LanguageUtils.isAppliedLanguage(mPortugueseLocale)
            }
        }

    val isRussia: ObservableBoolean =
        object : ObservableBoolean(locale) {
            override fun get(): Boolean {
                return LanguageUtils.isAppliedLanguage(mRussiaLocale)
            }
        }

}
