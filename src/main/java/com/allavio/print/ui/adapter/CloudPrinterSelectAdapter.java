/*
 * Binds each CloudPrinter to a row of the printer-select layout, showing only its name and serial
 * number, and adds no click handling of its own.
 */
package com.allavio.print.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.allavio.print.data.bean.CloudPrinter;

import hprt.com.evteren.R;

import java.util.List;

public class CloudPrinterSelectAdapter extends BaseQuickAdapter<CloudPrinter,
        BaseViewHolder> {


    public CloudPrinterSelectAdapter(List<CloudPrinter> data) {
        super(R.layout.print_item_cloud_printer_select, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CloudPrinter item) {
        helper.setText(R.id.print_tv_printer_name, item.getPrinterName());
        helper.setText(R.id.print_tv_printer_sn, item.getPrinterSN());
    }
}
