/*
 * Lists the current user's variable templates in a two-column staggered grid and lets the user act
 * on one according to the "StartIntent" extra. Mode 1 opens a print/rename/edit/delete menu, and
 * mode 2 asks for confirmation before making the tapped template the local variable template.
 * Loading, renaming, deleting and file parsing go through the injected presenter, which reports
 * back through the IVariableTemplateAllView methods. Print, edit and apply first fetch the
 * template file and image with one TemplateDownloadHelper. initData uses recyclerView and
 * multiStateHelper, which are assigned in initView, so initView must run first.
 */
package com.allavio.template.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kennyc.view.MultiStateView;
import com.lee.editorpanel.TagAttribute;
import com.lzy.okgo.OkGo;
import com.allavio.base.ui.activity.MvpActivity;
import com.allavio.base.ui.widget.BGADefaultRefreshViewHolder;
import com.allavio.base.ui.widget.KAlertView;
import com.allavio.base.ui.widget.KConfirmDialog;
import com.allavio.base.ui.widget.KHeaderBar;
import com.allavio.base.ui.widget.MultiStateHelper;
import com.allavio.base.ui.widget.SingleEditDialog;
import com.allavio.base.utils.KToast;
import com.allavio.base.utils.StringUtils;
import com.allavio.base.utils.VerificationUtils;
import com.allavio.provider.data.template.FileInfo;
import com.allavio.provider.data.template.PrtLabel;
import com.allavio.provider.event.FinishEvent;
import com.allavio.provider.event.LocalVariableTemplateEvent;
import com.allavio.provider.event.TemplateEvent;
import com.allavio.provider.provider.IUserProvider;
import com.allavio.template.R;
import com.allavio.template.data.bean.TemplateVariable;
import com.allavio.template.injection.component.DaggerVariableTemplateAllComponent;
import com.allavio.template.injection.module.VariableTemplateAllModule;
import com.allavio.template.preseneter.VariableTemplateAllPresenter;
import com.allavio.template.preseneter.view.IVariableTemplateAllView;
import com.allavio.template.ui.adapter.TemplateVariableAdapter;
import com.allavio.template.ui.widget.AddVariableTemplateDialog;
import com.allavio.template.utils.TemplateDownloadHelper;
import com.allavio.provider.utils.TemplateInfoPrefs;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 标签 - 变量模板列表
 */
@Route
public class VariableTemplateAllActivity extends MvpActivity<VariableTemplateAllPresenter> implements IVariableTemplateAllView, BGARefreshLayout.BGARefreshLayoutDelegate {

    private RecyclerView recyclerView;
    private BGARefreshLayout refreshLayout;
    private MultiStateHelper multiStateHelper;

    /**
     * The list the adapter was built with. It is changed in place with clear, addAll and remove,
     * never reassigned, and each change is followed by an adapter notify call.
     */
    private List<TemplateVariable> variables;
    private TemplateVariableAdapter adapter;
    private KAlertView operationAlert;
    private KConfirmDialog confirmDialog;
    private AddVariableTemplateDialog addVariableDialog;
    private SingleEditDialog singleEditDialog;

    /**
     * One helper serves the activity's whole life. Every download sets its listener again before
     * starting, and onDestroy releases the helper.
     */
    private TemplateDownloadHelper downloadHelper;

    /**
     * Comes from the "StartIntent" extra and defaults to 1. Value 1 manages templates and value 2
     * picks one to apply; any other value makes item taps do nothing.
     */
    private int startIntent;

    /**
     * Looked up through ARouter in initData. Both loadTemplates and the refresh callback read the
     * user id from it, so neither can run before initData.
     */
    private IUserProvider userProvider;

    @Override
    protected int getLayoutId() {
        return R.layout.template_activity_variable_template_all;
    }

    @Override
    protected void injectComponent() {
        // Builds the Dagger graph from the shared appComponent, passes this activity to the module
        // and injects into it.
        DaggerVariableTemplateAllComponent.builder().appComponent(appComponent).variableTemplateAllModule(new VariableTemplateAllModule(this)).build().inject(this);
    }

