/*
 * Shows a bottom sheet that lists the printer problems reported by a PrinterStatus, with a help
 * line that links to the online service page. Callers chain setData, the button options and the
 * listeners, then call showDialog. The problem list is only read into the adapter in beforeShow,
 * so changes made after showing appear only when the popup is shown again. A companion map, keyed
 * by the host context's class name, lets a new popup for the same screen close the one already
 * open.
 */
package com.allavio.print.ui.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.allavio.base.utils.UrlHolder
import com.allavio.print.data.bean.PrinterStatus
import com.allavio.print.data.bean.StatusItem
import com.allavio.provider.common.App
import evteren.mine.utils.LinkClickSpan
import hprt.com.evteren.R
import hprt.com.evteren.databinding.DialogPrintBottomTipBinding
import hprt.com.evteren.databinding.ItemIconAndTextBinding

class PrintBottomTipPopup(private val mContext: Context) : BottomPopupView(mContext) {

    /**
     * Holds the status items across setData calls; it is cleared only when a status reports
     * isNormal.
     */
    private val list: MutableList<StatusItem> = mutableListOf()
    /**
     * Read in beforeShow to toggle the cancel/confirm bar, so it must be set before showing.
     */
    private var isShowBottomButton: Boolean = true
    private lateinit var bindingAdapter: BindingAdapter
    private lateinit var binding: DialogPrintBottomTipBinding

    /**
     * Gets 0 from the cancel button and 1 from the confirm button; neither button closes the popup
     * itself.
     */
    private var listener: ((Int) -> Unit)? = null

    /**
     * Called when the link part of an item's explanation is tapped.
     */
    private var itemListener: ((StatusItem) -> Unit)? = null

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    override fun beforeShow() {
        super.beforeShow()
        // Hands the shared list to the adapter on every show, so items added since the last show
        // appear.
        bindingAdapter.models = list
        binding.llBottom.isVisible = isShowBottomButton
    }

