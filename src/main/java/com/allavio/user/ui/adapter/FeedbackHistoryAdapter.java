/*
 * Shows past feedback entries, each with its title, content, reply and time, plus a horizontal
 * strip of attached images. Every bind builds a new layout manager and a new nested adapter for
 * that entry's image list. Image names without an "http" start get a fixed upload folder prefix
 * before loading. The strip is hidden when the list is null, empty or holds only empty names.
 */
package com.allavio.user.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.allavio.base.utils.ImageLoader;
import com.allavio.base.utils.StringUtils;
import com.allavio.user.R;
import com.allavio.user.data.bean.FeedbackHistory;

import java.util.List;

public class FeedbackHistoryAdapter extends BaseQuickAdapter<FeedbackHistory, BaseViewHolder> {

    /**
     * Kept for the nested layout manager and for image loading inside the nested adapter.
     */
    private Context context;

    public FeedbackHistoryAdapter(Context context, @Nullable List<FeedbackHistory> data) {
        super(R.layout.user_item_feedback_history, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackHistory item) {
        helper.setText(R.id.user_tv_feedback_type, item.getTitle());
        helper.setText(R.id.user_tv_feedback_content, item.getContent());
        helper.setText(R.id.user_tv_reply, item.getReply());
        helper.setText(R.id.user_tv_feedback_time, item.getTime());
        RecyclerView recyclerView = helper.getView(R.id.user_rv_feedback_images);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        BaseQuickAdapter<String, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.user_item_feedback_image, item.getImages()) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // A null entry becomes an empty string, which then takes the prefix branch below.
                String url = "";
                if (item != null) {
                    url = item;
                }
                // "http" also matches "https", so both stay as they are; a bare name such as
                // "a.jpg" becomes the upload folder followed by "a.jpg".
                if (!url.startsWith("http")) {
                    url = StringUtils.concat("http://upload.example/uploads/feedback/", url);
                }
                ImageLoader.loadUrl(FeedbackHistoryAdapter.this.context, helper.getView(R.id.user_iv_feedback_image), url);
            }
        };
        recyclerView.setAdapter(baseQuickAdapter);
        // The adapter is set before this check, so a hidden strip still holds the current entry's
        // list.
        if (item.getImages() == null || item.getImages().isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            return;
        }
        // The strip shows as soon as any non-empty name is found: ["", "x.jpg"] first sets GONE,
        // then VISIBLE, and stops.
        for (String i : item.getImages()) {
            if (!StringUtils.isEmpty(i)) {
                recyclerView.setVisibility(View.VISIBLE);
                break;
            } else {
                recyclerView.setVisibility(View.GONE);
            }
        }
    }
}
