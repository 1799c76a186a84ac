/*
 * Shows the user's past feedback in a pull-to-refresh list. Opening the screen starts a refresh,
 * the refresh delegate asks the presenter to load history, and the presenter answers through
 * showFeedbackHistory. That method rebuilds the shared histories list from the response. Each item
 * becomes a display bean with its image list, reply text, formatted time and type title, and the
 * adapter is notified as each entry is added. The adapter is built over this same list instance,
 * so the list is changed in place and never replaced.
 */
package com.allavio.user.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allavio.base.ui.activity.MvpActivity;
import com.allavio.base.ui.widget.BGADefaultRefreshViewHolder;
import com.allavio.base.utils.StringUtils;
import com.allavio.user.R;
import com.allavio.user.data.bean.FeedbackHistory;
import com.allavio.user.data.protocol.response.FeedbackHistoryResponse;
import com.allavio.user.injection.component.DaggerFeedbackHistoryComponent;
import com.allavio.user.injection.module.FeedbackHistoryModule;
import com.allavio.user.presenter.FeedbackHistoryPresenter;
import com.allavio.user.presenter.view.IFeedbackHistoryView;
import com.allavio.user.ui.adapter.FeedbackHistoryAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@Route
public class FeedbackHistoryActivity extends MvpActivity<FeedbackHistoryPresenter>
        implements IFeedbackHistoryView, BGARefreshLayout.BGARefreshLayoutDelegate {

    private FeedbackHistoryAdapter adapter;
    /**
     * Turns the millisecond values built in showFeedbackHistory into timestamp strings using the
     * device's default locale.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());
    /**
     * Handed to the adapter in initView and never reassigned. Clearing and refilling it in place
     * keeps the adapter pointing at the current rows.
     */
    private List<FeedbackHistory> histories = new ArrayList<>();
    private BGARefreshLayout refreshLayout;

    @Override
    protected void injectComponent() {
        DaggerFeedbackHistoryComponent.Builder builder = DaggerFeedbackHistoryComponent.builder();
        builder.setActivityComponent(activityComponent);
        builder.setModule(new FeedbackHistoryModule(this));
        builder.build().injectFeedbackHistoryActivity(this);
    }

    @Override
    protected void initView() {
        adapter = new FeedbackHistoryAdapter(this, histories);
        // Inflated with no parent and handed to the adapter as its empty view, covering the case
        // where a refresh yields no rows.
        View emptyView = getLayoutInflater().inflate(R.layout.base_layout_empty, null);

        adapter.setEmptyView(emptyView);

        RecyclerView rvFeedbackHistory = findViewById(R.id.user_rv_feedback_history);
        rvFeedbackHistory.setLayoutManager(new LinearLayoutManager(this));
        rvFeedbackHistory.setAdapter(adapter);

        BGARefreshViewHolder refreshViewHolder =
                new BGADefaultRefreshViewHolder(context, false);
        refreshViewHolder.p(R.color.BaseBackgroundColor);
        refreshViewHolder.r(R.color.BaseBackgroundColor);

        refreshLayout = findViewById(R.id.user_rl_feedback_history);
        refreshLayout.setDelegate(this);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
    }

    @Override
    protected void initData() {
        // Starting a refresh from code calls the delegate's begin-refreshing callback, which
        // issues the first load. It needs refreshLayout, which is assigned in initView.
        refreshLayout.beginRefreshing();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_feedbacck_history;
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false declines a load-more phase, so the whole history arrives in one refresh.
        return false;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // The result comes back through showFeedbackHistory, which is also where the refresh
        // indicator is ended.
        getPresenter().loadFeedbackHistory();
    }

    @Override
    public void showFeedbackHistory(FeedbackHistoryResponse response) {
        // Old rows are dropped before the null check. A null response, or one with no data,
        // therefore leaves an empty list rather than stale rows.
        histories.clear();
        adapter.notifyDataSetChanged();

        if (null == response || null == response.getData()) {
            // The refresh has to be ended on this early exit too, or the header would stay in its
            // refreshing state.
            refreshLayout.endRefreshing();
            return;
        }

        int feedbackType;
        FeedbackHistory feedbackHistory;
        for (FeedbackHistoryResponse.FeedbackItem item : response.getData()) {
            feedbackHistory = new FeedbackHistory();
            feedbackHistory.setContent(item.getFeedbackContent());
            // The image field is a comma-separated string, so "a.jpg,b.jpg" gives two entries. An
            // empty value maps to an empty list, because splitting an empty string would yield one
            // blank entry.
            feedbackHistory.setImages(StringUtils.isEmpty(item.getImage()) ? new ArrayList<String>() : Arrays.asList(item.getImage().split(",")));

            // A blank reply is replaced by the localized no-reply text, so every row has something
            // to show.
            if (StringUtils.isEmpty(item.getReplayContent())) {
                feedbackHistory.setReply(getString(R.string.user_no_reply));
            } else {
                feedbackHistory.setReply(item.getReplayContent());
            }
            // Feedback time arrives in seconds. Multiplying by the long 1000L converts it to
            // milliseconds in long arithmetic, so for example 90 becomes 90000 with no int
            // overflow.
            feedbackHistory.setTime(dateFormat.format(new Date(item.getFeedbackTime() * 1000L)));

            feedbackType = item.getFeedbackType();

            // Only types 0 and 1 get a title; any other value leaves the bean's title unset.
            switch (feedbackType) {
                case 0:
                    feedbackHistory.setTitle(getString(R.string.user_production_advice));
                    break;
                case 1:
                    feedbackHistory.setTitle(getString(R.string.user_function_error));
                    break;
                default:
                    break;
            }

            histories.add(feedbackHistory);

            // The position reported to the adapter comes from searching the list for the new
            // entry, not from the list size.
            int position = histories.indexOf(feedbackHistory);
            adapter.notifyItemInserted(position);
        }

        // Reached after every item is added, so the indicator stops only once the whole list is
        // built.
        refreshLayout.endRefreshing();
    }
}
