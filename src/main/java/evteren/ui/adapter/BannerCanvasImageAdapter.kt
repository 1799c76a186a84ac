/*
 * Supplies banner pages from a list of image URL strings. onCreateHolder builds a full-size
 * rounded ImageView and wraps it in ImageHolder, and onBindView loads the item's URL into that
 * view through ImageLoader. The context passed in must be an Activity, because binding casts it to
 * one.
 */
package evteren.ui.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.allavio.base.utils.ImageLoader
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class BannerCanvasImageAdapter(val context: Context, imageUrls: List<String>) :
    BannerAdapter<String, BannerCanvasImageAdapter.ImageHolder>(imageUrls) {

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast works because onCreateHolder always passes the ImageView itself as the holder's
         * item view.
         */
        var imageView: ImageView = view as ImageView
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val imageView = ImageView(context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // Rounds the corners of the view itself, so every bound image gets the same corners.
        BannerUtils.setBannerRound(imageView, 20f)
        return ImageHolder(imageView)
    }

    override fun onBindView(holder: ImageHolder, url: String, position: Int, size: Int) {
        val imageView = holder.imageView
        // Each bind resets the scale type to FIT_CENTER, so the CENTER_CROP set at creation only
        // lasts until the first bind.
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        // Once the Activity is destroyed, binding returns without loading, and the view keeps
        // whatever it showed before.
        if ((context as Activity).isDestroyed)
            return
        ImageLoader.displayImageDefault(context, imageView, url)
    }
}
