package com.allavio.edit.ui.activity.edit

import android.graphics.Bitmap
import com.hjq.toast.ToastUtils
import com.lee.editorpanel.EditorPanel
import com.lee.editorpanel.item.BaseGraphical
import com.lee.editorpanel.item.GraphicalImage
import com.lee.editorpanel.item.GraphicalLine
import com.lee.editorpanel.item.GraphicalShape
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

// Handlers that apply image, logo, line and shape changes to the graphics
// selected on the editor panel.
class EditActivity : MvpActivity<EditPresenter>(),
    IEditView, MenuInsertFragment.OnFragmentInteractionListener, MenuAlignFragment.OnFragmentInteractionListener,
    AttributeTextFragment.OnFragmentInteractionListener, AttributeBarCodeFragment.OnFragmentInteractionListener,
    AttributeQrCodeFragment.OnFragmentInteractionListener, AttributeImageFragment.OnFragmentInteractionListener,
    AttributeLineFragment.OnFragmentInteractionListener, AttributeShapeFragment.OnFragmentInteractionListener,
    AttributeDatetimeFragment.OnFragmentInteractionListener, AttributeTableFragment.OnFragmentInteractionListener,
    AttributeMirrorsFragment.OnFragmentInteractionListener {

    private lateinit var editorPanel: EditorPanel

    /**
     * Returns true only when nothing is selected, after the toast; callers then stop without
     * saving an undo step. A non-image graphic returns false and is left unchanged.
     */
    private fun modifyGraphicalImage(bitmap: Bitmap, imageMode: Int, selectGraphical: BaseGraphical?): Boolean {
        if (selectGraphical == null) {
            ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
            return true
        }
        if (selectGraphical is GraphicalImage) {
            selectGraphical.originImage = bitmap
            // Modes 0 and 1 map to their own display modes; any other value falls back to 768, the
            // same value the logo path always uses.
            when(imageMode) {
                0 -> {
                    selectGraphical.displayMode = 1280
                }
                1 -> {
                    selectGraphical.displayMode = 512
                }
                else -> {
                    selectGraphical.displayMode = 768
                }
            }
            editorPanel.refresh()
        }
        return false
    }

    /**
     * In multi-select, only graphics of the last selected type are changed, so a mixed selection
     * is never edited across types.
     */
    override fun modifyLogoImage(bitmap: Bitmap) {
        if (editorPanel.isMultiSelect) {
            val selectGraphics = editorPanel.selectGraphics
            val lastSelectGraphicalType = editorPanel.lastSelectGraphicalType
            // A type of -1 means the panel has no usable selection type, so nothing is changed or
            // saved.
            if (lastSelectGraphicalType == -1) {
                ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
                return
            }

            for(selectGraphical in selectGraphics) {
                if (lastSelectGraphicalType != selectGraphical.graphicalType) {
                    continue
                }
                modifyLogoImage(bitmap, selectGraphical)
            }
            // One undo step covers the whole batch, not one per graphic.
            editorPanel.saveAction()
            return
        }
        // The undo step is saved only when a graphic was selected.
        if (modifyLogoImage(bitmap, editorPanel.getSelectGraphical())) {
            return
        }
        editorPanel.saveAction()
    }

    /**
     * Unlike the image path, a logo always uses display mode 768, whatever mode was picked.
     */
    private fun modifyLogoImage(bitmap: Bitmap, selectGraphical: BaseGraphical?): Boolean {
        if (selectGraphical == null) {
            ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
            return true
        }
        if (selectGraphical is GraphicalImage) {
            selectGraphical.displayMode = 768
            selectGraphical.originImage = bitmap
            editorPanel.refresh()
        }
        return false
    }

    override fun modifyImage(imgPath: String, isLogo: Boolean, imageMode: Int) {
        // Bitmap decoding is left to the presenter, which must be attached here. The result comes
        // back through the view callbacks.
        presenter!!.createBitmap(imgPath, true, isLogo, imageMode)
    }

    override fun modifyLineType(lineType: Int) {
        if (editorPanel.isMultiSelect) {
            val selectGraphics = editorPanel.selectGraphics
            val lastSelectGraphicalType = editorPanel.lastSelectGraphicalType
            // An empty selection list and a missing type both get the same toast.
            if (selectGraphics.isNullOrEmpty() || lastSelectGraphicalType == -1) {
                ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
                return
            }

            for(selectGraphical in selectGraphics) {
                if (selectGraphical.graphicalType != lastSelectGraphicalType) {
                    continue
                }
                // A true result stops the loop and skips saveAction, so no undo step is recorded
                // for that call.
                if (modifyLineType(lineType, selectGraphical)) {
                    return
                }
            }
            editorPanel.saveAction()
            return
        }
        if (modifyLineType(lineType, editorPanel.getSelectGraphical())) {
            return
        }
        editorPanel.saveAction()
    }

    /**
     * Codes: 5 is solid, 6 is dashed, 7 is dash-dot. Other codes leave the stroke unchanged but
     * are still logged as solid.
     */
    private fun modifyLineType(lineType: Int, selectGraphical: BaseGraphical?): Boolean {
        if (selectGraphical == null) {
            ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
            return true
        }
        if (selectGraphical is GraphicalLine) {
            // Lines and shapes get the same dash patterns; only the analytics key differs
            // ("line_style" or "shape_style").
            if (5 == lineType) {        //实线
                (selectGraphical as? GraphicalLine)?.dot = false
            } else if (6 == lineType) { //虚线
                (selectGraphical as? GraphicalLine)?.apply {
                    // Dash lengths come from the stroke width at the time of the call. For width 2
                    // the pattern is 2 on, 2 off.
                    val lineWidth = this.lineWidth
                    dot = true
                    dashList = floatArrayOf(lineWidth, lineWidth)
                }
            } else if (7 == lineType) { //点画线
                (selectGraphical as? GraphicalLine)?.apply {
                    dot = true
                    val lineWidth = this.lineWidth
                    // Dash-dot pattern of long dash, gap, longer dash, gap. For width 2 this is 4,
                    // 2, 12, 2.
                    dashList = floatArrayOf(lineWidth * 2.0f, lineWidth
                        , lineWidth * 6.0f, lineWidth)
                }
            }
            BuriedPointUtils.editItemOperation(
                (selectGraphical as GraphicalLine).graphicalType
                , "line_style",
                when(lineType) {
                    5 -> "实线"
                    6 -> "虚线"
                    7 -> "点画线"
                    else -> "实线"
                }
            )
        } else if (selectGraphical is GraphicalShape) {
            if (5 == lineType) {        //实线
                (selectGraphical as? GraphicalShape)?.dot = false
            } else if (6 == lineType) { //虚线
                (selectGraphical as? GraphicalShape)?.apply {
                    val lineWidth = this.lineWidth
                    dot = true
                    dashList = floatArrayOf(lineWidth, lineWidth)
                }
            } else if (7 == lineType) { //点画线
                (selectGraphical as? GraphicalShape)?.apply {
                    dot = true
                    val lineWidth = this.lineWidth
                    dashList = floatArrayOf(lineWidth * 2.0f, lineWidth
                        , lineWidth * 6.0f, lineWidth)
                }
            }
            BuriedPointUtils.editItemOperation(
                (selectGraphical as GraphicalShape).graphicalType
                , "shape_style",
                when(lineType) {
                    5 -> "实线"
                    6 -> "虚线"
                    7 -> "点画线"
                    else -> "实线"
                }
            )
        }
        // Runs for any non-null selection, including graphics that are neither lines nor shapes.
        editorPanel.refresh()
        return false
    }

    override fun modifyLineThickness(widthInPx: Float) {
        if (editorPanel.isMultiSelect) {
            val selectGraphics = editorPanel.selectGraphics
            // Only a null list is rejected here. An empty list falls through to a refresh and an
            // undo save.
            if (selectGraphics == null) {
                ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
                return
            }
            for (selectGraphical in selectGraphics) {
                // Each graphic in the selection is passed on whatever its type, with no filter on
                // the last selected type.
                if (modifyLineThickness(widthInPx, selectGraphical)) {
                    return
                }
            }
            // In multi-select the panel is refreshed once after the loop and one undo step is
            // saved.
            editorPanel.refresh()
            editorPanel.saveAction()
            return
        }
        val selectGraphical = editorPanel.getSelectGraphical()
        if (modifyLineThickness(widthInPx, selectGraphical)) {
            return
        }
        editorPanel.refresh()
    }

    override fun modifyLineOrientation(lineOrientation: Int) {
        if (editorPanel.isMultiSelect) {
            val selectGraphics = editorPanel.selectGraphics
            // An empty multi-selection returns with no toast, unlike the missing-type case below.
            if (selectGraphics.isNullOrEmpty()) {
                return
            }
            val lastSelectGraphicalType = editorPanel.lastSelectGraphicalType
            if (lastSelectGraphicalType == -1) {
                ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
                return
            }

            for (selectGraphical in selectGraphics) {
                if (lastSelectGraphicalType != selectGraphical.graphicalType) {
                    continue
                }
                modifyLineOrientation(lineOrientation, selectGraphical)
            }
            // Refresh runs once after the batch, on top of the per-line refreshes inside the
            // helper.
            editorPanel.refresh()
            editorPanel.saveAction()
            return
        }
        if (modifyLineOrientation(lineOrientation, editorPanel.selectGraphical)) {
            return
        }
        editorPanel.saveAction()
    }

    /**
     * Angles in degrees: 90 vertical, 0 horizontal, 45 left slant, -45 right slant. The raw value
     * is stored as given; only the analytics label falls back to horizontal for other values.
     */
    private fun modifyLineOrientation(lineDirection: Int, selectGraphical: BaseGraphical?): Boolean {
        if (selectGraphical == null) {
            ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
            return true
        }
        if (selectGraphical is GraphicalLine) {
            selectGraphical.lineOrientation = lineDirection
            BuriedPointUtils.editItemOperation(selectGraphical.graphicalType, "line_type",
                when(lineDirection) {
                    90 -> "竖线"
                    0 -> "横线"
                    45 -> "左斜线"
                    -45 -> "右斜线"
                    else -> "横线"
                }
            )
            editorPanel.refresh()
        }
        return false
    }

    override fun modifyShapeFilled(isFill: Boolean) {
        if (editorPanel.isMultiSelect) {
            val selectGraphics = editorPanel.selectGraphics
            // Same guards as orientation: an empty list returns with no toast, and a type of -1
            // shows the toast.
            if (selectGraphics.isNullOrEmpty()) {
                return
            }
            val lastSelectGraphicalType = editorPanel.lastSelectGraphicalType
            if (lastSelectGraphicalType == -1) {
                ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
                return
            }

            for (selectGraphical in selectGraphics) {
                if (lastSelectGraphicalType != selectGraphical.graphicalType) {
                    continue
                }
                modifyShapeFilled(isFill, selectGraphical)
            }
            editorPanel.refresh()
            editorPanel.saveAction()
            return
        }
        if (modifyShapeFilled(isFill, editorPanel.selectGraphical)) {
            return
        }
        editorPanel.saveAction()
    }

    private fun modifyShapeFilled(filled: Boolean, selectGraphical: BaseGraphical?): Boolean {
        if (selectGraphical == null) {
            ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
            return true
        }
        if (selectGraphical is GraphicalShape) {
            // Fill applies only to shapes. Other graphic types return false and are left as they
            // are.
            selectGraphical.fill = filled
            editorPanel.refresh()
            // Logged as "true" or "false".
            BuriedPointUtils.editItemOperation(selectGraphical.graphicalType, "shape_fill",
                filled.toString()
            )
        }
        return false
    }

    override fun modifyGraphShape(graphShape: Int) {
        if (editorPanel.isMultiSelect) {
            val selectGraphics = editorPanel.selectGraphics
            val lastSelectGraphicalType = editorPanel.lastSelectGraphicalType
            if (lastSelectGraphicalType == -1) {
                ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
                return
            }
            // Graphics are visited by index in selection order. Those not of the last selected
            // type are skipped.
            for (i in 0 until selectGraphics.size) {
                val selectGraphical = selectGraphics[i]
                if (lastSelectGraphicalType != selectGraphical.graphicalType) {
                    continue
                }
                modifyGraphShape(graphShape, selectGraphical)
            }
        }
        // Runs in both modes, after the multi-select loop as well, on the panel's current single
        // selection.
        modifyGraphShape(graphShape, editorPanel.selectGraphical)
        editorPanel.saveAction()
    }

}
