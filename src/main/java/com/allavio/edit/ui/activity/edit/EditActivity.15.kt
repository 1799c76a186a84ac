package com.allavio.edit.ui.activity.edit

import com.drake.net.utils.scope
import com.hjq.toast.ToastUtils
import com.lee.editorpanel.EditorPanel
import com.lee.editorpanel.item.BaseGraphical
import com.lee.editorpanel.item.BaseIncrementalGraphical
import com.lee.editorpanel.item.GraphicalBarcode
import com.lee.editorpanel.item.GraphicalTable
import com.lee.editorpanel.item.GraphicalText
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
import hprt.com.evteren.R
import kotlinx.coroutines.Dispatchers

class EditActivity : MvpActivity<EditPresenter>(), IEditView, MenuInsertFragment.OnFragmentInteractionListener, MenuAlignFragment.OnFragmentInteractionListener, AttributeTextFragment.OnFragmentInteractionListener, AttributeBarCodeFragment.OnFragmentInteractionListener, AttributeQrCodeFragment.OnFragmentInteractionListener, AttributeImageFragment.OnFragmentInteractionListener, AttributeLineFragment.OnFragmentInteractionListener, AttributeShapeFragment.OnFragmentInteractionListener, AttributeDatetimeFragment.OnFragmentInteractionListener, AttributeTableFragment.OnFragmentInteractionListener, AttributeMirrorsFragment.OnFragmentInteractionListener {

    private var addNewExcel: Boolean = false
    private var resetExcel: Boolean = false
    private var excelName: String? = null
    private var lastExcelName: String? = null
    private var tableName: String? = null
    private var columnName: String? = null
    private var excelDataHolder: Map<String, Array<Array<String>>>? = null

    lateinit var  editorPanel:EditorPanel
    private fun showExcelDataSelector() {
        // A null holder passes this check and later fails at the `!!` dereferences. Only an empty
        // map resets the data type and shows the toast.
        if (excelDataHolder?.isEmpty() == true) {
            resetDataType()
            ToastUtils.showShort(R.string.edit_excel_data_is_null)
            return
        }
        // In multi-select, a -1 last-selected type means there is no common type to bind. The
        // dialog is not opened in that case.
        if (editorPanel.isMultiSelect()) {
            if (editorPanel.getLastSelectGraphicalType() == -1) {
                ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
                return
            }
        }
        // While the dialog is open, a new or reset data file is merged into it. The flags are
        // cleared so the same source is not added twice on the next call.
        if (getExcelDataDialog().isShow()) {
            if (addNewExcel) {
                getExcelDataDialog().addDataSource(excelName!!, excelDataHolder!!)
                getExcelDataDialog().updateDataSource(excelName?:"", tableName?:"", columnName?:"", excelDataHolder!!)
                addNewExcel = false
            } else if (resetExcel) {
                // resetDataSource swaps out the previous file by name. With no previous name there
                // is nothing to replace, so only updateDataSource runs.
                if (lastExcelName != null) {
                    getExcelDataDialog().resetDataSource(excelName!!, lastExcelName!!, excelDataHolder!!)
                }
                getExcelDataDialog().updateDataSource(excelName?:"", tableName?:"", columnName?:"", excelDataHolder!!)
                resetExcel = false
            }
        } else {
            getExcelDataDialog().updateDataSource(excelName?:"", tableName?:"", columnName?:"", excelDataHolder!!)
            getExcelDataDialog().showDialog()
        }
    }

