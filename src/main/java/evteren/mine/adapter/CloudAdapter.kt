/*
 * Lists CloudDataItem folders in the user_item_cloud layout, showing each one's name, how many
 * entries it holds and its selection state. A fold button reports taps through OnItemFolderClick.
 * setDialogState decides whether that button is shown at all, so it must be set before rows bind.
 * setFolderClick must be called before a tap in non-dialog mode.
 */
package evteren.mine.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter
import evteren.mine.data.bean.CloudDataItem
import hprt.com.evteren.R
import hprt.com.evteren.databinding.UserItemCloudBinding

class CloudAdapter(private val context: Context) :
    SimpleDataBindingAdapter<CloudDataItem, UserItemCloudBinding>(
        context,
        R.layout.user_item_cloud,
        CallBack()
    ) {

    /**
     * Read only inside the tap handler, so a tap before setFolderClick throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var click: OnItemFolderClick
    /**
     * When true, the fold button is hidden and no tap handler is attached.
     */
    private var isDialog = false

    fun setFolderClick(click: OnItemFolderClick) {
        this.click = click
    }

    fun setDialogState(dialog: Boolean) {
        this.isDialog = dialog
    }

    override fun onBindItem(
        binding: UserItemCloudBinding,
        item: CloudDataItem,
        holder: RecyclerView.ViewHolder
    ) {
        binding.userTvCloudName.text = item.name
        // A folder whose name equals this literal is shown with the localized default text
        // instead.
        if (item.name == "默认") {
            binding.userTvCloudName.text = binding.root.resources.getString(R.string.base_text_default)
        }
        // The count is the size of item.data followed by the suffix string, e.g. three entries
        // give "3" plus the base_item_size text.
        binding.userTvCloudContent.text =
            item.data.size.toString() + context.getString(R.string.base_item_size)
        // Select 0 hides the checkbox and shows the fold button. Selects 1 and 2 show the checkbox
        // and make the fold button invisible while keeping its space. Any other value keeps
        // whatever visibility the recycled view last had.
        when (item.select) {
            0 -> {
                binding.userCbCloudSelect.visibility = View.GONE
                binding.userIvCloudHandleFold.visibility = View.VISIBLE
            }
            1 -> {
                binding.userCbCloudSelect.visibility = View.VISIBLE
                binding.userIvCloudHandleFold.visibility = View.INVISIBLE
            }
            2 -> {
                binding.userCbCloudSelect.visibility = View.VISIBLE
                binding.userIvCloudHandleFold.visibility = View.INVISIBLE
            }
        }


        // Runs after the when so that dialog mode's GONE overrides the visibility set above.
        if (isDialog) {
            binding.userIvCloudHandleFold.visibility = View.GONE
        } else {
            binding.userIvCloudHandleFold.clickWithTrigger {
                click.onClick(item)
            }
        }

        // Only select 2 is checked, so select 1 shows an empty checkbox.
        binding.userCbCloudSelect.isChecked = item.select == 2
        binding.executePendingBindings()

    }

    interface OnItemFolderClick {
        fun onClick(item: CloudDataItem)
    }

    /**
     * Entries count as the same item only when equal as whole objects. Their contents are then
     * compared on id and name alone.
     */
    class CallBack : DiffUtil.ItemCallback<CloudDataItem>() {

        override fun areItemsTheSame(oldItem: CloudDataItem, newItem: CloudDataItem): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: CloudDataItem, newItem: CloudDataItem): Boolean =
            oldItem.id == newItem.id && oldItem.name == newItem.name
    }
}
