/*
 * Shows a list of files as rows, each with an icon, the file name and the time the file was last
 * changed. The icon's selected state marks names ending in ".xls".
 */
package com.allavio.edit.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hprt.com.evteren.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ExcelAdapter extends BaseQuickAdapter<File, BaseViewHolder> {
    /**
     * "HH" is the 24-hour clock, so 1 PM and 1 AM format differently.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA);

    public ExcelAdapter(int layoutResId, List<File> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, File item) {
        // The test is case-sensitive and matches only ".xls", so ".XLS" and ".xlsx" clear the
        // selection. The else branch resets the state because a reused row may still carry the
        // previous item's selection.
        if (item.getName().endsWith(".xls")) {
            holder.getView(R.id.edit_iv_excel_icon).setSelected(true);
        } else {
            holder.getView(R.id.edit_iv_excel_icon).setSelected(false);
        }
        holder.setText(R.id.edit_tv_excel_name, item.getName());
        // File.lastModified returns 0 when the time can't be read, which formats as the epoch in
        // the device's time zone.
        holder.setText(R.id.edit_tv_excel_time, dateFormat.format(new Date(item.lastModified())));
    }
}
