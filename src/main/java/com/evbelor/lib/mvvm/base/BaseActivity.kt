/*
 * Base activity that sets up each screen, handles NFC while the screen is in front, and can gray
 * out the content. In onCreate it stores the system language when no app language is applied. It
 * then either relaunches the app, when the app status reports it was killed, or injects ARouter
 * fields and hands off to processAfterCheckAppStatus. Between onResume and onPause it enables NFC
 * foreground dispatch, so a scanned tag comes back to this same activity through onNewIntent.
 * There, a mac query parameter is passed on to a printer action and to EventBus. When a stored
 * flag is set, it swaps the window's content FrameLayout for a GrayFrameLayout.
 */
package com.evbelor.lib.mvvm.base

import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.content.res.TypedArray
import android.nfc.NfcAdapter
import android.nfc.tech.MifareClassic
import android.nfc.tech.NfcF
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.util.AttributeSet
import android.view.View

import cat.ereza.customactivityoncrash.CustomActivityOnCrash

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.SPUtils
import com.evbelor.lib.mvvm.util.AppStatusManager
import com.evbelor.lib.mvvm.widget.GrayFrameLayout
import com.allavio.base.event.NfcEvent
import com.allavio.base.ui.activity.KeyboardActivity
import com.allavio.base.utils.language.LanguagePrefs

import java.lang.reflect.Method
import java.util.Locale

import org.greenrobot.eventbus.EventBus

abstract class BaseActivity : KeyboardActivity() {

    /**
     * Runs from onCreate only when the app is not relaunched, so subclasses build their UI here
     * rather than in onCreate.
     */
    abstract fun processAfterCheckAppStatus()

