/*
 * Binds cloud folder rows that show each folder's name and file count, with the same selection
 * layout as the file list. In normal mode the handle icon forwards taps to the OnItemFolderClick
 * set through setFolderClick. After setDialogState(true) the handle is hidden and no listener is
 * attached. onBindItem reads both settings on every bind, so they should be set before rows are
 * bound.
 */
package hprt.com.evteren.mine.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter
import hprt.com.evteren.R
import hprt.com.evteren.databinding.UserItemFolderBinding
import hprt.com.evteren.mine.data.bean.CloudDataItem

class CloudFolderAdapter(private val context: Context) :
    SimpleDataBindingAdapter<CloudDataItem, UserItemFolderBinding>(
        context,
        R.layout.user_item_folder,
        CallBack()
    ) {
    /**
     * Read on every bind, so a change affects only rows bound afterwards.
     */
    private var isDialog: Boolean = false

    /**
     * Must be set before a handle is tapped in non-dialog mode, because reading an uninitialized
     * lateinit throws.
     */
    private lateinit var click: OnItemFolderClick
    fun setFolderClick(click: OnItemFolderClick) {
        this.click = click
    }

    fun setDialogState(dialog: Boolean) {
        this.isDialog = dialog
    }

    override fun onBindItem(
        binding: UserItemFolderBinding,
        item: CloudDataItem,
        holder: RecyclerView.ViewHolder
    ) {
        binding.userTvCloudName.text = item.name
        // When the stored name equals this literal, the localized default-folder label is shown
        // instead.
        if (item.name == "默认") {
            binding.userTvCloudName.text = binding.root.resources.getString(R.string.base_text_default)
        }
        // A folder holding 3 files shows "3" followed by the size suffix string.
        binding.userTvCloudContent.text = item.data.size.toString() + context.getString(R.string.base_item_size)
        when (item.select) {
            2 -> {
                binding.userCbCloudSelect.visibility = View.VISIBLE
                binding.userIvCloudHandleFold.visibility = View.INVISIBLE
            }
            1 -> {
                binding.userCbCloudSelect.visibility = View.VISIBLE
                binding.userIvCloudHandleFold.visibility = View.INVISIBLE
            }
            0 -> {
                binding.userCbCloudSelect.visibility = View.GONE
                binding.userIvCloudHandleFold.visibility = View.VISIBLE
            }
        }
        // Dialog mode hides the handle even when select is 0, which overrides the visibility set
        // above.
        if (isDialog) {
            binding.userIvCloudHandleFold.visibility = View.GONE
        } else {
            binding.userIvCloudHandleFold.setOnClickListener {
                click.onClick(item)
            }
        }
        binding.userCbCloudSelect.isChecked = item.select == 2
        binding.executePendingBindings()
    }


    class CallBack : DiffUtil.ItemCallback<CloudDataItem>() {
        override fun areItemsTheSame(oldItem: CloudDataItem, newItem: CloudDataItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: CloudDataItem, newItem: CloudDataItem): Boolean {
            return oldItem.id == newItem.id && oldItem.name == newItem.name
        }
    }

    interface OnItemFolderClick {
        fun onClick(item: CloudDataItem)
    }
}
