/*
 * Lets the user enter several consumers by telephone number and upload them in one batch. The
 * consumers list starts with one blank entry, grows by one each time the footer is tapped and is
 * edited in place as each row's text changes. Confirm sends the list to the presenter for
 * checking. onConsumersLoaded then replaces the rows with the checked result and uploads it when
 * all are valid, and onConsumerNamesChecked trims the rows after the upload.
 */
package com.allavio.user.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allavio.base.ui.activity.MvpActivity;
import com.allavio.base.ui.widget.KHeaderBar;
import com.allavio.user.R;
import com.allavio.user.data.bean.Consumer;
import com.allavio.user.injection.component.DaggerAddConsumerComponent;
import com.allavio.user.injection.module.AddConsumerModule;
import com.allavio.user.presenter.AddConsumerPresenter;
import com.allavio.user.presenter.view.IAddConsumerView;
import com.allavio.user.ui.adapter.AddConsumerAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Route
public class AddConsumerActivity extends MvpActivity<AddConsumerPresenter>
        implements IAddConsumerView {

    private KHeaderBar headerBar;
    private AddConsumerAdapter consumerAdapter;
    private RecyclerView consumerList;

    /**
     * The list given to the adapter; updateTelephone writes into it by the position the text
     * listener reports, and every change here is followed by a notify call so rows and entries
     * stay in step.
     */
    private List<Consumer> consumers;

    @Override
    protected void injectComponent() {
        DaggerAddConsumerComponent.builder().setActivityComponent(activityComponent).setModule(new AddConsumerModule(this))
                .build().inject(this);
    }

    @Override
    protected void initView() {
        headerBar = (KHeaderBar) findViewById(R.id.user_k_header_bar);
        consumerList = (RecyclerView) findViewById(R.id.user_rv_consumer);

        findViewById(R.id.user_tv_confirm_add)
                .setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View view) {
        getPresenter().checkConsumers(consumers);
    }

    @Override
    protected void initData() {
        headerBar.setOnRightTextListener(() -> {
            ARouter.getInstance().build("/UserModule/showConsumer").navigation();
        });

        consumers = new ArrayList<>();
        consumerAdapter = new AddConsumerAdapter(R.layout.user_item_consumer_add, consumers);
        consumerAdapter.setOnTextChangeListener((position, telephone) -> {
            updateTelephone(position, telephone);
        });

        consumerList.setLayoutManager(new LinearLayoutManager(this));
        consumerList.setAdapter(consumerAdapter);

        View footView = LayoutInflater.from(this).inflate(R.layout.user_view_consumer_add, consumerList, false);
        ImageView ivAddConsumer = (ImageView) footView.findViewById(R.id.user_iv_consumer_add);
        footView.setOnClickListener(view -> onAddConsumerClick(view));

        consumerAdapter.addFooterView(footView);

        // Starts with one blank row so there is a field to type into on first show.
        addEmptyConsumer();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_consumer_add;
    }

    private void addEmptyConsumer() {
        Consumer consumer = new Consumer();
        consumers.add(consumer);
        consumerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onConsumersLoaded(boolean success, List<Consumer> loadedConsumers) {
        // The rows are rebuilt from what the presenter hands back rather than from what was typed.
        consumers.clear();
        consumers.addAll(loadedConsumers);

        if (success) { // 全部正确
            getPresenter().uploadConsumers(loadedConsumers);
        } else {
            // With nothing left to keep, one blank row is put back so the list is never left
            // without an input field.
            if (loadedConsumers.size() == 0) {
                // 用户没有填写
                consumers.add(new Consumer());

                onError(context.getString(R.string.user_telephone_hint));
            } else {
                // 其中一些用户的telephone字段格式不正确
                onError(context.getString(R.string.user_please_input_right_info));
            }
        }

        consumerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onConsumerNamesChecked(boolean success, List<String> existedConsumerNames) {
        if (success) {
            showToast("Upload success");
            // After a full upload the form resets to a single blank row for the next batch.
            consumers.clear();
            consumers.add(new Consumer());
        } else {
            showToast("Part Upload success");
            // 修改状态
            Iterator<Consumer> iterator = consumers.iterator();
            // Rows are matched by telephone: a row whose number is in existedConsumerNames stays
            // with state 2, and every other row is dropped. For rows A, B and C with only B's
            // number returned, the list ends as just B. Removing through the iterator avoids a
            // concurrent modification error during the walk.
            while (iterator.hasNext()) {
                Consumer consumer = iterator.next();
                if (existedConsumerNames.contains(consumer.getTelephone())) {
                    consumer.setState(2); // 已存在
                } else {
                    iterator.remove(); // 移除会员 上传成功
                }
            }
        }

        consumerAdapter.notifyDataSetChanged();
    }

    private void updateTelephone(int position, String telephone) {
        consumers.get(position).setTelephone(telephone);
    }

    private void onAddConsumerClick(View view) {
        consumers.add(new Consumer());
        // Only the new last row is announced, then the list scrolls toward its end so the new
        // field comes into view.
        consumerAdapter.notifyItemInserted(consumers.size() - 1);
        consumerList.smoothScrollToPosition(consumerAdapter.getItemCount());
    }
}
