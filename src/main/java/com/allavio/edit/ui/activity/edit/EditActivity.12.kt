package com.allavio.edit.ui.activity.edit

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.hjq.toast.ToastUtils
import com.lee.editorpanel.EditorPanel
import com.lee.editorpanel.item.BaseGraphical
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
import hprt.com.evteren.R

class EditActivity : MvpActivity<EditPresenter>(), IEditView,
    MenuInsertFragment.OnFragmentInteractionListener, MenuAlignFragment.OnFragmentInteractionListener,
    AttributeTextFragment.OnFragmentInteractionListener, AttributeBarCodeFragment.OnFragmentInteractionListener,
    AttributeQrCodeFragment.OnFragmentInteractionListener, AttributeImageFragment.OnFragmentInteractionListener,
    AttributeLineFragment.OnFragmentInteractionListener, AttributeShapeFragment.OnFragmentInteractionListener,
    AttributeDatetimeFragment.OnFragmentInteractionListener, AttributeTableFragment.OnFragmentInteractionListener,
    AttributeMirrorsFragment.OnFragmentInteractionListener {

    /**
     * This is non-private and lateinit, so it must be assigned before any menu callback runs.
     * Otherwise the first access throws UninitializedPropertyAccessException.
     */
    lateinit var editorPanel: EditorPanel

    private lateinit var alignFragment: MenuAlignFragment

    private var tipDialog: KTipDialog? = null

    private lateinit var tvOpeChoice: TextView
    private lateinit var tvOpeCopy: TextView


    override fun horizontalCenterJustified() {
        // Every align action checks the same preconditions in a fixed order. First the panel must
        // not be locked, then there must be a selection. Each failed check shows its own toast and
        // stops.
        if (editorPanel.isLock) {
            ToastUtils.showShort(getString(R.string.edit_tip_unlock))
            return
        }
        if (!editorPanel.hasSelect()) {
            ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
            return
        }
        // The align call returns false when it could not apply. The user is then told the
        // operation is invalid, and nothing is saved or recorded. The action is saved to history
        // and the event is recorded only after it succeeds.
        if (!editorPanel.alignSelectionMidHorizontal()) {
            ToastUtils.showShort(getString(R.string.edit_opt_invalid))
        } else {
            editorPanel.saveAction(false)
            BuriedPointUtils.editMenuHorizontalCenterJustified()
        }
    }

    override fun horizontalRightJustified() {
        if (editorPanel.isLock) {
            ToastUtils.showShort(getString(R.string.edit_tip_unlock))
            return
        }
        if (!editorPanel.hasSelect()) {
            ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
            return
        }

        if (!editorPanel.alignSelectionRight()) {
            ToastUtils.showShort(getString(R.string.edit_opt_invalid))
        } else {
            editorPanel.saveAction(false)
            BuriedPointUtils.editMenuHorizontalRightJustified()
        }
    }

    override fun verticalTopJustified() {
        if (editorPanel.isLock) {
            ToastUtils.showShort(getString(R.string.edit_tip_unlock))
            return
        }
        if (!editorPanel.hasSelect()) {
            ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
            return
        }
        if (!editorPanel.alignSelectionTop()) {
            ToastUtils.showShort(getString(R.string.edit_opt_invalid))
        } else {
            editorPanel.saveAction(false)
            BuriedPointUtils.editMenuVerticalTopJustified()
        }
    }

    override fun verticalCenterJustified() {
        if (editorPanel.isLock) {
            ToastUtils.showShort(getString(R.string.edit_tip_unlock))
            return
        }

        if (!editorPanel.hasSelect()) {
            ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
            return
        }

        if (!editorPanel.alignSelectionMidVertical()) {
            ToastUtils.showShort(getString(R.string.edit_opt_invalid))
        } else {
            editorPanel.saveAction(false)
            BuriedPointUtils.editMenuVerticalCenterJustified()
        }
    }

    override fun verticalBottomJustified() {
        if (editorPanel.isLock) {
            ToastUtils.showShort(getString(R.string.edit_tip_unlock))
            return
        }
        if (!editorPanel.hasSelect()) {
            ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
            return
        }

        if (!editorPanel.alignSelectionBottom()) {
            ToastUtils.showShort(getString(R.string.edit_opt_invalid))
        } else {
            editorPanel.saveAction(false)
            BuriedPointUtils.editMenuVerticalBottomJustified()
        }
    }

    override fun verticalTopDistribution() {
        if (editorPanel.isLock) {
            ToastUtils.showShort(getString(R.string.edit_tip_unlock))
            return
        }
        if (!editorPanel.hasSelect()) {
            ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
            return
        }
        // Vertical distribution uses alignSelectionIsometric, which has no direction in its name.
        // The horizontal variant below is named explicitly.
        if (!editorPanel.alignSelectionIsometric()) {
            ToastUtils.showShort(getString(R.string.edit_opt_invalid))
        } else {
            editorPanel.saveAction(false)
            BuriedPointUtils.editMenuVerticalTopDistribution()
        }
    }

    override fun horizontalLeftDistribution() {
        if (editorPanel.isLock) {
            ToastUtils.showShort(getString(R.string.edit_tip_unlock))
            return
        }
        if (!editorPanel.hasSelect()) {
            ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
            return
        }
        if (!editorPanel.alignSelectionIsometricHorizontal()) {
            ToastUtils.showShort(getString(R.string.edit_opt_invalid))
        } else {
            editorPanel.saveAction(false)
            BuriedPointUtils.editMenuHorizontalLeftDistribution()
        }
    }


    override fun moveLeft() {
        // A nudge is a fixed 0.2 mm step. The sign sets the direction: negative x moves left and
        // negative y moves up.
        move(-UnitHelper.mm2pxFloat(0.2f), 0f)
    }

    override fun moveUp() {
        move(0f, -UnitHelper.mm2pxFloat(0.2f))
    }

    override fun moveRight() {
        move(UnitHelper.mm2pxFloat(0.2f), 0f)
    }

    override fun moveDown() {
        move(0f, UnitHelper.mm2pxFloat(0.2f))
    }

    /**
     * Moves the selected graphic, or every selected graphic when not in status 1, by the given offset.
     */
    private fun move(valueXInMM: Float, valueYInMM: Float) {
        if (editorPanel.isLock) {
            ToastUtils.showShort(getString(R.string.edit_tip_unlock))
            return
        }
        // Status 1 moves only the single selected graphic. Any other status moves every graphic in
        // the selection list. A null selection in either branch does nothing, and nothing is saved
        // to the undo history here.
        if (1 == editorPanel.status) {
            val graphical: BaseGraphical? = editorPanel.selectGraphical
            if (graphical != null) {
                graphical.move(valueXInMM, valueYInMM)
            }
        } else {
            val graphics = editorPanel.selectGraphics
            if (graphics != null) {
                for (g in graphics) {
                    g.move(valueXInMM, valueYInMM)
                }
            }
        }
    }

    override fun selectAllGraphical(selectAll: Boolean) {
        if (!editorPanel.isMultiSelect) {
            val graphics = editorPanel.graphics
            // The tip is shown only when selecting all in single-select mode with more than one
            // graphic on the panel. The dialog is created once and reused on later calls.
            if (graphics.size > 1 && selectAll) {
                if (tipDialog == null) {
                    // The 265L passed to create is kept as given.
                    tipDialog = KTipDialog.create(this@EditActivity, 265L)
                }
                tipDialog?.show(R.string.edit_ope_change_choice_multi_mode)
            }
        }
        if (selectAll) {
            editorPanel.selectAll()
        } else {
            editorPanel.unSelectAll()
            changeMenuState()
            // After deselecting, clickGraphical is called with null to clear the attribute state
            // for the cleared selection.
            clickGraphical(null)
        }
        editorPanel.refresh()
        // When the panel is in multi-select mode and holds more than one graphic, the choice
        // button is switched to offer single choice and the copy button is disabled.
        if (editorPanel.isMultiSelect) {
            val backgroundGraphic = editorPanel.graphics
            if (backgroundGraphic.size > 1) {
                tvOpeChoice.setCompoundDrawablesWithIntrinsicBounds(
                    null, ContextCompat.getDrawable(
                        this, R.drawable.edit_ope_single_choice_selector
                    ), null, null
                )
                tvOpeChoice.setSelected(false)
                tvOpeChoice.setText(R.string.edit_ope_choice_single)
                tvOpeCopy.setEnabled(false)
            }
        }

        // Multi mode in the align menu is shown only when more than two graphics are selected.
        // With two or fewer selected, the single-mode menu is used.
        if (editorPanel.getSelectGraphics().size > 2) {
            alignFragment.showMultiMode()
        } else {
            alignFragment.showSingleMode()
        }
    }

    override fun horizontalLeftDistributionAddOrSub(value: Int) {
        if (editorPanel.isLock) {
            ToastUtils.showShort(getString(R.string.edit_tip_unlock))
            return
        }
        if (!editorPanel.hasSelect()) {
            ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
            return
        }
        // A value of 1 widens the horizontal spacing by 1 mm in pixels. Any other value narrows it
        // by the same amount.
        if (value == 1) {
            if (!editorPanel.alignSelectionIsometricHorizontalAdd(UnitHelper.mm2pxFloat(1.0f))) {
                ToastUtils.showShort(getString(R.string.edit_opt_invalid))
            } else {
                // The action is saved to history only when the panel reports that the spacing
                // change took effect.
                editorPanel.saveAction(false)
            }
        } else {
            if (!editorPanel.alignSelectionIsometricHorizontalSub(UnitHelper.mm2pxFloat(1.0f))) {
                ToastUtils.showShort(getString(R.string.edit_opt_invalid))
            } else {
                editorPanel.saveAction(false)
            }
        }
    }
}
