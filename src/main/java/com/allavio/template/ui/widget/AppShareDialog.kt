/*
 * Shows a bottom sheet with a four-column grid of share targets and a cancel button, and reports
 * which target was tapped. Callers build it, may attach a listener with setOnOperationListener,
 * then call showDialog, which hands the instance to XPopup. During showing, onCreate binds the
 * layout, configures the grid and fills it with models. A tap on an item first dismisses the
 * sheet, and only then is the listener called with that item's icon value, so the caller acts once
 * the sheet is gone.
 */
package com.allavio.template.ui.widget

import android.content.Context
import android.graphics.Color
import androidx.databinding.DataBindingUtil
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
import hprt.com.evteren.databinding.BaseDialogAppShareBinding

class AppShareDialog(
    private val mContext: Context
) :
    BottomPopupView(mContext) {
    private lateinit var binding: BaseDialogAppShareBinding

    /**
     * Receives the clicked model's icon value. When it is null, taps only close the sheet. The
     * setter returns this so it can be chained before showDialog.
     */
    private var onOperationListener: ((Int) -> Unit)? = null
    fun setOnOperationListener(onOperationListener: (Int) -> Unit): AppShareDialog {
        this.onOperationListener = onOperationListener
        return this
    }

    override fun getImplLayoutId(): Int = R.layout.base_dialog_app_share
    override fun onCreate() {
        super.onCreate()
        // Binds the content view XPopup has already inflated. The non-null assertion throws if the
        // layout is not a data-binding layout.
        binding = DataBindingUtil.bind(popupImplView)!!
        // The false flag below means this dimension is already in pixels. The true flag on the
        // second divider means colSpace is taken as 16dp.
        val height = mContext.resources.getDimensionPixelSize(R.dimen.normal_84dp)
        val colSpace = 16
        binding.rvBaseDialogAppShare.grid(4).divider {
            orientation = DividerOrientation.VERTICAL
            setDivider(height, false)
            this.setColor(Color.WHITE)
        }.divider {
            orientation = DividerOrientation.HORIZONTAL
            setDivider(colSpace, true)
            this.setColor(Color.WHITE)
        }.setup {
            addType<HomeItemModel>(R.layout.base_dialog_item_app_share)
            // dismissWith defers the block until the dismiss finishes, so the listener runs after
            // the sheet has closed.
            onClick(R.id.item) {
                dismissWith {
                    getModel<HomeItemModel>().also {
                        this@AppShareDialog.onOperationListener?.invoke(it.icon)
                    }
                }

            }
        }.models = (mutableListOf<HomeItemModel>().apply {
            // Both branches add the same eight entries and only the order differs. The domestic
            // apps come first when App.isCn() is true, and Facebook, WhatsApp and Line come first
            // otherwise. With four columns this always fills exactly two rows.
            if (App.isCn()) {
                add(
                    HomeItemModel(
                        mContext
                            .getString(R.string.base_wechat),
                        R.drawable.base_svg_wechat
                    )
                )
                add(
                    HomeItemModel(
                        mContext
                            .getString(R.string.base_qq),
                        R.drawable.base_svg_qq
                    )
                )
                add(
                    HomeItemModel(
                        mContext
                            .getString(R.string.base_wechat_intro),
                        R.drawable.base_svg_wechat_intro
                    )
                )
                add(
                    HomeItemModel(
                        mContext
                            .getString(R.string.base_dingding),
                        R.drawable.base_svg_dingding
                    )
                )
                // These three labels are literal strings rather than resources, so they do not
                // change with the locale.
                add(HomeItemModel("Facebook", R.drawable.base_svg_facebook))
                add(HomeItemModel("WhatsApp", R.drawable.base_svg_whatsapp))
                add(HomeItemModel("Line", R.drawable.base_svg_line))
                add(
                    HomeItemModel(
                        mContext.getString(R.string.base_copy),
                        R.drawable.base_svg_copy_text
                    )
                )
            } else {
                add(HomeItemModel("Facebook", R.drawable.base_svg_facebook))
                add(HomeItemModel("WhatsApp", R.drawable.base_svg_whatsapp))
                add(HomeItemModel("Line", R.drawable.base_svg_line))

                add(
                    HomeItemModel(
                        mContext
                            .getString(R.string.base_wechat),
                        R.drawable.base_svg_wechat
                    )
                )
                add(
                    HomeItemModel(
                        mContext
                            .getString(R.string.base_qq),
                        R.drawable.base_svg_qq
                    )
                )
                add(
                    HomeItemModel(
                        mContext
                            .getString(R.string.base_wechat_intro),
                        R.drawable.base_svg_wechat_intro
                    )
                )
                add(
                    HomeItemModel(
                        mContext
                            .getString(R.string.base_dingding),
                        R.drawable.base_svg_dingding
                    )
                )
                // Copy stays the last cell in both orders.
                add(
                    HomeItemModel(
                        mContext.getString(R.string.base_copy),
                        R.drawable.base_svg_copy_text
                    )
                )
            }
        })

        // Cancel closes the sheet without calling the listener.
        binding.btnCancel.clickWithTrigger {
            dismiss()
        }
    }

    /**
     * Wraps this instance in a new XPopup builder and shows it, and onCreate runs as part of that.
     * isDestroyOnDismiss makes XPopup tear the popup down after it closes.
     */
    fun showDialog() {
        XPopup.Builder(mContext)
            .isDestroyOnDismiss(true)
            .asCustom(this)
            .show()
    }

}
