/*
 * Lists saved users in a RecyclerView and lets one be deleted after a confirm dialog. The
 * presenter loads the list and answers through showConsumers. A delete is sent to the presenter by
 * telephone number, and showConsumerDetail then removes the matching row. A MultiStateHelper
 * switches between the loading, empty and content views, and its retry action reloads through the
 * presenter.
 */
package com.allavio.user.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kennyc.view.MultiStateView;
import com.allavio.base.ui.activity.MvpActivity;
import com.allavio.base.ui.widget.KConfirmDialog;
import com.allavio.base.ui.widget.MultiStateHelper;
import com.allavio.user.R;
import com.allavio.user.data.bean.RegisterInfo;
import com.allavio.user.injection.component.DaggerShowConsumerComponent;
import com.allavio.user.injection.module.ShowConsumerModule;
import com.allavio.user.presenter.ShowConsumerPresenter;
import com.allavio.user.presenter.view.IShowConsumerView;
import com.allavio.user.ui.adapter.ShowConsumerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户列表页面
 */
@Route
public class ShowConsumerActivity extends MvpActivity<ShowConsumerPresenter> implements IShowConsumerView {
    private RecyclerView recyclerView;
    private MultiStateHelper stateHelper;
    /**
     * The backing list is shared with the adapter. It is only cleared and refilled, never
     * replaced, so the adapter keeps seeing the same instance.
     */
    private List<RegisterInfo> consumers;
    private ShowConsumerAdapter consumerAdapter;
    private KConfirmDialog confirmDialog;

    private void reloadConsumers(){
        getPresenter().loadConsumers();
    }

    /**
     * The telephone number is the only key sent to the presenter for the deletion.
     */
    private void deleteConsumer(RegisterInfo info){
        getPresenter().onConsumerSelected(info.getTelephone());
    }

    /**
     * Reuses one dialog: each call replaces its content and confirm listener, so confirming
     * deletes only the row last tapped.
     */
    private void confirmDeleteConsumer(RegisterInfo info){
        confirmDialog.setTitleRes(R.string.base_tip);
        confirmDialog.setContent("确定删除用户 - " + info.getUserName());
        confirmDialog.setOnConfirmListener(() -> deleteConsumer(info));
        confirmDialog.show();
    }

    @Override
    protected void initInjection() {
        DaggerShowConsumerComponent.Builder builder = DaggerShowConsumerComponent.newBuilder();
        builder.setActivityComponent(activityComponent);
        builder.setModule(new ShowConsumerModule(this));
        builder.build().injectShowConsumerActivity(this);
    }

    @Override
    protected void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.user_rv_consumer);
        MultiStateView multiStateView = (MultiStateView) findViewById(R.id.user_msv_state);
        stateHelper = new MultiStateHelper(multiStateView, this::reloadConsumers);
        confirmDialog = new KConfirmDialog(this);
    }

    @Override
    protected void initListeners() {
        consumers = new ArrayList<>();
        consumerAdapter = new ShowConsumerAdapter(R.layout.user_item_consumer_show, consumers);
        consumerAdapter.setOnDeleteListener(this::confirmDeleteConsumer);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(consumerAdapter);
        //初始化显示页面正在加载
        stateHelper.showLoading();
        reloadConsumers();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_consumer_show;
    }

    @Override
    public void showConsumers(List<RegisterInfo> consumers) {
        // A null or empty result shows the empty view and leaves the list as it was.
        if (consumers == null || consumers.size() == 0){
            stateHelper.showEmpty();
        }else {
            this.consumers.clear();
            this.consumers.addAll(consumers);
            consumerAdapter.notifyDataSetChanged();
            stateHelper.showContent();
        }
    }

    @Override
    public void showConsumerDetail(String telephone) {
        // Finds the first row whose telephone equals the given one and removes it with an
        // item-removed notice; for rows A, B and C with B matching, index 1 is removed. No match
        // changes nothing, and removing the last row shows the empty view. The telephone argument
        // must not be null.
        int position = -1;
        for (int index = 0; index < consumers.size(); index++) {
            if (telephone.equals(consumers.get(index).getTelephone())){
                position = index;
                break;
            }
        }
        if (position > -1){
            consumers.remove(position);
            consumerAdapter.notifyItemRemoved(position);
            if (consumers.size() == 0){
                stateHelper.showEmpty();
            }
        }
    }
}
