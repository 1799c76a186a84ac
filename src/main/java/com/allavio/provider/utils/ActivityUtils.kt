/*
 * Shows progress spinners and XPopup dialogs for an Activity, Fragment or Context through member
 * extension functions, with plain forwarding functions at the end. Loading dialogs sit in one
 * shared map keyed by the activity's localClassName. showHmLoading or getLoading must register an
 * entry before hideHmLoading has anything to dismiss, and each entry stays until hideHmLoading
 * removes it. Every confirm and input dialog records a click timestamp when it is built and drops
 * confirm presses that come within 500 ms of the last recorded time. Overloads that take no cancel
 * callback pass an empty cancel handler.
 */
package com.allavio.provider.utils

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.BottomListPopupView
import com.allavio.base.ui.widget.KCircleProgressDialog
import com.allavio.edit.ui.widget.popupanimator.IosPopupAnimator
import com.allavio.provider.common.App
import com.allavio.template.ui.widget.CustomInputPopupView
import hprt.com.evteren.R
import java.util.HashMap

/**
 * These are member extensions, so Kotlin code can write activity.showTip(...) only where
 * ActivityUtils is the dispatch receiver, for example inside with(ActivityUtils) { }, or else
 * through the forwarding functions at the end.
 */
object ActivityUtils {


    /**
     * Holds one dialog per localClassName, shared by every instance of the same Activity class and
     * by all Fragments hosted in them; it is a plain HashMap with no locking.
     */
    private val loadings: HashMap<String, KCircleProgressDialog> = HashMap()
    /**
     * Returns early while an entry for this class is registered, so nested calls show one spinner
     * and a single hideHmLoading closes it. If getLoading registered the entry, this returns
     * without showing anything.
     */
    fun Activity.showHmLoading() {
        if (loadings.containsKey(this.localClassName)) return
        val progressDialog = KCircleProgressDialog(this)
        // The entry is stored before showLoading, so a hide issued right after this call finds it.
        loadings[this.localClassName] = progressDialog
        progressDialog.showLoading()
    }

    /**
     * Does nothing when the Fragment is detached and activity is null.
     */
    fun Fragment.showHmLoading() {
        this.activity?.showHmLoading()
    }

    /**
     * When no entry exists for this Activity class, nothing is dismissed and callBack never runs.
     * With a callback, the dialog closes through dismissWith and callBack is passed to it; without
     * one, hideLoading is called.
     */
    fun Activity.hideHmLoading(callBack: (() -> Unit)? = null) {
        if (loadings.containsKey(this.localClassName)) {
            if (null != callBack) {
                loadings[this.localClassName]?.dismissWith {
                    callBack()
                }
            } else {
                loadings[this.localClassName]?.hideLoading()
            }
            // Removed in both branches as soon as the dismiss call returns, so the next
            // showHmLoading for this class builds a fresh dialog.
            loadings.remove(this.localClassName)
        }
    }

    /**
     * A detached Fragment falls through without running callBack.
     */
    fun Fragment.hideHmLoading(callBack: (() -> Unit)? = null) {
        this.activity?.hideHmLoading(callBack)
    }


    /**
     * Returns the registered dialog, or creates and registers one without showing it. The result
     * is never null for an Activity, because null is never stored. Because the entry now exists, a
     * later showHmLoading returns early, so the caller has to show this dialog itself;
     * hideHmLoading still removes it.
     */
    fun Activity.getLoading(): KCircleProgressDialog? {
        return if (loadings.containsKey(this.localClassName)) {
            loadings[this.localClassName]
        } else {
            val progressDialog = KCircleProgressDialog(this)
            loadings[this.localClassName] = progressDialog
            progressDialog
        }
    }

    /**
     * Null when the Fragment has no Activity.
     */
    fun Fragment.getLoading() = this.activity?.getLoading()


    /**
     * The title string is read through App.CONTEXT, not through this Activity.
     */
    fun Activity.showTip(tip: String, confirm: (() -> Unit)? = null) {
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .customAnimator(IosPopupAnimator())
            .asConfirm(
                App.CONTEXT.getString(R.string.base_tip),
                tip,
                null,
                null,
                {
                    // confirm is optional; when it is null the button press reaches no caller
                    // code.
                    confirm?.invoke()
                },
                {

                },
                true,
                R.layout.xpopup_custom_center_input_confirm
            ).show()
    }

