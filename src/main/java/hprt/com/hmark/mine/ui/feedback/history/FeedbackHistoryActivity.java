/*
 * Shows the current user's feedback history as a pull-to-refresh list. loadData starts a refresh,
 * and the refresh callback asks the presenter for data only when a stored user id exists. The
 * presenter answers through onFeedbackHistoryResult with a response or null. That method rebuilds
 * the shared histories list, which the adapter holds by reference, from the returned items and
 * then stops the refresh indicator. Load-more is declined.
 */
package hprt.com.hmark.mine.ui.feedback.history;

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

import hprt.com.hmark.R;
import hprt.com.hmark.mine.adapter.FeedbackHistoryAdapter;
import hprt.com.hmark.mine.data.bean.FeedbackHistory;
import hprt.com.hmark.mine.data.protocol.response.FeedbackHistoryResponse;
import hprt.com.hmark.mine.injection.component.DaggerFeedbackHistoryComponent;
import hprt.com.hmark.mine.injection.module.FeedbackHistoryModule;
import hprt.com.hmark.mine.view.IFeedbackHistoryView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FeedbackHistoryActivity extends MvpActivity<FeedbackHistoryPresenter> implements IFeedbackHistoryView, BGARefreshLayout.BGARefreshLayoutDelegate {
    private BGARefreshLayout rlFeedbackHistory;
    private FeedbackHistoryAdapter adapter;
    /**
     * Renders feedback times as year/month/day followed by 24-hour hours, minutes and seconds in
     * the device locale.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());
    /**
     * Handed to the adapter by reference, so it is changed in place and never replaced, with the
     * adapter notified after each change.
     */
    private List<FeedbackHistory> histories = new ArrayList<>();

    @Override
    protected void initInjection() {
        DaggerFeedbackHistoryComponent.builder().activityComponent(mActivityComponent).feedbackHistoryModule(new FeedbackHistoryModule(this)).build().inject(this);
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarColor(R.color.BaseColorWhite).statusBarDarkFont(true).init();

        Toolbar toolbar = findViewById(R.id.tbTitle);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        adapter = new FeedbackHistoryAdapter(this, histories);
        View emptyView = getLayoutInflater().inflate(R.layout.base_layout_empty, null);
        // This view appears when histories is empty, for example after a failed request, which
        // arrives here as a null result.
        adapter.setEmptyView(emptyView);
        RecyclerView rvFeedbackHistory = findViewById(R.id.user_rv_feedback_history);
        rvFeedbackHistory.setLayoutManager(new LinearLayoutManager(this));
        rvFeedbackHistory.setAdapter(adapter);

        BGARefreshViewHolder viewHolder = new BGADefaultRefreshViewHolder(context, false);
        viewHolder.setLoadMoreBackgroundColorRes(R.color.BaseBackgroundColor);
        viewHolder.setRefreshViewBackgroundColorRes(R.color.BaseBackgroundColor);
        rlFeedbackHistory = findViewById(R.id.user_rl_feedback_history);
        // loadData relies on this delegate: beginRefreshing leads to
        // onBGARefreshLayoutBeginRefreshing, which is what starts the request.
        rlFeedbackHistory.setDelegate(this);
        rlFeedbackHistory.setRefreshViewHolder(viewHolder);
    }

    @Override
    protected void loadData() {
        //获取数据
        rlFeedbackHistory.beginRefreshing();
    }

    @Override
    protected int setContentView() {
        return R.layout.user_feedbacck_history_activity;
    }

    @Override
    public void onFeedbackHistoryResult(FeedbackHistoryResponse feedbackHistoryResponse) {
        // Clearing first means each result replaces the earlier rows instead of appending to them;
        // a null result from a failure leaves the list empty.
        histories.clear();
        adapter.notifyDataSetChanged();
        if (feedbackHistoryResponse != null && feedbackHistoryResponse.getData() != null) {
            List<FeedbackHistoryResponse.FeedbackItem> items = feedbackHistoryResponse.getData();
            for (FeedbackHistoryResponse.FeedbackItem item : items) {
                FeedbackHistory feedbackHistory = new FeedbackHistory();
                feedbackHistory.setContent(item.getFeedbackContent());
                // The image field is comma-separated, so "a.jpg,b.jpg" becomes two entries; an
                // empty or null field gives an empty list rather than a list holding one empty
                // string.
                feedbackHistory.setImages(TextUtils.isEmpty(item.getImage()) ? new ArrayList<String>() : Arrays.asList(item.getImage().split(",")));
                if (StringUtils.isEmpty(item.getReplayContent())) {
                    feedbackHistory.setReply(getString(R.string.user_feedback_no_reply));
                } else {
                    feedbackHistory.setReply(item.getReplayContent());
                }
                // The server time is in seconds and Date expects milliseconds, so 90 becomes
                // 90000. The long literal keeps the multiplication in long arithmetic.
                feedbackHistory.setTime(format.format(new Date(item.getFeedbackTime() * 1000L)));
                // Type 0 is a product suggestion and type 1 a usage problem; any other type leaves
                // the title unset.
                switch (item.getFeedbackType()) {
                    case 0:
                        //产品建议
                        feedbackHistory.setTitle(getString(R.string.user_production_advice));
                        break;
                    case 1:
                        //使用问题
                        feedbackHistory.setTitle(getString(R.string.user_function_error));
                        break;
                    default:
                        break;
                }
                histories.add(feedbackHistory);
                // indexOf returns the first equal entry, which is the row just appended unless an
                // equal one comes before it; the adapter animates one insertion per item.
                adapter.notifyItemInserted(histories.indexOf(feedbackHistory));
            }
            rlFeedbackHistory.endRefreshing();
        } else {
            rlFeedbackHistory.endRefreshing();
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        UserInfo userInfo = ARouter.getInstance().navigation(IUserProvider.class).readUserInfo();
        // Without a stored user id no request is made and the indicator is stopped at once. The
        // list is left as it was, because onFeedbackHistoryResult is not called.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getUserId())) {
            getPresenter().getFeedbackHistory();
        } else {
            refreshLayout.endRefreshing();
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false declines load-more, so rows only ever come from a full refresh.
        return false;
    }
}
