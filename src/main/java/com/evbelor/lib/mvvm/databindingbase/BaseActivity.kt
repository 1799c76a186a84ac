/*
 * Base activity for data-binding screens that sets each screen up in onCreate and adds shared
 * input handling. onCreate takes one of two paths. If AppStatusManager reports the app as killed
 * and the intent is not a crash-screen intent, it relaunches the whole app. Otherwise it runs
 * setup in a fixed order: status bar, network observer, loading dialog, then the subclass hooks
 * initView and startObserve, and finally isCreate. Touch dispatch tells taps from drags, so a tap
 * outside the focused field hides the keyboard. onCreateView can swap the content root for
 * GrayFrameLayout, based on a stored preference.
 */
package com.evbelor.lib.mvvm.databindingbase

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.SPUtils
import com.gyf.immersionbar.ImmersionBar
import com.evbelor.lib.mvvm.data.response.manager.NetworkStateManager
import com.evbelor.lib.mvvm.util.AppStatusManager
import com.evbelor.lib.mvvm.widget.GrayFrameLayout
import com.kunminx.architecture.ui.page.DataBindingActivity
import com.allavio.base.event.NfcEvent
import com.allavio.base.ui.widget.KCircleProgressDialog
import com.allavio.base.utils.ViewUtils
import hprt.com.evteren.R
import org.greenrobot.eventbus.EventBus
import kotlin.math.abs

