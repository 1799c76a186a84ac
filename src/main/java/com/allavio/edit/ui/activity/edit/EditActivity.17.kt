package com.allavio.edit.ui.activity.edit

import com.hjq.toast.ToastUtils
import com.lee.editorpanel.EditorPanel
import com.lee.editorpanel.item.BaseGraphical
import com.lee.editorpanel.item.GraphicalDate
import com.lee.editorpanel.item.GraphicalTable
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

class EditActivity : MvpActivity<EditPresenter?>(), IEditView, MenuInsertFragment.OnFragmentInteractionListener,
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

    // 画板, 所有操作在画板, 从而在画板展示
    private lateinit var editorPanel: EditorPanel
    /**
     * 修改线宽
     *
     * @param lineWidth 修改的线宽值
     */
    override fun modifyLineWidth(lineWidth: Float) {
        if (editorPanel.isMultiSelect) {
            // 筛选集合中选中的蒙板并修改
            val selectList = editorPanel.selectGraphics
            val selectType = editorPanel.lastSelectGraphicalType
            // A type of -1 means the multi-selection has no last-selected type, so there is no
            // type to filter by; the method returns before anything is changed or saved.
            if (selectType == -1) {
                ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
                return
            }
            // Only graphics of the last-selected type are changed; the others in the selection are
            // left as they are. A single undo step is saved after the loop covers the whole batch.
            for (selectItem in selectList) {
                // 多选模式只修改相同蒙版的数据, 其余蒙版的数据不予处理
                if (selectItem.graphicalType == selectType) {
                    modifyLineWidth(lineWidth, selectItem)
                }
            }
            editorPanel.saveAction()
        } else {
            val selectItem = editorPanel.selectGraphical
            // A true result means no graphic was selected, so no undo step is recorded; any other
            // result saves the current panel state.
            if (modifyLineWidth(lineWidth, selectItem)) return
            editorPanel.saveAction()
        }
    }

    /**
     * 修改行高
     *
     * @param rowHeight 修改的行高值
     */
    override fun modifyRowHeight(rowHeight: Float) {
        if (editorPanel.isMultiSelect) {
            // 筛选集合中选中的蒙板并修改
            val selectList = editorPanel.selectGraphics
            val selectType = editorPanel.lastSelectGraphicalType
            if (selectType == -1) {
                ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
                return
            }
            for (selectItem in selectList) {
                // 多选模式只修改相同蒙版的数据, 其余蒙版的数据不予处理
                if (selectItem.graphicalType == selectType) {
                    modifyRowHeight(rowHeight, selectItem)
                }
            }
            editorPanel.saveAction()
        } else {
            val selectItem = editorPanel.selectGraphical
            if (modifyRowHeight(rowHeight, selectItem)) return
            editorPanel.saveAction()
        }
    }

    /**
     * 修改列宽
     *
     * @param colWidth 修改的列宽值
     */
    override fun modifyColWidth(colWidth: Float) {
        if (editorPanel.isMultiSelect) {
            // 筛选集合中选中的蒙板并修改
            val selectList = editorPanel.selectGraphics
            val selectType = editorPanel.lastSelectGraphicalType
            if (selectType == -1) {
                ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
                return
            }
            for (selectItem in selectList) {
                // 多选模式只修改相同蒙版的数据, 其余蒙版的数据不予处理
                if (selectItem.graphicalType == selectType) {
                    modifyColWidth(colWidth, selectItem)
                }
            }
            editorPanel.saveAction()
        } else {
            val selectItem = editorPanel.selectGraphical
            if (modifyColWidth(colWidth, selectItem)) return
            editorPanel.saveAction()
        }
    }

    /**
     * 修改日期类型
     *
     * @param dataType 修改的日期类型
     */
    override fun modifyTextDateType(dataType: Int) {
        // 获取当前的元素
        if (editorPanel.status == 2) {
            // 多选状态下，编辑同类型的数据
            val selectList = editorPanel.selectGraphics
            val selectType = editorPanel.lastSelectGraphicalType
            if (selectType == -1) {
                ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
                return
            }
            // Each graphic of the chosen type that is not a date is skipped by the helper without
            // a toast.
            for (selectItem in selectList) {
                if (selectItem.graphicalType == selectType) {
                    modifyTextDateType(dataType, selectItem)
                }
            }
            editorPanel.saveAction()
        } else {
            val selectItem = editorPanel.selectGraphical
            // Unlike the line-width path, this saves an undo step even when nothing is selected,
            // because the helper does not report whether it did anything.
            modifyTextDateType(dataType, selectItem)
            editorPanel.saveAction()
        }
    }

    /**
     * An empty selection shows a toast, and a non-date graphic is ignored. Only a GraphicalDate
     * gets the new type, and it keeps its current timestamp.
     */
    private fun modifyTextDateType(dateType: Int, selectGraphical: BaseGraphical?) {
        if (selectGraphical == null) {
            // 未选中元素, 直接返回.
            ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
            return
        }
        if (selectGraphical is GraphicalDate) {
            // 当前选中的元素为 日期
            selectGraphical.setTimeSource(dateType, selectGraphical.timeStamp)
            editorPanel.refresh()

            // 添加自定义事件, 更改时间格式
            BuriedPointUtils.editItemOperation(
                selectGraphical.graphicalType,
                "date_type",
                "$dateType"
            )
        }
    }

    /**
     * Applies the increment to the selected graphic, or, in multi-select, to every selected
     * graphic of the last-selected type. One undo step is saved after the changes.
     */
    override fun modifyIncrement(increment: Int) {
        // 获取当前的元素
        if (editorPanel.status == 2) {
            // 多选状态下，编辑同类型的数据
            val selectList = editorPanel.selectGraphics
            val selectType = editorPanel.lastSelectGraphicalType
            if (selectType == -1) {
                ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
                return
            }
            for (selectItem in selectList) {
                // The comparison is written in reverse order, but it filters by type the same way
                // as the other methods.
                if (selectType == selectItem.graphicalType) {
                    modifyIncrement(increment, selectItem)
                }
            }
            editorPanel.saveAction()
        } else {
            val selectItem = editorPanel.selectGraphical
            modifyIncrement(increment, selectItem)
            editorPanel.saveAction()
        }
    }

    /**
     * 字体样式修改
     *
     * @param textStyle 字体样式类型
     * @param select 是否启用该样式
     */
    override fun modifyTextStyle(textStyle: Int, select: Boolean) {
        if (editorPanel.isMultiSelect) {
            // 筛选集合中选中的蒙板并修改
            val selectList = editorPanel.selectGraphics
            val selectType = editorPanel.lastSelectGraphicalType
            if (selectType == -1) {
                ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
                return
            }
            for (selectItem in selectList) {
                // 多选模式只修改相同蒙版的数据, 其余蒙版的数据不予处理
                if (selectItem.graphicalType == selectType) {
                    modifyTextStyle(textStyle, select, selectItem)
                }
            }
            editorPanel.saveAction()
        } else {
            // 获取当前的元素
            val selectItem = editorPanel.selectGraphical
            if (modifyTextStyle(textStyle, select, selectItem)) return
            editorPanel.saveAction()
        }
    }

    /**
     * Returns true only when nothing is selected, after showing the toast; callers use true to
     * skip saveAction. Non-table graphics return false, so an undo step is still saved even though
     * nothing changed.
     */
    private fun modifyTextStyle(textStyle: Int, select: Boolean, selectGraphical: BaseGraphical?): Boolean {
        if (selectGraphical == null) {
            // 未选中元素, 直接返回.
            ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
            return true
        }
        if (selectGraphical is GraphicalTable) {
            // Style codes: 1 bold, 2 italic, 3 underline, 4 strike-through line, 5 mirror, 6 blank
            // mirror. Any other value changes no flag but still refreshes the cells and the panel.
            if (1 == textStyle) {
                selectGraphical.isBold = select
            } else if (2 == textStyle) {
                selectGraphical.isItalic = select
            } else if (3 == textStyle) {
                selectGraphical.isUnderline = select
            } else if (4 == textStyle) {
                selectGraphical.isDeleteLine = select
            } else if (5 == textStyle) {
                selectGraphical.isMirror = select
            } else if (6 == textStyle) {
                selectGraphical.isBlankMirror = select
            }
            // The cells are rebuilt before the panel redraws, so the redraw shows the new style.
            selectGraphical.refreshCell()
            editorPanel.refresh()
        }
        return false
    }

    /**
     * Rotates the selection to the given degree value. In multi-select, only graphics of the
     * last-selected type are rotated.
     */
    override fun modifyTextDegree(degree: Float) {
        if (editorPanel.status == 2) {
            // 筛选集合中选中的蒙板并修改
            val selectList = editorPanel.selectGraphics
            val selectType = editorPanel.lastSelectGraphicalType
            if (selectType == -1) {
                ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
                return
            }
            for (selectItem in selectList) {
                // 多选模式只修改相同蒙版的数据, 其余蒙版的数据不予处理
                if (selectItem.graphicalType == selectType) {
                    modifyTextDegree(degree, selectItem)
                }
            }
            editorPanel.saveAction()
        } else {
            val selectItem = editorPanel.selectGraphical
            // When nothing is selected, a toast is shown, but saveAction still runs afterwards.
            modifyTextDegree(degree, selectItem)
            editorPanel.saveAction()
        }
    }

    /**
     * The panel is redrawn once per rotated graphic, so a multi-selection redraws several times.
     */
    private fun modifyTextDegree(degree: Float, baseGraphical: BaseGraphical?) {
        if (baseGraphical != null) {
            baseGraphical.modifyDegree(degree)
            editorPanel.refresh()
        } else {
            ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
        }
    }
}
