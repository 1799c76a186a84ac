/*
 * Lists CloudFileItem files in the user_item_cloud layout, showing each file's name, its addTime
 * text, an icon chosen from the ending of its url, and its selection state. Files that match none
 * of the document endings are treated as images. For these the url itself is loaded as a
 * thumbnail, and tapping it opens a full-screen viewer. Every other type shows a fixed icon and
 * does not react to taps. This adapter takes no listener and has no dialog mode, and the fold
 * button is never clickable.
 */
package evteren.mine.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter
import com.lxj.xpopup.XPopup
import evteren.mine.data.bean.CloudFileItem
import hprt.com.evteren.ui.adapter.CustomGlideImageLoader
import hprt.com.evteren.R
import hprt.com.evteren.databinding.UserItemCloudBinding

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

        val url = item.url
        // Endings are matched case-sensitively, and only in all-lower or all-upper form. For
        // example, "plan.XLSX" gets the Excel icon, but "plan.Pdf" matches nothing and falls
        // through to the image case.
        val image = if (url.endsWith(".xls") || item.url.endsWith(".xlsx")
            || item.url.endsWith(".XLS") || item.url.endsWith(".XLSX")
        ) {
            R.mipmap.base_icon_excel
        } else if (item.url.endsWith(".doc") || item.url.endsWith(".docx")
            || item.url.endsWith(".DOC") || item.url.endsWith(".DOCX")
        ) {
            R.mipmap.base_icon_word
        } else if (item.url.endsWith(".ppt") || item.url.endsWith(".pptx")
            || item.url.endsWith(".PPT") || item.url.endsWith(".PPTX")
        ) {
            R.mipmap.base_icon_ppt
        } else if (item.url.endsWith(".pdf") || item.url.endsWith(".PDF")
        ) {
            R.mipmap.base_icon_pdf
        } else if (item.url.endsWith(".csv") || item.url.endsWith(".CSV")
        ) {
            R.mipmap.base_icon_csv
        } else {
            // Any other ending, or none at all, lands here and the file is treated as an image.
            R.mipmap.base_icon_image
        }

        // The image case is detected by comparing resource ids, so only the fallback branch loads
        // the url itself.
        if (image == R.mipmap.base_icon_image) {
            // The generic image icon shows while the url loads and stays if the load fails.
            binding.userIvCloudFold.load(url) {
                placeholder(image)
                error(image)
            }
            binding.userIvCloudFold.clickWithTrigger {
                // Opens a viewer for item.url that starts from the thumbnail view and is destroyed
                // when dismissed. The fallback icon id is passed to the image loader it uses.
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
                        CustomGlideImageLoader(image),
                        null
                    )
                    .show()
            }
        } else {
            binding.userIvCloudFold.load(image)
            // A reused view may have shown an image row before, so its tap is removed and clicks
            // are disabled to keep document rows from opening the viewer.
            binding.userIvCloudFold.setOnClickListener(null)
            binding.userIvCloudFold.isClickable = false
        }

        // No handler is ever attached to the fold button here, so it is made non-clickable for
        // every row.
        binding.userIvCloudHandleFold.isClickable = false

        // Select 0 shows the fold button and hides the checkbox. Selects 1 and 2 show the checkbox
        // and keep the fold button's space but make it invisible. Other values keep the recycled
        // view's previous state.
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
        // Only select 2 is checked; select 1 leaves the shown checkbox unchecked.
        binding.userCbCloudSelect.isChecked = item.select == 2
        binding.executePendingBindings()
    }


    /**
     * Files with the same id are the same item. If any field differs by equality, that row is
     * rebound in place instead of being removed and inserted.
     */
    class CallBack : DiffUtil.ItemCallback<CloudFileItem>() {

        override fun areItemsTheSame(oldItem: CloudFileItem, newItem: CloudFileItem): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: CloudFileItem, newItem: CloudFileItem): Boolean =
            oldItem == newItem
    }
}
