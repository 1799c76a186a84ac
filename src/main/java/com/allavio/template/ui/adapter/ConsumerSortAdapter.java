/*
 * Binds a list of ConsumerSortItem rows to three layouts, chosen by each item's type code. Types 1
 * and 2 show a name and a selected state, and type 3 is a row with nothing bound. Type-2 rows pass
 * long presses to an optional listener set through setLongClickListener.
 */
package com.allavio.template.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.allavio.template.data.bean.ConsumerSortItem;

import hprt.com.evteren.R;

import java.util.List;

/**
 *
 * 展示分组数据
 */

public class ConsumerSortAdapter extends BaseMultiItemQuickAdapter<ConsumerSortItem, BaseViewHolder> {

    private OnGroupLongClickListener longClickListener;

    public ConsumerSortAdapter(List<ConsumerSortItem> data) {
        super(data);
        // Each item's type code (1, 2 or 3) picks the layout to inflate, so these codes must match
        // what the items report as their type.
        this.addItemType(1, R.layout.template_item_consumer_sort_storage);
        this.addItemType(2, R.layout.template_item_consumer_sort_group);
        this.addItemType(3, R.layout.template_view_template_group_add_consumer);
    }

    public void setLongClickListener(OnGroupLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    /**
     * 展示内容
     */
    @Override
    protected void convert(BaseViewHolder holder, ConsumerSortItem item) {
        int itemViewType = holder.getItemViewType();
        switch (itemViewType) {
            case 1:
                // Type-1 rows show selection on the expand icon only, not on the whole row.
                holder.getView(R.id.template_iv_sort_expand).setSelected(item.isSelected());
                holder.setText(R.id.template_tv_sort_name, item.getSortName());
                break;
            case 2:
                holder.itemView.setSelected(item.isSelected());
                holder.setText(R.id.template_tv_sort_name, item.getSortName());
                // The listener is read when the press happens, so one set after binding still
                // applies. Returning false when none is set leaves the press unconsumed.
                holder.itemView.setOnLongClickListener(v -> {
                    if (longClickListener != null) {
                        longClickListener.onLongClick(item);
                        return true;
                    } else {
                        return false;
                    }
                });
                break;
            // Type-3 rows bind nothing, so their layout shows fixed content.
            case 3:
                break;
        }
    }

    public interface OnGroupLongClickListener {
        void onLongClick(ConsumerSortItem item);
    }
}
