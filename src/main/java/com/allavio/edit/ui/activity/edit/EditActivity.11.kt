package com.allavio.edit.ui.activity.edit

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.hjq.toast.ToastUtils
import com.lee.editorpanel.EditorPanel
import com.lee.editorpanel.item.BaseGraphical
import com.allavio.base.ui.activity.MvpActivity
import com.allavio.base.ui.widget.KTipDialog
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
import com.allavio.edit.ui.fragment.MenuAttributeFragment
import com.allavio.edit.ui.fragment.MenuInsertFragment
import com.allavio.event.BuriedPointUtils
import hprt.com.evteren.R

// Menu and selection handling: switching between single and multi choice, locking,
// deleting and left-aligning the selection, and refreshing the related labels.
class EditActivity : MvpActivity<EditPresenter>(), IEditView, MenuInsertFragment.OnFragmentInteractionListener, MenuAlignFragment.OnFragmentInteractionListener,
    AttributeTextFragment.OnFragmentInteractionListener, AttributeBarCodeFragment.OnFragmentInteractionListener, AttributeQrCodeFragment.OnFragmentInteractionListener,
    AttributeImageFragment.OnFragmentInteractionListener, AttributeLineFragment.OnFragmentInteractionListener, AttributeShapeFragment.OnFragmentInteractionListener,
    AttributeDatetimeFragment.OnFragmentInteractionListener, AttributeTableFragment.OnFragmentInteractionListener,AttributeMirrorsFragment.OnFragmentInteractionListener {

    private lateinit var vpMenu: ViewPager2
    private lateinit var tvOpeChoice: TextView
    private lateinit var tvOpeLock: TextView
    private var tipDialog: KTipDialog? = null

    private lateinit var insertFragment: MenuInsertFragment
    lateinit var editorPanel: EditorPanel
    private lateinit var attributeFragment: MenuAttributeFragment
    private lateinit var alignFragment: MenuAlignFragment
    lateinit var fragmentList: List<Fragment>


    /**
     * 单多选切换
     */
    private fun realChoice() {
        // The dialog is built once, on the first toggle, and reused afterwards; every later call
        // only shows it with a new message.
        if (tipDialog == null)
            tipDialog = KTipDialog.create(this, 0x109)

        if (editorPanel.isMultiSelect)
            editorPanel.changeStatusToSingleSelect()
        else
            editorPanel.changeStatusToBatchSelect()

        // The mode flag is read again after the toggle, so this branch describes the mode that was
        // just entered, not the one that was left.
        if (editorPanel.isMultiSelect) {
            tvOpeChoice.isSelected = false
            tvOpeChoice.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.edit_ope_single_choice_selector), null, null)
            tvOpeChoice.setText(R.string.edit_ope_choice_single)

            tipDialog?.show(R.string.edit_ope_change_choice_multi_mode)

            // While in multi-select the attribute page is not shown, so the pager is moved back to
            // the insert page and the ruler is cleared when the attribute page was current.
            if (vpMenu.currentItem == fragmentList.indexOf(attributeFragment)) {
                vpMenu.setCurrentItem(fragmentList.indexOf(insertFragment), false)
                editorPanel.showRuler = 0
            }

            // The align page switches to its multi mode only when more than two graphics are
            // selected; with two or fewer it stays in single mode.
            if (editorPanel.selectGraphics.size > 2) alignFragment.showMultiMode()
            else alignFragment.showSingleMode()

            alignFragment.changeSelectAllText(editorPanel.isSelectAll)

            BuriedPointUtils.editMultipleChoice()
        } else {
            tvOpeChoice.isSelected = true
            tvOpeChoice.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.edit_ope_mult_choice_selector), null, null)
            tvOpeChoice.setText(R.string.edit_ope_choice_multi)

            tipDialog?.show(R.string.edit_ope_change_choice_single_mode)

            alignFragment.showSingleMode()

            // In single mode the select-all label follows whether one graphic is selected, not
            // whether all of them are.
            alignFragment.changeSelectAllText(editorPanel.hasSelectOne())

            BuriedPointUtils.editSingleChoice()
        }
    }

    /**
     * 执行锁定方法，并更新UI
     */
    private fun realLock() {
        if (editorPanel.isMultiSelect) {
            var hasMultiSelect = false
            // In multi mode the selection list may hold graphics whose own select flag is false,
            // so locking needs at least one with the flag set.
            for (item in editorPanel.selectGraphics) {
                if ((item as BaseGraphical).isSelect) {
                    hasMultiSelect = true
                    break
                }
            }
            if (!hasMultiSelect) {
                ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
                return
            }
        }
        if (!editorPanel.isMultiSelect) {
            if (editorPanel.selectGraphical == null) {
                ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
                return
            }
        }
        // Only multi mode saves an undo step before the lock as well as after it; single mode
        // saves once, after the lock.
        if (editorPanel.isMultiSelect) {
            editorPanel.saveAction()
        }
        editorPanel.onSelectionLockClick()
        editorPanel.saveAction(false)
        changeMenuState()
        // The lock label is refreshed after the lock toggles, so it shows the new lock state.
        checkLock()

        BuriedPointUtils.editMenuLock()
    }

    /**
     * 检车元素是否已经锁定，并更新UI
     */
    private fun checkLock() {
        if (editorPanel.isLock) {
            tvOpeLock.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.edit_ope_unlock_selector), null, null)
            tvOpeLock.setText(R.string.edit_ope_lock_on)
        } else {
            tvOpeLock.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.edit_ope_lock_selector), null, null)
            tvOpeLock.setText(R.string.edit_ope_lock_off)
        }
    }

    /**
     * 检查多选状态
     */
    private fun checkChoice() {
        // This repeats the button styling in realChoice without the toast, the page switch or the
        // event, so the button can be synced to the panel mode on its own.
        if (editorPanel.isMultiSelect) {
            tvOpeChoice.isSelected = false
            tvOpeChoice.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.edit_ope_single_choice_selector), null, null)
            tvOpeChoice.setText(R.string.edit_ope_choice_single)
        } else {
            tvOpeChoice.isSelected = true
            tvOpeChoice.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.edit_ope_mult_choice_selector), null, null)
            tvOpeChoice.setText(R.string.edit_ope_choice_multi)
        }
    }

    /**
     * 删除
     */
    private fun realDelete() {
        // Delete is refused only when there is no single selected graphic and the multi-selection
        // list is also empty.
        if (editorPanel.selectGraphical == null) {
            if (editorPanel.selectGraphics.isEmpty()) {
                ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
                return
            }
        }
        editorPanel.deleteSelectGraphical()
        // 恢复状态
        editorPanel.showRuler = 0
        editorPanel.refresh()
        changeMenuState()
        editorPanel.saveAction(false)

        // Once every graphic is gone, multi mode is left and the choice button is reset to its
        // single-mode look, because nothing is left to select.
        if (editorPanel.isMultiSelect) {
            if (editorPanel.graphics.isEmpty()) {
                editorPanel.changeStatusToSingleSelect()
                alignFragment.showSingleMode()
                tvOpeChoice.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.edit_ope_mult_choice_selector), null, null)
                tvOpeChoice.setText(R.string.edit_ope_choice_multi)
            }
        }

        BuriedPointUtils.editMenuDelete()
    }

    override fun horizontalLeftJustified() {
        // The checks run in order: locked, then nothing selected, then an alignment that reports
        // no change; each shows its own toast and saves no undo step.
        if (editorPanel.isLock) {
            ToastUtils.showShort(getString(R.string.edit_tip_unlock))
            return
        } else if (!editorPanel.hasSelect()) {
            ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
            return
        } else if (!editorPanel.alignSelectionLeft()) {
            ToastUtils.showShort(getString(R.string.edit_opt_invalid))
            return
        }
        // An undo step is saved only after the alignment reports a change.
        editorPanel.saveAction(false)
        BuriedPointUtils.editMenuHorizontalLeftJustified()
    }



}
