/*
 * Shows each BannerItem as a full-size, centre-cropped image loaded with Coil from its file field.
 * The adapter starts with an empty list. onCreateHolder builds the page view in code, and
 * onBindView only starts the image load for the given item.
 */
package evteren.mine.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import com.allavio.provider.data.bean.BannerData

class BannerAdapter :
    com.youth.banner.adapter.BannerAdapter<BannerData.BannerItem, BannerAdapter.BannerViewHolder>(
        ArrayList()
    ) {

    /**
     * No layout is inflated; the ImageView is the whole page, sized to fill the banner.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerViewHolder(imageView)
    }

    override fun onBindView(
        holder: BannerViewHolder,
        data: BannerData.BannerItem,
        position: Int,
        size: Int
    ) {
        // The loaded image is placed into the holder's view when the load finishes, not while this
        // method runs.
        val imageRequest = ImageRequest.Builder(holder.imageView.context)
            .data(data.file).target(holder.imageView).build()

        val imageLoader = holder.imageView.context.imageLoader
        imageLoader.enqueue(imageRequest)
    }

    /**
     * The holder keeps the view typed as ImageView so onBindView can target it without a cast.
     */
    class BannerViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)
}
