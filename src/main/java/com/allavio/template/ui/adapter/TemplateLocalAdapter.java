/*
 * Binds locally saved templates to rows showing a cached thumbnail, the file name and a size line,
 * with an invalid-template message when the size is missing.
 */
package com.allavio.template.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.allavio.base.R;
import com.allavio.base.utils.ImageLoader;
import com.allavio.base.utils.StringUtils;
import com.allavio.template.data.bean.TemplateLocal;

import java.util.List;

public class TemplateLocalAdapter extends BaseQuickAdapter<TemplateLocal, BaseViewHolder> {

    public TemplateLocalAdapter(List<TemplateLocal> data) {
        super(R.layout.template_item_template_local, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TemplateLocal templateLocal) {
        ImageView ivTemplateImg = baseViewHolder.getView(R.id.template_iv_template_img);
        // The cache signature is "local-" plus the creation data, so a template saved again under
        // the same path gets a fresh thumbnail and not the stale cached one.
        ImageLoader.displayImageDefaultWithCachesAndSign(getContext(), ivTemplateImg, templateLocal.getImgPath(),
                "local-" + templateLocal.getCreateData());
        baseViewHolder.setText(R.id.template_tv_label_name, templateLocal.getFileName());
        String err_msg = getContext().getString(R.string.template_local_invalid_template);
        // The size is shown only when both width and height are non-empty. Each is parsed as a
        // double and truncated, so "40.7" and "30.2" give 40mm, the multiply sign, then 30mm. If
        // either is empty, the invalid-template message is shown.
        String size = !TextUtils.isEmpty(templateLocal.getWidth()) && !TextUtils.isEmpty(templateLocal.getHeight()) ?
                StringUtils.builder(Double.valueOf(templateLocal.getWidth()).intValue(), "mm", getContext()
                        .getString(R.string.base_multiple_sign), Double.valueOf(templateLocal.getHeight()).intValue(), "mm") : err_msg;
        baseViewHolder.setText(R.id.template_tv_label_size, size);
    }

}
