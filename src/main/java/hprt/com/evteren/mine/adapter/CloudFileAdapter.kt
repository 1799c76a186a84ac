/*
 * Binds cloud file rows into a data-binding RecyclerView list and picks an icon or thumbnail from
 * the file URL's extension. Image files get a Coil-loaded thumbnail that opens a full-screen
 * XPopup viewer when tapped. Spreadsheet and CSV files show a fixed icon and do nothing when
 * tapped. Each row's select value drives the checkbox and the handle icon, and the nested CallBack
 * lets DiffUtil match rows by id.
 */
package hprt.com.evteren.mine.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import hprt.com.evteren.R
import hprt.com.evteren.databinding.UserItemCloudBinding
import hprt.com.evteren.mine.data.bean.CloudFileItem

class CloudFileAdapter(context: Context) :
    SimpleDataBindingAdapter<CloudFileItem, UserItemCloudBinding>(
        context,
        R.layout.user_item_cloud,
        CallBack()
    ) {

    override fun onBindItem(
        binding: UserItemCloudBinding,
        item: CloudFileItem,
        holder: RecyclerView.ViewHolder
    ) {
        binding.userTvCloudName.text = item.name
        binding.userTvCloudContent.text = item.addTime
        // The extension checks are case-sensitive suffix tests on the whole URL: "a/b.xlsx" gives
        // the Excel icon, "a/b.csv" gives the CSV icon, and anything else, including "a/b.XLSX",
        // is treated as an image.
        val drawRes = when {
            item.url.endsWith(".xls") || item.url.endsWith(".xlsx") -> {
                R.mipmap.base_icon_excel
            }
            item.url.endsWith(".csv") -> {
                R.mipmap.base_icon_csv
            }
            else -> R.mipmap.base_icon_image
        }
        // Only the image case reaches this branch, because the icon already resolved to the image
        // drawable. That drawable also serves as the placeholder and the error fallback while the
        // remote URL loads.
        if (drawRes == R.mipmap.base_icon_image) {
            binding.userIvCloudFold.load(item.url) {
                placeholder(drawRes)
                error(drawRes)
            }
            // The listener is only set in this branch; other rows clear it so a recycled row does
            // not keep an old preview click.
            binding.userIvCloudFold.clickWithTrigger {
                // Each tap builds a new viewer popup for this single URL, and the popup is
                // destroyed when it is dismissed.
                XPopup.Builder(binding.root.context)
                    .isDestroyOnDismiss(true)
                    .asImageViewer(
                        binding.userIvCloudFold,
                        item.url,
                        false,
                        0,
                        0,
                        0,
                        false,
                        0,
                        SmartGlideImageLoader(R.mipmap.base_icon_image),
                        null
                    )
                    .show()
            }
        } else {
            binding.userIvCloudFold.setOnClickListener(null)
            binding.userIvCloudFold.isClickable = false
            binding.userIvCloudFold.load(drawRes)
        }
        binding.userIvCloudHandleFold.isClickable = false
        // With 0 the checkbox is hidden and the handle is shown. With 1 or 2 the checkbox is shown
        // and the handle is hidden, and only 2 checks the box.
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
        binding.userCbCloudSelect.isChecked = item.select == 2
        // Runs the pending binding updates now rather than on the next frame, so a recycled row
        // does not draw stale values.
        binding.executePendingBindings()
    }


    class CallBack : DiffUtil.ItemCallback<CloudFileItem>() {
        /**
         * Items match by id, so a renamed file is treated as an update rather than a removal plus
         * an insertion.
         */
        override fun areItemsTheSame(oldItem: CloudFileItem, newItem: CloudFileItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: CloudFileItem, newItem: CloudFileItem): Boolean {
            // Data-class equality covers every constructor field, so a change to select alone
            // counts as changed content and the row is rebound.
            return oldItem == newItem
        }
    }
}
