/*
 * Shows a full-width bottom dialog that lists cloud folders and lets the user pick one. Each
 * item's select field tracks the pick: 1 means selectable and 2 means selected, and at most one
 * item stays at 2. When uploadType is true, only the upload action is shown. Otherwise, only the
 * new-folder and move-here actions are shown. Each action reports through the OnItemClick listener
 * and then dismisses the dialog.
 */
package hprt.com.evteren.mine.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import com.allavio.base.ui.widget.EditDialog
import hprt.com.evteren.R
import hprt.com.evteren.databinding.UserDialogFileOperationBinding
import hprt.com.evteren.mine.adapter.CloudFolderAdapter
import hprt.com.evteren.mine.data.bean.CloudDataItem
import hprt.com.evteren.mine.data.bean.CloudFileItem

class FileOperationDialog : Dialog {
    interface OnItemClick {
        fun onCreateNewFolder(name: String)
        fun onFolderSelect(item: CloudDataItem, fileList: List<CloudFileItem>?)
        fun onUpload(item: CloudDataItem)
    }
    /**
     * Passed back unchanged to onFolderSelect with the chosen folder.
     */
    private val fileList: List<CloudFileItem>?
    private val list: List<CloudDataItem>
    private lateinit var binding: UserDialogFileOperationBinding
    /**
     * Must be set through setOnItemSelectListener before any action button is tapped, or reading
     * it throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: OnItemClick
    private lateinit var adapter: CloudFolderAdapter
    private val uploadType: Boolean

    constructor(
        context: Context,
        list: List<CloudDataItem>,
        fileList: List<CloudFileItem>? = null,
        uploadType: Boolean
    ) : super(context, R.style.BaseKDialog) {
        this.list = list
        this.fileList = fileList
        this.uploadType = uploadType
        // Runs before the adapter gets the list, so rows first render with 0 already turned into
        // 1.
        initList()
        binding = UserDialogFileOperationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    /**
     * Changes the caller's item objects in place; items already at 1 or 2 keep their value.
     */
    private fun initList() {
        for (item in list) {
            if (item.select == 0) {
                item.select = 1
            }
        }
    }

    /**
     * Needs binding to be inflated first; it sizes the window to the screen width and anchors it
     * to the bottom.
     */
    fun initView() {
        val manager = context.resources.displayMetrics
        val window = window ?: throw NullPointerException("dialog.getWindow() is null")
        val attributes = window.attributes
        attributes.width = manager.widthPixels
        attributes.gravity = Gravity.BOTTOM
        window.attributes = attributes
        window.setWindowAnimations(R.style.KAlertViewStyle)
        binding.dialogFileOperationExit.setOnClickListener { dismiss() }
        binding.dialogFileOperationNewFold.setOnClickListener {
            EditDialog(context)
                .setDialogTitle(R.string.base_new_fold)
                .setInputContent("")
                .setOnCompleteListener { title ->
                    listener.onCreateNewFolder(title)
                    dismiss()
                }
                .show()
        }
        binding.dialogFileOperationMoveToHere.setOnClickListener {
            // With no item at select 2, the tap does nothing and the dialog stays open.
            getSelectItem()?.apply {
                listener.onFolderSelect(this, fileList)
                dismiss()
            }
        }
        binding.dialogFileOperationUpload.setOnClickListener {
            getSelectItem()?.apply {
                listener.onUpload(this)
                dismiss()
            }
        }
        binding.dialogFileOperationNewFold.visibility = if (!uploadType) View.VISIBLE else View.GONE
        binding.dialogFileOperationMoveToHere.visibility = if (!uploadType) View.VISIBLE else View.GONE
        binding.dialogFileOperationUpload.visibility = if (uploadType) View.VISIBLE else View.GONE

        adapter = CloudFolderAdapter(context!!)
        adapter.setDialogState(true)
        adapter.submitList(list)
        adapter.setOnItemClickListener { _, _, position ->
            updateList(position)
        }
        binding.dialogFileOperationList.adapter = adapter
    }

    fun setOnItemSelectListener(listener: OnItemClick): FileOperationDialog {
        this.listener = listener
        return this
    }

    // select: 1 = selectable, 2 = selected
    private fun updateList(selectPosition: Int) {
        for ((index, item) in list.withIndex()) {
            if (index == selectPosition) {
                item.select = 2
                adapter.notifyItemChanged(selectPosition)
            } else {
                if (item.select == 2) {
                    item.select = 1
                    adapter.notifyItemChanged(index)
                }
            }
        }
    }


    override fun show() {
        super.show()
    }

    /**
     * Returns the first item at select 2, or null when nothing has been tapped yet.
     */
    private fun getSelectItem(): CloudDataItem? {
        for (item in list) {
            if (item.select == 2) {
                return item
            }
        }
        return null
    }
}
