/*
 * Feeds TwoColorItem pictures to a banner. onCreateHolder builds one bare ImageView per page, and
 * onBindView loads the item's img into it with Coil. The adapter starts with an empty list, so no
 * pages appear until data is added.
 */
package com.allavio.edit.ui.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.allavio.edit.data.bean.TwoColorItem
import com.youth.banner.adapter.BannerAdapter

class TwoColorBannerAdapter : BannerAdapter<TwoColorItem,TwoColorBannerAdapter.TwoColorBannerViewHolder>(mutableListOf<TwoColorItem>()) {

    class TwoColorBannerViewHolder(val  imageView:ImageView) :RecyclerView.ViewHolder(imageView){

    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): TwoColorBannerViewHolder {
        val imageView = ImageView(parent.context)
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.layoutParams=layoutParams
        // CENTER_CROP makes the picture fill the whole page and crops whatever overflows, instead
        // of leaving empty bands.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP)
        return TwoColorBannerViewHolder(imageView)
    }

    override fun onBindView(holder: TwoColorBannerViewHolder, data: TwoColorItem, position: Int, size: Int) {
        holder.imageView.load(data.img)
    }
}
