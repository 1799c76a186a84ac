/*
 * Shows the language picker: it binds LanguageViewModel into the layout, sets up a toolbar whose
 * up arrow goes through the back dispatcher, and wires one click handler for each language row.
 * Each handler works in the same order. It hands a locale to mLanguageVM.locale, whose set applies
 * that locale through LanguageUtils. It then records a language code with LanguagePrefs and
 * empties App.industryList. The automatic row passes null so that the system language is applied,
 * and it stores a code taken from the system locale instead of a fixed one. startObserve and
 * initData do no work.
 */
package hprt.com.evteren.mine.ui.language

import com.blankj.utilcode.util.LanguageUtils
import com.gyf.immersionbar.ImmersionBar
import com.evbelor.lib.mvvm.base.BaseVBActivity
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.allavio.base.utils.language.LanguagePrefs
import com.allavio.provider.common.App
import hprt.com.evteren.R
import hprt.com.evteren.databinding.UserSwitchLanguageActivityBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class LanguageActivity :
    BaseVBActivity<UserSwitchLanguageActivityBinding>(R.layout.user_switch_language_activity) {

    private val mLanguageVM: LanguageViewModel by viewModel()
    private val mPortugueseLocale by lazy { Locale("pt") }//葡萄牙
    private val mSpanishLocale by lazy { Locale("es") }//西班牙
    private val mRussiaLocale by lazy { Locale("ru") }//俄罗斯
    override fun startObserve() {
    }

    override fun initData() {
    }

    override fun initView() {
        // The status bar is painted BaseColorWhite, so dark font is switched on to keep its icons
        // and text readable.
        ImmersionBar.with(this, false)
            .statusBarColor(R.color.BaseColorWhite)
            .statusBarDarkFont(true)
            .init()
        with(mBinding) {
            // Sets the binding variable vm so that the layout's expressions can read mLanguageVM's
            // observable fields.
            vm = mLanguageVM
            setSupportActionBar(this.tbTitle)
            supportActionBar?.let {
                it.setDisplayShowTitleEnabled(false)
            }
            supportActionBar?.let {
                it.setDisplayHomeAsUpEnabled(true)
                it.setDisplayShowTitleEnabled(false)
            }
            // The up arrow is routed through onBackPressedDispatcher, so it follows the same path
            // as the system back action, including any registered callbacks.
            tbTitle.setNavigationOnClickListener {
                this@LanguageActivity.onBackPressedDispatcher.onBackPressed()
            }

            userLlLanguageAuto.clickWithTrigger {
                // null tells the view model to apply the system language rather than a fixed
                // locale.
                mLanguageVM.locale.set(null)
                // Any system language whose code contains "zh" is stored as plain "zh". Otherwise
                // the bare language code is stored, so a system locale of es_MX saves "es".
                val originLanguage = LanguageUtils.getSystemLanguage()
                if (originLanguage.language.contains("zh")) {
                    LanguagePrefs.saveSelectLanguage("zh")
                } else {
                    LanguagePrefs.saveSelectLanguage(originLanguage.language)
                }
                // Every handler clears App.industryList after saving the choice, so the list stays
                // empty until something refills it.
                App.industryList.clear()
            }
            userLlLanguageChinese.clickWithTrigger {
                // Each fixed row pairs a locale with the matching code given to LanguagePrefs, so
                // changing a row means changing both calls together.
                mLanguageVM.locale.set(Locale.SIMPLIFIED_CHINESE)
                LanguagePrefs.saveSelectLanguage("zh")
                App.industryList.clear()
            }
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
        }
    }
}