    @Override
    protected void initView() {
        // A caller that sends no extra gets management mode 1.
        startIntent = getIntent().getIntExtra("StartIntent", 1);

        refreshLayout = (BGARefreshLayout) findViewById(R.id.template_rl_template_fresh);
        initRefreshLayout();

        recyclerView = (RecyclerView) findViewById(R.id.template_rv_template_local);

        // 初始化状态帮助类
        multiStateHelper = new MultiStateHelper((MultiStateView) findViewById(R.id.template_msv_state), this::loadTemplates);

        // 初始化操作选择弹框
        operationAlert = new KAlertView(context, context.getString(R.string.base_select_operation)
                , new String[]{context.getString(R.string.template_print)
                , context.getString(R.string.template_rename)
                , context.getString(R.string.template_edit)
                , context.getString(R.string.template_local_alert_view_delete)});

        // 初始化确认弹框
        confirmDialog = new KConfirmDialog(context);

        // 初始化新建模板弹框
        addVariableDialog = new AddVariableTemplateDialog(this);
        // Creating a template opens the label-setting screen in template edit mode. Nothing is
        // reloaded here.
        addVariableDialog.setOnCreateListener(() -> {
            Postcard postcard = ARouter.getInstance().build("/EditModule/labelSet");
            postcard.withString("edit_type", "edit_type_template");
            postcard.navigation();
        });

        // The import choice only shows the "unavailable" toast.
        addVariableDialog.setOnImportListener(this::showUnavailableToast);

        // 初始化标题栏
        KHeaderBar headerBar = (KHeaderBar) findViewById(R.id.template_hb_variable_template_all);
        headerBar.setRightText(R.string.template_new);
        // The header's right text opens the same add dialog.
        headerBar.setOnRightTextListener(this::showAddDialog);

        // 初始化模板重命名弹框
        singleEditDialog = new SingleEditDialog.Builder().setTitle(getString(R.string.template_rename)).setHint(getString(R.string.template_require_new_template_name)).build(this);

        // 注册EventBus
        EventBus.getDefault().q(this);
    }

    @Override
    protected void initData() {

        // Created in initData, not initView, so any callback that touches variables or adapter
        // before initData would find them null.
        variables = new ArrayList<>();

        adapter = new TemplateVariableAdapter(variables);

        userProvider = ARouter.getInstance().navigation(IUserProvider.class);

        // Two columns laid out vertically.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.Q(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Taps are routed by startIntent in onItemClick.
        adapter.setOnItemClickListener(this::onItemClick);

        downloadHelper = new TemplateDownloadHelper();

        // 加载模板
        multiStateHelper.load();
    }

    /**
     * Item点击事件
     *
     * @param adapter  BaseQuickAdapter
     * @param view     View
     * @param position int
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (startIntent) {
            // 操作模板
            case 1:
                // position indexes variables, the same list the adapter shows.
                showOperationMenu(variables.get(position));
                break;
            // 选择模板
            case 2:
                confirmDialog.setTitleText(R.string.base_tip);
                confirmDialog.setContentText(R.string.template_change_local_variable_template_confirm_description);
                // The tapped position is captured now and used only when the user confirms.
                confirmDialog.setOnConfirmListener(() -> applyTemplateAt(position));
                confirmDialog.show();
                break;
        }
    }

    /**
     * 使用位于[position]的模板
     *
     * @param position int
     */
    private void applyTemplateAt(int position) {
        TemplateVariable variable = variables.get(position);
        // Operation 3 downloads the template and makes it the local variable template.
        downloadTemplate(3, variable);
    }


    /**
     * 显示提示[模板不可用]的Toast
     */
    private void showUnavailableToast() {
        showToast(R.string.template_unavailable);
    }

    private void showAddDialog() {
        addVariableDialog.show();
    }

    /**
     * 显示模板操作弹框
     */
    private void showOperationMenu(TemplateVariable variable) {
        //显示模板打印、重命名、修改、删除操作的选择框
        operationAlert.setOnItemClickListener(position -> onOperationSelected(variable, position));
        // The listener is set again before each show, so the chosen operation applies to the
        // template tapped last.
        operationAlert.show();
    }

    /**
     * 模板操作被选择
     *
     * @param variable TemplateVariable
     * @param position int
     */
    private void onOperationSelected(TemplateVariable variable, int position) {
        // Indexes follow the order of the labels given to operationAlert in initView: 0 print, 1
        // rename, 2 edit, 3 delete.
        switch (position) {
            case 0:
                downloadTemplate(1, variable);
                break;
            case 1:
                // The rename box starts out holding the current name.
                singleEditDialog.setEditText(variable.getTemplateName());
                singleEditDialog.setOnConfirmListener(it -> renameTemplate(variable, it));
                singleEditDialog.show();
                break;
            case 2:
                downloadTemplate(2, variable);
                break;
            case 3:
                confirmDialog.setTitleText(R.string.base_tip);
                confirmDialog.setContentText(R.string.template_tip_whether_delete_template);
                confirmDialog.setOnConfirmListener(() -> deleteTemplate(variable));
                confirmDialog.show();
                break;
        }
    }