    /**
     * Runs from onCreate, so the lateinit binding and adapter exist before beforeShow uses them.
     */
    private fun initView() {
        binding = DialogPrintBottomTipBinding.bind(popupImplView)
        bindingAdapter = binding.rvContent.linear().divider {
            setDrawable(R.drawable.divider_grid)
            orientation = DividerOrientation.VERTICAL
        }.setup {
            addType<StatusItem>(R.layout.item_icon_and_text)
            onBind {
                val bindingAdapter = getBinding<ItemIconAndTextBinding>()
                val item = getModel<StatusItem>()
                // An explain2 of -1 means the item has no link text and shows its plain explain
                // string.
                if (item.explain2 != -1) {
                    bindingAdapter.tvContent.movementMethod = LinkMovementMethod.getInstance()
                    val tip2 = bindingAdapter.root.resources.getString(item.explain2)
                    // The explain string is a format that takes tip2 as its argument, so the link
                    // text sits inside the sentence.
                    val tip = bindingAdapter.root.resources.getString(item.explain, tip2)
                    // With an empty tip2 no link is built; a trailing comma left by the empty
                    // argument is cut, for example "Check paper," becomes "Check paper".
                    if (TextUtils.isEmpty(tip2)) {
                        if (tip.endsWith(",")) {    //以英文","结尾时需要去掉
                            bindingAdapter.tvContent.text = tip.substring(0, tip.length - 1)
                        } else {
                            bindingAdapter.tvContent.text = tip
                        }
                    } else {
                        bindingAdapter.tvContent.text = SpannableStringBuilder().apply {
                            append(tip)
                            // The clickable span covers the first place tip2 appears in the
                            // formatted text.
                            setSpan(
                                LinkClickSpan("#3F80F5") {
                                    itemListener?.invoke(item)
                                },
                                tip.indexOf(tip2),
                                tip.indexOf(tip2) + tip2.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                } else {
                    bindingAdapter.tvContent.text = bindingAdapter.root.resources.getString(item.explain)
                }
            }
        }
        // Closes without calling the button listener.
        binding.ivClose.clickWithTrigger {
            dismiss()
        }
        binding.tvCancel.clickWithTrigger {
            listener?.invoke(0)
        }
        binding.tvConfirm.clickWithTrigger {
            listener?.invoke(1)
        }

        // The online service name is put into the help sentence and then found again to place the
        // link span over it.
        val helpTip = mContext.getString(R.string.base_print_status_help_tip, mContext.getString(R.string.base_text_online_service))
        binding.tvHelp.movementMethod = LinkMovementMethod.getInstance()
        binding.tvHelp.text = SpannableStringBuilder().apply {
            append(helpTip)
            setSpan(
                LinkClickSpan("#3F80F5") {
                    // Opens the web module route with the online service URL, its name as the page
                    // name and the title bar hidden.
                    ARouter.getInstance().build("/WebModule/webActivity")
                        .withString("url", UrlHolder.ONLINE_SERVICE_URL)
                        .withString("url_name", mContext.getString(R.string.base_text_online_service))
                        .withBoolean("url_show_title", false)
                        .navigation()
                },
                helpTip.indexOf(mContext.getString(R.string.base_text_online_service)),
                helpTip.indexOf(mContext.getString(R.string.base_text_online_service)) + mContext.getString(R.string.base_text_online_service).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Adds one item for each problem flag set in the status; flags that are clear do not remove
     * items added by earlier calls.
     */
    fun setData(status: PrinterStatus): PrintBottomTipPopup {
        if (status.isNormal) {
            list.clear()
        }
        if (status.isNoPaper) {
            val title = mContext.getString(R.string.base_print_no_paper)
            // Only the Chinese build gets a linked follow-up text for the no-paper item; other
            // builds pass base_empty_text, which shows as plain text.
            val explain2 = if (App.isCn()) R.string.base_please_to_go else R.string.base_empty_text
            val item = StatusItem(title, R.string.base_print_tip_no_paper_tip, explain2, STATUS_NO_PAPER, R.drawable.base_svg_no_paper)
            // A contains check keeps the same problem from being listed twice over repeated calls.
            if (!list.contains(item)) {
                list.add(item)
            }
        }
        if (status.isOpenCover) {
            val title = mContext.getString(R.string.base_print_open_cover)
            val item = StatusItem(title, R.string.base_print_open_cover_tip, -1, STATUS_OPEN_COVER, R.drawable.base_svg_open_cover)
            if (!list.contains(item)) {
                list.add(item)
            }
        }
        if (status.isHeightTemp) {
            val title = mContext.getString(R.string.base_print_height_temp)
            val item = StatusItem(title, R.string.base_print_height_temp_tip, -1, STATUS_HEIGHT_TEMP, R.drawable.base_svg_height_temp)
            if (!list.contains(item)) {
                list.add(item)
            }
        }
        if (status.isLocateFail) {
            val title = mContext.getString(R.string.base_print_locate_fail)
            val item = StatusItem(title, R.string.base_print_locate_fail_tip, -1, STATUS_LOCATE_FAIL, R.drawable.base_svg_locate_fail)
            if (!list.contains(item)) {
                list.add(item)
            }
        }
        if (status.isLowBattery) {
            val title = mContext.getString(R.string.base_print_low_battery)
            val item = StatusItem(title, R.string.base_print_low_battery_tip, -1, STATUS_LOW_BATTERY, R.drawable.base_svg_low_battery)
            if (!list.contains(item)) {
                list.add(item)
            }
        }
        return this
    }

    fun hideBottomButton(): PrintBottomTipPopup {
        isShowBottomButton = false
        return this
    }

    fun showBottomButton(): PrintBottomTipPopup {
        isShowBottomButton = true
        return this
    }

    fun addClick(listener: (index: Int) -> Unit): PrintBottomTipPopup {
        this.listener = listener
        return this
    }

    fun addItemClick(listener: (item: StatusItem) -> Unit): PrintBottomTipPopup {
        this.itemListener = listener
        return this
    }

    /**
     * Shows the popup and makes it the one tracked for this host screen.
     */
    fun showDialog() {
        // Any popup already open for the same context class is closed first, even when this one
        // then has nothing to show.
        if (printStatusPopups.containsKey(mContext.javaClass.simpleName)) {
            printStatusPopups[mContext.javaClass.simpleName]?.dismiss()
        }
        // An empty list means no problems, so no popup is shown.
        if (list.isEmpty()) return
        // The height limit is four fifths of the screen, for example 1600 px on a 2000 px screen;
        // dragging is turned off.
        XPopup.Builder(mContext)
            .enableDrag(false)
            .maxHeight(ScreenUtils.getScreenHeight() * 4 / 5)
            .asCustom(this)
            .show()
        printStatusPopups[mContext.javaClass.simpleName] = this
    }

    companion object {
        /**
         * Status codes stored in each StatusItem to tell the problem kinds apart.
         */
        const val STATUS_NO_PAPER = 1
        const val STATUS_OPEN_COVER = 3
        const val STATUS_HEIGHT_TEMP = 4
        const val STATUS_LOCATE_FAIL = 5
        const val STATUS_LOW_BATTERY = 6

        /**
         * Shared by all instances, with at most one popup per context class name; entries are
         * removed in beforeDismiss.
         */
        private val printStatusPopups: MutableMap<String, PrintBottomTipPopup> by lazy { mutableMapOf() }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_print_bottom_tip

    /**
     * Frees this screen's slot so a later showDialog does not try to close a popup that is already
     * gone.
     */
    override fun beforeDismiss() {
        super.beforeDismiss()
        printStatusPopups.remove(mContext.javaClass.simpleName)
    }

}