    // Restores the previous data type of the selection when its data binding is dropped
    private fun resetDataType() {
        val selectBaseGraphical = editorPanel.getSelectGraphical()
        if (selectBaseGraphical == null) {
            ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
            return
        }
        if (selectBaseGraphical is GraphicalTable) {
            val cells = selectBaseGraphical.getCells()
            for (cell in cells) {
                // Data type 3 is a data-file binding. A cell is only reverted when it had a
                // different type before binding; otherwise it would revert to 3 and keep its
                // cleared fields.
                if (cell.isSelect() && cell.getDataType() == 3 && cell.lastDataType != 3) {
                    cell.dataType = cell.lastDataType
                    cell.dataSource = null
                    cell.connectionStr = null
                    cell.tableName = null
                    cell.columnName = null
                    cell.excelFileData = null
                }
            }
        }
        if (selectBaseGraphical is BaseIncrementalGraphical) {
            val textBaseGraphical = (selectBaseGraphical as BaseIncrementalGraphical)
            // Clears the data-file binding and goes back to the earlier type. saveContent runs
            // after the type is restored so the stored content matches the restored type.
            if (textBaseGraphical.getDataType() == 3 && textBaseGraphical.lastDataType != 3) {
                textBaseGraphical.dataSource = null
                textBaseGraphical.connectionStr = null
                textBaseGraphical.tableName = null
                textBaseGraphical.columnName = null
                textBaseGraphical.dataType = textBaseGraphical.lastDataType
                textBaseGraphical.saveContent()
            } else if (textBaseGraphical.getDataType() == 4 && textBaseGraphical.bindId <= 0L) {
                textBaseGraphical.dataType = textBaseGraphical.lastDataType
            }
        }
        // Passing false re-dispatches the selection so the attribute panels show the restored
        // type.
        dispatchGraph(selectBaseGraphical, false)
    }

    override fun modifyTextPosition(textPosition: Int) {
        if (editorPanel.isMultiSelect()) {
            val graphicals = editorPanel.getSelectGraphics()
            val graphicalType = editorPanel.getLastSelectGraphicalType()
            if (graphicalType == -1){
                ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
                return
            }
            // Only graphicals of the same type as the last one selected are changed. Others in a
            // mixed selection are skipped without notice.
            for (graphical in graphicals) {
                if (graphical.graphicalType != graphicalType) {
                    continue
                }
                modifyTextPosition(textPosition, graphical)
            }
            editorPanel.refresh()
        } else {
            // Only the single-selection path records an undo step. The multi-select branch above
            // only refreshes once after the loop.
            val isSave = modifyTextPosition(textPosition, editorPanel.getSelectGraphical())
            if (!isSave) editorPanel.saveAction()
        }
    }

    /**
     * Returns true when nothing changed (no selection or not a barcode), so the caller skips
     * saveAction. False means a change was made that still needs saving.
     */
    private fun modifyTextPosition(position: Int, selectBaseGraphical: BaseGraphical?): Boolean {
        if (selectBaseGraphical == null) {
            ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
            return true
        }
        if (selectBaseGraphical is GraphicalBarcode) {
            val textBaseGraphical = selectBaseGraphical as GraphicalBarcode
            textBaseGraphical.setTextPosition(position)
            editorPanel.refresh()
            BuriedPointUtils.editItemOperation(textBaseGraphical.graphicalType, "text_position", position.toString())

            return false
        } else {
            return true
        }
    }

    override fun modifyTextAlign(textAlign: Int) {
        if (editorPanel.isMultiSelect()) {
            val graphicals = editorPanel.getSelectGraphics()
            val lastSelectGraphicalType = editorPanel.getLastSelectGraphicalType()
            if (lastSelectGraphicalType == -1) {
                ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
                return
            }
            for (graphical in graphicals) {
                if (graphical.graphicalType != lastSelectGraphicalType) {
                    continue
                }
                modifyTextAlign(textAlign, graphical)
            }
            editorPanel.refresh()
        } else {
            val isSave = modifyTextAlign(textAlign, editorPanel.getSelectGraphical())
            if (!isSave) editorPanel.saveAction()
        }
    }

