/*
 * Shows each PDFHistory's name and the time it was opened. The adapter prefers the relative text
 * from DateHelper and falls back to an absolute timestamp.
 */
package com.allavio.template.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.allavio.provider.data.database.PDFHistory;
import com.allavio.template.utils.DateHelper;

import hprt.com.evteren.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PDFHistoryAdapter extends BaseQuickAdapter<PDFHistory, BaseViewHolder> {

    /**
     * This formatter and Date are shared by every bind, and convert reuses them instead of
     * allocating new ones per row.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private Date date = new Date();

    public PDFHistoryAdapter(List<PDFHistory> data) {
        super(R.layout.template_item_pdf_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PDFHistory item) {
        helper.setText(R.id.template_tv_pdf_name, item.getName());

        String dateGone = DateHelper.getDateGone(getContext(), item.getOpenTime());
        // A null result from getDateGone means there is no relative text, so the open time is
        // printed in full as yyyy-MM-dd HH:mm:ss in the default locale.
        if (dateGone == null) {
            date.setTime(item.getOpenTime());
            dateGone = format.format(date);
        }
        helper.setText(R.id.template_tv_pdf_time, dateGone);
    }
}
