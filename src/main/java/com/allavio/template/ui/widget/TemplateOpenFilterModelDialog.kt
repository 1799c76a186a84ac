/*
 * Shows a bottom sheet listing template series, each with a title, model names and a thumbnail, so
 * the user can switch model. Callers pass the series through setSearchCondition, and onCreate
 * binds seriesList to a list adapter. Tapping a row hands that series to the registered listener
 * and closes the sheet. The close icon only dismisses it.
 */
package com.allavio.template.ui.widget

import android.content.Context

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.lxj.xpopup.core.BottomPopupView
import com.allavio.base.utils.ImageLoader
import com.allavio.template.data.bean.TemplateSeries

import hprt.com.evteren.R

/**
 * 根据条件筛选，进行更换型号的时候的弹窗 弹窗
 */
class TemplateOpenFilterModelDialog(context: Context) : BottomPopupView(context) {

    /**
     * Stays null until setOnSelectModelListener is called, and then a tap only closes the sheet.
     */
    private var listener: OnSelectModelListener? = null

    override fun onCreate() {
        super.onCreate()
        findViewById<AppCompatImageView>(R.id.dialog_exit_select_model).clickWithTrigger {
            dismiss()
        }
        // Refills seriesList from the last list set, so the adapter starts with that data.
        templateSeries?.let {
            seriesList.clear()
            seriesList.addAll(it)
        }
        val recycler = findViewById<RecyclerView>(R.id.recycler_view)
        //适配器
        val adapter = object :
            BaseQuickAdapter<TemplateSeries, BaseViewHolder>(R.layout.template_dialog_item_open_filter_model, seriesList) {
            override fun convert(holder: BaseViewHolder, item: TemplateSeries) {
                holder.setText(R.id.tv_template_item_filter_select_model_title, item.modelSeries)
                holder.setText(R.id.tv_template_item_filter_select_model_list, item.modelIdsName)
                val ivIcon = holder.getView<AppCompatImageView>(R.id.template_item_iv_filter_select_model)
                ImageLoader.displayImageDefault(
                    holder.itemView.context,
                    ivIcon,
                    item.thumbnailOne
                )
            }
        }

        // The adapter wraps seriesList itself, so position indexes the same list the row was drawn
        // from.
        adapter.setOnItemClickListener { adapter, view, position ->
            listener?.onSelectModel(seriesList[position])
            dismiss()
        }
        recycler.adapter = adapter

    }


    /**
     * This same list object is given to the adapter, so clearing or filling it changes what the
     * adapter holds.
     */
    private val seriesList = ArrayList<TemplateSeries>()


    private var templateSeries: List<TemplateSeries>? = null

    /**
     * Keeps the list for onCreate and also replaces seriesList's contents at once.
     */
    fun setSearchCondition(templateSeries: List<TemplateSeries>) {
        this.templateSeries = templateSeries
        seriesList.clear()
        seriesList.addAll(templateSeries)
    }

    /**
     * Layout for the sheet; it holds the close icon and the recycler view that onCreate looks up.
     */
    override fun getImplLayoutId() = R.layout.template_dialog_open_fliter_model


    /**
     * 返回控件的最大高度
     */
    override fun getMaxHeight() = ScreenUtils.getScreenHeight() * 4 / 5

    /**
     * Called with the tapped series just before the sheet dismisses itself.
     */
    interface OnSelectModelListener {
        fun onSelectModel(series: TemplateSeries)
    }

    fun setOnSelectModelListener(listener: OnSelectModelListener) {
        this.listener = listener
    }
}