    /**
     * The last boolean hides the cancel button in the other variants too; the confirm action here
     * is wired to the first listener, so it fires on the confirm button.
     */
    fun Activity.showTip(title: String, tip: String, confirm: (() -> Unit)? = null) {
        // Same as the single-text tip but with a caller-supplied title, and without
        // customAnimator, so XPopup's default animation is used.
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asConfirm(
                title,
                tip,
                null,
                null,
                {
                    confirm?.invoke()
                },
                {
                },
                true,
                R.layout.xpopup_custom_center_input_confirm
            ).show()
    }

    /**
     * confirmText relabels the confirm button; the cancel label stays null because the cancel
     * button is hidden by the true flag.
     */
    fun Activity.showTip(title: String, tip: String, confirmText: String, confirm: (() -> Unit)? = null) {
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .customAnimator(IosPopupAnimator())
            .asConfirm(
                title,
                tip,
                null,
                confirmText,
                {
                    confirm?.invoke()
                },
                {
                },
                true,
                R.layout.xpopup_custom_center_input_confirm
            ).show()
    }

    /**
     * Uses the delete layout and shows the cancel button (hide flag false); both callbacks are
     * required.
     */
    fun Activity.showDeleteTip(title: String, content: String, confirm: () -> Unit, cancel: () -> Unit) {
        // Set when the dialog is built, not on the first click. A confirm press within 500 ms of
        // opening is dropped and restarts the window: a tap at 300 ms is ignored, and the next tap
        // must come at or after 800 ms. An accepted press does not update the timestamp, so later
        // presses pass the check.
        var lastClickTime = System.currentTimeMillis()
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .customAnimator(IosPopupAnimator())
            .asConfirm(
                title,
                content,
                null,
                null,
                {
                    if (System.currentTimeMillis() - lastClickTime < 500) {
                        lastClickTime = System.currentTimeMillis()
                        return@asConfirm
                    }
                    confirm()
                },
                {
                    // Cancel presses are not filtered by the click window.
                    cancel()
                },
                false,
                R.layout.xpopup_custom_center_delete_confirm
            ).show()
    }

    /**
     * Confirm-only overload: the cancel button is visible, but its handler does nothing.
     */
    fun Activity.showConfirm(title: String, content: String, confirm: () -> Unit) {
        var lastClickTime = System.currentTimeMillis()
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .customAnimator(IosPopupAnimator())
            .asConfirm(
                title,
                content,
                null,
                null,
                {
                    // Same 500 ms window as in showDeleteTip; each overload below repeats it.
                    if (System.currentTimeMillis() - lastClickTime < 500) {
                        lastClickTime = System.currentTimeMillis()
                        return@asConfirm
                    }
                    confirm()
                },
                {
                },
                false,
                R.layout.xpopup_custom_center_input_confirm
            ).show()
    }

    /**
     * Adds an optional cancel callback. A Kotlin call that passes title, content, confirm and
     * cancel resolves here rather than to the dismissOutOfBounds overload, because this candidate
     * leaves no default unfilled.
     */
    fun Activity.showConfirm(title: String, content: String, confirm: () -> Unit, cancel: (() -> Unit)? = null) {
        var lastClickTime = System.currentTimeMillis()
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .customAnimator(IosPopupAnimator())
            .asConfirm(
                title,
                content,
                null,
                null,
                {
                    if (System.currentTimeMillis() - lastClickTime < 500) {
                        lastClickTime = System.currentTimeMillis()
                        return@asConfirm
                    }
                    confirm()
                },
                {
                    cancel?.invoke()
                },
                false,
                R.layout.xpopup_custom_center_input_confirm
            ).show()
    }

    /**
     * dismissOutOfBounds drives both outside-tap and back-press dismissal, so false leaves the two
     * buttons as the only way to close the popup.
     */
    fun Activity.showConfirm(
        title: String,
        content: String,
        confirm: () -> Unit,
        cancel: (() -> Unit)? = null,
        dismissOutOfBounds: Boolean = true,
    ) {
        var lastClickTime = System.currentTimeMillis()
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(dismissOutOfBounds)
            .dismissOnBackPressed(dismissOutOfBounds)
            .customAnimator(IosPopupAnimator())
            .asConfirm(
                title,
                content,
                null,
                null,
                {
                    //防止暴力点击
                    if (System.currentTimeMillis() - lastClickTime < 500) {
                        lastClickTime = System.currentTimeMillis()
                        return@asConfirm
                    }
                    confirm()
                },
                {
                    cancel?.invoke()
                },
                false,
                R.layout.xpopup_custom_center_input_confirm
            ).show()
    }

