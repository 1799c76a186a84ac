/*
 * A bottom popup where the user picks which table rows to print and how many copies of each.
 * setSelectData transposes a column-keyed map of PrintItem lists into ExcelPrintData rows, with
 * row 0 as the header. showExcelData sends the first visible row to topTabAdapter and the other
 * visible rows to contentAdapter. Search, select-all, the copy stepper and the column picker all
 * change the shared show, select, printCount and showList fields on those rows, and confirm hands
 * the whole row list to the listener's sure. excelData is lateinit, so setSelectData must run
 * before any control that reads it, and setExcelData must run before a column is picked.
 */
package com.allavio.print.ui.activity.printselect

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.lee.editorpanel.print.PrintItem
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.allavio.base.data.bean.ExcelPrintData
import hprt.com.evteren.R
import hprt.com.evteren.databinding.PrintRangeSelectBinding

class SelectDataBottomDialog(private val mContext: Context) : BottomPopupView(mContext) {
    private var binding: PrintRangeSelectBinding? = null
    private var data: Map<String, List<PrintItem>>? = null
    private lateinit var excelData: List<ExcelPrintData>
    private var onSelectDataListener: OnSelectDataListener? = null
    private var printCopiesKeys = mutableListOf<String>()
    /**
     * Copy count saved on confirm and written back into etNum at the end of initView. Text that
     * does not parse as a number is saved as 1.
     */
    private var lastEtNum = 1
    /**
     * The label and toggle state captured on confirm, which beforeShow reapplies to the views.
     */
    private var selectColumnStr = ""
    private var selectColumn = false
    private val contentAdapter by lazy { ContentAdapter(context) }
    private val topTabAdapter by lazy { TopTabAdapter(context) }
    /**
     * Tables whose row 0 holds column names. setExcelData fills it and changeShowData reads it.
     */
    private lateinit var tables: Map<String, Array<Array<String>>>

    override fun getImplLayoutId() = R.layout.print_range_select

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    override fun beforeShow() {
        super.beforeShow()
        binding?.run {
            tvSelectColumn.isSelected = selectColumn
            tvColumn.text = selectColumnStr
            tvSelectColumn.isSelected = selectColumn
            llColumn.visibility = if (selectColumn) View.VISIBLE else View.GONE
        }
    }

