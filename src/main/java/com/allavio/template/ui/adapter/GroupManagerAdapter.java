/*
 * Shows a list of ConsumerSortItem entries as two kinds of row: type 2 is a group row with a
 * checkbox for its selected state and its sort name, and type 3 is a row that binds no data. Both
 * kinds send row taps to one listener, which is attached only if it was set before the row is
 * bound.
 */
package com.allavio.template.ui.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.allavio.template.data.bean.ConsumerSortItem;

import hprt.com.evteren.R;

import java.util.List;

public class GroupManagerAdapter extends BaseMultiItemQuickAdapter<ConsumerSortItem, BaseViewHolder> {
    /**
     * Read at bind time, so rows bound before a listener is set get no click handler until they
     * are bound again.
     */
    private OnGroupItemClickListener listener;

    public GroupManagerAdapter(List<ConsumerSortItem> data) {
        super(data);
        // The item's type value chooses which layout is inflated.
        addItemType(2, R.layout.template_item_group);
        addItemType(3, R.layout.template_group_add_consumer);
    }

    @Override
    protected void convert(BaseViewHolder holder, ConsumerSortItem item) {
        switch (holder.getItemViewType()) {
            case 2:
                ((CheckBox) holder.getView(R.id.template_cb_group_select)).setChecked(item.isSelected());
                holder.getView(R.id.template_cb_group_select).setVisibility(View.VISIBLE);
                holder.setText(R.id.template_tv_template_group_name, item.getSortName());
                if (listener != null) {
                    holder.itemView.setOnClickListener(v -> listener.onClick(item));
                }
                break;
            case 3:
                if (listener != null) {
                    // Passes its own item to the same callback as group rows, so the callback has
                    // to tell the two types apart itself.
                    holder.itemView.setOnClickListener(v -> listener.onClick(item));
                }
            default:
                break;
        }

    }

    public interface OnGroupItemClickListener {
        void onClick(ConsumerSortItem item);
    }

    public void setOnGroupItemClickListener(OnGroupItemClickListener listener) {
        this.listener = listener;
    }
}
