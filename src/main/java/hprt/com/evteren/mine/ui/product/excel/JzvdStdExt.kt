/*
 * Lets layout XML configure a JzvdStd player: a non-empty video URL goes to setUp with its name,
 * and a non-empty image URL is loaded into the poster view through Coil with rounded corners.
 */
package hprt.com.evteren.mine.ui.product.excel

import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.BindingAdapter
import cn.jzvd.JzvdStd
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import hprt.com.evteren.R

/**
 * With requireAll = false, any subset of the three attributes may be bound; a missing one arrives
 * as null, and its step is skipped.
 */
@BindingAdapter(value = ["imageUrl", "videoUrl", "videoName"], requireAll = false)
fun JzvdStd.loadVideo(imageUrl: String?, videoUrl: String?, videoName: String?) {
    if (!videoUrl.isNullOrEmpty()) {
        setUp(videoUrl, videoName)
    }
    if (!imageUrl.isNullOrEmpty()) {
        val context = posterImageView.context
        val imageLoader = Coil.imageLoader(context)
        val request = ImageRequest.Builder(context)
            .data(imageUrl)
            .target(posterImageView).apply {
                transformations(RoundedCornersTransformation(10f, 10f, 10f, 10f))
            }
            .build()
        imageLoader.enqueue(request)
        posterImageView.setBackgroundColor(Color.WHITE)
        // The top bar is hidden only when a poster image is given.
        findViewById<RelativeLayout>(R.id.layout_top).visibility = View.GONE
    }
}
