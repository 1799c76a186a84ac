/*
 * Shows registered consumers as numbered rows with name and phone, and hands a row's item to the
 * OnDeleteListener when its delete icon is tapped. Removing the row is left to the listener.
 */
package com.allavio.user.ui.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.allavio.user.R;
import com.allavio.user.data.bean.RegisterInfo;

import java.util.List;

public class ShowConsumerAdapter extends BaseQuickAdapter<RegisterInfo, BaseViewHolder> {

    private OnDeleteListener deleteListener;

    public ShowConsumerAdapter(int layoutResId, @Nullable List<RegisterInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegisterInfo item) {
        // Numbering is 1-based, so the first row shows "1".
        helper.setText(R.id.user_tv_sort_id, String.valueOf(helper.getLayoutPosition() + 1));
        helper.setText(R.id.user_tv_user_name, item.getUserName());
        helper.setText(R.id.user_tv_telephone, item.getTelephone());
        // The bound item itself is passed on, not its position, so the listener can tell which
        // entry was tapped whatever the row order.
        helper.getView(R.id.user_iv_delete).setOnClickListener(v -> onDeleteClick(item, v));
    }

    /**
     * 删除
     */
    private void onDeleteClick(RegisterInfo item, View view) {
        if (deleteListener != null) {
            deleteListener.onDelete(item);
        }
    }

    /**
     * 删除监听
     */
    public interface OnDeleteListener {

        void onDelete(RegisterInfo item);
    }

    /**
     * 设置删除监听
     */
    public void setOnDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }
}