    /**
     * Context receiver for callers without an Activity. When the static receiver type is Activity,
     * the Activity overloads win because Activity is the more specific type.
     */
    fun Context.showConfirm(title: String, content: String, confirm: () -> Unit, cancel: (() -> Unit)? = null) {
        var lastClickTime = System.currentTimeMillis()
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .customAnimator(IosPopupAnimator())
            .asConfirm(
                title,
                content,
                null,
                null,
                {
                    if (System.currentTimeMillis() - lastClickTime < 500) {
                        lastClickTime = System.currentTimeMillis()
                        return@asConfirm
                    }
                    confirm()
                },
                {
                    cancel?.invoke()
                },
                false,
                R.layout.xpopup_custom_center_input_confirm
            ).show()
    }


    /**
     * CharSequence content allows styled text such as spans. A String argument picks the String
     * overloads instead, since String is more specific. No custom animator is set here.
     */
    fun Activity.showConfirm(title: String, content: CharSequence, confirm: () -> Unit, cancel: (() -> Unit)? = null) {
        var lastClickTime = System.currentTimeMillis()
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asConfirm(
                title,
                content,
                null,
                null,
                {
                    if (System.currentTimeMillis() - lastClickTime < 500) {
                        lastClickTime = System.currentTimeMillis()
                        return@asConfirm
                    }
                    confirm()
                },
                {
                    cancel?.invoke()
                },
                false,
                R.layout.xpopup_custom_center_input_confirm
            ).show()
    }

    /**
     * Uses caller-provided button labels; cancel does nothing, and dismissal on outside taps is
     * not changed here.
     */
    fun Activity.showConfirm(title: String, content: String, cancelText: String, confirmText: String, confirm: () -> Unit) {
        var lastClickTime = System.currentTimeMillis()
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asConfirm(
                title,
                content,
                cancelText,
                confirmText,
                {
                    if (System.currentTimeMillis() - lastClickTime < 500) {
                        lastClickTime = System.currentTimeMillis()
                        return@asConfirm
                    }
                    confirm()
                },
                {

                },
                false,
                R.layout.xpopup_custom_center_input_confirm
            ).show()
    }

    fun Activity.showConfirm(
        title: String,
        content: String,
        cancelText: String,
        confirmText: String,
        confirm: () -> Unit,
        cancel: (() -> Unit)? = null
    ) {
        var lastClickTime = System.currentTimeMillis()
        // Outside taps cannot close this popup, but dismissOnBackPressed is not set here.
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asConfirm(
                title,
                content,
                cancelText,
                confirmText,
                {
                    if (System.currentTimeMillis() - lastClickTime < 500) {
                        lastClickTime = System.currentTimeMillis()
                        return@asConfirm
                    }
                    confirm()
                },
                {
                    cancel?.invoke()
                },
                false,
                R.layout.xpopup_custom_center_input_confirm
            ).show()
    }

    /**
     * Styled-content version of the labelled confirm; unlike the String version above,
     * dismissOnTouchOutside is not set here.
     */
    fun Activity.showConfirm(
        title: String,
        content: CharSequence,
        cancelText: String,
        confirmText: String,
        confirm: () -> Unit,
        cancel: (() -> Unit)? = null
    ) {
        var lastClickTime = System.currentTimeMillis()
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asConfirm(
                title,
                content,
                cancelText,
                confirmText,
                {
                    if (System.currentTimeMillis() - lastClickTime < 500) {
                        lastClickTime = System.currentTimeMillis()
                        return@asConfirm
                    }
                    confirm()
                },
                {
                    cancel?.invoke()
                },
                false,
                R.layout.xpopup_custom_center_input_confirm
            ).show()
    }

    /**
     * Title, initial text, hint and the outside-dismiss flag are set on the CustomInputPopupView
     * before its listener and showDialog. Unlike the other input overload, this one calls
     * setAutoDismiss(true), and confirm receives only the entered text.
     */
    fun Activity.showInputTip(title: String, confirm: (String) -> Unit, cancel: () -> Unit, inputContent: String = "", hint: String = "", outSideDismiss: Boolean = true) {
        var lastClickTime = System.currentTimeMillis()
        val view = CustomInputPopupView(this@showInputTip)
        view.setTitle(title)
        view.setInputContent(inputContent)
        view.setHint(hint)
        view.setOutSideDismiss(outSideDismiss)
        // The first lambda passes the typed text to confirm, filtered by the 500 ms window counted
        // from when the popup was built; the second forwards cancel with no filter.
        view.setListener(
            { text: String ->
                if (System.currentTimeMillis() - lastClickTime < 500) {
                    lastClickTime = System.currentTimeMillis()
                    return@setListener
                }
                confirm(text)
            }, { cancel() }
        )
        view.setAutoDismiss(true)
        view.showDialog()
    }


