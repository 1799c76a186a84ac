/*
 * Binds a list of files to rows in a quick-adapter list. For each File, convert marks the icon
 * selected when the name ends in ".xls", then shows the name and the last-modified time as
 * yyyy/MM/dd HH:mm:ss.
 */
package com.allavio.base.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hprt.com.evteren.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ExcelAndroidRAdapter extends BaseQuickAdapter<File, BaseViewHolder> {
    /**
     * One formatter is reused for every row; a file that does not exist reports lastModified 0 and
     * so shows the epoch in the device time zone.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA);

    public ExcelAndroidRAdapter(int layoutResId, List<File> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, File item) {
        // The check is case-sensitive and exact, so ".XLS" and ".xlsx" names get the unselected
        // icon.
        if (item.getName().endsWith(".xls")) {
            helper.getView(R.id.edit_iv_excel_icon).setSelected(true);
        } else {
            helper.getView(R.id.edit_iv_excel_icon).setSelected(false);
        }
        helper.setText(R.id.edit_tv_excel_name, item.getName());
        helper.setText(R.id.edit_tv_excel_time, dateFormat.format(new Date(item.lastModified())));

    }
}