    fun initView() {
        selectColumnStr = context.getString(R.string.base_select_column)
        binding = DataBindingUtil.bind(popupImplView)
        binding?.run {
            // While the keyboard is open, back only hides it and clears focus from etNum or from
            // whichever cached row field holds focus. An emptied copy field is reset to "1". The
            // popup is dismissed only when the keyboard is already hidden.
            ivBack.clickWithTrigger {
                if (KeyboardUtils.isSoftInputVisible(mContext as Activity)) {
                    onSelectDataListener?.cancelSoftInput()
                    if (etNum.isFocused) {
                        etNum.clearFocus()
                    } else {
                        contentAdapter.getViewHolderCacheList().forEach {
                            if (it.etNum.isFocused) it.etNum.clearFocus()
                        }
                    }
                    if (etNum.text.toString().isEmpty()) changeNum(etNum, "1")
                } else {
                    dismiss()
                }
            }
            // A press while the keyboard is open only closes the keyboard. Otherwise, if the
            // select-all indicator is at CHECK_STATE_0, a tip is shown. If not, the full
            // excelData, header row included, goes to sure, and the toggle, label and copy count
            // are saved for later shows.
            tvConfirm.clickWithTrigger {
                if (KeyboardUtils.isSoftInputVisible(mContext as Activity)) {
                    onSelectDataListener?.cancelSoftInput()
                    if (etNum.isFocused) {
                        etNum.clearFocus()
                    } else {
                        contentAdapter.getViewHolderCacheList().forEach {
                            if (it.etNum.isFocused) it.etNum.clearFocus()
                        }
                    }
                } else if (tvCheck.background.level == CHECK_STATE_0) {
                    ToastUtils.show(context.getString(R.string.base_select_print_data_tip))
                } else {
                    onSelectDataListener?.sure(this@SelectDataBottomDialog, excelData)
                    selectColumn = tvSelectColumn.isSelected
                    selectColumnStr = tvColumn.text.toString()
                    lastEtNum = etNum.text.toString().toIntOrNull() ?: 1
                }
            }
            llColumn.visibility = View.GONE
            // Turning column mode off resets the label and refills every row's showList from its
            // list, then redraws.
            tvSelectColumn.clickWithTrigger {
                tvSelectColumn.isSelected = !tvSelectColumn.isSelected
                if (tvSelectColumn.isSelected) {
                    llColumn.visibility = View.VISIBLE
                } else {
                    llColumn.visibility = View.GONE
                    tvColumn.text = context.getString(R.string.base_select_column)
                    excelData.forEach {
                        it.showList.clear()
                        it.showList.addAll(it.list)
                    }
                    showExcelData(excelData)
                }
            }
            llColumn.clickWithTrigger {
                if (excelData.isEmpty()) return@clickWithTrigger
                // Offers printCopiesKeys, the header names from setExcelData. Picking one sets
                // each row's count from that column through changeShowData.
                XPopup.Builder(context).maxHeight(ConvertUtils.dp2px(500f)).asBottomList(context.getString(
                    R.string.base_print_get_print_count), printCopiesKeys.toTypedArray()) { position, text ->
                    changeShowData(text)
                    tvColumn.text = text
                }.show()
            }
            llCheck.clickWithTrigger {
                // Flips the indicator between its two levels, then forces select on every visible
                // row to match. Row 0 is included if it is visible.
                tvCheck.background.level = if (tvCheck.background.level == CHECK_STATE_0) CHECK_STATE_1 else CHECK_STATE_0
                val isSelect = tvCheck.background.level == CHECK_STATE_1
                excelData.filter { it.show }.forEach {
                    val select = it.select
                    when {
                        select && !isSelect -> {
                            it.select = false
                        }
                        !select && isSelect -> {
                            it.select = true
                        }
                    }
                    it.show = true
                }
                contentAdapter.notifyDataSetChanged()
            }
            etNum.addTextChangedListener(textWatcher)
            liSub.clickWithTrigger {
                if (excelData.isEmpty()) return@clickWithTrigger
                // Non-numeric or empty text counts as 1. Every visible row, the header row
                // included, gets numInt - 1, so "5" sets them all to 4. changeNum updates the
                // field without firing textWatcher, which would otherwise apply the count to
                // hidden rows as well.
                val numInt = etNum.text.toString().toIntOrNull() ?: 1
                if (numInt <= 1) {
                    ToastUtils.show(context.getString(R.string.base_print_min_copies, "1"))
                    return@clickWithTrigger
                }
                checkShow(excelData).forEach {
                    it.printCount = numInt - 1
                }
                changeNum(etNum, ((numInt - 1).toString()))
                contentAdapter.notifyDataSetChanged()
            }
            // Repeats the single-step decrement on each repeat of a long press, with the same
            // floor of 1.
            liSub.setLongClickRepeatListener {
                if (excelData.isEmpty()) return@setLongClickRepeatListener
                val numInt = etNum.text.toString().toIntOrNull() ?: 1
                if (numInt <= 1) {
                    ToastUtils.show(context.getString(R.string.base_print_min_copies, "1"))
                    return@setLongClickRepeatListener
                }
                checkShow(excelData).forEach {
                    it.printCount = numInt - 1
                }
                changeNum(etNum, ((numInt - 1).toString()))
                contentAdapter.notifyDataSetChanged()
            }
            liAdd.clickWithTrigger {
                if (excelData.isEmpty()) return@clickWithTrigger
                // Mirror of the decrement: refuses at MAX_NUM, otherwise writes numInt + 1 to
                // every visible row.
                val numInt = etNum.text.toString().toIntOrNull() ?: 1
                if (numInt >= MAX_NUM) {
                    ToastUtils.show(context.getString(R.string.base_max_print_copies, MAX_NUM.toString()))
                    return@clickWithTrigger
                }
                checkShow(excelData).forEach {
                    it.printCount = numInt + 1
                }
                changeNum(etNum, ((numInt + 1).toString()))
                contentAdapter.notifyDataSetChanged()
            }
            liAdd.setLongClickRepeatListener {
                if (excelData.isEmpty()) return@setLongClickRepeatListener
                val numInt = etNum.text.toString().toIntOrNull() ?: 1
                if (numInt >= MAX_NUM) {
                    ToastUtils.show(context.getString(R.string.base_max_print_copies, MAX_NUM.toString()))
                    return@setLongClickRepeatListener
                }
                checkShow(excelData).forEach {
                    it.printCount = numInt + 1
                }
                changeNum(etNum, ((numInt + 1).toString()))
                contentAdapter.notifyDataSetChanged()
            }
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // An empty query shows every row. Otherwise row 0 stays visible and other rows are
                // shown only when some cell of showList contains the text as a case-sensitive
                // substring.
                override fun afterTextChanged(s: Editable?) {
                    val text = s.toString()
                    if (text.isEmpty()) {
                        excelData.forEach {
                            it.show = true
                        }
                        showExcelData(excelData)
                    } else {
                        excelData.forEachIndexed { index, excelPrintData ->
                            if (index != 0) {
                                excelPrintData.show = excelPrintData.showList.any { it.contains(text) }
                            } else {
                                excelPrintData.show = true
                            }
                        }
                        showExcelData(excelData)
                    }
                }
            })