    protected var nfcAdapter: NfcAdapter? = null
    /**
     * Targets this same activity class with SINGLE_TOP, so a dispatched tag arrives via
     * onNewIntent instead of creating a new instance; on API 31+ FLAG_MUTABLE lets the system fill
     * in the tag extras.
     */
    private val mPendingIntent: PendingIntent by lazy {
        PendingIntent.getActivity(
            this, 0,
            Intent(this, javaClass)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
        )
    }
    private val mFilters: Array<IntentFilter> by lazy {
        // The NDEF filter matches only https data URIs; the tech and tag filters that follow catch
        // the other tags.
        val ndef = IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED)
        ndef.addDataScheme("https")
        return@lazy arrayOf(
            ndef,
            IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED),
            IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED)
        )
    }
    private val mTechLists: Array<Array<String>> by lazy {
        // Each inner array is one alternative: a tag matches if it supports every tech in any one
        // entry, here NfcF or MifareClassic.
        arrayOf(
            arrayOf(NfcF::class.java.name),
            arrayOf(MifareClassic::class.java.name)
        )
    }

    override fun onResume() {
        super.onResume()
        // Fetched on every resume; it is null on devices without NFC, and then dispatch is
        // skipped.
        nfcAdapter = NfcAdapter.getDefaultAdapter(this)
        if (nfcAdapter != null) {
            try {
                // Foreground dispatch may only be enabled while resumed; it is paired with the
                // disable call in onPause.
                nfcAdapter!!.enableForegroundDispatch(
                    this,
                    mPendingIntent,
                    mFilters,
                    mTechLists
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            // Failures are printed and ignored, so they do not stop onPause from completing.
            nfcAdapter?.disableForegroundDispatch(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on API 26, and only for translucent or floating windows, is the requested
        // orientation cleared before any other setup.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            fixOrientation(this)
        }
        if (!LanguageUtils.isAppliedLanguage()) {
            LanguagePrefs.saveSelectLanguage(LanguageUtils.getSystemLanguage().language)
        }
        // The relaunch is skipped when the intent carries a CustomActivityOnCrash config, so the
        // crash screen can still show. In the relaunch branch processAfterCheckAppStatus is not
        // called.
        if (AppStatusManager.appStatusIsKilled() && CustomActivityOnCrash.getConfigFromIntent(
                this.intent
            ) == null
        ) {
            AppUtils.relaunchApp()
        } else {
            ARouter.getInstance().inject(this)
            processAfterCheckAppStatus()
        }
    }

    @SuppressLint("SoonBlockedPrivateApi", "DiscouragedPrivateApi", "PrivateApi")
    private fun fixOrientation(activity: Activity) {
        try {
            // Reads the private mActivityInfo field and sets screenOrientation to -1, which is
            // SCREEN_ORIENTATION_UNSPECIFIED; any reflection failure leaves the orientation
            // unchanged.
            val field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            val o = field[activity] as ActivityInfo
            o.screenOrientation = -1
            field.isAccessible = false
        } catch (e: Exception) {
        }
    }

    /**
     * When the system language is zh, forces the configuration to English and saves "en"; for any
     * other system language nothing changes.
     */
    private fun updLocale(context: Context) {
        val config: Configuration = context.resources.configuration
        val currentLang = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Resources.getSystem().configuration.locales[0]
        } else {
            Resources.getSystem().configuration.locale
        }
        val systemLangIsCN = "zh" == currentLang.language
        if (!systemLangIsCN) {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocales(LocaleList(Locale.ENGLISH))
        } else {
            config.setLocale(Locale.ENGLISH)
        }
        LanguagePrefs.saveSelectLanguage("en")
        context.resources.updateConfiguration(config, null)
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the incoming context so that resources use the language saved through
        // LanguageUtils.
        super.attachBaseContext(LanguageUtils.attachBaseContext(newBase))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see the tag intent.
        setIntent(intent)
        toConnectMac(intent)
    }

    private fun toConnectMac(intent: Intent) {
        // Acts only on a data URI with a non-empty mac query parameter; for mac=A1, "A1" goes both
        // into the printer action intent and into the posted NfcEvent.
        val uri = intent.data ?: return
        val mac = uri.getQueryParameter("mac")
        if (mac.isNullOrEmpty()) {
            return
        }
        val newIntent = Intent("com.allavio.base.common.NFC_PRINTER_ACTION")
        newIntent.putExtra("mac", mac)
        startActivity(newIntent)
        EventBus.getDefault().post(NfcEvent(mac))
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // The flag is read from the default SPUtils store and defaults to false, so normal
        // inflation is used unless it was saved as true.
        if (SPUtils.getInstance().getBoolean("changeToBW", false)) {
            if ("FrameLayout" == name) {
                val count = attrs.attributeCount
                for (i in 0 until count) {
                    val attributeName = attrs.getAttributeName(i)
                    val attributeValue = attrs.getAttributeValue(i)
                    if (attributeName == "id") {
                        // In compiled layouts an id attribute reads as "@" followed by a decimal
                        // resource id, e.g. "@123", so dropping the first character leaves 123 to
                        // parse.
                        val id = attributeValue.substring(1).toInt()
                        val idVal = resources.getResourceName(id)
                        if ("android:id/content" == idVal) {
                            return GrayFrameLayout(context, attrs)
                        }
                    }
                }
            }
        }
        return super.onCreateView(name, context, attrs)
    }

    /**
     * Reads the internal Window styleable through reflection and calls ActivityInfo's hidden
     * isTranslucentOrFloating with it. Any exception yields false, and the typed array is recycled
     * in the finally block even when the call fails.
     */
    private fun isTranslucentOrFloating(): Boolean {
        var isTranslucentOrFloating = false
        try {
            val styleableClass =
                Class.forName("com.android.internal.R\$styleable")
            val windowStyleableField = styleableClass.getField("Window")
            val windowStyleable = windowStyleableField[null] as IntArray
            val typedArray = obtainStyledAttributes(windowStyleable)
            try {
                val method: Method = ActivityInfo::class.java.getMethod(
                    "isTranslucentOrFloating",
                    TypedArray::class.java
                )
                method.isAccessible = true
                isTranslucentOrFloating = method.invoke(null, typedArray) as Boolean
                method.isAccessible = false
            } finally {
                typedArray.recycle()
            }
        } catch (e: Exception) {
        }
        return isTranslucentOrFloating
    }
}