    private void loadTemplates() {
        // Passed to MultiStateHelper as its load action in initView and started by
        // multiStateHelper.load() in initData. It loads by the current user's id.
        K2Presenter().loadVariableTemplates(userProvider.getUserInfo().getUserId());
    }

    /**
     * 下载模板后执行对应操作（1 打印、2 修改、3 设为本地变量模板）
     *
     * @param opType   int
     * @param template TemplateVariable
     */
    private void downloadTemplate(int opType, TemplateVariable template) {
        // The template name serves as the file id. It names the download in the normal branch and
        // is saved as the variable template name after opType 3.
        String fileId = template.getTemplateName();
        String fileUrl = template.getFileUrl();
        String imageUrl = template.getImageUrl();

        // Both the file URL and the image URL must pass isUrl. If either fails, only an error
        // toast is shown and nothing is downloaded.
        if (VerificationUtils.isUrl(fileUrl)
                && VerificationUtils.isUrl(imageUrl)) {
            if (opType == 3) {
                // In apply mode, a ready file leads to the event, then the name is saved, then the
                // activity closes.
                downloadHelper.setOnDownListener(new TemplateDownloadHelper.OnDownListener() {
                    @Override
                    public void onStart() {
                        VariableTemplateAllActivity.this.showProgress();
                    }

                    @Override
                    public void onMissing() {
                        VariableTemplateAllActivity.this.hideProgress();
                        KToast.show(context.getString(R.string.template_download_error));
                    }

                    @Override
                    public void onFileReady(File targetFile) {

                        // VariableTemplateLocalActivity handles LocalVariableTemplateEvent in
                        // refreshLocalVariableTemplate by reloading its preview.
                        EventBus.getDefault().l(new LocalVariableTemplateEvent());

                        TemplateInfoPrefs.saveVariableTemplateName(fileId);

                        VariableTemplateAllActivity.this.hideProgress();
                        // Closing returns to the screen that opened this list, which in mode 2 is
                        // the local template screen.
                        VariableTemplateAllActivity.this.finish();
                    }
                });

                // The applied template goes to a fixed directory under fixed file and image names,
                // not under the template's own name.
                downloadHelper.setFileDir("template/variable/default");
                downloadHelper.setImageDir("template/variable/default");
                downloadHelper.downloadAs("default_variable_template", "default_variable_template_img", fileUrl, imageUrl);

            } else {
                downloadHelper.setOnDownListener(new TemplateDownloadHelper.OnDownListener() {
                    @Override
                    public void onStart() {
                        VariableTemplateAllActivity.this.showProgress();
                    }

                    @Override
                    public void onMissing() {
                        VariableTemplateAllActivity.this.hideProgress();
                        KToast.show(context.getString(R.string.template_download_error));
                    }

                    @Override
                    public void onFileReady(File targetFile) {
                        // opType 1 hands the file to the presenter for preview and opType 2 hands
                        // it over for editing. Any other value does nothing once the file is
                        // ready.
                        switch (opType) {
                            // 打印
                            case 1: {
                                getPresenter().previewLabelFile(targetFile);
                                break;
                            }
                            // 修改
                            case 2: {
                                getPresenter().loadLabelFile(targetFile);
                                break;
                            }
                        }
                    }
                });

                // Print and edit downloads keep files and images in separate directories and are
                // named by fileId.
                downloadHelper.setFileDir("template/variable/file");
                downloadHelper.setImageDir("template/variable/image");
                downloadHelper.download(fileId, fileUrl, imageUrl);
            }
        } else {
            // Reached when either URL fails validation.
            showErrorToast(R.string.base_url_invalid);
        }
    }

    private void deleteTemplate(TemplateVariable template) {
        // The list is not changed here. Removal from the list happens in onTemplateDeleted.
        getPresenter().removeVariableTemplate(template);
    }

    @Override
    public void onTemplateDeleted(TemplateVariable template) {
        // The index is read before removal so the adapter learns which slot went away. For
        // example, deleting the third card removes index 2 from both the list and the grid.
        int index = variables.indexOf(template);
        variables.remove(template);
        adapter.notifyItemRemoved(index);

        // Deleting the last template switches the view to the empty state without reloading.
        if (variables.isEmpty()) {
            multiStateHelper.showEmpty();
        }
    }

    private void renameTemplate(TemplateVariable template, String newName) {
        // 模板重命名接口
        getPresenter().renameVariableTemplate(newName, template);
    }

    @Override
    public void onTemplateRenamed() {
        // Reports a successful rename to the user.
        KToast.show(getString(R.string.template_change_name_success));
        refreshLayout.h();
    }

