/*
 * Renders the flat category list with two row layouts: type 1 for top-level categories and type 2
 * for subcategories, matching the itemType values LogoActivity assigns.
 */
package com.allavio.template.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.allavio.base.R;
import com.allavio.template.data.bean.LogoSortItem;

import java.util.List;

/**
 * LOGO 分类适配器 （一级二级目录）
 *
 */
public class LogoSortAdapter extends BaseMultiItemQuickAdapter<LogoSortItem, BaseViewHolder> {

    public LogoSortAdapter(List<LogoSortItem> logoSortList) {
        super(logoSortList);
        // The type numbers must match getItemType on each LogoSortItem, or the row has no
        // registered layout.
        addItemType(1, R.layout.template_item_logo_type_root);
        addItemType(2, R.layout.template_item_logo_type_child);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LogoSortItem logoSortItem) {

        switch (baseViewHolder.getItemViewType()) {
            case 1:
                // 一级分类
                View view = baseViewHolder.getView(R.id.template_iv_logo_type_expand);
                // For a top-level row, only the expand icon takes the selected state, which
                // reflects whether the category is expanded.
                view.setSelected(logoSortItem.isSelected());
                baseViewHolder.setText(R.id.template_tv_logo_type_name, logoSortItem.getSortName());
                break;
            case 2:
                // 二级分类
                baseViewHolder.itemView.setSelected(logoSortItem.isSelected());
                baseViewHolder.setText(R.id.template_tv_logo_type_name, logoSortItem.getSortName());
                break;
        }
    }
}
