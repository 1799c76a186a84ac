/*
 * Binds each logo in a subcategory to a row that only shows the logo image, loaded from the logo's
 * URL.
 */
package com.allavio.template.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.allavio.base.R;
import com.allavio.base.utils.ImageLoader;
import com.allavio.template.data.bean.LogoDetail;

import java.util.List;

/**
 * LOGO 分类详情适配器
 *
 */
public class LogoDetailAdapter extends BaseQuickAdapter<LogoDetail, BaseViewHolder> {

    public LogoDetailAdapter(List<LogoDetail> logoDetailList) {
        super(R.layout.template_item_logo_content, logoDetailList);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LogoDetail logoDetail) {
        ImageView ivLogoImage = baseViewHolder.getView(R.id.template_iv_logo_image);
        // The same URL is later passed to the download helper when the row is tapped.
        ImageLoader.displayImageDefault(getContext(), ivLogoImage, logoDetail.getLogoUrl());
    }
}
