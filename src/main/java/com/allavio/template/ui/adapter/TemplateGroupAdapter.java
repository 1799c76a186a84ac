/*
 * Shows template groups as a list of text items whose selected state mirrors each Group's flag,
 * and passes a long press on an item to an optional listener.
 */
package com.allavio.template.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.allavio.template.data.bean.Group;

import hprt.com.evteren.R;

import java.util.List;

/**
 * 模板分组适配器
 */
public class TemplateGroupAdapter extends BaseQuickAdapter<Group, BaseViewHolder> {

    /**
     * Read at the moment of a long press, so a listener set after rows are bound still takes
     * effect; null leaves long presses unhandled.
     */
    private OnGroupLongClickListener longClickListener;

    public TemplateGroupAdapter(List<Group> data) {
        super(R.layout.template_item_template_group, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Group item) {
        helper.getView(R.id.template_tv_template_group).setSelected(item.isSelected());
        // Returning true only when a listener exists consumes the long press; with none, false
        // lets the view's normal handling continue.
        helper.getView(R.id.template_tv_template_group).setOnLongClickListener(v -> {
            if(longClickListener != null){
                longClickListener.onLongClick(item);
                return true;
            }
            return false;
        });
        helper.setText(R.id.template_tv_template_group, item.getGroupName());
    }

    public interface OnGroupLongClickListener{
        void onLongClick(Group group);
    }

    public void setLongClickListener(OnGroupLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }
}
