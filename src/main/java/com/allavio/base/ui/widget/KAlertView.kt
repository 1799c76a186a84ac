/*
 * Shows a bottom sheet with a grid of operation buttons, built from a list of names and optional
 * icon resources, plus an optional preview image, template details, a shop button and a platform
 * badge. The builder-style setters only store values in fields. onCreate binds the layout and
 * builds the grid once, and beforeShow reads those fields to fill the views each time the popup
 * appears. Tapping a grid cell dismisses the popup and then reports that cell's position and title
 * to the two listeners. showDialog wraps the instance in an XPopup that is destroyed on dismiss.
 */
package com.allavio.base.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.signature.ObjectKey
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.allavio.provider.common.App
import evteren.ui.data.HomeItemModel
import hprt.com.evteren.R
import hprt.com.evteren.databinding.BaseDialogKAlertViewBinding

/**
 * resIds is paired with operationNames by index, and showPadding reaches only the items that get
 * an icon.
 */
class KAlertView(
    private val context: Context,
    private val operationNames: List<String>,
    private val resIds: List<Int>? = null,
    private val showPadding: Boolean = true,
) : BottomPopupView(context) {

    private var onOperationListener: ((position: Int) -> Unit)? = null
    private var onOperationNameListener: ((String) -> Unit)? = null
    /**
     * Column count of the grid. It is read only in onCreate, so setItemCount must be called before
     * the popup is first created.
     */
    private var itemCount = 4
    private lateinit var binding: BaseDialogKAlertViewBinding
    private lateinit var bindingAdapter: BindingAdapter
    private var showImage: Boolean = false
    private var imageUrl: String? = null

    private var sign: String? = null

    private var title: String? = null
    private var size: String? = null
    private var time: String? = null

    private var shopUrl: String? = null

    fun setOnOperationListener(onOperationListener: ((position: Int) -> Unit)): KAlertView {
        this.onOperationListener = onOperationListener
        return this
    }

    fun setOnOperationNameListener(onOperationNameListener: ((String) -> Unit)): KAlertView {
        this.onOperationNameListener = onOperationNameListener
        return this
    }

    /**
     * Values below 0 or above 6 fall back to the default of 4. For example, 7 becomes 4, while 0
     * and 6 are kept as given.
     */
    fun setItemCount(itemCount: Int): KAlertView {
        this.itemCount = itemCount
        if (itemCount < 0 || itemCount > 6) {
            this.itemCount = 4
        }
        return this
    }

    /**
     * -1 means no platform badge, and initView hides the badge view for it.
     */
    @DrawableRes
    private var platformRes: Int = -1
    fun setPlatform(@DrawableRes platform: Int): KAlertView {
        platformRes = platform
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.base_dialog_k_alert_view
    }

    override fun onCreate() {
        super.onCreate()
        initRecycleView()
    }

    override fun beforeShow() {
        super.beforeShow()
        initView()
    }

    private fun initRecycleView() {
        // Usable row width is the screen width minus a fixed horizontal margin resource.
        val screenWidth =
            ScreenUtils.getScreenWidth() - context.resources.getDimensionPixelSize(R.dimen.normal_96dp)
        // spread the remaining width evenly between the items of a row
        val itemWidth = context.resources.getDimensionPixelSize(R.dimen.normal_104dp)
        // A single column has no gap between items. With a narrow screen the gap can go negative.
        // Example: usable width 900px, item 300px, 3 columns gives (900-900)/2 = 0px between
        // items.
        val divider = if (itemCount > 1) (screenWidth - itemWidth * itemCount) / (itemCount - 1) else 0

        // initView, called from beforeShow, depends on this binding and on bindingAdapter, both of
        // which are assigned here during onCreate.
        binding = DataBindingUtil.bind(popupImplView)!!
        bindingAdapter = binding.rvBottomArea.grid(itemCount)
            .divider {
            orientation = DividerOrientation.VERTICAL
            setDivider(divider, false)
            setColor(Color.WHITE)
        }.divider {
            orientation = DividerOrientation.HORIZONTAL
            setDivider(16, true)
            setColor(Color.WHITE)
        }.setup {
            addType<HomeItemModel> { R.layout.base_dialog_item_k_alert_view }
            onClick(R.id.item) {
                // The callbacks run only after the dismiss finishes, so listeners act on an
                // already closed popup. When both listeners are set, both fire.
                dismissWith {
                    onOperationListener?.invoke(modelPosition)
                    onOperationNameListener?.invoke((getModel<HomeItemModel>().title))
                }
            }
        }
    }


    private fun initView() {
        // Only the visibility depends on showImage; the image load below still runs when the view
        // is hidden.
        binding.baseIvKAlertViewIcon.visibility = if (showImage) View.VISIBLE else View.GONE
        val imageView = binding.baseIvKAlertViewIcon
        val defaultOptions = RequestOptions()
            .error(R.mipmap.base_icon_glide_place_pic)
        // A non-empty sign becomes the Glide cache signature, so a new sign for the same URL
        // forces a fresh load instead of reusing a memory-cached bitmap. Disk caching is off in
        // both branches.
        if (!TextUtils.isEmpty(sign)) {
            Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .signature(ObjectKey(sign!!))
                .apply(defaultOptions)
                .into(object : BitmapImageViewTarget(imageView) {
                    // A null bitmap leaves the current image untouched; a failed load shows the
                    // error image set in defaultOptions instead.
                    override fun setResource(resource: Bitmap?) {
                        if (resource != null) {
                            imageView.setImageBitmap(resource)
                        }
                    }
                })
        } else {
            Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .apply(defaultOptions)
                .into(object : BitmapImageViewTarget(imageView) {
                    override fun setResource(resource: Bitmap?) {
                        if (resource != null) {
                            imageView.setImageBitmap(resource)
                        }
                    }
                })
        }

        binding.baseIbClose.clickWithTrigger {
            dismiss()
        }
        // Items are paired with icons by index. With names [A, B, C] and two icons, A and B get an
        // icon and the showPadding flag, and C gets only its title. A null or empty resIds gives
        // every item a title only.
        bindingAdapter.models = operationNames.mapIndexed { index, s ->
            if (resIds.isNullOrEmpty()) {
                HomeItemModel(title = s)
            } else {
                if (resIds.size <= index) {
                    HomeItemModel(title = s)
                } else {
                    HomeItemModel(title = s, icon = resIds[index], showPadding = showPadding)
                }
            }

        }
        //模版图片信息
        binding.baseTvDialogTitle.visibility =
            if (TextUtils.isEmpty(title)) View.GONE else View.VISIBLE
        // Visibility follows emptiness, but the text is replaced only when non-null, so a null
        // title leaves the old text in the hidden view.
        title?.let {
            binding.baseTvDialogTitle.text = it
        }

        binding.baseTvDialogSize.visibility =
            if (TextUtils.isEmpty(size)) View.GONE else View.VISIBLE
        size?.let {
            binding.baseTvDialogSize.text = it
        }

        binding.baseTvDialogDate.visibility =
            if (TextUtils.isEmpty(time)) View.GONE else View.VISIBLE
        // Unlike title and size, the date text is always assigned, even when it is null.
        binding.baseTvDialogDate.text = time

        // Because of the trim, a URL made only of whitespace also hides the shop button.
        if (!TextUtils.isEmpty(shopUrl?.trim())) {
            binding.baseIvKAlertViewIconShopCircle.visibility = View.VISIBLE
            binding.baseIvKAlertViewIconShopCircle.clickWithTrigger {
                // The saved store-update JSON is read at click time, so the latest stored value is
                // passed to App.openStore together with the URL.
                val jsonStr = SPUtils.getInstance().getString("storeUpdateInfo")
                App.openStore(context, jsonStr, shopUrl)
            }
        } else {
            binding.baseIvKAlertViewIconShopCircle.visibility = View.GONE
        }

        binding.ivPlatform.visibility = if (platformRes != -1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (platformRes != -1) {
            binding.ivPlatform.setBackgroundResource(platformRes)
        }
    }


    fun showImage(showImage: Boolean): KAlertView {
        this.showImage = showImage
        return this
    }


    /**
     * This overload does not touch sign, so a sign set earlier still selects the signature branch
     * in initView.
     */
    fun setImage(url: String?): KAlertView {
        this.imageUrl = url
        return this
    }

    fun setTemplateInfo(title: String?, size: String?, time: String?): KAlertView {
        this.title = title
        this.size = size
        this.time = time
        return this
    }

    fun setShopImage(shopUrl: String?): KAlertView {
        this.shopUrl = shopUrl
        return this
    }

    fun setImage(url: String?, sign: String?): KAlertView {
        this.imageUrl = url
        this.sign = sign
        return this
    }

    /**
     * Each call builds a new XPopup around this same instance.
     */
    fun showDialog() {
        XPopup.Builder(context)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .asCustom(this)
            .show()
    }
}
