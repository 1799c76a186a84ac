/*
 * Binds each TemplateVariable to a list row, loading its image URL through the placeholder-aware
 * loader and showing its template name as the label.
 */
package com.allavio.template.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.allavio.base.data.bean.TemplateVariable;
import com.allavio.base.utils.ImageLoader;

import hprt.com.evteren.R;

import java.util.List;

public class TemplateVariableAdapter extends BaseQuickAdapter<TemplateVariable, BaseViewHolder> {

    /**
     * The row layout given here must contain the image and label ids that convert looks up.
     */
    public TemplateVariableAdapter(List<TemplateVariable> data) {
        super(R.layout.template_item_template_variable, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TemplateVariable item) {
        ImageView imgTemplateImg = helper.getView(R.id.template_iv_template_img);
        ImageLoader.displayImagePlaceholder(getContext(), imgTemplateImg, item.getImageUrl());
        helper.setText(R.id.template_tv_label_name, item.getTemplateName());
    }
}
