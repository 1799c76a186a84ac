/*
 * Binds online templates to cards showing the image, name, size in regional units and an optional
 * brief, and marks the selected card with an outlined background and a selected indicator.
 */
package com.allavio.template.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.allavio.base.R;
import com.allavio.base.utils.ImageLoader;
import com.allavio.base.utils.StringUtils;
import com.allavio.provider.common.App;
import com.allavio.provider.data.bean.TemplateNet;

import java.util.List;

public class TemplateNetAdapter extends BaseQuickAdapter<TemplateNet, BaseViewHolder> {


    public TemplateNetAdapter(List<TemplateNet> data) {
        super(R.layout.template_item_template_net, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TemplateNet templateNet) {
        ImageView ivTemplateImg = baseViewHolder.getView(R.id.template_iv_template_img);
        // Every "http:" in the URL is rewritten to "https:" before loading, so images load over
        // secure links.
        String url = templateNet.getImageUrl().replace("http:", "https:");
        ImageLoader.displayImageDefault(getContext(), ivTemplateImg, url);
        // Millimetres are used only when isCN holds TRUE; false or a null value falls back to the
        // inch mark. For example, 2 and 1 become 2", the multiply sign, then 1".
        String units = Boolean.TRUE.equals(App.INSTANCE.isCN().getValue()) ? getContext().getString(R.string.base_units_mm) : "\"";
        baseViewHolder.setText(R.id.template_tv_template_title, templateNet.getTemplateName())
                .setText(R.id.template_tv_template_size, StringUtils.builder(templateNet.getTemplateWidth(), units, getContext().getString(R.string.base_multiple_sign), templateNet.getTemplateHeight(), units))
                .setText(R.id.template_tv_template_brief, templateNet.getTemplateBrief())
                .setGone(R.id.template_tv_template_brief, templateNet.getTemplateBrief() == null || templateNet.getTemplateBrief().isEmpty());

        View view = baseViewHolder.getView(R.id.template_tv_template_group);
        // The outlined background is applied only to the selected template.
        if (templateNet.isSelect()) {
            view.setBackground(getContext().getResources().getDrawable(R.drawable.base_shape_white_corners_outline));
        } else {
            view.setBackground(getContext().getResources().getDrawable(R.drawable.base_shape_white_corners));
        }

        // The indicator's visibility comes straight from the item, while its selected state
        // follows isSelect.
        baseViewHolder.getView(R.id.template_have_select).setVisibility(templateNet.getVisible());
        baseViewHolder.getView(R.id.template_have_select).setSelected(templateNet.isSelect());
    }
}
