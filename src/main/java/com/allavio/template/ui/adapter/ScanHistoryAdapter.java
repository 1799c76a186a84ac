/*
 * Binds scan history entries to rows showing an image, name, size, brief and scan time. The time
 * is formatted as yyyy-MM-dd HH:mm:ss in the device's default locale and time zone.
 */
package com.allavio.template.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.allavio.base.utils.ImageLoader;
import com.allavio.template.data.bean.TemplateScan;

import hprt.com.evteren.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ScanHistoryAdapter extends BaseQuickAdapter<TemplateScan, BaseViewHolder> {

    private static final String TIME_STYLE = "yyyy-MM-dd HH:mm:ss";
    /**
     * The formatter is created once in the constructor and reused for every bind instead of being
     * built per row.
     */
    private SimpleDateFormat dateFormat;

    public ScanHistoryAdapter(List<TemplateScan> scanList) {
        super(R.layout.template_item_scan_history, scanList);
        dateFormat = new SimpleDateFormat(TIME_STYLE, Locale.getDefault());
    }

    @Override
    protected void convert(BaseViewHolder helper, TemplateScan item) {

        ImageView ivItemImg = helper.getView(R.id.template_iv_item_template_img);

        ImageLoader.displayImageDefault(getContext(), ivItemImg, item.getImgPath());

        helper.setText(R.id.template_tv_item_template_name, item.getName());
        helper.setText(R.id.template_tv_item_template_size, item.getSize());
        helper.setText(R.id.template_tv_item_template_brief, item.getBrief());
        // getTimestamp is used as epoch milliseconds. For example, 0 renders as 1970-01-01
        // 00:00:00 in UTC and is shifted by the device's time zone offset.
        helper.setText(R.id.template_tv_item_scan_time, dateFormat.format(new Date(item.getTimestamp())));
    }
}
