/*
 * Bottom sheet listing "add" choices in a single-column list, each drawn either as a banner of
 * thumbnail images or as a single icon. Callers call setAdapter and setOnOperationListener, then
 * showDialog. onCreate binds the layout and configures the list. beforeShow then pushes the stored
 * items into it. Tapping a row, or its arrow, closes the sheet and reports the row's position and
 * type to the listener; closing through dismiss reports onCancel.
 */
package evteren.ui.widget

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SPUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import evteren.mine.ui.product.loadImageByGlide
import evteren.ui.adapter.BannerCanvasImageAdapter
import hprt.com.evteren.R
import hprt.com.evteren.databinding.BaseDialogHomeAddViewBinding
import hprt.com.evteren.databinding.DialogItemHomeAddBinding

class HomeAddPopup(
    private val context: Context
) : BottomPopupView(context) {

    private var onOperationListener: OnOperationListener? = null
    private lateinit var binding: BaseDialogHomeAddViewBinding
    /**
     * Copied into the list in beforeShow, so setAdapter must run before the sheet is shown.
     */
    private var list: MutableList<HomeAddItem> = mutableListOf()

    fun setOnOperationListener(onOperationListener: OnOperationListener?) = apply {
        this.onOperationListener = onOperationListener
    }

    fun setAdapter(list: List<HomeAddItem>) = apply {
        // A mutable copy, so later changes to the caller's list do not reach the sheet.
        this.list = list.toMutableList()
    }


    override fun onCreate() {
        super.onCreate()
        // Assigns the lateinit binding that initView reads, so this must run before beforeShow.
        binding = DataBindingUtil.bind(popupImplView)!!
        // One column; the grid divider with includeVisible also draws the outer edge dividers.
        binding.baseRvHomeAdd.grid(1).divider {
            setDrawable(R.drawable.divider_grid_32dp)
            orientation = DividerOrientation.GRID
            includeVisible = true
        }.setup {
            addType<HomeAddItem> {
                R.layout.dialog_item_home_add
            }
            R.id.item.onClick {
                // The listener is called only after the dismiss animation, from the dismissWith
                // callback.
                dismissWith {
                    onOperationListener?.onClick(modelPosition, getModel<HomeAddItem>().type)
                }
            }
            R.id.iv_enter_home_next.onClick {
                dismissWith {
                    onOperationListener?.onClick(modelPosition, getModel<HomeAddItem>().type)
                }
            }
            onBind {
                val binding = getBinding<DialogItemHomeAddBinding>()
                getModel<HomeAddItem>().run {
                    // A non-empty thumbnails list wins: the icon fields are ignored and a banner
                    // with 5dp rounded corners is shown.
                    if (thumbnails.isNotEmpty()) {
                        binding.itemBannerConsumables.run {
                            setBannerRound2(ConvertUtils.dp2px(5f).toFloat())
                            setAdapter(
                                BannerCanvasImageAdapter(
                                    context,
                                    thumbnails
                                )
                            )
                        }
                    } else {
                        // The -1 value means no background is set on the icon view.
                        if (iconBgIcon != -1) {
                            binding.ivAddHomeIcon.setBackgroundResource(iconBgIcon)
                        }
                        // icon is Any, so an Int resource or another value is passed to the image
                        // loader, and -1 falls back to the white corners shape.
                        val ad = if (icon != -1) icon else R.drawable.base_shape_white_corners
                        binding.ivAddHomeIcon.loadImageByGlide(ad)
                    }
                }
            }
        }
    }

    override fun beforeShow() {
        super.beforeShow()
        initView()
    }

    private fun initView() {
        binding.run {
            baseIbClose.setOnClickListener { dismiss() }
            baseRvHomeAdd.models = list
        }
    }

    /**
     * Runs onCancel after the parent dismiss; the close button reaches it through this path.
     */
    override fun dismiss() {
        super.dismiss()
        onOperationListener?.onCancel()
    }

    /**
     * 显示添加弹窗
     */
    fun showDialog() {
        // With isDestroyOnDismiss the instance is meant for a single use, and the navigation bar
        // flag defaults to false when the preference is absent.
        XPopup.Builder(context)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗对象，推荐设置这个
            .hasNavigationBar(
                SPUtils.getInstance().getBoolean("KEY_NAV_BAR_VISIBLE", false)
            )
            .asCustom(this).show()
    }

    override fun getImplLayoutId(): Int = R.layout.base_dialog_home_add_view

    /**
     * Receives a row's list position and its type, or a cancel.
     */
    interface OnOperationListener {

        fun onClick(position: Int, type: HomeAddType)

        fun onCancel()
    }

    /**
     * One row of the sheet; -1 in iconBgIcon or icon is the "not set" marker checked in onBind.
     */
    data class HomeAddItem(
        val type: HomeAddType = HomeAddType.NEW_LABEL,
        val title: String,
        val content: String,
        var icon: Any = R.drawable.base_shape_white_corners,
        val bgIcon: Int = R.drawable.base_shape_white_corners,
        val titleColor: Int = R.color.black,
        val contentColor: Int = R.color.BaseColorNewDefault,
        val enterAlpha: Float = 1f,
        val tintColor: Int = R.color.BaseColorNewDefault,
        var thumbnails: List<String> = emptyList(),
        var iconBgIcon: Int = -1,
        var isVip: Boolean = false,
        val rightIcon: Int = R.mipmap.user_ope_next_ic
    )

    enum class HomeAddType {
        CONSUMABLES,
        INDUSTRY_TEMPLATE,
        SCAN_CODE,
        MY_TEMPLATE,
        NEW_LABEL, //无尽耗材, 行业模板, 扫码查询耗材, 我的模板, 新建标签
        AI_SCAN
    }
}