    /**
     * inputContent comes before confirm here, the reverse of the overload above. confirm receives
     * the view along with the text, and setAutoDismiss is not called.
     */
    fun Activity.showInputTip(title: String, inputContent: String = "", confirm: (CustomInputPopupView, String) -> Unit, cancel: () -> Unit, hint: String = "", outSideDismiss: Boolean = true) {
        var lastClickTime = System.currentTimeMillis()
        val view = CustomInputPopupView(this@showInputTip)
        view.setTitle(title)
        view.setInputContent(inputContent)
        view.setHint(hint)
        view.setOutSideDismiss(outSideDismiss)
        view.setListener(
            { text: String ->
                if (System.currentTimeMillis() - lastClickTime < 500) {
                    lastClickTime = System.currentTimeMillis()
                    return@setListener
                }
                // Unlike the other dialogs, an accepted press also refreshes the timestamp. For a
                // popup built at 0 ms: a press at 600 ms is accepted, one at 900 ms is dropped and
                // resets the time, and the next accepted press must come at or after 1400 ms.
                lastClickTime = System.currentTimeMillis()
                confirm(view, text)
            }, { cancel() }
        )
        view.showDialog()
    }

    /**
     * The named argument title = null picks the titled overload, not this one.
     */
    fun Activity.showBottomList(list: Array<String>, confirm: (Int, String) -> Unit): BottomListPopupView {
        return this.showBottomList(title = null, list, confirm)
    }

    fun Activity.showBottomList(title: String?, list: Array<String>, confirm: (Int, String) -> Unit): BottomListPopupView {
        // hasNavigationBar reads KEY_NAV_BAR_VISIBLE from the default SPUtils store on every call
        // and is false if the key was never written. The -1 after the null icon array is the
        // checked position, so no row is pre-marked.
        val view = XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .hasNavigationBar(SPUtils.getInstance().getBoolean("KEY_NAV_BAR_VISIBLE", false))
            .asBottomList(
                title,
                list,
                null,
                -1,
                { position, text ->
                    confirm(position, text)
                },
                0,
                R.layout.xpopup_adapter_bottom_list_text
            )
        // The popup is shown before it is returned, so callers get a live view.
        view.show()
        return view!!
    }

