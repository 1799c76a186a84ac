/*
 * Binds each feedback history entry to a row, filling the title, content, reply and time text and
 * building a horizontal nested list of its images. Every bind creates a fresh inner adapter over
 * the entry's image list. Each image string becomes a full URL, which Glide loads as a rounded 80
 * dp bitmap, and a debounced tap on it opens a full-screen image viewer. The nested list is shown
 * only when at least one image string is non-empty.
 */
package evteren.mine.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.allavio.base.utils.StringUtils;

import evteren.mine.data.bean.FeedbackHistory;
import hprt.com.evteren.R;

import java.util.List;

public class FeedbackHistoryAdapter extends BaseQuickAdapter<FeedbackHistory, BaseViewHolder> {

    /**
     * Used for the nested layout manager and for building the preview popup.
     */
    private Context mContext;

    public FeedbackHistoryAdapter(Context context, List<FeedbackHistory> historyList) {
        super(R.layout.user_feedback_history_item, historyList);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackHistory item) {
        helper.setText(R.id.user_tv_feedback_type, item.getTitle());
        helper.setText(R.id.user_tv_feedback_content, item.getContent());
        helper.setText(R.id.user_tv_reply, item.getReply());
        helper.setText(R.id.user_tv_feedback_time, item.getTime());

        //加载图片
        RecyclerView rvFeedbackImages = helper.getView(R.id.user_rv_feedback_images);
        // A new layout manager and adapter are set on every bind, so a recycled row never keeps
        // the previous entry's images.
        rvFeedbackImages.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.user_feedback_image_item, item.getImages()) {
            @Override
            protected void convert(BaseViewHolder subHelper, String subItem) {
                if (subItem == null)
                    subItem = "";

                // Strings already starting with http, which includes https, are used as given.
                // Anything else, including a null entry turned into the empty string, is appended
                // to the upload base path, so a null entry yields just that base path.
                if (!subItem.startsWith("http")) {
                    subItem = StringUtils.builder("http://images.example/uploads/feedback/", subItem);
                }

                // Copied into a separate local because subItem is reassigned above and so cannot
                // be captured by the click lambda.
                String imageUrl = subItem;

                // The image is decoded at an 80x80 dp size with rounded corners, then set on the
                // holder's image view when it is ready. A load still pending for a recycled view
                // is cleared first, so it cannot set the old picture later.
                ImageView imageView = subHelper.getView(R.id.user_iv_feedback_image);
                Object pending = imageView.getTag(R.id.user_iv_feedback_image);
                if (pending instanceof CustomTarget) {
                    Glide.with(getContext()).clear((CustomTarget<?>) pending);
                }
                // into() returns the same target it is given, and it is stored as the view's tag
                // so the next bind of this view can find and clear it.
                imageView.setTag(R.id.user_iv_feedback_image, Glide.with(getContext())
                        .asBitmap()
                        .load(subItem)
                        .override(ConvertUtils.dp2px(80), ConvertUtils.dp2px(80))
                        .transform(new GranularRoundedCorners(10, 10, 10, 10))
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                subHelper.setImageBitmap(R.id.user_iv_feedback_image, resource);
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                                // Called when Glide clears the load, for example from the check
                                // above. The placeholder replaces the bitmap so the view stops
                                // drawing a resource Glide may reuse.
                                subHelper.setImageDrawable(R.id.user_iv_feedback_image, placeholder);
                            }
                        }));

                // 点击放大图片进入预览
                ClickUtils.applySingleDebouncing(subHelper.getView(R.id.user_iv_feedback_image), view -> new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .isLightStatusBar(true)
                        .asImageViewer((ImageView) view, imageUrl, false,
                                0, 0, 0, false, Color.parseColor("#80000000"), new SmartGlideImageLoader(R.mipmap.base_icon_image), null)
                        .show());
            }
        };
        rvFeedbackImages.setAdapter(adapter);

        if (item.getImages() == null || item.getImages().isEmpty()) {
            rvFeedbackImages.setVisibility(View.GONE);
        } else {
            // The loop stops at the first non-empty string: for ["", "a.jpg"] it sets GONE, then
            // VISIBLE, then stops. If every string is empty, the last step leaves the list GONE.
            for (String temp : item.getImages()) {
                if (!StringUtils.isEmpty(temp)) {
                    rvFeedbackImages.setVisibility(View.VISIBLE);
                    break;
                } else {
                    rvFeedbackImages.setVisibility(View.GONE);
                }
            }
        }
    }
}
