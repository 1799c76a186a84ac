/*
 * Shows a bottom popup with a three-level wheel picker (file name, then sheet, then column) and
 * reports the chosen column's values to a listener. Callers feed data through addDataSource,
 * resetDataSource or updateDataSource. Each of these stores the file's sheet map and calls
 * updateExcelData, which rebuilds the three option lists from excelNames and excelDataHolders.
 * updateWheelView pushes those lists and the remembered selection into the wheel. It runs from
 * onCreate and again after updateDataSource. On confirm, the wheel's current positions index the
 * same lists to find the file, sheet and column, and the column's cells are gathered from the
 * stored rows.
 */
package com.allavio.edit.ui.widget

import android.content.Context
import android.graphics.Color
import com.blankj.utilcode.util.LogUtils
import com.contrarywind.view.WheelView
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopupext.view.WheelOptions
import hprt.com.evteren.R
import hprt.com.evteren.databinding.EditDialogExcelDataBinding

class ExcelDataDialog(context: Context) : BottomPopupView(context) {

    private var mBinding: EditDialogExcelDataBinding? = null

    private var wheelOptions: WheelOptions<String>? = null
    /**
     * options1Items[i] is the i-th file name, options2Items[i] holds that file's sheet titles, and
     * options3Items[i][j] holds the column names of sheet j of file i.
     */
    private val options1Items = mutableListOf<String>()
    private val options2Items = arrayListOf<List<String>>()
    private val options3Items = arrayListOf<List<List<String>>>()
    private var excelNames: MutableList<String> = mutableListOf()
    /**
     * Maps file name to a map of sheet name to rows, where row 0 is treated as the header.
     * LinkedHashMap keeps sheet insertion order, which is the order the sheets appear in the
     * wheel.
     */
    private var excelDataHolders: MutableMap<String, Map<String, Array<Array<String>>>> =
        LinkedHashMap()

    private var selectExcelNamePos: Int = 0//当前选中文件名称下标
    private var selectSheetPos: Int = 0//当前选中表格下标
    private var selectColumnNamePos: Int = 0//当前选中列名下标

    private var onExcelClickListener: OnExcelClickListener? = null

    override fun onCreate() {
        super.onCreate()
        // popupImplView is the view inflated from the layout returned by getImplLayoutId.
        mBinding = EditDialogExcelDataBinding.bind(popupImplView)
        initView()
        // Runs after initView because wheelOptions is created there, so any data added before the
        // popup was shown appears on first display.
        updateWheelView()
    }

    private fun initView() {
        mBinding?.let { binding ->
            wheelOptions = WheelOptions(binding.wvContainer, false)
            wheelOptions?.setTextColorCenter(Color.parseColor("#3F80F5"))
            wheelOptions?.setTextColorOut(Color.parseColor("#999999"))
            wheelOptions?.setTextContentSize(16)
            wheelOptions?.setItemsVisible(5)
            wheelOptions?.setCyclic(false)
            wheelOptions?.setAlphaGradient(true)
            wheelOptions?.setLineSpacingMultiplier(2.8f)
            wheelOptions?.setDividerColor(Color.TRANSPARENT)
            wheelOptions?.setDividerType(WheelView.DividerType.FILL)
            wheelOptions?.isCenterLabel(false)

            binding.btnCancel.clickWithTrigger {
                onExcelClickListener?.onCancel()
                dismiss()
            }
            binding.btnReset.clickWithTrigger {
                // Reports the file name at the first wheel's current position.
                onExcelClickListener?.onReset(excelNames[wheelOptions?.currentItems?.get(0) ?: 0])
            }
            binding.btnAdd.clickWithTrigger {
                onExcelClickListener?.onAddNewExcel()
            }
            binding.btnConfirm.clickWithTrigger {
                if (options1Items.isEmpty() || options2Items.isEmpty() || options3Items.isEmpty())
                    return@clickWithTrigger
                // 返回的分别是三个级别的选中位置
                val options1 = wheelOptions?.currentItems?.get(0) ?: 0
                val options2 = wheelOptions?.currentItems?.get(1) ?: 0
                val options3 = wheelOptions?.currentItems?.get(2) ?: 0
                // A sheet with no rows has an empty column list, so there is no column to bind.
                val columnName = options3Items[options1][options2].getOrNull(options3)
                    ?: return@clickWithTrigger
                val columnDataList = mutableListOf<String>()
                excelDataHolders[options1Items[options1]]?.get(options2Items[options1][options2])
                    ?.let { datas ->
                        datas.forEachIndexed { index, data ->
                            if (index != 0 && data.isNotEmpty() && data.size > options3) {
                                columnDataList.add(data[options3])
                            }
                        }
                    }
                // The last argument is the whole sheet map of the chosen file, not only the chosen
                // sheet.
                onExcelClickListener?.onClick(
                    options1Items[options1],
                    options2Items[options1][options2],
                    columnName,
                    columnDataList,
                    excelDataHolders[options1Items[options1]] ?: emptyMap()
                )
                dismiss()
            }
        }
    }

