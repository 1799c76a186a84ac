/*
 * A tip dialog whose chained setters record options in its own Config and, for a few texts, write
 * straight to the views inflated in init. show() applies the Config to view visibility and text,
 * then adds it to the shared dialogConfigs list; dismiss and window detach take it out again.
 * Because show() skips a Config equal to one already listed, a second dialog with the same text
 * and flags stays hidden. show() also skips when the seven day check on sevenDayKey returns 1, and
 * the no-more-tip checkbox writes or removes a timestamp under that key. Visibility setters take
 * effect only on the next show() or refresh().
 */
package com.allavio.provider.widget

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.allavio.base.utils.CheckSevenDayUtils
import com.allavio.edit.ui.ext.setProgressNotNoticeChange
import hprt.com.evteren.R
import hprt.com.evteren.databinding.DialogPrintTipBinding
import java.util.concurrent.CopyOnWriteArrayList

class GTipDialog(context: Context) : Dialog(context, R.style.BaseKDialog) {
    companion object {
        /**
         * Configs of the dialogs that are showing. A CopyOnWriteArrayList iterates over a
         * snapshot, so cancelAll can call dismiss(), which removes from this list, in the middle
         * of its loop without a ConcurrentModificationException.
         */
        val dialogConfigs = CopyOnWriteArrayList<Config>()

        //清除当前activity的dialog 非loading
        fun cancelAll() {
            val top = ActivityUtils.getTopActivity()
            val temp = CopyOnWriteArrayList<Config>()
            for (v in dialogConfigs) {
                // Builds a name to match against the top activity: localClassName for an Activity,
                // an empty string for a null context, and the full class name for any other
                // context.
                val localClassName = when (val context = v.context) {
                    is Activity -> {
                        context.localClassName
                    }

                    null -> {
                        ""
                    }

                    else -> {
                        context.javaClass.name
                    }

                }
                // Skips dialogs whose context class differs from the top activity's.
                if (localClassName != top.localClassName) {
                    continue
                }
                // Once the class names match, the string forms of the two instances must also
                // match. Another instance of the same activity class is then left alone.
                if (localClassName == top.localClassName && "${v.context}" != "$top") {
                    continue
                }
                // Only dialogs that are showing and not in progress mode are closed, so a progress
                // dialog survives cancelAll.
                if (v.gTipDialog?.isShowing == true && !v.showProgress) {
                    v.gTipDialog?.dismiss()
                    temp.add(v)
                }
            }
            dialogConfigs.removeAll(temp)
        }

        /**
         * Returns the dialog of the first listed Config in progress mode. Each dialog's own Config
         * gets its gTipDialog in init.
         */
        fun getProgressDialog(): GTipDialog? {
            for (v in dialogConfigs) {
                if (v.showProgress) return v.gTipDialog!!
            }
            return null
        }
    }

    /**
     * All options for one dialog, along with references back to the dialog and its context. Click
     * blocks are read at click time, so changing them after show() still works.
     */
    class Config {
        var gTipDialog: GTipDialog? = null
        var showProgress: Boolean = false
        var autoHide: Boolean = false
        var mTipTitle: String? = null
        var mTipMsg: String? = null
        var context: Context? = null
        var showCancel: Boolean = true
        var showConfirm: Boolean = true
        var showTop: Boolean = true
        var showTopLeft: Boolean = false
        var showTopRight: Boolean = false
        var showContent: Boolean = true
        var showProgressLeft: Boolean = false
        var showProgressRight: Boolean = false
        var showProgressCurrent: Boolean = false
        var autoHideDuration: Long = 3000L
        var canCancel: Boolean = true
        var topLeftClickBlock: () -> Unit = {}
        var topTitleClickBlock: () -> Unit = {}
        var topRightClickBlock: () -> Unit = {}
        var contentClickBlock: () -> Unit = {}
        var cancelClickBlock: () -> Boolean = { true }//不为true不关闭Dialog,外部自行关闭
        var confirmClickBlock: (GTipDialog) -> Unit = {}//外部自行关闭
        var showSevenDayTip: Boolean = false
        var sevenDayClickBlock: (Boolean) -> Unit = {}
        var showTopCheck: Boolean = false
        /**
         * Also written by the sbCheck listener whenever the user toggles the switch.
         */
        var topRightCheckValue: Boolean = false
        var topCheckLeftContent: String = ""
        /**
         * SPUtils key for the seven day suppression. While it is null, the no-more-tip listener
         * persists nothing.
         */
        var sevenDayKey: String? = null

