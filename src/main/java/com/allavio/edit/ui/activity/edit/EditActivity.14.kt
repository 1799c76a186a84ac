package com.allavio.edit.ui.activity.edit

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.hjq.toast.ToastUtils
import com.lee.editorpanel.EditorPanel
import com.lee.editorpanel.item.BaseGraphical
import com.lee.editorpanel.item.BaseIncrementalGraphical
import com.lee.editorpanel.item.GraphicalBarcode
import com.lee.editorpanel.item.GraphicalTable
import com.lee.editorpanel.item.GraphicalText
import com.lee.editorpanel.utils.ImageUtils
import com.allavio.base.ui.activity.MvpActivity
import com.allavio.edit.presenter.EditPresenter
import com.allavio.edit.presenter.view.IEditView
import com.allavio.edit.ui.fragment.AttributeBarCodeFragment
import com.allavio.edit.ui.fragment.AttributeDatetimeFragment
import com.allavio.edit.ui.fragment.AttributeImageFragment
import com.allavio.edit.ui.fragment.AttributeLineFragment
import com.allavio.edit.ui.fragment.AttributeMirrorsFragment
import com.allavio.edit.ui.fragment.AttributeQrCodeFragment
import com.allavio.edit.ui.fragment.AttributeShapeFragment
import com.allavio.edit.ui.fragment.AttributeTableFragment
import com.allavio.edit.ui.fragment.AttributeTextFragment
import com.allavio.edit.ui.fragment.MenuAlignFragment
import com.allavio.edit.ui.fragment.MenuInsertFragment
import com.allavio.event.BuriedPointUtils
import com.allavio.provider.data.database.DbFont
import hprt.com.evteren.R
import org.litepal.LitePal