    // The same functions for callers that write ActivityUtils.name(activity, ...)
    @JvmName("showHmLoadingOfActivity1") fun showHmLoading(activity: Activity) = activity.showHmLoading()
    @JvmName("showHmLoadingOfFragment2") fun showHmLoading(fragment: Fragment) = fragment.showHmLoading()
    @JvmName("hideHmLoadingOfActivity1") fun hideHmLoading(activity: Activity, callBack: (() -> Unit)? = null) = activity.hideHmLoading(callBack = callBack)
    @JvmName("hideHmLoadingOfFragment2") fun hideHmLoading(fragment: Fragment, callBack: (() -> Unit)? = null) = fragment.hideHmLoading(callBack = callBack)
    /**
     * Returns the registered or newly created dialog, which is not shown; see the extension above.
     */
    @JvmName("getLoadingOfActivity1") fun getLoading(activity: Activity): KCircleProgressDialog? = activity.getLoading()
    @JvmName("getLoadingOfFragment2") fun getLoading(fragment: Fragment) = fragment.getLoading()
    /**
     * The named arguments select the single-text tip, whose title comes from the resource string.
     */
    @JvmName("showTipOfActivity1") fun showTip(activity: Activity, tip: String, confirm: (() -> Unit)? = null) = activity.showTip(tip = tip, confirm = confirm)
    @JvmName("showTipOfActivity2") fun showTip(activity: Activity, title: String, tip: String, confirm: (() -> Unit)? = null) = activity.showTip(title = title, tip = tip, confirm = confirm)
    @JvmName("showTipOfActivity3") fun showTip(activity: Activity, title: String, tip: String, confirmText: String, confirm: (() -> Unit)? = null) = activity.showTip(title = title, tip = tip, confirmText = confirmText, confirm = confirm)
    @JvmName("showDeleteTipOfActivity1") fun showDeleteTip(activity: Activity, title: String, content: String, confirm: () -> Unit, cancel: () -> Unit) = activity.showDeleteTip(title = title, content = content, confirm = confirm, cancel = cancel)
    /**
     * Resolves to the three-argument overload with the empty cancel handler, because that
     * candidate needs no default filled.
     */
    @JvmName("showConfirmOfActivity1") fun showConfirm(activity: Activity, title: String, content: String, confirm: () -> Unit) = activity.showConfirm(title = title, content = content, confirm = confirm)
    /**
     * Resolves to the overload without dismissOutOfBounds, since that one leaves no default
     * unused.
     */
    @JvmName("showConfirmOfActivity2") fun showConfirm(activity: Activity, title: String, content: String, confirm: () -> Unit, cancel: (() -> Unit)? = null) = activity.showConfirm(title = title, content = content, confirm = confirm, cancel = cancel)
    /**
     * Passing dismissOutOfBounds explicitly makes the overload with that parameter the only match.
     */
    @JvmName("showConfirmOfActivity3") fun showConfirm(activity: Activity, title: String, content: String, confirm: () -> Unit, cancel: (() -> Unit)? = null, dismissOutOfBounds: Boolean = true) = activity.showConfirm(title = title, content = content, confirm = confirm, cancel = cancel, dismissOutOfBounds = dismissOutOfBounds)
    /**
     * The Context overload is used even when an Activity is passed here, because the parameter's
     * static type is Context.
     */
    @JvmName("showConfirmOfContext4") fun showConfirm(context: Context, title: String, content: String, confirm: () -> Unit, cancel: (() -> Unit)? = null) = context.showConfirm(title = title, content = content, confirm = confirm, cancel = cancel)
    /**
     * The CharSequence parameter type sends even plain strings to the styled overload, which has
     * no custom animator.
     */
    @JvmName("showConfirmOfActivity5") fun showConfirm(activity: Activity, title: String, content: CharSequence, confirm: () -> Unit, cancel: (() -> Unit)? = null) = activity.showConfirm(title = title, content = content, confirm = confirm, cancel = cancel)
    /**
     * Reaches the labelled String overload whose cancel handler is empty.
     */
    @JvmName("showConfirmOfActivity6") fun showConfirm(activity: Activity, title: String, content: String, cancelText: String, confirmText: String, confirm: () -> Unit) = activity.showConfirm(title = title, content = content, cancelText = cancelText, confirmText = confirmText, confirm = confirm)
    /**
     * Reaches the labelled String overload that blocks outside-tap dismissal.
     */
    @JvmName("showConfirmOfActivity7") fun showConfirm(activity: Activity, title: String, content: String, cancelText: String, confirmText: String, confirm: () -> Unit, cancel: (() -> Unit)? = null) = activity.showConfirm(title = title, content = content, cancelText = cancelText, confirmText = confirmText, confirm = confirm, cancel = cancel)
    /**
     * Reaches the labelled CharSequence overload, which leaves outside-tap dismissal unchanged.
     */
    @JvmName("showConfirmOfActivity8") fun showConfirm(activity: Activity, title: String, content: CharSequence, cancelText: String, confirmText: String, confirm: () -> Unit, cancel: (() -> Unit)? = null) = activity.showConfirm(title = title, content = content, cancelText = cancelText, confirmText = confirmText, confirm = confirm, cancel = cancel)
    @JvmName("showInputTipOfActivity1") fun showInputTip(activity: Activity, title: String, confirm: (String) -> Unit, cancel: () -> Unit, inputContent: String = "", hint: String = "", outSideDismiss: Boolean = true) = activity.showInputTip(title = title, confirm = confirm, cancel = cancel, inputContent = inputContent, hint = hint, outSideDismiss = outSideDismiss)
    /**
     * The named arguments make the different parameter order of the two input overloads irrelevant
     * here.
     */
    @JvmName("showInputTipOfActivity2") fun showInputTip(activity: Activity, title: String, inputContent: String = "", confirm: (CustomInputPopupView, String) -> Unit, cancel: () -> Unit, hint: String = "", outSideDismiss: Boolean = true) = activity.showInputTip(title = title, inputContent = inputContent, confirm = confirm, cancel = cancel, hint = hint, outSideDismiss = outSideDismiss)
    /**
     * Forwards to the untitled list, which then goes through the titled version with a null title.
     */
    @JvmName("showBottomListOfActivity1") fun showBottomList(activity: Activity, list: Array<String>, confirm: (Int, String) -> Unit): BottomListPopupView = activity.showBottomList(list = list, confirm = confirm)
    @JvmName("showBottomListOfActivity2") fun showBottomList(activity: Activity, title: String?, list: Array<String>, confirm: (Int, String) -> Unit): BottomListPopupView = activity.showBottomList(title = title, list = list, confirm = confirm)
}
