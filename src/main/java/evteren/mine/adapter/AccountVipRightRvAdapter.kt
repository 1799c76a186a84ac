/*
 * Shows each VipRightItem as a row with its name and an image loaded from imgUrl with Coil,
 * greying out rights whose effective flag is false. A data binding is attached when each holder is
 * created, and convert later looks it up to fill the row, so the two steps must run in that order.
 */
package evteren.mine.adapter

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import coil.imageLoader
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import evteren.mine.data.bean.VipRightItem
import hprt.com.evteren.R
import hprt.com.evteren.databinding.UserAccountVipRightItemBinding

class AccountVipRightRvAdapter : BaseQuickAdapter<VipRightItem, BaseViewHolder>(R.layout.user_account_vip_right_item) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaching the binding here is what lets getBinding in convert find it, because the base
        // adapter creates the item view without data binding.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: VipRightItem) {
        // If no binding was attached, getBinding returns null and the safe call leaves the row
        // unfilled instead of throwing.
        val itemBinding = DataBindingUtil.getBinding<UserAccountVipRightItemBinding>(holder.itemView)
        itemBinding?.run {
            tvName.text = item.name
            if (item.effective) {
                // Effective rights use the normal black name colour; this also resets a recycled
                // row that last showed a non-effective right.
                tvName.setTextColor(ContextCompat.getColor(root.context, R.color.BaseColorBlack))
                ivPreview.clearColorFilter()
                // The request loads asynchronously, so the image appears some time after convert
                // returns.
                val imageRequest = ImageRequest.Builder(ivPreview.context)
                    .data(item.imgUrl)
                    .target(ivPreview)
                    .build()

                val imageLoader = ivPreview.context.imageLoader
                imageLoader.enqueue(imageRequest)
            } else {
                // Non-effective rights get a fixed muted name colour; the image is loaded the same
                // way as in the effective branch.
                tvName.setTextColor(Color.parseColor("#661a1d21"))
                val imageRequest = ImageRequest.Builder(ivPreview.context)
                    .data(item.imgUrl)
                    .target(ivPreview)
                    .build()

                val imageLoader = ivPreview.context.imageLoader
                imageLoader.enqueue(imageRequest)
                // The filter is set here and cleared in the effective branch, so a recycled
                // holder does not carry it over to an effective right.
                itemBinding.ivPreview.setColorFilter(Color.parseColor("#F6F6F6"))
            }
            // Applies pending binding changes now instead of on the next frame, so a reused row
            // never shows its old content.
            executePendingBindings()
        }
    }
}
