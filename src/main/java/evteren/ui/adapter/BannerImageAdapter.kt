/*
 * Supplies banner pages from BannerData.BannerItem entries. It uses the same holder setup as the
 * URL-string banner: a full-size, centre-cropped, rounded ImageView. onBindView loads each item
 * through Glide, which is tied to the Activity that the context is cast to.
 */
package evteren.ui.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.allavio.provider.data.bean.BannerData
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class BannerImageAdapter(val context: Context, imageUrls: List<BannerData.BannerItem>) :
    BannerAdapter<BannerData.BannerItem, BannerImageAdapter.ImageHolder>(imageUrls) {

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Holds the ImageView that onCreateHolder created as the item view. It needs no inflation
         * or lookup.
         */
        var imageView: ImageView = view as ImageView
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val imageView = ImageView(context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Unlike the canvas banner, this adapter never changes the scale type on bind, so
        // CENTER_CROP stays in effect.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        BannerUtils.setBannerRound(imageView, 20f)
        return ImageHolder(imageView)
    }

    override fun onBindView(
        holder: ImageHolder,
        data: BannerData.BannerItem,
        position: Int,
        size: Int
    ) {
        val imageView = holder.imageView
        // Skipping after destruction avoids starting a Glide request for an Activity that is
        // already gone.
        if ((context as Activity).isDestroyed)
            return
        // The source depends on the item type: type 0 loads data.url, and any other value loads
        // data.file. For example, type 1 loads the file.
        Glide.with(context as Activity)
            .load(if (data.type != 0) data.file else data.url)
            .into(imageView)
    }
}
