/*
 * Shows a popup that drops below an anchor view, with a four-column grid of ConsumerSortItem
 * entries where at most one is marked selected, plus finish and edit buttons. Call updateGroupList
 * before showDialog: beforeShow copies the stored list into the grid adapter that onCreate builds.
 */
package com.allavio.template.ui.widget

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.impl.PartShadowPopupView
import com.allavio.template.data.bean.ConsumerSortItem
import hprt.com.evteren.R
import hprt.com.evteren.databinding.CustomPartShadowPopupBinding

/**
 * 自定义弹出气泡
 */
class CustomPartShadowPopupView(context: Context): PartShadowPopupView(context) {
    /**
     * 编辑事件
     */
    private var onEditClickListener:(()->Unit)? = null
    /**
     * Lateinit, and assigned only in onCreate, so beforeShow throws
     * UninitializedPropertyAccessException if onCreate has not assigned it.
     */
    private lateinit var bindingAdapter: BindingAdapter
    /**
     * Items are held by reference, and their isSelected flags are changed in place by the grid
     * click handler.
     */
    private var list = listOf<ConsumerSortItem>()
    /**
     * A no-op default lets the click handlers call it without a null check.
     */
    private var onClick:((ConsumerSortItem)->Unit) = {}
    private var onGroupLongClick:((ConsumerSortItem)->Unit)= {}



    override fun getImplLayoutId(): Int {
        return R.layout.custom_part_shadow_popup
    }

    override fun onCreate() {
        super.onCreate()

        // If bind returns null, no listeners are attached and bindingAdapter is never assigned.
        DataBindingUtil.bind<CustomPartShadowPopupBinding>(popupImplView)?.apply {
            this.tvTemplateStorageFinish.clickWithTrigger {
                dismiss()
            }
            tvTemplateStorageEdit.clickWithTrigger {
                onEditClickListener?.invoke()
                dismiss()
            }

            bindingAdapter = templateRvTemplateStorage.grid(4)
                .divider {
                    setDrawable(R.drawable.divider_grid)
                    orientation = DividerOrientation.GRID
                    includeVisible = true
                }.setup {
                    addType<ConsumerSortItem>(R.layout.template_item_storage)

                    onClick(R.id.item) {
                        // For items A (selected), B, C and a tap on C: A is cleared and C is set.
                        // A tap on the selected item clears it, because the isSelected branch is
                        // checked first, so tapping it again leaves nothing selected.
                        list.forEachIndexed { index, template ->
                            if (template.isSelected) {
                                template.isSelected = false
                                notifyItemChanged(index)
                            } else if (index == modelPosition) {
                                template.isSelected = true
                                notifyItemChanged(index)
                            }
                        }
                        // Fires with the tapped item even when that tap just cleared its
                        // selection.
                        onClick(getModel<ConsumerSortItem>())
                    }

                    onLongClick(R.id.item) {
                        onGroupLongClick(getModel<ConsumerSortItem>())
                    }
                }
            // Cap the list height at half of the screen
            templateRvTemplateStorage.viewTreeObserver.addOnGlobalLayoutListener {
                // The listener stays registered and runs on every layout pass. With a 2000px
                // screen and a 1300px list, the height is fixed at 1000px.
                if (templateRvTemplateStorage.measuredHeight > ScreenUtils.getScreenHeight()/2f) {
                    val lp = templateRvTemplateStorage.layoutParams
                    lp.height = (ScreenUtils.getScreenHeight() / 2f).toInt()
                    templateRvTemplateStorage.layoutParams = lp
                }
            }
        }
    }

    override fun beforeShow() {
        super.beforeShow()
        // The list is read at each show, so later updateGroupList calls take effect on the next
        // show.
        bindingAdapter.models = list
    }
    /**
     * 编辑点击事件
     */
    fun setOnEditClickListener(listener:()->Unit){
        onEditClickListener = listener
    }

    fun updateGroupList(
        list:List<ConsumerSortItem>,
        onClick:((ConsumerSortItem)->Unit),
        onGroupLongClick: ((ConsumerSortItem) -> Unit)){
        this.list = list
        this.onClick = onClick
        this.onGroupLongClick = onGroupLongClick
    }

    fun showDialog(view:View){
        // Anchors the popup to the given view and places it below it.
        XPopup.Builder(context)
            .atView(view)
            .isViewMode(true)
            .popupPosition(PopupPosition.Bottom)
            .asCustom(this)
            .show()
    }
}
