package com.allavio.edit.ui.activity.edit

import androidx.core.content.res.ResourcesCompat
import com.hjq.toast.ToastUtils
import com.lee.editorpanel.EditorPanel
import com.lee.editorpanel.item.BaseIncrementalGraphical
import com.lee.editorpanel.item.GraphicalBarcode
import com.lee.editorpanel.item.GraphicalImage
import com.lee.editorpanel.item.GraphicalShape
import com.lee.editorpanel.item.GraphicalTable
import com.lee.editorpanel.item.GraphicalText
import com.allavio.base.ui.activity.MvpActivity
import com.allavio.base.ui.widget.KTipDialog
import com.allavio.base.utils.UnitHelper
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
import com.allavio.provider.attribute.TextTypefaceHolder
import com.allavio.provider.utils.ActivityUtils
import hprt.com.evteren.R

class EditActivity : MvpActivity<EditPresenter>(), IEditView, MenuInsertFragment.OnFragmentInteractionListener,
    MenuAlignFragment.OnFragmentInteractionListener, AttributeTextFragment.OnFragmentInteractionListener,
    AttributeBarCodeFragment.OnFragmentInteractionListener, AttributeQrCodeFragment.OnFragmentInteractionListener,
    AttributeImageFragment.OnFragmentInteractionListener, AttributeLineFragment.OnFragmentInteractionListener,
    AttributeShapeFragment.OnFragmentInteractionListener, AttributeDatetimeFragment.OnFragmentInteractionListener,
    AttributeTableFragment.OnFragmentInteractionListener, AttributeMirrorsFragment.OnFragmentInteractionListener {

    private var defaultRowHeight = 5f
    private var defaultColWidth = 15f
    lateinit var editorPanel: EditorPanel
    private var tipDialog: KTipDialog? = null


    /**
     * Applies an increment count to the current selection. With several graphicals selected, only
     * those matching the last selected type and being BaseIncrementalGraphical are changed; others
     * are left alone.
     */
    override fun modifyTableIncrementCount(incCount: Int) {
        val currentGraphical = editorPanel.selectGraphical
        // status 2: several graphicals are selected
        if (editorPanel.status == 2) {
            val graphicals = editorPanel.selectGraphics
            val pair = editorPanel.lastSelectGraphicalType
            // -1 means no reference type is known, so the user is told to switch to choice mode
            // and nothing is changed.
            if (pair == -1) {
                ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
                return
            }
            val type = pair
            for (incrementalGraphical in graphicals) {
                if (incrementalGraphical.graphicalType == type && incrementalGraphical is BaseIncrementalGraphical) {
                    incrementalGraphical.incCount = incCount
                }
            }
        } else {
            // Any selected graphical that is not incremental is ignored silently.
            if (currentGraphical is BaseIncrementalGraphical) {
                currentGraphical.incCount = incCount
            }
        }
    }

    override fun modifyAutoFont(checked: Boolean) {
        val currentGraphical = editorPanel.selectGraphical
        if (currentGraphical is GraphicalText) {
            currentGraphical.setAutoFontSize(checked)
            editorPanel.refresh()
        }
    }

    /**
     * showTip is true only when the caller passes 0.
     */
    override fun showElementDialog(showTip: Int) {
        getElementsDialog().apply {
            this.showTip = showTip == 0
            // With nothing selected, -1 is passed as the id, so no selected graphical is excluded
            // from the bindable list.
            editorPanel.getCanBindGraphics(editorPanel.selectGraphical?.id ?: -1L)
                .also {
                    addGraphics(it)
                }

            bindId = editorPanel.selectGraphical?.bindId ?: -1

            addOnItemClickListener {
                editorPanel.selectGraphical?.apply {
                    bindId = it.id
                    (this as BaseIncrementalGraphical).content = it.content
                }
            }

            // A bindId of 0 or below after dismissal means nothing was bound, so the data type is
            // reset; otherwise the attribute panel is refreshed for the bound graphical.
            addOnDismissListener {
                if (editorPanel.selectGraphical.bindId <= 0) {
                    resetDataType()
                } else {
                    dispatchGraph(editorPanel.selectGraphical, false)
                }
            }
            showDialog()
        }
    }

    override fun modifyAutoWidth(checked: Boolean) {
        (editorPanel.selectGraphical as? GraphicalBarcode)?.apply {
            // The barcode recomputes its own layout before the panel redraws, so the redraw sees
            // the new width.
            isFitWidth = checked
            refresh()
            editorPanel.refresh()
        }
    }

    override fun modifyWidthMultiple(multiple: Float) {
        (editorPanel.selectGraphical as? GraphicalBarcode)?.setCurrentWidthMultipleWithAnim(multiple)
    }

    /**
     * Saves a single undo step when the thickness slider stops, not on every intermediate value.
     */
    override fun modifyLineThicknessStop() {
        editorPanel.saveAction(false)
    }

    override fun modifyShapeCorner(filletValue: Float) {
        (editorPanel.selectGraphical as? GraphicalShape)?.apply {
            cornerRadius = filletValue
            editorPanel.refresh()
        }
    }

    private fun modifyDoubleColor(doubleColor: String?, graphical: BaseGraphical?) {
        // A null graphical is ignored. A null color is still stored, and the string template
        // reports it as "null".
        if (graphical != null) {
            graphical.doubleColor = doubleColor
            BuriedPointUtils.editItemOperation(graphical.graphicalType, "two_color", "$doubleColor")
        }
    }

    /**
     * Status 1 changes only the selected graphical. Any other status needs a reference type and
     * changes every selected graphical of that type.
     */
    override fun modifyAiTextShowType(aiType: Int) {
        // status 1: a single graphical is selected
        if (editorPanel.status == 1) {
            modifyAiTextShowType(aiType, editorPanel.selectGraphical)
        } else {
            val graphicals = editorPanel.selectGraphics
            val pair = editorPanel.lastSelectGraphicalType
            if (pair == -1) {
                ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
                return
            }
            val type = pair
            for (graphical in graphicals) {
                if (graphical.graphicalType != type) {
                    continue
                }
                modifyAiTextShowType(aiType, graphical)
            }
        }
    }

    override fun showGs1AiInfo() {
        ActivityUtils.showTip(
            this,
            getString(R.string.edit_ai_rule),
            getString(R.string.edit_gs1_ai_tp)
        )
    }

    override fun modifyDisplayMode(displayMode: Int) {
        // Same type filter as the other multi-select edits. Non-matching graphicals are skipped,
        // not rejected.
        if (editorPanel.status == 2) {
            val graphicals = editorPanel.selectGraphics
            val pair = editorPanel.lastSelectGraphicalType
            if (pair == -1) {
                ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
                return
            }
            val type = pair
            for (graphical in graphicals) {
                if (graphical.graphicalType != type) {
                    continue
                }
                modifyDisplayMode(displayMode, graphical)
            }
        } else {
            val currentGraphical = editorPanel.selectGraphical
            modifyDisplayMode(displayMode, currentGraphical)
        }
    }

    override fun modifyScaleType(scaleType: Int) {
        if (editorPanel.status == 2) {
            val graphicals = editorPanel.selectGraphics
            val pair = editorPanel.lastSelectGraphicalType
            if (pair == -1) {
                ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
                return
            }
            val type = pair
            for (graphical in graphicals) {
                if (graphical.graphicalType != type) {
                    continue
                }
                modifyScaleType(scaleType, graphical)
            }
        } else {
            val currentGraphical = editorPanel.selectGraphical
            modifyScaleType(scaleType, currentGraphical)
        }
    }

    override fun modifyThreshold(progress: Int) {
        // Returns without a refresh or analytics event unless an image is selected.
        val image = editorPanel.selectGraphical as? GraphicalImage ?: return
        image.setThreshold(progress)
        editorPanel.refresh()
        BuriedPointUtils.editItemOperation(image.graphicalType, "image_threshold", "$progress")
    }

    /**
     * Flags: 1 insert row, 2 insert column, 3 delete row, 4 delete column, 0 toggle single/multi
     * cell choice, 5 merge cells. Any other flag changes nothing but still sends an analytics
     * event with an empty key.
     */
    override fun modifyTable(flag: Int) {
        val table = editorPanel.selectGraphical as? GraphicalTable ?: return
        val cells = table.cells
        var itemStrKey = ""
        when (flag) {
            1 -> {
                // Inserts at the current row. The default height is in millimetres and is
                // converted to pixels, so 5 mm becomes the same physical height on any screen
                // density.
                table.insertRow(table.row, UnitHelper.mm2pxFloat(defaultRowHeight))

                for (i in cells.indices) {
                    val cell = cells[i]
                    // Cells still using the first default font are switched to the bundled default
                    // font, both by name and by typeface, so name and rendering stay in step.
                    if (cell.getFontFamily() == TextTypefaceHolder.getSingleHolder().defaultFont[0]) {
                        cell.setFontFamily(getString(R.string.provide_font_default_albb_pht))
                        cell.setTypeface(ResourcesCompat.getFont(this, R.font.default_font))
                    }
                }
                editorPanel.saveAction(false)
                itemStrKey = "插入一行"
            }
            2 -> {
                table.insertCol(table.col, UnitHelper.mm2pxFloat(defaultColWidth))

                for (i in cells.indices) {
                    val cell = cells[i]
                    if (cell.getFontFamily() == TextTypefaceHolder.getSingleHolder().defaultFont[0]) {
                        cell.setFontFamily(getString(R.string.provide_font_default_albb_pht))
                        cell.setTypeface(ResourcesCompat.getFont(this, R.font.default_font))
                    }
                }
                editorPanel.saveAction(false)
                itemStrKey = "插入一列"
            }
            3 -> {
                // Deletes the current row, then re-selects the table so the selection and
                // attribute panel follow the new shape before the undo snapshot is taken.
                table.delRow(table.row)
                clickGraphical(table)
                editorPanel.saveAction(false)
                itemStrKey = "删除一行"
            }
            4 -> {
                table.delCol(table.col)
                clickGraphical(table)
                editorPanel.saveAction(false)
                itemStrKey = "删除一列"
            }
            0 -> {
                // Toggling choice mode is not saved as an undo step. The tip dialog is created
                // once and reused on later toggles.
                table.isSingleChoice = !table.isSingleChoice
                if (tipDialog == null) {
                    tipDialog = KTipDialog.create(this, 265L)
                }
                if (table.isSingleChoice) {
                    tipDialog?.show(R.string.edit_ope_choice_single)
                } else {
                    tipDialog?.show(R.string.edit_ope_choice_multi)
                }
                // Re-dispatches so the attribute panel reflects the new choice mode.
                dispatchGraph(table, false)
                itemStrKey = if (table.isSingleChoice) "单选" else "多选"
            }
            5 -> {
                // After merging, the table is re-selected and the clicked cell gets the bundled
                // default font name before saving.
                table.margeCells()
                clickGraphical(table)
                table.getCurrentClickCell().setFontFamily(getString(R.string.provide_font_default_albb_pht))
                editorPanel.saveAction(false)
                itemStrKey = "合并单元格"
            }
        }

        BuriedPointUtils.editItemOperation(table.graphicalType, "table_operation", itemStrKey)
    }
}