            // The select-all indicator starts in the selected state.
            tvCheck.background?.level = CHECK_STATE_1

            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            rvTopRight.layoutManager = linearLayoutManager
            rvTopRight.adapter = topTabAdapter

            val linearLayoutManager2 = LinearLayoutManager(context)
            rvContent.layoutManager = linearLayoutManager2
            rvContent.setHasFixedSize(true)
            rvContent.adapter = contentAdapter

            // 选中监听，选中全选按钮也绑定状态
            contentAdapter.setOnContentCheckListener(object : ContentAdapter.OnContentCheckListener {
                override fun onCheck(pos: Int, check: Boolean) {
                    checkSelectAllState()
                }
            })

            contentAdapter.setOnContentScrollListener(object : ContentAdapter.OnContentScrollListener {
                // A row scrolled sideways moves the header scroll view to the same offset.
                override fun onScroll(offestX: Int) {
                    horScrollview.scrollTo(offestX, 0)
                }
            })

            contentAdapter.setOnEditTextChangeListener(object : ContentAdapter.OnEditTextChangeListener {
                override fun onEditTextChange(pos: Int, content: String) {
                }
            })

            // 垂直滚动
            rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // On each vertical scroll, every cached row is realigned to the adapter's
                    // current horizontal offset, so rows scrolled into view line up with the rest.
                    scrollItemX(contentAdapter, contentAdapter.getOffestX())
                }
            })

            // 水平滚动
            horScrollview.setOnCustomScrollChangeListener(object : CustomHorizontalScrollView.OnCustomScrollChangeListener {
                override fun onCustomScrollChange(listener: CustomHorizontalScrollView, scrollX: Int, scrollY: Int, oldX: Int, oldY: Int) {
                    // A header scroll is copied to each cached row holder.
                    scrollItemX(contentAdapter, scrollX)
                }
            })
            // Uses changeNum so that restoring lastEtNum does not trigger textWatcher and
            // overwrite every row's printCount.
            changeNum(etNum, "$lastEtNum")

        }
    }

    /**
     * Rows that are both visible and selected. An empty result drives the indicator to
     * CHECK_STATE_0.
     */
    private fun checkShowSelect(): List<ExcelPrintData> {
        val list = mutableListOf<ExcelPrintData>()
        excelData.forEach {
            if (it.show && it.select) {
                list.add(it)
            }
        }
        return list
    }

    /**
     * Applies a typed count to every row, visible or not. Input longer than six characters, or
     * above MAX_NUM, is replaced by MAX_NUM: "123456" becomes 99999. Corrections go through
     * changeNum so the watcher does not run again. Empty text or an empty excelData changes
     * nothing.
     */
    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            val text = s.toString()
            val length = s?.length ?: 1
            if (excelData.isNotEmpty() && text.isNotEmpty()) {
                val numInt = when {
                    length > 6 -> {
                        binding?.run { changeNum(etNum, "$MAX_NUM") }
                        MAX_NUM
                    }
                    text.toIntOrNull() ?: 1 <= 0 -> {
                        binding?.run { changeNum(etNum, "1") }
                        1
                    }
                    (text.toIntOrNull() ?: 1) > MAX_NUM -> {
                        binding?.run { changeNum(etNum, "$MAX_NUM") }
                        MAX_NUM
                    }
                    else -> {
                        text.toIntOrNull() ?: 1
                    }
                }
                // 所有记录设置打印几张
                excelData.forEach {
                    it.printCount = numInt
                }
                contentAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Detaches textWatcher around setText so a programmatic value does not re-enter
     * afterTextChanged. It then moves the cursor to the end.
     */
    private fun changeNum(etNum: EditText, text: String) {
        etNum.removeTextChangedListener(textWatcher)
        etNum.setText(text)
        etNum.addTextChangedListener(textWatcher)
        etNum.setSelection(text.length)
    }

    fun setOnSelectDataListener(listener: OnSelectDataListener?): SelectDataBottomDialog {
        this.onSelectDataListener = listener
        return this
    }

    /**
     * Uses only the first table whose header contains the column. Each data row's cell is parsed
     * as a float, truncated, and clamped to 1..MAX_NUM, with missing or non-numeric cells giving
     * 1. For example, "2.7" becomes 2, "-3" becomes 1, "abc" becomes 1 and "150000" becomes 99999.
     */
    private fun changeShowData(column: String) {
        val list = mutableListOf<Int>()
        loop@ for (entry in tables) {
            val table = entry.value
            val firstRow = table[0]
            if (firstRow.contains(column)) {
                val pos = firstRow.indexOf(column)
                for (i in 1 until table.size) {
                    val row = table[i]
                    if (pos < row.size) {
                        val number = ((row[pos]).toFloatOrNull() ?: 1f).toInt()
                        if (number > MAX_NUM) {
                            list.add(MAX_NUM)
                        } else if (number < 1) {
                            list.add(1)
                        } else {
                            list.add(number)
                        }
                    } else {
                        list.add(1)
                    }
                }
                break@loop
            }
        }
        // Pairs table data row i with excelData row i, skipping both headers. Rows beyond the
        // column's length get 1. If no table has the column, the list is empty and every row gets
        // 1.
        for (i in 1 until excelData.size) {
            val excelPrintData = excelData[i]
            if (i <= list.size) {
                excelPrintData.printCount = list[i - 1]
            } else {
                excelPrintData.printCount = 1
            }
        }
        contentAdapter.notifyDataSetChanged()
    }

    /**
     * Seeds showList from list, since search and the column toggle work on showList.
     */
    fun setSelectData(data: Map<String, List<PrintItem>>): SelectDataBottomDialog {
        this.data = data
        excelData = getData(data)
        excelData.forEach {
            it.showList.addAll(it.list)
        }
        showExcelData(excelData)
        return this
    }

    /**
     * Each table must have at least one row. A later table with a non-empty header replaces the
     * keys from an earlier one, so the last such table in map order supplies the picker entries.
     */
    fun setExcelData(data: Map<String, Array<Array<String>>>): SelectDataBottomDialog {
        tables = data
        val list = mutableListOf<String>()
        for (entry in data) {
            val table = entry.value
            val firstRow = table[0]
            if (firstRow.isNotEmpty()) {
                list.clear()
                list.addAll(firstRow.toList())
            }
        }
        printCopiesKeys = list
        return this
    }

    fun showDataBasePrintCount(show: Boolean): SelectDataBottomDialog {
        // binding is null until initView runs, so a call made before then changes nothing.
        binding?.llSelectColumn?.visibility = if (show) View.VISIBLE else View.GONE
        return this
    }

    private fun showExcelData(data: List<ExcelPrintData>) {
        // The header comes from the first visible row, or from data[0] when nothing is visible.
        // Content is the visible rows after the first. With one or no visible rows, content is
        // cleared and the select-all state is left as it is.
        val checkShow = checkShow(data)
        if (data.isEmpty()) return
        // 首行为标题
        topTabAdapter.setDatas((if (checkShow.isEmpty()) data[0] else checkShow.first()).showList)

        val list = mutableListOf<ExcelPrintData>()
        if (checkShow.size <= 1) {
            contentAdapter.setDatas(list)
        } else {
            list.addAll(checkShow.subList(1, checkShow.size))
            contentAdapter.setDatas(list)
            checkSelectAllState()
        }
    }

    private fun checkSelectAllState() {
        // The indicator follows whether any visible row is selected.
        if (checkShowSelect().isEmpty()) {
            binding?.tvCheck?.background?.level = CHECK_STATE_0
        } else {
            binding?.tvCheck?.background?.level = CHECK_STATE_1
        }
    }

    /**
     * recycleview 滚动
     */
    private fun scrollItemX(contentAdapter: ContentAdapter, offestX: Int) {
        // Only holders in the adapter's cache are moved.
        val iterator = contentAdapter.getViewHolderCacheList().iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            next.horItemScrollview?.scrollTo(offestX, 0)
        }
    }

    /**
     * Treats each map entry as a column. Row i collects entry.value[i].printContent, padded with
     * "" for shorter columns. select and printCount are overwritten column by column, so the last
     * column that has row i wins. For example, A with 3 items and B with 2 gives 3 rows, and row 2
     * takes its flags from A. An empty map gives an empty list, because 0..-1 is empty.
     */
    fun getData(data: Map<String, List<PrintItem>>): List<ExcelPrintData> {
        val result = mutableListOf<ExcelPrintData>()
        var maxSize = 0
        data.forEach { maxSize = maxSize.coerceAtLeast(it.value.size) }
        val rows = maxSize - 1
        for (i in 0 .. rows) {
            result.add(ExcelPrintData())
        }
        for (entry in data.entries.toList()) {
            for (i in 0 .. rows) {
                if (i < entry.value.size) {
                    result[i].list.add(entry.value[i].printContent.orEmpty())
                    result[i].select = entry.value[i].isNeedPrint
                    result[i].printCount = entry.value[i].printCopies
                } else {
                    result[i].list.add("")
                }
            }
        }
        return result
    }

    /**
     * Visible rows in their original order; a null list gives an empty result.
     */
    private fun checkShow(list: List<ExcelPrintData>?): MutableList<ExcelPrintData> {
        val result = mutableListOf<ExcelPrintData>()
        list?.forEach {
            if (it.show) result.add(it)
        }
        return result
    }

    /**
     * Callbacks: sure receives the dialog and the full row list on confirm, and cancelSoftInput is
     * asked to hide the keyboard from back or confirm.
     */
    interface OnSelectDataListener {
        fun sure(dialog: SelectDataBottomDialog, data: List<ExcelPrintData>? = null)
        fun cancelSoftInput()
    }

    fun showDialog() {
        // The popup is destroyed on dismiss, never moves focus to an EditText on its own, and
        // cannot be dragged.
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .autoFocusEditText(false)
            .enableDrag(false)
            .asCustom(this).show()
    }

    companion object {
        /**
         * Drawable levels for tvCheck's background: 0 means nothing selected and 20 means
         * selected. MAX_NUM is the highest copy count.
         */
        const val CHECK_STATE_0 = 0
        const val CHECK_STATE_1 = 20
        const val MAX_NUM = 99999
    }
}