    private fun updateWheelView() {
        mBinding?.let {
            wheelOptions?.setPicker(options1Items, options2Items, options3Items)
            wheelOptions?.setCurrentItems(selectExcelNamePos, selectSheetPos, selectColumnNamePos)
            // The selection listener is attached only when a listener is already set. Without it,
            // wheel moves do not update the select*Pos fields, and a later updateWheelView
            // restores the earlier positions.
            if (onExcelClickListener != null) {
                wheelOptions?.setOptionsSelectChangeListener { options1, option2, options3 ->
                    LogUtils.d(
                        "options1:$options1" +
                                " options2:$option2" +
                                " options3:$options3"
                    )
                    selectExcelNamePos = options1
                    selectSheetPos = option2
                    selectColumnNamePos = options3
                }
            }
        }
    }

    private fun updateExcelData() {
        // These locals shadow the fields. The lists are built fully here and only then copied in,
        // so the field lists keep the same instances.
        val options1Items = mutableListOf<String>()
        val options2Items = mutableListOf<List<String>>()
        val options3Items = mutableListOf<List<List<String>>>()
        excelNames.forEach { excelName ->
            options1Items.add(excelName)
            val options2Datas = mutableListOf<List<String>>()
            excelDataHolders[excelName]?.let { dataHolders ->
                val options2Titles = mutableListOf<String>()
                dataHolders.forEach {
                    options2Titles.add(it.key)
                    val options3Data = mutableListOf<String>()
                    // A sheet with no rows keeps its title and adds an empty column list, so
                    // options3Items stays in line with options2Items for that file.
                    if (it.value.isEmpty()) {
                        options2Datas.add(options3Data)
                        return@forEach
                    }
                    // Column names come from the header row only. An empty header cell gets a
                    // 1-based placeholder, so ["", "Age"] becomes ["column1", "Age"].
                    it.value[0].forEachIndexed { index1, s ->
                        if (s.isEmpty()) {
                            options3Data.add("column${index1 + 1}")
                        } else {
                            options3Data.add(s)
                        }
                    }
                    options2Datas.add(options3Data)
                }
                options2Items.add(options2Titles)
            }
            options3Items.add(options2Datas)
        }
        // clear plus addAll refills the same list objects instead of assigning new ones.
        this.options1Items.clear()
        this.options1Items.addAll(options1Items)
        this.options2Items.clear()
        this.options2Items.addAll(options2Items)
        this.options3Items.clear()
        this.options3Items.addAll(options3Items)
    }


    /**
     * 设置选中excel数据后的监听
     */
    fun setOnExcelClickListener(onExcelClickListener: OnExcelClickListener) {
        this.onExcelClickListener = onExcelClickListener
    }

    /**
     * 显示弹窗
     */
    fun showDialog() {
        // isViewMode, with drag and three-stage drag turned off, makes the popup show as a fixed
        // bottom view.
        XPopup.Builder(context)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .enableDrag(false)
            .isThreeDrag(false)
            .isViewMode(true)
            .asCustom(this)
            .show()
    }

