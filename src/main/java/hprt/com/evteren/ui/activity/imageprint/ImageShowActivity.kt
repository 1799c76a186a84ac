/*
 * Shows image URLs in a two-column grid and opens a full-screen viewer when a cell is tapped. list
 * is assigned from outside by the injector, which reads the "imageList" extra; getData maps each
 * URL to an ImageModel, and setup binds those models to item_image rows. startObserve only styles
 * the status bar, making it white with dark icons.
 */
package hprt.com.evteren.ui.activity.imageprint

import android.graphics.Color
import android.widget.ImageView
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.evbelor.lib.mvvm.base.BaseVBActivity
import com.lxj.xpopup.XPopup
import evteren.ui.activity.imageprint.ImageModel
import com.lxj.xpopup.util.SmartGlideImageLoader
import hprt.com.evteren.R
import hprt.com.evteren.databinding.ActivityImagePrintShowBinding

class ImageShowActivity : BaseVBActivity<ActivityImagePrintShowBinding>(R.layout.activity_image_print_show) {
    /**
     * Kept as a plain public field so the injector can assign it directly.
     */
    @JvmField
    var list: ArrayList<String>? = null

    override fun startObserve() {
        val mImmersionBar = ImmersionBar.with(this, false)
        mImmersionBar.statusBarColor(R.color.BaseColorWhite)
        mImmersionBar.statusBarDarkFont(true)
        mImmersionBar.init()
    }

    override fun initView() {
        // Two columns, with spacing drawn by ImageGridDivider; the models are assigned after setup
        // registers the item type.
        mBinding.recyclerView.grid(2).divider(ImageGridDivider).setup {

            addType<ImageModel>(R.layout.item_image)

            // getModel returns the tapped cell's ImageModel, and the viewer opens from that row's
            // ivIcon showing only its URL.
            onClick(R.id.item) {
                val model = getModel<ImageModel>()
                XPopup.Builder(this@ImageShowActivity)
                    .isDestroyOnDismiss(true)
                    .isLightStatusBar(true)
                    .asImageViewer(
                        itemView.findViewById<ImageView>(R.id.ivIcon),
                        model.url,
                        false,
                        0,
                        0,
                        0,
                        false,
                        Color.parseColor("#80000000"),
                        SmartGlideImageLoader(
                            R.mipmap.base_icon_image
                        ),
                        null
                    )
                    .show()
            }
        }.models = getData()
    }

    private fun getData(): List<ImageModel> {
        // A null or empty list gives an empty grid; ["a","b","c"] gives three models in the same
        // order.
        return if (list.isNullOrEmpty()) {
            emptyList()
        } else {
            val models = mutableListOf<ImageModel>()
            for (i in 0 until list!!.size) {
                models.add(ImageModel(list!![i]))
            }
            models
        }
    }

    override fun initData() {

    }
}