    /**
     * Same contract as modifyTextPosition. True means no change and no save; false means the
     * caller must record an undo step. Types other than text, barcode and table are left alone.
     */
    private fun modifyTextAlign(align: Int, selectBaseGraphical: BaseGraphical?): Boolean {
        if (selectBaseGraphical == null) {
            ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
            return true
        }

        val isText = selectBaseGraphical is GraphicalText
        if (isText) {
            val textBaseGraphical = selectBaseGraphical as GraphicalText
            textBaseGraphical.setAlignType(align)
            editorPanel.refresh()
        } else if (selectBaseGraphical is GraphicalBarcode) {
            val textBaseGraphical = selectBaseGraphical as GraphicalBarcode
            textBaseGraphical.setTextAlign(align)
            editorPanel.refresh()
        } else if (selectBaseGraphical is GraphicalTable) {
            val graphicalTable = selectBaseGraphical as GraphicalTable
            graphicalTable.setAlignType(align)
            graphicalTable.refreshCell()
            editorPanel.refresh()
        } else {
            return true
        }
        // This cast assumes every branch above that reaches here (text, barcode, table) is a
        // BaseIncrementalGraphical. Adding a branch for another type would throw
        // ClassCastException here.
        BuriedPointUtils.editItemOperation((selectBaseGraphical as BaseIncrementalGraphical).graphicalType, "text_align", align.toString())
        return false
    }

    override fun modifyDoubleColor(doubleColor: String) {
        // Status 1 means a single selection: one graphical changes and one undo step is saved. Any
        // other status goes through the multi-select loop below, which neither refreshes nor
        // saves.
        if (editorPanel.getStatus() == 1) {
            modifyDoubleColor(doubleColor, editorPanel.getSelectGraphical())
            editorPanel.saveAction()
        } else {
            val graphicals = editorPanel.getSelectGraphics()
            val lastSelectGraphicalType = editorPanel.getLastSelectGraphicalType()
            if (lastSelectGraphicalType == -1) {
                ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
                return
            }
            for (graphical in graphicals) {
                if (graphical.graphicalType != lastSelectGraphicalType) {
                    continue
                }
                modifyDoubleColor(doubleColor, graphical)
            }
        }
    }

    override fun modifyTextOrientation(position: Int) {
        if (editorPanel.getStatus() == 2) {
            val graphicals = editorPanel.getSelectGraphics()
            val lastSelectGraphicalType = editorPanel.getLastSelectGraphicalType()
            if (lastSelectGraphicalType == -1) {
                ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
                return
            }
            for (graphical in graphicals) {
                if (graphical.graphicalType != lastSelectGraphicalType) {
                    continue
                }
                if (graphical is GraphicalText) {
                    (graphical as GraphicalText).setTextOrientation(position)
                }
                // This is set for every matching graphical inside the loop, so the last one posted
                // ends up as the selected graphical.
                getEditViewModel().isDoubleTap().setValue(false)
                getEditViewModel().getSelectBaseGraphical().postValue(graphical)
            }
            editorPanel.refresh()
            editorPanel.saveAction()
            // Orientation codes 0, 1 and 2 map to the analytics labels. Any other value is
            // reported as the code 0 label.
            val value = when (position) {
                0 -> "水平"
                1 -> "垂直"
                2 -> "弧形"
                else -> "水平"
            }

            BuriedPointUtils.editItemOperation(lastSelectGraphicalType, "text_orientation", value)
        } else {
            val graphical = editorPanel.getSelectGraphical()
            if (graphical is GraphicalText) {
                graphical.setTextOrientation(position)
                editorPanel.refresh()
                editorPanel.saveAction()
                getEditViewModel().isDoubleTap().setValue(false)
                getEditViewModel().getSelectBaseGraphical().postValue(graphical)
                val value = when (position) {
                    0 -> "水平"
                    1 -> "垂直"
                    2 -> "弧形"
                    else -> "水平"
                }
                BuriedPointUtils.editItemOperation(graphical.graphicalType, "text_orientation", value)
            }
        }
    }

    override fun modifyTextSweepAngle(progress: Int) {
        // Progress callbacks can fire before initialisation finishes. They are ignored until
        // isInit is set.
        if (!isInit) {
            return
        }
        try {
            val graphicalText = editorPanel.getSelectGraphical()
            if (graphicalText is GraphicalText) {
                val graphical = graphicalText as GraphicalText
                graphical.setSweepAngle(progress)
                editorPanel.refresh()
            }
        } catch (e: Exception) {
            e.message?.let { message ->
                scope(Dispatchers.IO) {
                    ToastUtils.showShort(message)
                }
            }
        }
    }

}
