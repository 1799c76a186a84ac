/*
 * Shows a grid of picked problem images followed by an add button, each row's layout chosen by its
 * item type. Taps on the add button and on an image's delete icon go to one OnOperationListener.
 * Delete reports the row's position, and add takes no argument. Changing the list after a delete
 * is left to the listener.
 */
package com.allavio.user.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.allavio.base.utils.ImageLoader;
import com.allavio.user.R;
import com.allavio.user.data.bean.ProblemImage;

import java.util.List;

public class ProblemImageAdapter extends BaseMultiItemQuickAdapter<ProblemImage, BaseViewHolder> {

    private OnOperationListener operationListener;

    public ProblemImageAdapter(List<ProblemImage> data) {
        super(data);
        // The type each ProblemImage reports picks the layout: 2 is the add button and 1 is an
        // image.
        addItemType(2, R.layout.user_item_problem_image_add);
        addItemType(1, R.layout.user_item_problem_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProblemImage item) {
        switch (helper.getItemViewType()) {
            // 图片
            case 1:
                ImageView imageView = helper.getView(R.id.setting_iv_problem_image);
                ImageLoader.loadUri(getContext(), imageView, item.getImageUri());
                // The position is read at click time, so it matches the row's current place even
                // after earlier rows were removed.
                helper.getView(R.id.setting_iv_problem_image_delete)
                        .setOnClickListener(v -> onDeleteClick(helper, v));
                break;
            // 添加按钮
            case 2:
                helper.getView(R.id.setting_rv_add_problem_image)
                        .setOnClickListener(this::onAddClick);
                break;
            // Rows of any other type are bound with no view changes and no click handlers.
            default:
                break;
        }
    }

    /**
     * 添加图片
     */
    private void onAddClick(View view) {
        if (operationListener != null) {
            operationListener.onAdd();
        }
    }

    /**
     * 删除图片
     */
    private void onDeleteClick(BaseViewHolder helper, View view) {
        // With no listener set, add and delete taps are ignored.
        if (operationListener != null) {
            operationListener.onDelete(helper.getLayoutPosition());
        }
    }

    /**
     * 设置照片操作监听
     */
    public void setOnOperationListener(OnOperationListener operationListener) {
        this.operationListener = operationListener;
    }


    public interface OnOperationListener {

        /**
         * 添加图片
         */
        void onAdd();

        /**
         * 删除图片
         */
        void onDelete(int position);
    }
}
