/*
 * Shows the images picked for a feedback report as thumbnails plus an add button, with the view
 * type taken from each ProblemImage. Picked images load through Glide as 80dp rounded bitmaps and
 * carry a delete control. Delete clicks and add clicks are both forwarded to OnOperationListener.
 */
package hprt.com.evteren.mine.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hprt.com.evteren.R;
import hprt.com.evteren.mine.data.bean.ProblemImage;

import java.util.List;

public class FeedbackProblemImageAdapter extends BaseMultiItemQuickAdapter<ProblemImage, BaseViewHolder> {

    private OnOperationListener onOperationListener;

    public void setOnOperationListener(OnOperationListener onOperationListener) {
        this.onOperationListener = onOperationListener;
    }

    public FeedbackProblemImageAdapter(List<ProblemImage> data) {
        super(data);
        // 2: "add image" button, 1: picked image
        addItemType(2, R.layout.user_feedback_problem_image_add_item);
        addItemType(1, R.layout.user_feedback_problem_image_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProblemImage item) {
        // View types other than 1 and 2 bind nothing.
        switch (helper.getItemViewType()) {
            case 1:
                ImageView imageView = helper.getView(R.id.setting_iv_problem_image);
                // The last Glide target is kept as the view's plain tag. Clearing it first cancels
                // a pending load, so a recycled view doesn't show the bitmap of the item it held
                // before.
                Object previousTarget = imageView.getTag();
                if (previousTarget instanceof CustomTarget) {
                    Glide.with(getContext()).clear((CustomTarget<?>) previousTarget);
                }
                // Loads at 80dp by 80dp with 10px rounding on each corner, and the callback sets
                // the bitmap directly on the captured ImageView.
                CustomTarget<Bitmap> target = Glide.with(getContext()).asBitmap()
                        .load(item.getImagePath())
                        .override(ConvertUtils.dp2px(80), ConvertUtils.dp2px(80))
                        .transform(new GranularRoundedCorners(10, 10, 10, 10))
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                imageView.setImageBitmap(resource);
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                            }
                        });
                imageView.setTag(target);
                // The position is read at click time, so it stays correct after earlier rows are
                // removed. The listener is optional, and clicks are ignored while it is null.
                helper.getView(R.id.setting_iv_problem_image_delete).setOnClickListener(v -> {
                    if (onOperationListener != null) {
                        onOperationListener.deleteImage(helper.getLayoutPosition());
                    }
                });
                break;
            case 2:
                helper.getView(R.id.setting_rv_add_problem_image).setOnClickListener(v -> {
                    if (onOperationListener != null) {
                        onOperationListener.addImage();
                    }
                });
                break;
        }
    }

    /**
     * Callbacks for the row actions: deleteImage receives the tapped row's layout position, and
     * addImage fires from the add-button row.
     */
    public interface OnOperationListener {
        void deleteImage(int position);

        void addImage();
    }
}
