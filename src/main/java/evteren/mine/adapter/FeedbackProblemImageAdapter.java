/*
 * Backs the problem-report image grid with two row kinds: an add button, and a picked image with a
 * delete control. Each row's type comes from its ProblemImage item and picks the layout. The
 * adapter never edits its own list; it forwards add and delete taps to the OnOperationListener,
 * and taps are ignored while no listener is set.
 */
package evteren.mine.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.allavio.user.data.bean.ProblemImage;
import hprt.com.evteren.R;

import java.util.List;

public class FeedbackProblemImageAdapter extends BaseMultiItemQuickAdapter<ProblemImage, BaseViewHolder> {

    private OnOperationListener onOperationListener;

    public void setOnOperationListener(OnOperationListener onOperationListener) {
        this.onOperationListener = onOperationListener;
    }

    public FeedbackProblemImageAdapter(List<ProblemImage> data) {
        super(data);
        // 2: add button, 1: image item
        addItemType(2, R.layout.user_feedback_problem_image_add_item);
        addItemType(1, R.layout.user_feedback_problem_image_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProblemImage item) {
        // View types other than 1 and 2 match no case and bind nothing.
        switch (helper.getItemViewType()){
            case 2:

                // Debounced so a quick double tap fires addImage only once.
                ClickUtils.applySingleDebouncing(helper.getView(R.id.setting_rv_add_problem_image), view -> {
                    if (onOperationListener != null){
                        onOperationListener.addImage();
                    }
                });
                break;
            case 1:
                ImageView imageView = helper.getView(R.id.setting_iv_problem_image);

                // Any load still pending for this recycled view is cleared before a new one
                // starts, so an older image path cannot finish later and replace this one.
                Object previousTarget = imageView.getTag(R.id.setting_iv_problem_image);
                if (previousTarget instanceof CustomTarget) {
                    Glide.with(getContext()).clear((CustomTarget<?>) previousTarget);
                }
                // The local image path is decoded at 80 dp square with 10 px rounded corners, and
                // the returned target is kept in the tag for the next bind.
                imageView.setTag(R.id.setting_iv_problem_image, Glide.with(getContext())
                        .asBitmap()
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
                                imageView.setImageDrawable(placeholder);
                            }
                        }));

                ClickUtils.applySingleDebouncing(helper.getView(R.id.setting_iv_problem_image_delete), view -> {
                    if (onOperationListener != null){
                        // The position is read when the tap happens, not at bind time, so it stays
                        // correct after earlier rows were removed.
                        onOperationListener.deleteImage(helper.getLayoutPosition());
                    }
                });
                break;
        }
    }

    public interface OnOperationListener {
        /**
         * 添加图片响应
         */
        void addImage();

        /**
         * 删除图片响应
         * @param position item对应的位置
         */
        void deleteImage(int position);
    }
}
