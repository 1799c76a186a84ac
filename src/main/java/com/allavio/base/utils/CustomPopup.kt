/*
 * Shows a list of strings as an XPopup attached below an anchor view and reports which index was
 * tapped. showDialog builds the popup around this instance, and onCreate then fills the
 * RecyclerView through a BaseQuickAdapter. A tap reports the position to the OnItemClick set by
 * addItemClick, moves the highlight recorded in sortSelect, and dismisses the popup. Every dismiss
 * also calls the listener's dismiss. Call addItemClick before the user can tap, because a null
 * listener is skipped.
 */
package com.allavio.base.utils

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition

import hprt.com.evteren.R

class CustomPopup(context: Context,val list:List<String>) : AttachPopupView(context) {

    /**
     * Index of the highlighted row; -1 means none, so no row is drawn as selected.
     */
    private var sortSelect:Int = -1

    override fun onCreate() {
        super.onCreate()
        val searchList = findViewById<RecyclerView>(R.id.search_list)
        // The adapter gets its own mutable copy, so list itself is not handed to it.
        val tempList = list.map { it }.toMutableList()
        val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.base_item_center_text,tempList){
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.setText(R.id.item_content,item)
                val tvContent = holder.getView<TextView>(R.id.item_content)
                // The row's index is found by value, so with duplicate strings every copy takes
                // the first one's index.
                val position = list.indexOf(item)
                if(sortSelect == position){
                    // A selected row gets a shape matching its place: rounded top for the first,
                    // rounded bottom for the last, plain center otherwise. With one item, index 0
                    // hits the top case first.
                    when(position){
                        0 -> {
                            tvContent.background = AppCompatResources.getDrawable(holder.itemView.context, R.drawable.base_shape_select_bgcolor_corners_top)
                        }
                        (list.size - 1) ->{
                            tvContent.background = AppCompatResources.getDrawable(holder.itemView.context, R.drawable.base_shape_select_bgcolor_corners_bottom)
                        }
                        else -> {
                            tvContent.background = AppCompatResources.getDrawable(holder.itemView.context, R.drawable.base_shape_select_bgcolor_corners_center)
                        }
                    }
                    tvContent.setTextColor(ContextCompat.getColor(this@CustomPopup.context, R.color.BaseColorNew))
                }else{
                    tvContent.setBackgroundColor(Color.TRANSPARENT)
                    tvContent.setTextColor(ContextCompat.getColor(this@CustomPopup.context, R.color.BaseColorGray))
                }

            }
        }
        // Both the old and the new row are refreshed so that only the new one draws as selected.
        adapter.setOnItemClickListener{_,_,position ->
            click?.click(position)
            if(sortSelect != -1){
                adapter.notifyItemChanged(sortSelect)
            }
            adapter.notifyItemChanged(position)
            sortSelect = position
            dismiss()
        }
        searchList.adapter = adapter
    }

    override fun getImplLayoutId(): Int {
        return R.layout.base_dialog_custom_list
    }

    private var click:OnItemClick? = null

    fun addItemClick(click: OnItemClick){
        this.click = click
    }

    /**
     * This runs on every close, including after a tap, so for taps the listener's dismiss comes
     * after its click.
     */
    override fun dismiss() {
        click?.dismiss()
        super.dismiss()
    }

    interface OnItemClick{
        fun click(position:Int)
        fun dismiss()
    }

    /**
     * Anchors the popup to view, centered horizontally below it, with no dimmed background.
     */
    fun showDialog(view: View){
        XPopup.Builder(context)
            .isDarkTheme(false)
            .hasShadowBg(false)
            .isLightStatusBar(true)
            .atView(view)
            .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
            .isCenterHorizontal(true)
            .popupPosition(PopupPosition.Bottom)
            .asCustom(this)
            .show()
    }
}
