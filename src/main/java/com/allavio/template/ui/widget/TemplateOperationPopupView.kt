/*
 * Shows a bottom sheet listing template groups with a single-choice selection, plus buttons to
 * create a group, confirm the chosen group or cancel. The caller fills the groups with
 * setTGroupList, optionally marks the current one with setCurrentGroup, registers an
 * OnOperationListener with addCallBack, and opens the sheet with showDialog. onCreate wires the
 * list and buttons once, and beforeShow loads the groups and checks the chosen row. Each row's
 * isSelect flag mirrors the adapter's checked state, and the confirm button reads that flag.
 */
package com.allavio.template.ui.widget

import android.content.Context
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.allavio.template.data.bean.TemplateGroup
import hprt.com.evteren.R
import hprt.com.evteren.databinding.XpopupCustomTemplateOprationBinding

class TemplateOperationPopupView(private val context: Context) : BottomPopupView(context) {

    private var binding: XpopupCustomTemplateOprationBinding? = null


    /**
     * Backing models for the list: replaced by setTGroupList, appended to by notifyChangeGroup,
     * and scanned by the confirm button.
     */
    private val groupList: MutableList<TemplateGroup> = mutableListOf()
    /**
     * -1 means no group has been chosen; beforeShow turns it into 0, so the first row is
     * preselected.
     */
    private var selectGroupPosition = -1

    override fun onCreate() {
        super.onCreate()
        binding = XpopupCustomTemplateOprationBinding.bind(popupImplView)
        // Single mode makes checking one row uncheck the previously checked row.
        binding?.rvList?.linear()?.setup {
            addType<TemplateGroup> { R.layout.item_template_operation }
            // A tap flips the row's flag and hands the new state to the adapter, which fires
            // onChecked for this row and for any row it unchecks.
            onFastClick(R.id.item) {
                val model = getModel<TemplateGroup>()
                model.isSelect = !model.isSelect
                setChecked(layoutPosition,model.isSelect)
            }
            onChecked { position, checked, allChecked ->
                val model = getModel<TemplateGroup>(position)
                // Copies the adapter's checked state into the model so the confirm button and the
                // row binding see the same value.
                model.isSelect = checked
                model.notifyChange()
            }
            onToggle { position, toggleMode, end ->
                val model = getModel<TemplateGroup>(position)
                model.isSelect = toggleMode
                model.notifyChange()
            }
        }?.setSingleMode(true)
        binding?.btnOperationLeft?.clickWithTrigger {
            onOperationListener?.onCreateGroupClick()
        }
        binding?.btnOperationRight?.clickWithTrigger {
            // Only the first selected group is reported; if none is selected, the tap does nothing
            // and the sheet stays open.
            for (group in groupList) {
                if (group.isSelect) {
                    // The listener is called only after the dismiss finishes.
                    dismissWith {
                        onOperationListener?.onOperationClick(group.groupName)
                    }
                    break
                }
            }
        }
        binding?.ivCancel?.clickWithTrigger {
            dismiss()
        }
    }

    override fun beforeShow() {
        super.beforeShow()
        binding?.rvList?.setModels(groupList)
        if (selectGroupPosition == -1) {
            selectGroupPosition = 0
        }
        // For example, groups [A, B] with setCurrentGroup("B") check row 1, while an unknown name
        // gives -1 and row 0 is checked.
        binding?.rvList?.bindingAdapter?.setChecked(selectGroupPosition, true)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_custom_template_opration
    }

    open class OnOperationListener {
        open fun onCreateGroupClick() {}

        open fun onOperationClick(groupName: String) {}
    }

    fun setTGroupList(list: List<String>) {
        // An empty list returns early and keeps the groups already loaded.
        if (list.isEmpty()) return
        groupList.clear()
        // the first entry of the list is not shown as a selectable group
        for (s in list.subList(1, list.size)) {
            groupList.add(TemplateGroup(s))
        }
    }

    fun setCurrentGroup(groupName: String) {
        // indexOfFirst gives -1 when no group has this name, which beforeShow treats as no choice.
        selectGroupPosition = groupList.indexOfFirst { it.groupName == groupName }
    }

    override fun getMaxHeight(): Int {
        // Caps the sheet at 60% of the screen height, for example 1440 px on a 2400 px display.
        return (context.resources.displayMetrics.heightPixels * 0.6).toInt()
    }

    fun showDialog() {
        XPopup.Builder(context)
            .enableDrag(false)
            .autoOpenSoftInput(false)
            .isCoverSoftInput(false)
            .moveUpToKeyboard(false)
            .asCustom(this)
            .show()
    }

    private var onOperationListener: OnOperationListener? = null

    fun addCallBack(onOperationListener: OnOperationListener) {
        this.onOperationListener = onOperationListener
    }

    fun notifyChangeGroup(groupName: String) {
        // Before onCreate has bound the view, binding is null and the new group is not added at
        // all.
        binding?.let {
            groupList.add(TemplateGroup(groupName))
            it.rvList.bindingAdapter.notifyItemInserted(groupList.size - 1)
            // The newly created group becomes the checked one, and scrolling keeps it visible.
            it.rvList.bindingAdapter.setChecked(groupList.size - 1, true)
            it.rvList.scrollToPosition(groupList.size - 1)
        }
    }
}