        // 只比较提示内容和显示状态，用于判断相同的提示是否已在显示
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Config) return false
            if (mTipTitle != other.mTipTitle) return false
            if (mTipMsg != other.mTipMsg) return false
            if (showCancel != other.showCancel) return false
            if (showConfirm != other.showConfirm) return false
            if (showTop != other.showTop) return false
            if (showTopLeft != other.showTopLeft) return false
            if (showTopRight != other.showTopRight) return false
            if (showContent != other.showContent) return false
            if (showProgress != other.showProgress) return false
            if (showProgressLeft != other.showProgressLeft) return false
            if (showProgressRight != other.showProgressRight) return false
            if (showProgressCurrent != other.showProgressCurrent) return false
            if (showSevenDayTip != other.showSevenDayTip) return false
            if (autoHideDuration != other.autoHideDuration) return false
            return autoHide == other.autoHide
        }

        /**
         * Hashes the same fields equals compares, in the 31-multiplier style, so equal Configs
         * always hash alike.
         */
        override fun hashCode(): Int {
            var result = mTipTitle?.hashCode() ?: 0
            result = result * 31 + (mTipMsg?.hashCode() ?: 0)
            result = result * 31 + showCancel.hashCode()
            result = result * 31 + showConfirm.hashCode()
            result = result * 31 + showTop.hashCode()
            result = result * 31 + showTopLeft.hashCode()
            result = result * 31 + showTopRight.hashCode()
            result = result * 31 + showContent.hashCode()
            result = result * 31 + showProgress.hashCode()
            result = result * 31 + showProgressLeft.hashCode()
            result = result * 31 + showProgressRight.hashCode()
            result = result * 31 + showProgressCurrent.hashCode()
            result = result * 31 + showSevenDayTip.hashCode()
            result = result * 31 + autoHideDuration.hashCode()
            result = result * 31 + autoHide.hashCode()
            return result
        }
    }

    val config: Config = Config()
    /**
     * Nullable in type only, since init always assigns it.
     */
    private val mBinding: DialogPrintTipBinding?
    private val autoHideRunnable = Runnable {
        // Guards against a delayed run firing after the dialog was closed some other way.
        if (isShowing) {
            dismiss()
        }
    }

    init {
        // Inflated in init, before onCreate, so setters such as tipTitle and cancelText can write
        // to the views before the first show().
        mBinding = DialogPrintTipBinding.inflate(layoutInflater)
        config.gTipDialog = this
        config.context = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding!!.root)
        // Order matters here. Android's setCanceledOnTouchOutside(true) also turns cancelable back
        // on, so with canCancel true the back key cancels as well. onCreate runs only on the first
        // show, so canceledOnTouchOutside must be set before that.
        setCancelable(false)
        setCanceledOnTouchOutside(config.canCancel)
        window?.apply {
            val lp = attributes
            // Width is four fifths of the screen, for example 1080 * 4 / 5 = 864 pixels.
            lp.width = ScreenUtils.getScreenWidth() * 4 / 5
            attributes = lp
            setWindowAnimations(R.style.CommonIosDialogAnim)
        }
        mBinding?.apply {
            ivTopLeft.clickWithTrigger { config.topLeftClickBlock.invoke() }
            tvTipTitle.clickWithTrigger { config.topTitleClickBlock.invoke() }
            ivTopRight.clickWithTrigger { config.topRightClickBlock.invoke() }
            tvContent.clickWithTrigger { config.contentClickBlock.invoke() }
            tvCancel.clickWithTrigger {
                // Closes only when the cancel block returns true. Confirm never closes by itself,
                // so its block gets the dialog to dismiss.
                if (config.cancelClickBlock.invoke()) {
                    dismiss()
                }
            }
            tvConfirm.clickWithTrigger { config.confirmClickBlock.invoke(this@GTipDialog) }

            llNoMoreTip.clickWithTrigger {
                // Toggling fires the checked listener below, which stores the click time under
                // the key; show() compares it against the seven day window, and removing the key
                // shows the tip again.
                ivNoMoreTip.isChecked = !ivNoMoreTip.isChecked
            }
            sbCheck.setOnCheckedChangeListener { _, isChecked ->
                config.topRightCheckValue = isChecked
            }
            ivNoMoreTip.apply {
                // Runs the caller's block first, then stores the current time under the key when
                // checked or removes the key when unchecked.
                setOnCheckedChangeListener { _, isChecked ->
                    config.sevenDayClickBlock.invoke(isChecked)
                    config.sevenDayKey?.let {
                        if (isChecked) {
                            SPUtils.getInstance().put(it, System.currentTimeMillis())
                        } else {
                            SPUtils.getInstance().remove(it)
                        }
                    }
                }
            }

        }
    }

    /**
     * The order of steps matters: skip duplicates, skip suppressed tips, apply the Config to the
     * views, show, register the Config, then start auto-hide. Registering after super.show() means
     * that a skipped show() leaves no entry behind.
     */
    override fun show() {
        // Since contains also matches this dialog's own listed Config, calling show() twice on a
        // dialog already showing does nothing.
        if (contains(config)) {
            return
        }
        // A result of 1 is treated as within the seven day window, so the dialog is not shown.
        if (CheckSevenDayUtils.checkSevenDay(config.sevenDayKey) == 1) {
            //在七天以内
            return
        }
        changeVisible()
        super.show()
        dialogConfigs.add(config)
        autoHideDialog()
    }

    override fun dismiss() {
        // Dialog.cancel(), which the back key and outside touches use, routes through dismiss(),
        // so those paths also unregister the Config and cancel a pending auto-hide.
        dialogConfigs.remove(config)
        mBinding?.tvCancel?.removeCallbacks(autoHideRunnable)
        super.dismiss()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A second removal path for when the window goes away without dismiss().
        dialogConfigs.remove(config)
    }

    /**
     * Compares with Config.equals, so a match can come from another dialog whose text and flags
     * are the same.
     */
    fun contains(config: Config): Boolean {
        for (c in dialogConfigs) {
            if (c.equals(config)) {
                return true
            }
        }
        return false
    }

    private fun autoHideDialog() {
        if (config.autoHide) {
            // Removes any pending run before posting, so a repeated show() restarts the timer
            // instead of stacking runs. The cancel view's queue serves only as the place to post.
            mBinding?.tvCancel?.removeCallbacks(autoHideRunnable)
            mBinding?.tvCancel?.postDelayed(autoHideRunnable, config.autoHideDuration)
        }
    }

    /**
     * Maps each show flag to VISIBLE or GONE. Title and message are copied only when non-null, so
     * a null leaves the text currently on the view.
     */
    private fun changeVisible() {
        mBinding?.apply {
            if (config.showTop) rlTipTitle.visibility = View.VISIBLE else rlTipTitle.visibility =
                View.GONE
            if (config.showTopLeft) ivTopLeft.visibility = View.VISIBLE else ivTopLeft.visibility =
                View.GONE
            if (config.showTopRight) ivTopRight.visibility =
                View.VISIBLE else ivTopRight.visibility = View.GONE
            if (config.showContent) tvContent.visibility = View.VISIBLE else tvContent.visibility =
                View.GONE
            if (config.showProgress) llProgress.visibility =
                View.VISIBLE else llProgress.visibility = View.GONE
            if (config.showCancel) tvCancel.visibility = View.VISIBLE else tvCancel.visibility =
                View.GONE
            if (config.showConfirm) tvConfirm.visibility = View.VISIBLE else tvConfirm.visibility =
                View.GONE
            if (config.showSevenDayTip) llNoMoreTip.visibility =
                View.VISIBLE else llNoMoreTip.visibility = View.GONE
            if (config.showTopCheck) {
                llCheck.visibility = View.VISIBLE
                tvTopCheckContent.text = config.topCheckLeftContent
                // Sets the switch from the stored value whenever the top-check row is shown.
                sbCheck.setCheckedNoEvent(config.topRightCheckValue)
            } else llCheck.visibility = View.GONE
            config.mTipTitle?.let {
                tvTipTitle.text = it
            }
            config.mTipMsg?.let {
                tvContent.text = it
            }
        }
    }

    /**
     * Re-applies the Config to a dialog that is already showing after its setters change.
     */
    fun refresh() {
        changeVisible()
    }

    fun tipMsg(@StringRes textId: Int): GTipDialog {
        return tipMsg(context.getString(textId))
    }

    fun tipMsg(text: String): GTipDialog {
        config.mTipMsg = text
        return this
    }

    fun tipTitle(@StringRes textId: Int): GTipDialog {
        return tipTitle(context.getString(textId))
    }

    fun tipTitle(text: String): GTipDialog {
        config.mTipTitle = text
        // Unlike tipMsg, this also writes the view at once, so the title is visible even before
        // changeVisible runs.
        mBinding?.tvTipTitle?.text = text
        return this
    }

    fun cancelText(@StringRes textId: Int): GTipDialog {
        return cancelText(context.getString(textId))
    }

    fun cancelText(text: String): GTipDialog {
        // The button text is not stored in Config, so it has no effect on duplicate detection.
        mBinding?.tvCancel?.text = text
        return this
    }

    fun confirmText(@StringRes textId: Int): GTipDialog {
        return confirmText(context.getString(textId))
    }

    fun confirmText(text: String): GTipDialog {
        mBinding?.tvConfirm?.text = text
        return this
    }

    fun topLeftClick(block: () -> Unit = {}): GTipDialog {
        config.topLeftClickBlock = block
        return this
    }

    fun topTitleClick(block: () -> Unit = {}): GTipDialog {
        config.topTitleClickBlock = block
        return this
    }

    fun topRightClick(block: () -> Unit = {}): GTipDialog {
        config.topRightClickBlock = block
        return this
    }

    fun topRightImage(@DrawableRes imageId: Int): GTipDialog {
        mBinding?.ivTopRight?.setImageResource(imageId)
        return this
    }

    fun contentClick(block: () -> Unit = {}): GTipDialog {
        config.contentClickBlock = block
        return this
    }

    /**
     * 如果不为true不关闭Dialog
     */
    fun cancelClick(block: () -> Boolean = { true }): GTipDialog {
        config.cancelClickBlock = block
        return this
    }

    fun confirmClick(block: (GTipDialog) -> Unit = {}): GTipDialog {
        config.confirmClickBlock = block
        return this
    }


    /**
     * 加载中
     * 调用此方法及showProgress
     */
    fun updateProgress(content: ProgressContent): GTipDialog {
        mBinding?.apply {

            // Copies the range and the current value to the bar, then the left and right texts. A
            // null or empty text falls back to base_empty_text.
            sbProgress.max = content.maxProgress
            sbProgress.min = content.minProgress
            sbProgress.setProgressNotNoticeChange(content.progress)
            if (!content.leftContent.isNullOrEmpty()) {
                tvPageInfoLeft.text = content.leftContent
            } else {
                tvPageInfoLeft.text = context.getString(R.string.base_empty_text)
            }

            if (!content.rightContent.isNullOrEmpty()) {
                tvPageInfoRight.text = content.rightContent
            } else {
                tvPageInfoRight.text = context.getString(R.string.base_empty_text)
            }
        }
        return this
    }

    /**
     * 隐藏上方tip区域
     */
    fun hideTop(): GTipDialog {
        config.showTop = false
        return this
    }

    /**
     * 显示上方tip区域
     */
    fun showTop(): GTipDialog {
        config.showTop = true
        return this
    }

    /**
     * 隐藏上方tip左边
     */
    fun hideTopLeft(): GTipDialog {
        config.showTopLeft = false
        return this
    }

    /**
     * 显示上方tip左边
     */
    fun showTopLeft(): GTipDialog {
        config.showTopLeft = true
        return this
    }

    /**
     * 隐藏上方tip右边
     */
    fun hideTopRight(): GTipDialog {
        config.showTopRight = false
        return this
    }

    /**
     * 显示上方tip右边
     */
    fun showTopRight(): GTipDialog {
        config.showTopRight = true
        return this
    }

    /**
     * 设置上方tip右边是否显示
     */
    fun showTopRight(show: Boolean): GTipDialog {
        config.showTopRight = show
        return this
    }

    /**
     * 隐藏中间tip
     */
    fun hideContent(): GTipDialog {
        config.showContent = false
        // Clearing the message keeps a later changeVisible from writing it back. The view is also
        // hidden right away rather than on the next show.
        config.mTipMsg = null
        mBinding?.tvContent?.text = context.getString(R.string.base_empty_text)
        mBinding?.tvContent?.visibility = View.GONE
        return this
    }

    /**
     * 显示中间tip
     */
    fun showContent(): GTipDialog {
        config.showContent = true
        // Shows the view at once and restores any stored message.
        config.mTipMsg?.let {
            mBinding?.tvContent?.text = it
        }
        mBinding?.tvContent?.visibility = View.VISIBLE
        return this
    }


    /**
     * 隐藏进度
     */
    fun hideProgress(): GTipDialog {
        config.showProgress = false
        return this
    }

    fun setShowSevenDayTip(show: Boolean): GTipDialog {
        config.showSevenDayTip = show
        return this
    }

    /**
     * 显示进度
     */
    fun showProgress(): GTipDialog {
        config.showProgress = true
        return this
    }

    /**
     * 隐藏cancel按钮
     */
    fun hideCancel(): GTipDialog {
        config.showCancel = false
        return this
    }

    /**
     * 显示cancel按钮
     */
    fun showCancel(): GTipDialog {
        config.showCancel = true
        return this
    }

    fun showConfirm(show: Boolean): GTipDialog {
        config.showConfirm = show
        return this
    }

    fun hideConfirm(): GTipDialog {
        config.showConfirm = false
        return this
    }

    /**
     * 显示进度左边文字
     */
    fun showProgressLeft(): GTipDialog {
        config.showProgressLeft = true
        return this
    }

    /**
     * 隐藏进度左边文字
     */
    fun hideProgressLeft(): GTipDialog {
        config.showProgressLeft = false
        return this
    }

    /**
     * 显示进度右边文字
     */
    fun showProgressRight(): GTipDialog {
        config.showProgressRight = true
        return this
    }

    /**
     * 隐藏进度右边文字
     */
    fun hideProgressRight(): GTipDialog {
        config.showProgressRight = false
        return this
    }

    /**
     * 显示进度中间文字
     */
    fun showProgressCurrent(): GTipDialog {
        config.showProgressCurrent = true
        return this
    }

    /**
     * 隐藏进度中间文字
     */
    fun hideProgressCurrent(): GTipDialog {
        config.showProgressCurrent = false
        return this
    }

    fun autoHideDuration(duration: Long): GTipDialog {
        config.autoHideDuration = duration
        // A positive duration turns auto-hide on. Zero or a negative value leaves the flag as it
        // was, so autoHide() followed by autoHideDuration(0) posts the runnable with a delay of 0.
        if (duration > 0) {
            config.autoHide = true
        }
        return this
    }

    fun autoHide(): GTipDialog {
        config.autoHide = true
        return this
    }

    fun canceledOnTouchOutside(canCancel: Boolean): GTipDialog {
        // Read only in onCreate, so it must be set before the first show().
        config.canCancel = canCancel
        return this
    }

    fun sevenDayClick(block: (Boolean) -> Unit): GTipDialog {
        config.sevenDayClickBlock = block
        return this
    }

    fun setSevenDayKey(key: String): GTipDialog {
        // A key turns on both the seven day check in show() and the timestamp storage in the
        // checkbox listener.
        config.sevenDayKey = key
        return this
    }

    fun setTopCheck(
        show: Boolean
    ): GTipDialog {
        config.showTopCheck = show
        return this
    }

    fun setTopRightCheckValue(value: Boolean): GTipDialog {
        // Only stored here. It reaches the switch on the next show() or refresh() while the top
        // check is shown.
        config.topRightCheckValue = value
        return this
    }

    fun setTopCheckLeftContent(content: String): GTipDialog {
        config.topCheckLeftContent = content
        return this
    }


    fun getTopCheckLeftContent(): String {
        return config.topCheckLeftContent
    }

    fun getTopRightCheckValue(): Boolean {
        return config.topRightCheckValue
    }

    fun getTopCheck(): Boolean {
        return config.showTopCheck
    }

    /**
     * Gives callers the button views, which are null only if the binding is.
     */
    fun getConfirmView(): View? {
        return mBinding?.tvConfirm
    }

    fun getCancelView(): View? {
        return mBinding?.tvCancel
    }

    /**
     * Input for updateProgress. The default progress of -1 lies below the default minimum of 0.
     */
    data class ProgressContent(
        var leftContent: String? = null,
        var rightContent: String? = null,
        var currentContent: String? = null,
        var curPage: Int = 0, //当前选择的页数
        var totalPage: Int = 0,//总页数
        var progress: Float = -1F,//当前进度
        var minProgress: Float = 0F,//最小进度
        var maxProgress: Float = 100F//最大进度
    )


}
