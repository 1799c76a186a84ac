package com.allavio.edit.ui.activity.edit

import android.graphics.Typeface
import android.text.TextUtils
import com.hjq.toast.ToastUtils
import com.lee.editorpanel.EditorPanel
import com.lee.editorpanel.item.BaseGraphical
import com.lee.editorpanel.item.GraphicalBarcode
import com.lee.editorpanel.item.GraphicalDate
import com.lee.editorpanel.item.GraphicalLine
import com.lee.editorpanel.item.GraphicalQRCode
import com.lee.editorpanel.item.GraphicalShape
import com.lee.editorpanel.item.GraphicalText
import com.allavio.base.ui.activity.MvpActivity
import com.allavio.edit.attribute.BarCodeModeHolder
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

class EditActivity : MvpActivity<EditPresenter>(), IEditView,
    MenuInsertFragment.OnFragmentInteractionListener,
    MenuAlignFragment.OnFragmentInteractionListener,
    AttributeTextFragment.OnFragmentInteractionListener,
    AttributeBarCodeFragment.OnFragmentInteractionListener,
    AttributeQrCodeFragment.OnFragmentInteractionListener,
    AttributeImageFragment.OnFragmentInteractionListener,
    AttributeLineFragment.OnFragmentInteractionListener,
    AttributeShapeFragment.OnFragmentInteractionListener,
    AttributeDatetimeFragment.OnFragmentInteractionListener,
    AttributeTableFragment.OnFragmentInteractionListener,
    AttributeMirrorsFragment.OnFragmentInteractionListener {

    internal lateinit var editorPanel: EditorPanel
    override fun modifyRotation(rotationAngle: Int, isFragmentClick: Boolean) {
        // A locked panel rejects rotation before any mode check, so nothing changes and no undo
        // step is saved.
        if (editorPanel.isLock) {
            ToastUtils.showShort(getString(hprt.com.evteren.R.string.edit_tip_unlock))
            return
        }
        // Status 1 is the single-selection mode. Any other status is handled as lasso mode below.
        if (1 == editorPanel.status) {//选择模式
            val mSelectGraphical = editorPanel.selectGraphical
            if (mSelectGraphical != null) {
                // The line and shape checks apply only to menu clicks. A rotation from the
                // attribute fragment reaches rotate() for any element type.
                if (!isFragmentClick) {
                    if (mSelectGraphical is GraphicalLine) { // 不支持选中线段旋转
                        ToastUtils.showShort(getString(hprt.com.evteren.R.string.edit_tip_line_can_not_rotate))
                        return
                    }
                    if (mSelectGraphical is GraphicalShape) { // 不支持选中图形旋转
                        ToastUtils.showShort(getString(hprt.com.evteren.R.string.edit_tip_shape_can_not_rotate))
                        return
                    }
                }
                mSelectGraphical.rotate(rotationAngle)
                editorPanel.refresh()
                editorPanel.saveAction()
            } else {
                ToastUtils.showShort(getString(hprt.com.evteren.R.string.edit_only_do_in_choice_mode))
            }
        } else {//套索模式
            val lastSelectGraphicalType = editorPanel.lastSelectGraphicalType
            // -1 means nothing has been selected yet. The early return skips both saveAction calls
            // and the analytics event.
            if (lastSelectGraphicalType == -1) { //没有选择元素
                ToastUtils.showShort(getString(hprt.com.evteren.R.string.edit_only_do_in_choice_mode))
                return
            }
            // saveAction runs both before and after the loop, so the lasso rotation is recorded on
            // each side of the change.
            editorPanel.saveAction()

            var isLineRotate = false
            var isShapeRotate = false

            // When the call comes from the attribute fragment, only elements of the last selected
            // type rotate. When it comes from the menu, every selected element is tried.
            editorPanel.selectGraphics.filter {
                it.graphicalType == lastSelectGraphicalType || !isFragmentClick
            }.forEach {
                // Lines and shapes are skipped rather than rotated. Their flags make a single
                // toast show after the loop, not one per element.
                when (it) {
                    is GraphicalLine -> {
                        isLineRotate = true
                    }
                    is GraphicalShape -> {
                        isShapeRotate = true
                    }
                    else -> {
                        it.rotate(rotationAngle)
                        editorPanel.refresh()
                    }
                }
            }
            if (isLineRotate) {
                ToastUtils.showShort(getString(hprt.com.evteren.R.string.edit_tip_line_can_not_rotate))
            }
            if (isShapeRotate) {
                ToastUtils.showShort(getString(hprt.com.evteren.R.string.edit_tip_shape_can_not_rotate))
            }
            editorPanel.saveAction()
        }
        // The rotation event is logged only when no branch returned early, including when every
        // selected element was a line or shape.
        BuriedPointUtils.editMenuRotation()

    }

    /**
     * Only a selected line triggers a refresh and an undo step. Other element types, and any
     * status other than 1, do nothing.
     */
    override fun modifyRotationDirection() {
        if (1 == editorPanel.status) {//选择模式
            val mSelectGraphical = editorPanel.selectGraphical
            if (mSelectGraphical != null) {
                if (mSelectGraphical is GraphicalLine) {
                    editorPanel.refresh()
                    editorPanel.saveAction()
                }
            } else {
                ToastUtils.showShort(getString(hprt.com.evteren.R.string.edit_only_do_in_choice_mode))
            }
        }
    }

    /**
     * In multi-select, saveAction always runs, even if no QR code was changed. In single-select,
     * it runs only when the helper reports a change.
     */
    override fun modifyQrCodeType(codeType: Int) {
        if (editorPanel.isMultiSelect) {
            editorPanel.selectGraphics.forEach { baseGraphical ->
                modifyQrCodeType(codeType, baseGraphical)
            }
            editorPanel.saveAction()
        } else {
            if (modifyQrCodeType(codeType, editorPanel.selectGraphical)) return
            editorPanel.saveAction()
        }
    }

    // Returns true when nothing was changed
    private fun modifyQrCodeType(
        codeType: Int,
        baseGraphical: BaseGraphical?
    ): Boolean {
        if (baseGraphical == null) {
            ToastUtils.showShort(hprt.com.evteren.R.string.edit_only_do_in_choice_mode)
            return true
        }
        if (baseGraphical !is GraphicalQRCode) {
            return true
        }
        // Type 9 gets a width of three times its height and every other type is square, e.g.
        // height 40 gives width 120 for type 9 and 40 otherwise. Width is set before codeType,
        // from the current height.
        if (codeType == 9) {
            baseGraphical.width = baseGraphical.height * 3
        } else {
            baseGraphical.width = baseGraphical.height
        }
        baseGraphical.codeType = codeType
        editorPanel.refresh()
        BuriedPointUtils.editItemOperation(
            baseGraphical.graphicalType,
            "encode_mode",
            "${codeType}"
        )
        return false
    }

    /**
     * Follows the same rule as modifyQrCodeType: multi-select always saves, single-select saves
     * only on a change. Unlike the QR path, no analytics event is logged here.
     */
    override fun modifyBarCodeType(codeType: Int) {
        if (editorPanel.isMultiSelect) {
            editorPanel.selectGraphics.forEach { baseGraphical ->
                modifyBarCodeType(codeType, baseGraphical)
            }
            editorPanel.saveAction()
        } else {
            if (modifyBarCodeType(codeType, editorPanel.selectGraphical)) return
            editorPanel.saveAction()
        }
    }

    // Returns true when nothing was changed
    private fun modifyBarCodeType(
        codeType: Int,
        baseGraphical: BaseGraphical?
    ): Boolean {
        if (baseGraphical == null) {
            ToastUtils.showShort(hprt.com.evteren.R.string.edit_only_do_in_choice_mode)
            return true
        }
        if (baseGraphical !is GraphicalBarcode) {
            return true
        }
        // codeType is set before the default text is looked up, and that lookup uses the new type.
        baseGraphical.codeType = codeType
        // Default text for the new symbology replaces the content only while the user has not
        // edited it, so typed content survives a type change.
        if (!baseGraphical.isChangeContent) {
            val holder = BarCodeModeHolder(this)
            baseGraphical.content =
                holder.getCodeModeDefaultText(
                    holder.getSelectTextByCodeMode(codeType)
                )
        }
        editorPanel.refresh()
        return false
    }

    override fun modifyTimeType(timeType: String) {
        if (editorPanel.isMultiSelect) {
            val selectGraphics = editorPanel.selectGraphics
            val lastSelectGraphicalType = editorPanel.lastSelectGraphicalType
            if (lastSelectGraphicalType == -1) { //没有选择元素
                ToastUtils.showShort(hprt.com.evteren.R.string.edit_only_do_in_choice_mode)
                return
            }

            // Only elements that share the last selected type are changed, so a mixed selection
            // leaves the other kinds untouched.
            selectGraphics.forEach {
                if (it.graphicalType != lastSelectGraphicalType) return@forEach

                modifyTimeType(timeType, it)
            }
            editorPanel.saveAction()
        } else {
            // In single-select, saveAction runs even when the helper returned early, on null or on
            // a non-date element.
            modifyTimeType(timeType, editorPanel.selectGraphical)
            editorPanel.saveAction()
        }
    }

    private fun modifyTimeType(timeType: String, selectGraphical: BaseGraphical?) {
        if (selectGraphical == null) {
            ToastUtils.showShort(hprt.com.evteren.R.string.edit_only_do_in_choice_mode)
            return
        }
        if (selectGraphical is GraphicalDate) {
            selectGraphical.timeType = timeType
            editorPanel.refresh()
        }
    }

    override fun modifyTextStyle(textStyle: Int) {
        if (editorPanel.isMultiSelect) {
            val selectGraphics = editorPanel.selectGraphics
            val lastSelectGraphicalType = editorPanel.lastSelectGraphicalType
            if (lastSelectGraphicalType == -1) { //没有选择元素
                ToastUtils.showShort(hprt.com.evteren.R.string.edit_only_do_in_choice_mode)
                return
            }

            // Styles are toggled, not set. In a multi-select, each matching text flips its own
            // state, so mixed bold states stay mixed.
            selectGraphics.forEach {
                if (it.graphicalType != lastSelectGraphicalType) return@forEach

                modifyTextStyle(textStyle, it)
            }
            editorPanel.saveAction()
        } else {
            modifyTextStyle(textStyle, editorPanel.selectGraphical)
            editorPanel.saveAction()
        }
    }

    private fun modifyTextStyle(textStyle: Int, selectGraphical: BaseGraphical?) {
        if (selectGraphical == null) {
            ToastUtils.showShort(hprt.com.evteren.R.string.edit_only_do_in_choice_mode)
            return
        }
        if (selectGraphical is GraphicalText) {
            // Codes 1 to 6 map to bold, italic, underline, strikethrough, mirror and blank mirror.
            // Any other value changes nothing but still refreshes and is logged.
            if (1 == textStyle) {
                selectGraphical.isBold = !selectGraphical.isBold
            } else if (2 == textStyle) {
                selectGraphical.isItalic = !selectGraphical.isItalic
            } else if (3 == textStyle) {
                selectGraphical.isUnderline = !selectGraphical.isUnderline
            } else if (4 == textStyle) {
                selectGraphical.isDeleteLine = !selectGraphical.isDeleteLine
            } else if (5 == textStyle) {
                selectGraphical.isMirror = !selectGraphical.isMirror
            } else if (6 == textStyle) {
                selectGraphical.isBlankMirror = !selectGraphical.isBlankMirror
            }
            editorPanel.refresh()
            BuriedPointUtils.editItemOperation(
                selectGraphical.graphicalType,
                "text_style",
                "${textStyle}"
            )
        }
    }

    override fun modifyTextTypeface(fontFamily: String?, typeface: Typeface?) {
        if (editorPanel.isMultiSelect) {
            val selectGraphics = editorPanel.selectGraphics
            val lastSelectGraphicalType = editorPanel.lastSelectGraphicalType
            if (lastSelectGraphicalType == -1) { //没有选择元素
                ToastUtils.showShort(hprt.com.evteren.R.string.edit_only_do_in_choice_mode)
                return
            }

            // Only elements of the last selected type are passed on, and the typeface change
            // itself is left to the three-argument overload.
            selectGraphics.forEach {
                if (it.graphicalType != lastSelectGraphicalType) return@forEach

                modifyTextTypeface(fontFamily, typeface, it)
            }
            editorPanel.saveAction()
        } else {
            modifyTextTypeface(fontFamily, typeface, editorPanel.selectGraphical)
            editorPanel.saveAction()
        }
    }

    override fun showTextFontList(currentFontName: String) {
        // An empty font name returns without opening the dialog, so no default font is
        // preselected.
        if (TextUtils.isEmpty(currentFontName))
            return
        fontListDialog.setDefaultFont(currentFontName)
        fontListDialog.showDialog()
    }

}
