/*
 * Shows the variable template used locally: its preview image, name and database name, plus the
 * user's name. The presenter pushes these values in through showTemplateInfo and showUserInfo,
 * which initData requests. The screen starts with the new-template prompt showing, and showLoading
 * swaps the prompt and the content as a pair. The replace icon and the prompt both open the
 * template list in mode 2. When that list applies a template, the LocalVariableTemplateEvent
 * handled here makes the presenter reload the preview.
 */
package com.allavio.template.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allavio.base.ui.activity.MvpActivity;
import com.allavio.base.utils.ImageLoader;
import com.allavio.provider.data.bean.UserInfo;
import com.allavio.provider.event.LocalVariableTemplateEvent;
import com.allavio.template.R;
import com.allavio.template.injection.component.DaggerVariableTemplateLocalComponent;
import com.allavio.template.injection.module.VariableTemplateLocalModule;
import com.allavio.template.preseneter.VariableTemplateLocalPresenter;
import com.allavio.template.preseneter.view.IVariableTemplateLocalView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 标签 - 本地变量模板
 */
@Route
public class VariableTemplateLocalActivity extends MvpActivity<VariableTemplateLocalPresenter> implements IVariableTemplateLocalView {

    /**
     * Holds the current template's details. It starts hidden.
     */
    private LinearLayout contentLayout;
    /**
     * Prompt that opens the template list. It starts visible.
     */
    private LinearLayout newTemplateLayout;

    private ImageView templateImage;
    private TextView templateNameView;
    private TextView userNameView;
    private TextView databaseNameView;
    private TextView databaseView;

    @Override
    protected int getLayoutId() {
        return R.layout.template_activity_variable_template_local;
    }

    @Override
    protected void injectComponent() {
        DaggerVariableTemplateLocalComponent.builder().appComponent(appComponent).variableTemplateLocalModule(new VariableTemplateLocalModule(this)).build().inject(this);
    }

    @Override
    protected void initView() {
        contentLayout = (LinearLayout) findViewById(R.id.template_ll_template_local);
        newTemplateLayout = (LinearLayout) findViewById(R.id.template_ll_new_template);

        templateImage = (ImageView) findViewById(R.id.template_iv_template_img);
        templateNameView = (TextView) findViewById(R.id.template_tv_template_name);
        userNameView = (TextView) findViewById(R.id.template_tv_user_name);
        databaseNameView = (TextView) findViewById(R.id.template_tv_database_name);
        databaseView = (TextView) findViewById(R.id.template_tv_database);

        findViewById(R.id.template_iv_replace).setOnClickListener(this::onReplaceClick);
        findViewById(R.id.template_ll_new_template).setOnClickListener(this::onNewTemplateClick);

        // The initial state is the prompt, until showLoading(true) is called.
        contentLayout.setVisibility(View.GONE);
        newTemplateLayout.setVisibility(View.VISIBLE);

        EventBus.getDefault().q(this);
    }

    private void onReplaceClick(View view) {
        openAllTemplates();
    }

    private void onNewTemplateClick(View view) {
        openAllTemplates();
    }

    /**
     * 打开变量模板列表，并切换当前使用变量模板
     */
    public void openAllTemplates() {
        // Mode 2 makes the list confirm a tap and then apply that template, after which it closes
        // and comes back here.
        Postcard postcard = ARouter.getInstance().build("/TemplateModule/variableTemplateAllActivity");
        postcard.withInt("StartIntent", 2);
        postcard.navigation();
    }

    @Override
    protected void initData() {
        // Loads the preview first, then the user info.
        getPresenter().loadPreview();
        getPresenter().showUserInfo();
    }

    @Override
    public void showTemplateInfo(String templateName, String databaseName, String imagePath) {
        templateNameView.setText(templateName);
        databaseNameView.setText(databaseName);
        // The same database name fills both text views.
        databaseView.setText(databaseName);
        ImageLoader.load(this, this.templateImage, imagePath);
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().j(this)) {
            EventBus.getDefault().t(this);
        }
        super.onDestroy();
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        // A null user clears the name instead of leaving old text.
        if (userInfo != null) {
            userNameView.setText(userInfo.getUserName());
        } else {
            userNameView.setText("");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLocalVariableTemplate(LocalVariableTemplateEvent event) {
        // Runs on the main thread after the list screen applies a template, so the preview
        // reflects the new choice.
        getPresenter().loadPreview();
    }

    @Override
    public void showLoading(boolean show) {
        // When show is true, the content appears and the prompt hides. When it is false, the
        // opposite happens.
        contentLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        newTemplateLayout.setVisibility(show ? View.GONE : View.VISIBLE);
    }
}
