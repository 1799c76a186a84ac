/*
 * Centered dialog listing cloud printers in a RecyclerView backed by a list the dialog owns.
 * Callers either replace the whole list with setCloudPrinterList or merge a single printer with
 * addCloudPrinter. Both keep the adapter notified and switch the MultiStateView from its initial
 * empty message to content. The add icon and item clicks go to an optional OnOperationListener.
 * Setters return the dialog so calls can be chained.
 */
package com.allavio.print.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.animation.SlideInRightAnimation;
import com.kennyc.view.MultiStateView;
import com.allavio.base.R;
import com.allavio.base.ui.widget.MultiStateHelper;
import com.allavio.print.data.bean.CloudPrinter;
import com.allavio.print.ui.adapter.CloudPrinterSelectAdapter;

import java.util.ArrayList;
import java.util.List;

public class CloudPrinterSelectDialog extends Dialog {

    /**
     * The same instance is handed to the adapter, so every change must be followed by a notify
     * call; click positions index into it directly.
     */
    private List<CloudPrinter> cloudPrinterList;
    private CloudPrinterSelectAdapter adapter;
    private MultiStateHelper multiStateHelper;
    private OnOperationListener onOperationListener;

    /**
     * May be set after construction; clicks that happen while it is null are ignored by the null
     * checks.
     */
    public CloudPrinterSelectDialog setOnOperationListener(OnOperationListener onOperationListener) {
        this.onOperationListener = onOperationListener;
        return this;
    }

    public CloudPrinterSelectDialog(Context context) {
        super(context, R.style.BaseKDialog);
        setContentView(R.layout.print_dialog_select_cloud_printer);
        initView();
    }

    private void initView() {
        // This image triggers onAddCloudPrinter; it does not close the dialog.
        ImageView ivClose = findViewById(R.id.print_iv_cloud_print_add);
        ivClose.setOnClickListener(v -> {
            if (onOperationListener != null)
                onOperationListener.onAddCloudPrinter();
        });

        findViewById(R.id.print_tv_cancel).setOnClickListener(v -> dismiss());
        MultiStateView multiStateView = findViewById(R.id.print_msv_state);
        multiStateHelper = new MultiStateHelper(multiStateView, null);
        // The dialog starts in the empty state and leaves it only when content() is called after
        // items arrive.
        multiStateHelper.empty(R.string.print_empty_cloud_printer);
        RecyclerView recyclerView = findViewById(R.id.print_rv_cloud_printer);
        cloudPrinterList = new ArrayList<>();
        adapter = new CloudPrinterSelectAdapter(cloudPrinterList);
        adapter.setAdapterAnimation(new SlideInRightAnimation());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (onOperationListener != null)
                onOperationListener.onPrint(cloudPrinterList.get(position));
        });
        Window window = getWindow();
        if (window == null) {
            throw new NullPointerException("dialog.getWindow() is null");
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    /**
     * Copies the items into the owned list; an empty input leaves the current empty or content
     * state unchanged.
     */
    public CloudPrinterSelectDialog setCloudPrinterList(List<CloudPrinter> cloudPrinterList) {
        this.cloudPrinterList.clear();
        this.cloudPrinterList.addAll(cloudPrinterList);
        adapter.notifyDataSetChanged();
        if (this.cloudPrinterList.size() > 0) multiStateHelper.content();
        return this;
    }

    /**
     * First removes the entry whose serial matches, then inserts the printer so the list stays in
     * descending updateTime order.
     */
    public void addCloudPrinter(CloudPrinter printer) {
        if (cloudPrinterList.contains(printer)) {
            int remove = 0;
            while (remove < cloudPrinterList.size()) {
                CloudPrinter cloudPrinter = cloudPrinterList.get(remove);
                if (cloudPrinter.getPrinterSN().equals(printer.getPrinterSN())) {
                    break;
                }
                remove++;
            }
            cloudPrinterList.remove(remove);
            adapter.notifyItemRemoved(remove);
        }
        // The loop stops at the first entry strictly older than the printer. With times [50, 30,
        // 10] and a printer at 20, it stops at index 2, giving [50, 30, 20, 10]. A printer with an
        // equal time is placed after the existing entries with that time.
        int insert = 0;
        while (insert < cloudPrinterList.size()) {
            if (cloudPrinterList.get(insert).getUpdateTime() < printer.getUpdateTime()) {

                break;
            }
            insert++;
        }
        cloudPrinterList.add(insert, printer);
        adapter.notifyItemInserted(insert);
        multiStateHelper.content();
    }

    public interface OnOperationListener {
        void onAddCloudPrinter();

        void onPrint(CloudPrinter printer);
    }
}