abstract class BaseActivity: DataBindingActivity() {
    /**
     * True only after the setup branch of onCreate finishes; it stays false when the app is
     * relaunched instead.
     */
    protected var isCreate = false
    private var autoHideKeyboard = true
    private var lastY: Float  = 0.0f
    private var isMoved = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An intent carrying a CustomActivityOnCrash config skips the relaunch even when the
        // status reads as killed. On the relaunch branch nothing below runs, so mLoadingDialog
        // stays null and the loading methods do nothing.
        if (AppStatusManager.appStatusIsKilled() && null == CustomActivityOnCrash.getConfigFromIntent(
                intent
            )
        ) {
            AppUtils.relaunchApp()
        } else {
            setStatusBar()
            lifecycle.addObserver(NetworkStateManager.instance)
            mLoadingDialog= KCircleProgressDialog(this)
            ViewUtils.setForceDarkAllowed(window.decorView,false)
            initView()
            startObserve()
            isCreate = true
        }
    }
    /**
     * Subclasses can override this to change the default, which is a white status bar with dark
     * icons and a hidden navigation bar.
     */
    protected open fun setStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.BaseColorWhite)
            .statusBarDarkFont(true).init()
        BarUtils.setNavBarVisibility(this, false)
    }

    private var mLoadingDialog: KCircleProgressDialog? = null
    /**
     * The isShow check makes repeated calls harmless; before setup or after onDestroy the dialog
     * is null and the call is ignored.
     */
    open fun showLoadingDialog() {
        mLoadingDialog?.apply {
            if (!isShow) {
                showLoading()
            }
        }
    }
    open fun hideLoadingDialog() {
        mLoadingDialog?.apply {
            if (isShow) {
                hideLoading()
            }
        }
    }



    protected open fun initView() {

    }

    open  fun startObserve(){

    }

    override fun onResume() {
        super.onResume()
    }

    private var mActivityProvider: ViewModelProvider? = null
    private var mApplicationProvider: ViewModelProvider? = null

    /**
     * The provider is built once and reused, so each call returns the same instance per class from
     * this activity's ViewModelStore.
     */
    protected fun <T : ViewModel> getActivityScopeViewModel(modelClass: Class<T>): T {
        if (mActivityProvider == null) {
            mActivityProvider = ViewModelProvider(this)
        }
        return mActivityProvider!![modelClass]
    }

    protected inline fun <reified T : ViewModel> getActivityScopeViewModel(): T {
        return getActivityScopeViewModel(T::class.java)
    }

    protected fun <T : ViewModel> getApplicationScopeViewModel(modelClass: Class<T>): T {
        if (mApplicationProvider == null) {
            // The cast throws ClassCastException unless the Application implements
            // ViewModelStoreOwner; ViewModels from this store are shared by every screen that uses
            // it.
            mApplicationProvider = ViewModelProvider(applicationContext as ViewModelStoreOwner)
        }
        return mApplicationProvider!![modelClass]
    }

    protected inline fun <reified T : ViewModel> getApplicationScopeViewModel(): T {
        return getApplicationScopeViewModel(T::class.java)
    }

    /**
     * Only intents delivered to an existing instance reach toConnectMac; the intent that first
     * created the activity is not passed to it.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        toConnectMac(intent)
    }
    
    private fun toConnectMac(intent: Intent){
        val uri = intent.data
        if (uri != null) {
            val mac = uri.getQueryParameter("mac")
            if(!mac.isNullOrEmpty()){
                val intent = Intent("com.allavio.base.common.NFC_PRINTER_ACTION")
                intent.putExtra("mac",mac)
                startActivity(intent)
                EventBus.getDefault().post(NfcEvent(mac))
            }
        }
    }

    /**
     * Wraps the base context through LanguageUtils before the activity uses it, so resources
     * resolve with the language LanguageUtils applies.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LanguageUtils.attachBaseContext(newBase))
    }
    override fun getResources(): Resources {
        return super.getResources()
    }

    fun setAutoHideKeyboard(enable: Boolean) {
        autoHideKeyboard = enable
    }

    override fun onDestroy() {
        super.onDestroy()
        // KeyboardUtils releases the input method's hold on this activity's views; the dialog is
        // then dismissed and dropped, so later show or hide calls do nothing.
        KeyboardUtils.fixSoftInputLeaks(this)
        mLoadingDialog?.apply {
            dismiss()
            mLoadingDialog = null
        }
    }



    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // super runs first, so child views handle the event whatever the keyboard logic does; its
        // result is returned unchanged.
        val result = super.dispatchTouchEvent(ev)
        if (autoHideKeyboard) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastY = ev.y
                    isMoved = false
                }
                MotionEvent.ACTION_MOVE -> {
                    // Only vertical travel counts. A down at y=100 followed by a move to y=108 is
                    // still a tap, but a move to y=115 marks a drag, and the following up keeps
                    // the keyboard.
                    if (abs(ev.y - lastY) > 10f) {
                        isMoved = true
                    }
                }
                MotionEvent.ACTION_UP -> {
                    val v = currentFocus
                    if (v != null && !isMoved) {
                        hideKeyboard(ev, v, this)
                    }
                    // Reset here and on the next down; a cancelled gesture leaves it set until
                    // that down.
                    isMoved = false
                }
            }
        }
        return result
    }


    /**
     * Any exception from the lookup or the hide is swallowed, so a failure just leaves the
     * keyboard as it was.
     */
    private fun hideKeyboard(event: MotionEvent, view: View, activity: Activity) {
        try {
            if (view is EditText) {
                val location = intArrayOf(0, 0)
                view.getLocationOnScreen(location)
                val left = location[0]
                val top = location[1]
                val right = left + view.width
                val bottom = top + view.height
                // Raw screen coordinates are compared with screen coordinates, so they match
                // wherever the window sits. A tap inside the focused EditText keeps the keyboard.
                if (event.rawX < left || event.rawX > right || event.rawY < top || event.rawY > bottom) {
                    hideSoftInput(view, activity)
                }
            } else {
                // A focused view that is not an EditText always loses focus and the keyboard,
                // wherever the tap lands.
                hideSoftInput(view, activity)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Each call adds another listener that is never removed, and it runs on every global layout of
     * parentView.
     */
    fun bindKeyboardListener(parentView: View, bottomView: View) {
        parentView.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            parentView.getWindowVisibleDisplayFrame(rect)
            // The root height minus the bottom of the visible frame is taken as the keyboard
            // height, and above a quarter of the root height the keyboard counts as shown.
            // Example: a root of 2000 and a visible bottom of 1200 give 800, which is over 500.
            // With bottomView at window y 1100 and height 200, the parent scrolls by 1100+200-1200
            // = 100, which brings bottomView's bottom edge to the visible bottom.
            val keyboardHeight = parentView.rootView.height - rect.bottom

            if (keyboardHeight > parentView.rootView.height / 4) {
                // 键盘弹起，动态滚动布局
                val location = IntArray(2)
                bottomView.getLocationInWindow(location)
                parentView.scrollTo(0, location[1] + bottomView.height - rect.bottom)
            } else {
                // 键盘收回，恢复布局位置
                parentView.scrollTo(0, 0)
            }
        }
    }


    private fun hideSoftInput(view: View, activity: Activity) {
        val binder = view.windowToken
        val imm =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // HIDE_NOT_ALWAYS leaves up a keyboard that was shown with SHOW_FORCED; focus is cleared
        // either way, so the field stops holding the cursor.
        imm.hideSoftInputFromWindow(binder, InputMethodManager.HIDE_NOT_ALWAYS)
        view.clearFocus()
    }


    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // The "changeToBW" flag is read on every view inflation, so a change applies only to views
        // inflated afterwards.
        if (SPUtils.getInstance().getBoolean("changeToBW", false)) {
            // 黑白模式下用灰度布局替换内容根布局
            if ("FrameLayout" == name) {
                for (i in 0 until attrs.attributeCount) {
                    val attrName = attrs.getAttributeName(i)
                    val attrValues = attrs.getAttributeValue(i)
                    if ("id" == attrName) {
                        // A resource id attribute value reads "@" followed by the decimal id, so
                        // the prefix is cut before parsing and the id is resolved to its name.
                        // Only the FrameLayout whose id is android:id/content is replaced.
                        val id = Integer.parseInt(attrValues.substring(1))
                        val bindID = resources.getResourceName(id)
                        if ("android:id/content" == bindID) {
                            return GrayFrameLayout(context, attrs)
                        }
                    }
                }
            }
        }
        return super.onCreateView(name, context, attrs)
    }

}
