/*
 * Renders each CloudPrinter as a row with its name, serial number and an online-state icon and
 * label, and sends taps on the row's test-print view to an optional OnOperationListener. The
 * caller supplies the row layout, which must contain the ids read in convert. The stored Context
 * resolves the state text colours.
 */
package com.allavio.print.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.allavio.print.data.bean.CloudPrinter;

import hprt.com.evteren.R;

import java.util.List;

public class CloudPrinterAdapter extends BaseQuickAdapter<CloudPrinter, BaseViewHolder> {

    private boolean isEditing;
    private Context context;
    private OnOperationListener onOperationListener;

    public void setOnOperationListener(OnOperationListener listener) {
        onOperationListener = listener;
    }

    public CloudPrinterAdapter(Context context, int layoutResId,
                               List<CloudPrinter> data) {
        super(layoutResId, data);
        this.context = context;
        isEditing = false;
    }

    @Override
    protected void convert(BaseViewHolder helper, CloudPrinter item) {
        helper.setText(R.id.print_tv_printer_name, item.getPrinterName());
        helper.setText(R.id.print_tv_printer_sn, item.getPrinterSN());

        TextView tvTestPrint = helper.getView(R.id.print_tv_test_print);
        ImageView ivState = helper.getView(R.id.print_iv_printer_state);
        TextView tvState = helper.getView(R.id.print_tv_printer_state);

        // Row views are recycled, so the enabled state and visibility are reset before the state
        // branch sets the icon and text for this item.
        tvTestPrint.setEnabled(true);
        ivState.setVisibility(View.VISIBLE);
        tvState.setVisibility(View.VISIBLE);

        // State 0 is offline and 1 is online; any other value shows the exception text and clears
        // the icon.
        if (item.getPrinterState() == 0) {
            ivState.setImageResource(R.mipmap.print_icon_cloud_state_offline);
            tvState.setTextColor(ContextCompat.getColor(context, R.color.BaseColorGray));
            tvState.setText(R.string.print_printer_state_offline);
        } else if (1 == item.getPrinterState()) {
            ivState.setImageResource(R.mipmap.print_icon_cloud_state_online);
            tvState.setTextColor(ContextCompat.getColor(context, R.color.BaseColorGreen));
            tvState.setText(R.string.print_printer_state_online);
        } else {
            ivState.setImageDrawable(null);
            tvState.setTextColor(ContextCompat.getColor(context, R.color.BaseColorRed));
            tvState.setText(R.string.print_cloud_status_exception);
        }

        // The listener is read when the tap happens, not when the row binds, so a listener set
        // after binding still gets taps; with none set the tap does nothing.
        tvTestPrint.setOnClickListener(v -> {
            if (onOperationListener != null) {
                onOperationListener.onTestPrintClick(item);
            }
        });
    }

    /**
     * 设置编辑状态
     */
    public void setEditing(boolean editing) {
        isEditing = editing;
    }

    /**
     * Callback for row actions; the printer passed is the item bound to the tapped row.
     */
    public interface OnOperationListener {
        /**
         * 测试打印
         */
        void onTestPrintClick(CloudPrinter printer);
    }
}
