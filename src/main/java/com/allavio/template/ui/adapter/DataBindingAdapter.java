/*
 * Lists DataBindingItems, each showing its content next to the remark of its bound field item, if
 * there is one. Tapping the field name hands the item to OnSelectListener. Tapping the clear icon
 * unbinds the field and redraws that row.
 */
package com.allavio.template.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.allavio.template.data.bean.DataBindingItem;

import hprt.com.evteren.R;

import java.util.List;

public class DataBindingAdapter extends BaseQuickAdapter<DataBindingItem, BaseViewHolder> {

    /**
     * This is the same list given to the base adapter. It is kept so the clear handler can find a
     * row's position with indexOf.
     */
    private List<DataBindingItem> data;
    private OnSelectListener listener;

    public DataBindingAdapter(List<DataBindingItem> data, OnSelectListener listener) {
        super(R.layout.template_item_data_binding, data);
        this.data = data;
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, DataBindingItem item) {

        helper.setText(R.id.template_tv_element_text, item.getContent());
        helper.getView(R.id.template_iv_clear_field).setOnClickListener(v -> {
            // indexOf returns the first equal element, so the row refreshed is the first one whose
            // item equals this one.
            item.setFieldItem(null);
            notifyItemChanged(data.indexOf(item));
        });

        // Both branches set the text and the clear icon's visibility, because a recycled holder
        // still shows the previous row's state.
        if (item.getFieldItem() != null) {
            helper.setText(R.id.template_tv_field_name, item.getFieldItem().getRemark());
            helper.getView(R.id.template_iv_clear_field).setVisibility(View.VISIBLE);
        } else {
            helper.setText(R.id.template_tv_field_name, "");
            helper.getView(R.id.template_iv_clear_field).setVisibility(View.GONE);
        }

        helper.getView(R.id.template_tv_field_name).setOnClickListener(v -> {
            listener.onSelect(item);
        });
    }

    public interface OnSelectListener {
        void onSelect(DataBindingItem dataBindingItem);
    }
}
