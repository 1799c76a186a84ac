/*
 * Binds saved label records to a list row showing a preview image, the label name and its size in
 * millimetres.
 */
package com.allavio.template.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.allavio.base.R;
import com.allavio.base.utils.ImageLoader;
import com.allavio.base.utils.StringUtils;
import com.allavio.provider.data.database.LabelAttribute;

import java.io.File;
import java.util.List;

public class HistoryAdapter extends BaseQuickAdapter<LabelAttribute, BaseViewHolder> {

    public HistoryAdapter(List<LabelAttribute> data) {
        super(R.layout.template_item_history,data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LabelAttribute historyBean) {
        // The preview path is relative to the app's internal files directory. For example,
        // "previews/1.png" becomes "<filesDir>/previews/1.png".
        String imgFilePath = StringUtils.builder(getContext().getFilesDir(), File.separator, historyBean.getPreviewPath());
        ImageView ivHistoryImg = baseViewHolder.getView(R.id.template_iv_history_img);
        ImageLoader.displayImageDefaultWithCaches(getContext(), ivHistoryImg, imgFilePath);
        baseViewHolder.setText(R.id.template_tv_label_name, historyBean.getName());
        // Width and height are shown as given, for example 40 and 30 becoming "40mm * 30mm".
        baseViewHolder.setText(R.id.template_tv_label_size, historyBean.getWidth() + "mm * " + historyBean.getHeight() + "mm");
    }
}
