/*
 * Shows each FeedbackHistory as a row with its title, content, reply and time, plus a horizontal
 * strip of image thumbnails. Each bind builds a fresh nested adapter over the item's image paths.
 * Every thumbnail loads through Glide as an 80dp rounded bitmap and opens a PhotoViewDialog when
 * tapped. The strip is hidden unless at least one path is non-empty.
 */
package hprt.com.evteren.mine.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.allavio.base.ui.widget.PhotoViewDialog;
import com.allavio.base.utils.StringUtils;

import hprt.com.evteren.R;
import hprt.com.evteren.mine.data.bean.FeedbackHistory;

import java.util.List;

public class FeedbackHistoryAdapter extends BaseQuickAdapter<FeedbackHistory, BaseViewHolder> {

    /**
     * Context given at construction, used for the strip's layout manager and for the photo dialog.
     */
    private Context mContext;

    public FeedbackHistoryAdapter(Context context, List<FeedbackHistory> data) {
        super(R.layout.user_feedback_history_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackHistory item) {
        helper.setText(R.id.user_tv_feedback_type, item.getTitle());
        helper.setText(R.id.user_tv_feedback_content, item.getContent());
        helper.setText(R.id.user_tv_reply, item.getReply());
        helper.setText(R.id.user_tv_feedback_time, item.getTime());
        RecyclerView recyclerView = helper.getView(R.id.user_rv_feedback_images);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext,
                RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.user_feedback_image_item, item.getImages()) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // A null path becomes empty, and any path not starting with http gets the upload
                // prefix, so an empty or relative name still becomes a full address.
                if (item == null) {
                    item = "";
                }
                if (!item.startsWith("http")) {
                    item = StringUtils.builder("http://upload.example/uploads/feedback/", item);
                }
                ImageView imageView = helper.getView(R.id.user_iv_feedback_image);
                // The previous Glide target is stored on the view under its own id. Clearing it
                // before the new load stops a recycled thumbnail from receiving a bitmap meant for
                // another path.
                Object pending = imageView.getTag(R.id.user_iv_feedback_image);
                if (pending instanceof CustomTarget) {
                    Glide.with(getContext()).clear((CustomTarget<?>) pending);
                }
                imageView.setTag(R.id.user_iv_feedback_image, Glide.with(getContext()).asBitmap()
                        .load(item)
                        .override(ConvertUtils.dp2px(80), ConvertUtils.dp2px(80))
                        .transform(new GranularRoundedCorners(10, 10, 10, 10))
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                helper.setImageBitmap(R.id.user_iv_feedback_image, resource);
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                            }
                        }));
                // Copied into an effectively final local so the click lambda can capture it, since
                // item was reassigned above.
                String path = item;
                helper.getView(R.id.user_iv_feedback_image).setOnClickListener(v -> new PhotoViewDialog(FeedbackHistoryAdapter.this.mContext).setBitmap(path).show());
            }
        });
        // A null or empty image list hides the strip and skips the loop.
        if (item.getImages() == null || item.getImages().isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            return;
        }
        // The strip ends VISIBLE as soon as one non-empty path is found, and if every path is
        // empty each pass sets GONE. For example, ["", "a.jpg"] shows the strip and ["", ""] hides
        // it.
        for (String images : item.getImages()) {
            if (!StringUtils.isEmpty(images)) {
                recyclerView.setVisibility(View.VISIBLE);
                break;
            } else {
                recyclerView.setVisibility(View.GONE);
            }
        }
    }
}
