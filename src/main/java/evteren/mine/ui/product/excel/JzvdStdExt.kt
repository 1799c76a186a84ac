/*
 * Data-binding adapter that feeds a JzvdStd player its video and poster from layout attributes.
 * Because requireAll is false, any subset of the attributes can be bound, and a null or empty
 * value skips its step.
 */
package evteren.mine.ui.product.excel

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
 * JzvdStd绑定视频地址、视频名称及封面图
 */
@BindingAdapter(value = ["imageUrl", "videoUrl", "videoName"], requireAll = false)
fun JzvdStd.loadVideo(imageUrl: String?, videoUrl: String?, videoName: String?) {
    if (!videoUrl.isNullOrEmpty()) {
        setUp(videoUrl, videoName)
    }
    // Given a cover URL, Coil loads it with rounded corners into the poster, which gets a white
    // background, and the player's top bar is hidden.
    if (!imageUrl.isNullOrEmpty()) {
        val context = posterImageView.context
        val request = ImageRequest.Builder(context)
            .data(imageUrl)
            .target(posterImageView)
            .transformations(RoundedCornersTransformation(10f, 10f, 10f, 10f))
            .build()
        Coil.imageLoader(context).enqueue(request)
        posterImageView.setBackgroundColor(Color.WHITE)
        findViewById<RelativeLayout>(R.id.layout_top).visibility = View.GONE
    }
}
