/*
 * Shows the stored user's feedback history in a pull-to-refresh list. loadData starts a refresh,
 * and the refresh callback asks the presenter to fetch only when a user id is stored. The
 * presenter answers through onFeedbackHistoryResult, which rebuilds the shared list, converting
 * each server item into a display row, and then ends the refresh. Loading more is declined.
 */
package evteren.mine.ui.feedback.history;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.allavio.base.ui.activity.MvpActivity;
import com.allavio.base.ui.widget.BGADefaultRefreshViewHolder;
import com.allavio.base.utils.StringUtils;
import com.allavio.provider.data.bean.UserInfo;
import com.allavio.provider.provider.IUserProvider;

import evteren.mine.adapter.FeedbackHistoryAdapter;
import evteren.mine.data.bean.FeedbackHistory;
import com.allavio.user.data.protocol.response.FeedbackHistoryResponse;
import evteren.mine.injection.component.DaggerFeedbackHistoryComponent;
import evteren.mine.injection.module.FeedbackHistoryModule;
import evteren.mine.view.IFeedbackHistoryView;

import hprt.com.evteren.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Description:历史反馈
 */
public class FeedbackHistoryActivity
        extends MvpActivity<FeedbackHistoryPresenter>
        implements IFeedbackHistoryView, BGARefreshLayout.BGARefreshLayoutDelegate {

    private BGARefreshLayout rlFeedbackHistory;
    private FeedbackHistoryAdapter adapter;
    /**
     * Formats epoch milliseconds in the device's default time zone and locale.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());
    /**
     * The adapter receives this same list instance, so it is changed in place with clear and add
     * rather than replaced; a new list would not be seen by the adapter.
     */
    private List<FeedbackHistory> histories = new ArrayList<>();

    @Override
    protected int setContentView() {
        return R.layout.user_feedbacck_history_activity;
    }

    @Override
    protected void initInjection() {
        DaggerFeedbackHistoryComponent.builder()
                .activityComponent(mActivityComponent)
                .feedbackHistoryModule(new FeedbackHistoryModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.BaseColorWhite)
                .statusBarDarkFont(true)
                .init();
        Toolbar toolbar = findViewById(R.id.tbTitle);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            //标题
            actionBar.setDisplayShowTitleEnabled(false);
        }
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        adapter = new FeedbackHistoryAdapter(this, histories);
        View emptyView = getLayoutInflater().inflate(R.layout.base_layout_empty, null);
        adapter.setEmptyView(emptyView);
        RecyclerView rvHistory = findViewById(R.id.user_rv_feedback_history);
        rvHistory.setLayoutManager(new LinearLayoutManager(this));
        rvHistory.setAdapter(adapter);
        // Both the refresh header and the load-more area use the base background colour, so they
        // blend with the screen.
        BGARefreshViewHolder holder = new BGADefaultRefreshViewHolder(context, false);
        holder.setLoadMoreBackgroundColorRes(R.color.BaseBackgroundColor);
        holder.setRefreshViewBackgroundColorRes(R.color.BaseBackgroundColor);
        rlFeedbackHistory = findViewById(R.id.user_rl_feedback_history);
        // The fetch starts in onBGARefreshLayoutBeginRefreshing, so beginRefreshing in loadData
        // depends on this delegate being set.
        rlFeedbackHistory.setDelegate(this);
        rlFeedbackHistory.setRefreshViewHolder(holder);
    }

    @Override
    protected void loadData() {
        // Starts the refresh animation rather than fetching directly; the delegate callback does
        // the fetch.
        rlFeedbackHistory.beginRefreshing();
    }

    @Override
    public void onFeedbackHistoryResult(FeedbackHistoryResponse response) {
        // Old rows are dropped before anything else, so a null response from the failure path
        // leaves an empty list instead of stale entries.
        histories.clear();
        adapter.notifyDataSetChanged();
        if (response != null && response.getData() != null) {
            for (FeedbackHistoryResponse.FeedbackItem item : response.getData()) {
                FeedbackHistory history = new FeedbackHistory();
                history.setContent(item.getFeedbackContent());
                // The images field is a comma-separated list; a null or empty field gives no images.
                history.setImages(TextUtils.isEmpty(item.getImage()) ? new ArrayList<String>() : Arrays.asList(item.getImage().split(",")));
                if (StringUtils.isEmpty(item.getReplayContent())) {
                    history.setReply(getString(R.string.user_feedback_no_reply));
                } else {
                    history.setReply(item.getReplayContent());
                }
                // The 1000L literal makes the product long, so the seconds value is scaled in long
                // arithmetic; for example, 90 seconds becomes 90000 ms.
                history.setTime(format.format(new Date(item.getFeedbackTime() * 1000L)));
                int type = item.getFeedbackType();
                // Only type codes 0 and 1 get a title; any other code leaves the title unset.
                switch (type) {
                    case 0:
                        history.setTitle(getString(R.string.user_production_advice));
                        break;
                    case 1:
                        history.setTitle(getString(R.string.user_function_error));
                        break;
                }
                histories.add(history);
                // Each row is announced as it is appended, at the index the new item has in the
                // list.
                adapter.notifyItemInserted(histories.indexOf(history));
            }
            // Both branches end the refresh, so the spinner stops whether or not data arrived.
            rlFeedbackHistory.endRefreshing();
        } else {
            rlFeedbackHistory.endRefreshing();
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // The user provider is looked up on every refresh, so a logout between refreshes is seen.
        IUserProvider userProvider = ARouter.getInstance().navigation(IUserProvider.class);
        UserInfo userInfo = userProvider.readUserInfo();
        // Without a stored user id, no request is made and the refresh ends at once, leaving the
        // current list unchanged.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getUserId())) {
            getPresenter().getFeedbackHistory();
        } else {
            refreshLayout.endRefreshing();
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false declines load-more, so only pull-to-refresh fetches data.
        return false;
    }
}
