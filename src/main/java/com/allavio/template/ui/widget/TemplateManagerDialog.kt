/*
 * Shows a full-width bottom dialog listing groups after a leading add row, letting the user pick a
 * group to rename or delete through OnItemClick. Construction inflates the binding, sets it as
 * content, wires the buttons and builds the list; groupListSelect reads the pick back. Each action
 * dismisses before calling the listener, so with no listener set it only dismisses.
 */
package com.allavio.template.ui.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.allavio.template.data.bean.ConsumerSortItem
import com.allavio.template.ui.adapter.GroupManagerAdapter
import hprt.com.evteren.R
import hprt.com.evteren.databinding.TemplateDialogTemplateManagerBinding

class TemplateManagerDialog(context: Context, private val list: List<ConsumerSortItem>) :
    Dialog(context, R.style.BaseKDialog) {

    private var groupList: List<ConsumerSortItem>? = null

    private var listener: OnItemClick? = null

    private val binding = TemplateDialogTemplateManagerBinding.inflate(layoutInflater)

    init {
        initList()
        setContentView(binding.root)
        initView()
    }

    fun initView() {
        val metrics = context.resources.displayMetrics
        val window = window ?: throw NullPointerException("dialog.getWindow() is null")
        val attributes = window.attributes
        attributes.width = metrics.widthPixels
        attributes.gravity = Gravity.BOTTOM
        window.attributes = attributes
        window.setWindowAnimations(R.style.KAlertViewStyle);


        binding.dialogFileOperationExit.setOnClickListener {
            dismiss()
        }
        binding.dialogGroupEdit.clickWithTrigger {
            // Rename does nothing, not even dismiss, until a group row is selected; delete below
            // works the same way.
            groupListSelect?.let {
                dismiss()
                listener?.onTemplateRename(it)
            }

        }
        binding.dialogGroupDelete.clickWithTrigger {
            groupListSelect?.let {
                dismiss()
                listener?.onTemplateDelete(it)

            }
        }
        changeGroupDialogList()
    }

    private fun changeGroupDialogList() {
        // The add row, marked by sortId "-1", always comes first, followed by every passed item
        // except the last, so items a, b, c give [add, a, b]; an empty list gives just the add
        // row.
        val list1: MutableList<ConsumerSortItem> = mutableListOf()
        val item = ConsumerSortItem()
        item.itemType = 3
        item.sortId = "-1"
        list1.add(item)
        if (list.isNotEmpty()) {
            list1.addAll(list.subList(0, list.size - 1))

        }
        groupList = list1
        val adapter = GroupManagerAdapter(list1)
        adapter.setOnGroupItemClickListener {
            if (it.sortId == "-1") {
                dismiss()
                listener?.onGroupAdd()
            } else {
                // Selection is exclusive by sortId; the rows are the caller's own objects, so
                // their isSelected flags stay changed after the dialog closes.
                list1.forEach { groupMark ->
                    groupMark.isSelected = groupMark.sortId == it.sortId
                }
                adapter.notifyDataSetChanged()
            }
        }
        binding.dialogFileList.adapter = adapter
    }


    private fun initList() {

    }

    /**
     * First selected row, or null when nothing is selected.
     */
    val groupListSelect: ConsumerSortItem?
        get() {
            return groupList?.find { it.isSelected }
        }

    fun setOnClickListener(listener: OnItemClick) {
        this.listener = listener
    }

    interface OnItemClick {
        fun onTemplateRename(item: ConsumerSortItem)
        fun onTemplateDelete(item: ConsumerSortItem)
        fun onGroupAdd()
    }
}