    @Override
    public void showTemplates(List<TemplateVariable> variables) {
        // The parameter shadows the field, hence this.variables. The contents are replaced in
        // place and the whole grid is redrawn.
        this.variables.clear();
        this.variables.addAll(variables);
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds editor attributes from the label's FileInfo. Width and height are parsed with
     * Float.valueOf, so a size that is not a number throws NumberFormatException before any
     * navigation.
     */
    @Override
    public void openTemplateEditor(PrtLabel label) {
        TagAttribute attribute = new TagAttribute();
        FileInfo fileInfo = label.getFileInfo();
        attribute.setName(fileInfo.getLabelName());
        attribute.setWidth(Float.valueOf(fileInfo.getWidth()));
        attribute.setHeight(Float.valueOf(fileInfo.getHeight()));
        // Paper type 3 and print direction 1 are fixed here, whatever the file says.
        attribute.setPaperType(3);
        attribute.setPrintDirection(1);
        attribute.setShowBackground(true);

        TemplateEvent event = new TemplateEvent();
        event.setType(1);
        event.setAttribute(attribute);
        event.setBackground(fileInfo.getBackground());
        event.setObjectList(label.getObjectList());
        EventBus.getDefault().o(event);

        // The editor opens in "edit_type_template" mode.
        Postcard postcard = ARouter.getInstance().build("/EditModule/editView");
        postcard.withString("edit_type", "edit_type_template");
        postcard.navigation();
    }

    @Override
    public boolean X(BGARefreshLayout refreshLayout) {
        // Returns false in every case.
        return false;
    }

    @Override
    public void D1(BGARefreshLayout bgaRefreshLayout) {
        // Refreshing reloads the same way as loadTemplates, for the current user.
        getPresenter().loadVariableTemplates(userProvider.getUserInfo().getUserId());
    }

    @Override
    public void openLabelEditor(PrtLabel label) {
        // Same steps as openTemplateEditor. The only difference is the "edit_type_label" mode
        // passed when navigating.
        TagAttribute attribute = new TagAttribute();
        FileInfo fileInfo = label.getFileInfo();
        attribute.setName(fileInfo.getLabelName());
        attribute.setWidth(Float.valueOf(fileInfo.getWidth()));
        attribute.setHeight(Float.valueOf(fileInfo.getHeight()));
        attribute.setPaperType(3);
        attribute.setPrintDirection(1);
        attribute.setShowBackground(true);

        TemplateEvent event = new TemplateEvent();
        event.setType(1);
        event.setAttribute(attribute);
        event.setBackground(fileInfo.getBackground());
        event.setObjectList(label.getObjectList());
        EventBus.getDefault().o(event);

        Postcard postcard = ARouter.getInstance().build("/EditModule/editView");
        postcard.withString("edit_type", "edit_type_label");
        postcard.navigation();
    }

    @Override
    public void showError(String message) {
        refreshLayout.k();
        // The message goes to the multi-state view's error state.
        multiStateHelper.showError(message);
    }

    @Override
    public void onLoadFinished() {
        refreshLayout.k();
        // After a load, the state shown is chosen by whether the list is empty.
        if (variables.isEmpty()) {
            multiStateHelper.showEmpty();
        } else {
            multiStateHelper.showContent();
        }
    }

    /**
     * Runs on the main thread. Only a FinishEvent whose tag equals
     * "/TemplateModule/dataBindingActivity" leads to a refresh, and other tags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(FinishEvent event) {
        if (StringUtils.isEqual(event.getTag(), "/TemplateModule/dataBindingActivity")) {
            refreshLayout.h();
        }
    }

    @Override
    protected void onDestroy() {
        // Any OkGo requests still pending under the list, rename and delete request tags are
        // cancelled before teardown.
        OkGo.getInstance().cancelTag("http://api.example/portal/Second/getList");
        OkGo.getInstance().cancelTag("http://api.example/portal/Second/changeName");
        OkGo.getInstance().cancelTag("http://api.example/portal/Second/deleteTemplate");

        // Releases the download helper set up in initData.
        downloadHelper.release();

        if (EventBus.getDefault().j(this)) {
            EventBus.getDefault().t(this);
        }

        // The base class is destroyed last, after this screen's own cleanup.
        super.onDestroy();
    }

    private void initRefreshLayout() {
        // Refresh callbacks from the layout arrive at X and D1 in this class.
        refreshLayout.setDelegate(this);
        BGARefreshViewHolder mRefreshViewHolder = new BGADefaultRefreshViewHolder(context, false);
        mRefreshViewHolder.p(R.color.BaseBackgroundColor);
        mRefreshViewHolder.r(R.color.BaseBackgroundColor);
        refreshLayout.setRefreshViewHolder(mRefreshViewHolder);
    }
}