class EditActivity : MvpActivity<EditPresenter>(), IEditView, MenuInsertFragment.OnFragmentInteractionListener,
    MenuAlignFragment.OnFragmentInteractionListener, AttributeTextFragment.OnFragmentInteractionListener,
    AttributeBarCodeFragment.OnFragmentInteractionListener, AttributeQrCodeFragment.OnFragmentInteractionListener,
    AttributeImageFragment.OnFragmentInteractionListener, AttributeLineFragment.OnFragmentInteractionListener,
    AttributeShapeFragment.OnFragmentInteractionListener, AttributeDatetimeFragment.OnFragmentInteractionListener,
    AttributeTableFragment.OnFragmentInteractionListener, AttributeMirrorsFragment.OnFragmentInteractionListener {

    private var excelDataHolder: MutableMap<String, Array<Array<String?>>>? = null
    private var excelUrl: String? = null
    private var excelName: String? = null
    private var tableName: String? = null
    private var columnName: String? = null
    lateinit var editorPanel: EditorPanel  // 编辑视图
    private val fonts = mutableListOf<DbFont>()
    private var actionTime = 0L


    private fun modifyTextSize(textSizeInPx: Float, selectGraphical: BaseGraphical?) {
        if (null != selectGraphical) {
            // buildCache runs before any property changes, so the previous state stays available
            // for this edit.
            selectGraphical.buildCache()
            if (selectGraphical is GraphicalText) {
                val text = selectGraphical
                if (text.isAutoFontSize) {
                    val fontTip =
                        getEditViewModel().showAutoFontMap.value as MutableMap<String, Boolean>?
                    fontTip?.let {
                        if (it.containsKey(text.id.toString())) {
                            val canShow = it[text.id.toString()]!!
                            if (!canShow)
                                ToastUtils.showShort(getString(R.string.base_set_font_size_tip))
                        }
                    }
                    // Setting an explicit size turns auto font sizing off. A toast warns about
                    // this only when the stored show flag for this text's id is false.
                    text.isAutoFontSize = false
                    dispatchGraph(selectGraphical,false)
                }
                text.textSize = textSizeInPx
            } else if (selectGraphical is GraphicalBarcode) {
                val barcode = selectGraphical
                // If the barcode cannot fit its human-readable text at the requested size, and the
                // text is shown (textPosition other than 0), the size change is rejected. The
                // current graphical is re-posted to the view model so the attribute panel shows
                // its unchanged values again.
                if (!ImageUtils.checkBarcodeFontSize(
                        barcode.content,
                        barcode.codeType,
                        barcode.width.toInt(),
                        barcode.height.toInt(),
                        textSizeInPx
                    ) && barcode.textPosition != 0
                ) {
                    getEditViewModel().isDoubleTap().value = false
                    getEditViewModel().selectBaseGraphical.postValue(selectGraphical)
                    actionTime = System.currentTimeMillis()
                    return
                }

                barcode.textSize = textSizeInPx
            } else if (selectGraphical is GraphicalTable) {
                val table = selectGraphical
                table.textSize = textSizeInPx
                table.refreshCell()
            }

            editorPanel.refresh()
            BuriedPointUtils.editItemOperation(
                selectGraphical.graphicalType,
                "text_font_size",
                textSizeInPx.toString()
            )
        }
        val tipTime = SPUtils.getInstance().getLong("sp_seven_day_font_tip")
        // 604800000 ms is exactly seven days (7 × 24 × 3600 × 1000). The font tip check passes
        // when the stored time is -1, which is what SPUtils returns for a missing key, or when at
        // least seven days have passed since the stored time.
        if (tipTime == -1L || System.currentTimeMillis() - tipTime >= 604800000L) {
            SPUtils.getInstance().remove("sp_seven_day_font_tip")
            try {
                if (fonts.isEmpty()) {
                    val dbFonts =
                        LitePal.order("maxSize desc").find(DbFont::class.java)
                    // The query sorts by maxSize descending and the list is then reversed, so the
                    // fonts list ends up in ascending maxSize order. The fonts are loaded only
                    // once, while the list is still empty.
                    dbFonts.reverse()
                    fonts.addAll(dbFonts)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    override fun modifyDataType(dataType: Int) {
        // For the Excel type, every data source already stored in the panel is registered with the
        // selection dialog before the type changes.
        setAllExcelDataSource(dataType)
        if (editorPanel.isMultiSelect) {
            val selectGraphics = editorPanel.selectGraphics ?: return
            if (selectGraphics.isEmpty()) return
            // -1 means the multi-selection mixes graphic types, so the batch change is refused.
            if (editorPanel.lastSelectGraphicalType == -1) {
                ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
                return
            }
            modifyDataType(dataType, selectGraphics)
        } else {
            val graphical = editorPanel.selectGraphical ?: return
            val list: MutableList<BaseGraphical> = ArrayList()
            list.add(graphical)
            modifyDataType(dataType, list)

            // These labels are analytics values only. Type 1 and any unlisted type are reported as
            // manual input.
            var dataKind = "手动输入"
            when(dataType){
                3->{ dataKind = "Excel数据"}
                2->{ dataKind = "递变数据"}
                4->{ dataKind = "元素值"}
            }
            BuriedPointUtils.editItemOperation(graphical.graphicalType, "data_type", dataKind)
        }
    }

    private fun setAllExcelDataSource(dataType: Int) {
        if (dataType == 3) {
            val dataHolders = editorPanel.excelDataHolders
            for ((excelUrl, excelData) in dataHolders) {
                getExcelDataDialog().addDataSource(excelUrl, excelData)
            }
        }
    }

    private fun modifyDataType(dataType: Int, selectGraphics: List<BaseGraphical>) {
        // Only the first selected item's type decides whether anything happens at all.
        // Non-incremental items later in the list are simply skipped by the loop.
        if (selectGraphics.isEmpty() || selectGraphics[0] !is BaseIncrementalGraphical) return
        for (baseGraphical in selectGraphics) {
            if (baseGraphical is BaseIncrementalGraphical) {
                // saveContent runs before dataType changes, so the content typed under the old
                // type can be restored later.
                baseGraphical.saveContent()
                // When an item leaves the element-value type (4) for another type, its binding is
                // cleared with -1 and it returns to page 0. Otherwise it would keep showing data
                // from the element it was bound to.
                if (baseGraphical.dataType == 4 && 4 != dataType) {
                    baseGraphical.setBindId(-1L)
                    baseGraphical.changePage(0)
                    baseGraphical.refresh()
                }
                // The new type is stored only after the unbinding above. The unbinding test reads
                // the old dataType.
                baseGraphical.dataType = dataType
            }
        }

        if (3 == dataType) {
             //切换类型操作--Excel数据
            if (excelDataHolder != null && !excelDataHolder!!.isEmpty()) {
                // When Excel sources are already loaded, the last selected item provides the sheet
                // and column that the selector opens on. For a table, the clicked cell's binding
                // is used instead of the table's own.
                val item = selectGraphics[selectGraphics.size - 1]
                if (item is GraphicalTable && item.currentClickCell.excelFileData != null) {
                    excelDataHolder = item.currentClickCell.excelFileData
                    excelUrl = item.currentClickCell.connectionStr
                    excelName = item.currentClickCell.excelName
                    tableName = item.currentClickCell.tableName
                    columnName = item.currentClickCell.columnName
                } else if (item is BaseIncrementalGraphical) {
                    if (item.excelFileData != null) {
                        excelDataHolder = item.excelFileData
                        excelUrl = item.connectionStr
                        excelName = item.excelName
                        tableName = item.tableName
                        columnName = item.columnName
                    }
                }

                showExcelDataSelector()
            } else {
                if (selectGraphics.size == 1) {
                    val item = selectGraphics[0]
                    if (item is GraphicalTable && item.currentClickCell.excelFileData != null) {
                        excelDataHolder = item.currentClickCell.excelFileData
                        excelUrl = item.currentClickCell.connectionStr
                        excelName = item.currentClickCell.excelName
                        tableName = item.currentClickCell.tableName
                        columnName = item.currentClickCell.columnName
                        showExcelDataSelector()
                    } else if (item is BaseIncrementalGraphical) {
                        if (item.excelFileData != null) {
                            excelDataHolder = item.excelFileData
                            excelUrl = item.connectionStr
                            excelName = item.excelName
                            tableName = item.tableName
                            columnName = item.columnName
                            showExcelDataSelector()
                        } else {
                            ARouter.getInstance().build("/EditModule/excelAndroidRView")
                                .navigation()
                        }
                    } else {
                        ARouter.getInstance().build("/EditModule/excelAndroidRView").navigation()
                    }
                } else {
                    ARouter.getInstance().build("/EditModule/excelAndroidRView").navigation()
                }
            }
        } else if (4 == dataType) {
            //切换类型操作--元素值
            if (editorPanel.graphics.size == 1) {
                ToastUtils.showShort(getString(R.string.base_element_is_empty))
                resetDataType()
                return
            }
            for (selectGraphic in selectGraphics) {
                // Every selected incremental item needs at least one graphic it can bind to. If
                // any item has none, the whole switch is cancelled.
                if (selectGraphic is BaseIncrementalGraphical && editorPanel.getCanBindGraphics(
                        selectGraphic.id
                    ).isEmpty()
                ) {
                    showTip(R.string.base_element_tip_3)
                    resetDataType()
                    return
                }
            }
            showElementDialog(4)
        } else {
            getEditViewModel().selectBaseGraphical.postValue(selectGraphics[0])
        }
    }

    override fun modifyTextAutoLine(isAutoLine: Boolean) {
        if (editorPanel.isMultiSelect) {
            val selectGraphics = editorPanel.selectGraphics
            val selectType = editorPanel.lastSelectGraphicalType
            if (selectType == -1) {
                ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
                return
            }
            val length = selectGraphics.size
            for (i in 0 until length) {
                val selectGraphic = selectGraphics[i]
                // In multi-select, only items matching the last selected type are changed. Other
                // types in the selection are left as they are.
                if (selectType == selectGraphic.graphicalType) {
                    modifyTextAutoLine(isAutoLine, selectGraphic)
                }
            }

            editorPanel.saveAction()
        } else {
            modifyTextAutoLine(isAutoLine, editorPanel.selectGraphical)
            // With a single selection, the undo step is saved only if there is already history to
            // extend.
            if (editorPanel.actionStateLength > 0) {
                editorPanel.saveAction()
            }
        }
    }

    private fun modifyTextAutoLine(isAutoLine: Boolean, selectGraphical: BaseGraphical?) {
        if (null == selectGraphical) return
        if (selectGraphical is GraphicalText) {
            val text = selectGraphical
            text.buildCache()
            text.isAutoLine = isAutoLine
            if (isAutoLine) {
                // Turning wrapping on widens the text by 1 px, which makes it re-lay out at its
                // current width. For example, a width of 120.4 becomes 121.
                text.setWidth((text.width + 1).toInt())
            }
            editorPanel.refresh()
            BuriedPointUtils.editItemOperation(
                text.graphicalType,
                "text_auto_wrap",
                isAutoLine.toString()
            )
        }
    }


    // 单个图形--Excel数据选择后回调
    // 批量图形--Excel数据选择后回调
    private fun setIncrementDataSource(
        tableName: String?,
        selectSheet: String?,
        selectColumnName: String?,
        dataList: List<String?>?,
        dataSource: MutableMap<String, Array<Array<String>>>
    ) {
        // The call is ignored unless there is a sheet, at least one value and a non-empty workbook
        // map.
        if (selectSheet == null || selectSheet.isEmpty() || dataList.isNullOrEmpty() || dataSource.isEmpty()) return
        val selectGraphical = editorPanel.selectGraphical
        val selectGraphics = editorPanel.selectGraphics
        if (selectGraphical == null && selectGraphics.isEmpty()) {
            ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
            return
        }

        // With more than one item selected, all incremental items receive the same sheet, column
        // and values. Otherwise only the single selection is updated.
        if (editorPanel.selectGraphics.size > 1) {
            for (item in selectGraphics) {
                if (item is BaseIncrementalGraphical) {
                    item.saveContent()
                    // The source path comes from the activity's excelUrl field rather than from
                    // the parameters, so that field must already be set before this runs.
                    item.connectionStr = this.excelUrl
                    item.excelFileData = dataSource
                    item.excelName = tableName
                    item.tableName = selectSheet
                    item.columnName = selectColumnName
                    item.dataType = 3
                    item.setDataSource(dataList)
                }
            }
        } else {
            if (selectGraphical is BaseIncrementalGraphical) {
                val item = selectGraphical
                item.saveContent()
                item.connectionStr = this.excelUrl
                item.excelFileData = dataSource
                item.excelName = tableName
                item.tableName = selectSheet
                item.columnName = selectColumnName
                item.dataType = 3
                item.setDataSource(dataList)
            }
        }

        editorPanel.refresh()
        editorPanel.saveAction()
    }

    private fun setIncrementDataSource(selectGraphical: BaseGraphical?, list: List<String>?) {
        if (!list.isNullOrEmpty() && selectGraphical is BaseIncrementalGraphical) {
            val item: BaseIncrementalGraphical = selectGraphical
            item.setDataSource(list)
            // Here the data source is set before saveContent, and the item then returns to its
            // first page.
            item.saveContent()
            item.dataType = 3
            item.setPage(0)
        }
    }
}