    /**
     * 添加数据源
     */
    fun addDataSource(
        excelName: String,
        excelDataHolder: Map<String, Array<Array<String>>>
    ): ExcelDataDialog {
        // For a file name already present, the stored data is replaced and the option lists are
        // rebuilt.
        if (excelNames.contains(excelName)) {
            // Replacing data for an existing name keeps its position in excelNames, so the wheel
            // order does not change.
            excelDataHolders[excelName] = excelDataHolder
            updateExcelData()
            return this
        }
        // New names are appended, so the first wheel lists files in the order they were first
        // added.
        excelNames.add(excelName)
        excelDataHolders[excelName] = excelDataHolder
        updateExcelData()
        return this
    }

    /**
     * 修改新建excel数据源
     */
    fun resetDataSource(
        excelName: String,
        oldExcelName: String,
        excelDataHolder: Map<String, Array<Array<String>>>
    ) {
        if (excelNames.size == 0) {
            // addDataSource already rebuilds the option lists, so the call that follows rebuilds
            // them a second time with the same result.
            addDataSource(excelName, excelDataHolder)
            updateExcelData()
            return
        }
        if (excelNames.contains(excelName)) {
            excelDataHolders[excelName] = excelDataHolder
            updateExcelData()
            return
        }
        // Renaming keeps the list slot. For example, names ["x","y"] with reset("z","y",data)
        // become ["x","z"], "y" is dropped from the holders and "z" is stored. Because options
        // follow excelNames, "z" stays second even though it is added last to the map.
        val pos = excelNames.indexOf(oldExcelName)
        if (pos != -1) {
            excelNames[pos] = excelName
        }
        if (oldExcelName.isNotEmpty()) {
            excelDataHolders.remove(oldExcelName)
        }
        excelDataHolders[excelName] = excelDataHolder
        updateExcelData()
    }

    /**
     * 修改数据源
     */
    fun updateDataSource(
        excelName: String,
        sheetName: String,
        columnName: String,
        excelDataHolder: Map<String, Array<Array<String>>>
    ) {
        if (excelNames.size == 0) {
            excelNames.add(excelName)
            excelDataHolders[excelName] = excelDataHolder
        } else {
            val pos = excelNames.indexOf(excelName)
            if (pos != -1) {
                excelNames[pos] = excelName
            } else {
                excelNames.add(excelName)
            }
            excelDataHolders[excelName] = excelDataHolder
        }
        updateExcelData()
        // Each index lookup falls back to 0 when the name is not found. For example, names
        // ["a","b"] with sheet "S2" second in file "b" give selectExcelNamePos 1 and
        // selectSheetPos 1, and then the column's position inside that sheet's column list.
        selectExcelNamePos = excelNames.indexOf(excelName)
        if (selectExcelNamePos == -1) {
            selectExcelNamePos = 0
        }
        selectSheetPos = if (options2Items.size > selectExcelNamePos)
            options2Items[selectExcelNamePos].indexOf(sheetName)
        else
            0
        if (selectSheetPos == -1) {
            selectSheetPos = 0
        }
        selectColumnNamePos =
            if (options2Items.size > selectExcelNamePos && options3Items[selectExcelNamePos].size > selectSheetPos)
                options3Items[selectExcelNamePos][selectSheetPos].indexOf(columnName)
            else 0

        if (selectColumnNamePos == -1) {
            selectColumnNamePos = 0
        }
        // Applies the rebuilt lists and the new selection to the wheel. It does nothing before
        // onCreate has bound the layout.
        updateWheelView()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.edit_dialog_excel_data
    }

    fun interface OnExcelClickListener {
        /**
         * @param selectExcelName 选中的excel表格名称
         * @param selectSheet 选中的表格名称
         * @param selectColumnName 选中的列名称
         * @param columnDataList 选中的列的数据
         * @param dataSource excel数据源
         */
        fun onClick(
            selectExcelName: String,
            selectSheet: String,
            selectColumnName: String,
            columnDataList: List<String>,
            dataSource: Map<String, Array<Array<String>>>
        )

        /**
         * The defaults let a lambda for onClick serve as the listener, so only the actions that
         * are needed have to be overridden.
         */
        fun onReset(excelName: String) {}

        fun onAddNewExcel() {}

        fun onCancel() {}
    }

}
