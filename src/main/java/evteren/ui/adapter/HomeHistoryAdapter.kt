/*
 * Binds recently used records into history rows. Each row picks an image path by record type,
 * loads it with a key built from type and update time, shows width by height in millimetres, and
 * shows a type badge. The diff callback pairs rows by name and rebinds them when any displayed
 * field changes.
 */
package evteren.ui.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter
import com.allavio.base.utils.AppUtils
import com.allavio.base.utils.ImageLoader
import com.allavio.base.utils.StringUtils
import com.allavio.provider.data.database.RecentlyUseInfo
import hprt.com.evteren.R
import hprt.com.evteren.databinding.EvterenItemHomeHistoryBinding
import java.io.File
import java.math.BigDecimal

class HomeHistoryAdapter(val context: Context) : SimpleDataBindingAdapter<RecentlyUseInfo, EvterenItemHomeHistoryBinding>(context,
    R.layout.evteren_item_home_history, HomeHistoryCallBack()) {

    /**
     * Returning the position makes every position its own view type, so a recycled holder is
     * reused only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindItem(binding: EvterenItemHomeHistoryBinding, item: RecentlyUseInfo, holder: RecyclerView.ViewHolder) {
        // Default path for dataType 0 or any value other than 1 or 2: imageUrl joined under the
        // app's filesDir.
        var filePath = StringUtils.builder(context.filesDir, File.separator, item.imageUrl)
        if (item.dataType == 1){
            // Type 1 uses imageUrl exactly as stored.
            filePath = item.imageUrl
        }else if (item.dataType == 2){
            // Type 2 tries three sources in turn: localImageUrl in template/net/image, then a file
            // with the item's name in the same folder, then imageUrl itself.
            filePath = StringUtils.builder(AppUtils.getRootFilesDir("template/net/image").absolutePath,"/",item.localImageUrl)
            if (!File(filePath).exists()){
                var name = StringUtils.builder(AppUtils.getRootFilesDir("template/net/image").absolutePath,"/",item.name)
                filePath = if (!File(name).exists()){
                    item.imageUrl
                }else{
                    name
                }
            }
        }
        // The key differs whenever type or update time changes. For example, dataType 2 gives
        // "history-2-" followed by updateTime, so an edited record does not reuse the old image.
        ImageLoader.displayImageDefaultWithCachesAndSign(context, binding.appCompatImageView3, filePath, "history-${item.dataType}-${item.updateTime}")

        // Going through toString and BigDecimal prints sizes without float noise. For example,
        // 50.0 becomes 50 and 30.5 stays 30.5, giving 50mmX30.5mm. toPlainString avoids the 5E+1
        // form that stripTrailingZeros alone would produce.
        val width = BigDecimal(item.width.toString())
        val height = BigDecimal(item.height.toString())
        val sizeText = width.stripTrailingZeros().toPlainString() + "mm" +
                "X" +
                height.stripTrailingZeros().toPlainString() + "mm"
        binding.homeItemHistorySize.text = sizeText

        // Type 1 gets the local-file icon and type 2 the cloud icon. Any other type gets no
        // background.
        binding.homeItemHistoryType.background = when(item.dataType) {
            1 -> ContextCompat.getDrawable(context, R.mipmap.icon_history_local_file)
            2 -> ContextCompat.getDrawable(context, R.mipmap.icon_history_cloud)
            else -> {
                null
            }
        }

        // Only type 0 hides the badge; an unknown type stays visible with an empty background.
        if (item.dataType == 0) {
            binding.homeItemHistoryType.visibility = View.GONE
        } else {
            binding.homeItemHistoryType.visibility = View.VISIBLE
        }
    }

    //从drawable中获取Bitmap数据
    private fun drawableToBitmap(drawable: Drawable): Bitmap {
        // An opaque drawable uses RGB_565, which drops alpha and halves memory. Anything else
        // keeps ARGB_8888 so transparency survives. The bitmap is sized from the drawable's
        // intrinsic width and height.
        val config = if (drawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, config)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * Items are matched by name; contents compare the fields shown in the row, so a changed item
     * is rebound by the diff.
     */
    class HomeHistoryCallBack : DiffUtil.ItemCallback<RecentlyUseInfo>() {
        override fun areItemsTheSame(oldItem: RecentlyUseInfo, newItem: RecentlyUseInfo): Boolean {
            return oldItem.name == newItem.name
        }

        override fun areContentsTheSame(oldItem: RecentlyUseInfo, newItem: RecentlyUseInfo): Boolean {
            return oldItem.dataType == newItem.dataType &&
                    oldItem.imageUrl == newItem.imageUrl &&
                    oldItem.localImageUrl == newItem.localImageUrl &&
                    oldItem.width == newItem.width &&
                    oldItem.height == newItem.height &&
                    oldItem.updateTime == newItem.updateTime
        }

    }
}
