/*
 * Shows a screen of language choices and binds LanguageViewModel to the layout so its flags can
 * mark the current choice. Every fixed-language row's click handler runs the same three steps in
 * order. It hands a Locale to the view model's locale field, which applies it through
 * LanguageUtils, then saves a short language code with LanguagePrefs, then clears
 * App.industryList. The automatic row passes null instead, so the system language is applied and
 * the system's own code is saved.
 */
package evteren.mine.ui.language

import com.blankj.utilcode.util.LanguageUtils
import com.gyf.immersionbar.ImmersionBar
import com.evbelor.lib.mvvm.base.BaseVBActivity
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.allavio.base.utils.language.LanguagePrefs
import com.allavio.provider.common.App
import hprt.com.evteren.R
import hprt.com.evteren.databinding.UserSwitchLanguageActivityBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.Locale

class LanguageActivity :
    BaseVBActivity<UserSwitchLanguageActivityBinding>(R.layout.user_switch_language_activity) {
    /**
     * Obtained through Koin on first use; initView assigns it to the binding's vm before any click
     * handler can run.
     */
    private val mLanguageVM by lazy { getViewModel<LanguageViewModel>() }

    // 葡萄牙语、西班牙语、俄语、越南语、日文、韩语、德语
    private val mPortugueseLocale by lazy { Locale("pt") }
    private val mSpanishLocale by lazy { Locale("es") }
    private val mRussiaLocale by lazy { Locale("ru") }
    private val mVietnamLocale by lazy { Locale("vi") }
    /**
     * Japanese carries the JP country, unlike the language-only locales around it;
     * LanguageViewModel.isJapanese checks against the same ja_JP value, so the two must change
     * together.
     */
    private val mJapaneseLocale by lazy { Locale("ja", "JP") }
    private val mKoreanLocale by lazy { Locale("ko") }
    private val mGermanLocale by lazy { Locale("de") }

    override fun initView() {
        // Status bar is white with dark icons so they stay readable on it.
        ImmersionBar.with(this, false)
            .statusBarColor(R.color.BaseColorWhite)
            .statusBarDarkFont(true).init()
        this.mBinding.run {
            // Giving the binding the view model lets the layout read its observable flags.
            vm = mLanguageVM
            setSupportActionBar(tbTitle)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            supportActionBar?.let {
                it.setDisplayHomeAsUpEnabled(true)
                it.setDisplayShowTitleEnabled(false)
            }
            // The up arrow goes through the back dispatcher, so any registered back callbacks run
            // just as for system back.
            tbTitle.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

            //自动适配语言
            userLlLanguageAuto.clickWithTrigger {
                // Null makes the view model apply the system language rather than a fixed one.
                mLanguageVM.locale.set(null)
                val language = LanguageUtils.getSystemLanguage().language
                // Any Chinese code is saved as plain zh, matching the Chinese row; for example a
                // system language of fr is saved as fr unchanged.
                if (language.contains("zh")) {
                    LanguagePrefs.saveSelectLanguage("zh")
                } else {
                    LanguagePrefs.saveSelectLanguage(language)
                }
                // Cleared on every choice, even when re-picking the current language, and only
                // after the preference is written.
                App.industryList.clear()
            }
            //中文
            userLlLanguageChinese.clickWithTrigger {
                // The applied locale is zh_CN while the saved code is only zh.
                mLanguageVM.locale.set(Locale.SIMPLIFIED_CHINESE)
                LanguagePrefs.saveSelectLanguage("zh")
                App.industryList.clear()
            }
            //英文
            userLlLanguageEnglish.clickWithTrigger {
                mLanguageVM.locale.set(Locale.ENGLISH)
                LanguagePrefs.saveSelectLanguage("en")
                App.industryList.clear()
            }

            userLlLanguagePortuguese.clickWithTrigger {
                mLanguageVM.locale.set(mPortugueseLocale)
                LanguagePrefs.saveSelectLanguage("pt")
                App.industryList.clear()
            }
            userLlLanguageSpanish.clickWithTrigger {
                mLanguageVM.locale.set(mSpanishLocale)
                LanguagePrefs.saveSelectLanguage("es")
                App.industryList.clear()
            }

            userLlLanguageRussia.clickWithTrigger {
                mLanguageVM.locale.set(mRussiaLocale)
                LanguagePrefs.saveSelectLanguage("ru")
                App.industryList.clear()
            }

            userLlLanguageVietnam.clickWithTrigger {
                mLanguageVM.locale.set(mVietnamLocale)
                LanguagePrefs.saveSelectLanguage("vi")
                App.industryList.clear()
            }
            userLlLanguageGerman.clickWithTrigger {
                mLanguageVM.locale.set(mGermanLocale)
                LanguagePrefs.saveSelectLanguage("de")
                App.industryList.clear()
            }

            userLlLanguageKorean.clickWithTrigger {
                mLanguageVM.locale.set(mKoreanLocale)
                LanguagePrefs.saveSelectLanguage("ko")
                App.industryList.clear()
            }
            userLlLanguageJapan.clickWithTrigger {
                // Applies ja_JP but saves just ja, so the preference holds no country.
                mLanguageVM.locale.set(mJapaneseLocale)
                LanguagePrefs.saveSelectLanguage("ja")
                App.industryList.clear()
            }
        }
    }


    /**
     * Nothing to load or observe here; the click handlers act directly.
     */
    override fun initData() {
    }

    override fun startObserve() {
    }
}
