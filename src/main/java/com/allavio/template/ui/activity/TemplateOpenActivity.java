/*
 * Lets a user browse cloud templates by group: one list shows the groups and the other shows the
 * selected group's templates, and each list sits behind a MultiStateHelper that switches between
 * loading, error, empty and content. Group data comes back through onGroupsLoaded or
 * onGroupsRefreshed, and both pass through selectGroup, which copies the chosen group's templates
 * into templateList. Tapping a template opens an operation alert, and its choice goes through
 * handleOperation to show details, download and open, or delete. User info from the user provider
 * or a LoginEvent decides whether delete and the add-group footer are offered.
 */
package com.allavio.template.ui.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kennyc.view.MultiStateView;
import com.lee.editorpanel.TagAttribute;
import com.lzy.okgo.OkGo;
import com.allavio.base.ui.activity.MvpActivity;
import com.allavio.base.ui.widget.BGADefaultRefreshViewHolder;
import com.allavio.base.ui.widget.EditDialog;
import com.allavio.base.ui.widget.KAlertView;
import com.allavio.base.ui.widget.KConfirmDialog;
import com.allavio.base.ui.widget.MultiStateHelper;
import com.allavio.base.utils.KToast;
import com.allavio.base.utils.StringUtils;
import com.allavio.base.utils.VerificationUtils;
import com.allavio.provider.data.bean.UserInfo;
import com.allavio.provider.data.template.FileInfo;
import com.allavio.provider.data.template.PrtLabel;
import com.allavio.provider.event.LoginEvent;
import com.allavio.provider.event.TemplateEvent;
import com.allavio.provider.provider.IUserProvider;
import com.allavio.template.R;
import com.allavio.template.data.bean.Group;
import com.allavio.provider.data.bean.TemplateNet;
import com.allavio.template.injection.component.DaggerTemplateOpenComponent;
import com.allavio.template.injection.module.TemplateOpenModule;
import com.allavio.template.preseneter.TemplateOpenPresenter;
import com.allavio.template.preseneter.view.ITemplateOpenView;
import com.allavio.template.ui.adapter.TemplateGroupAdapter;
import com.allavio.template.ui.adapter.TemplateNetAdapter;
import com.allavio.template.ui.widget.TemplateDetailDialog;
import com.allavio.template.utils.TemplateDownloadHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：浏览云端模板
 */
@Route
public class TemplateOpenActivity extends MvpActivity<TemplateOpenPresenter>
        implements ITemplateOpenView, BGARefreshLayout.BGARefreshLayoutDelegate {

    private RecyclerView rvTemplateGroup;
    private RecyclerView rvTemplateOpen;
    private BGARefreshLayout refreshLayout;
    /**
     * groupList backs groupAdapter, and selectGroup reads it by position, so it must stay in the
     * adapter's order.
     */
    private List<Group> groupList;
    /**
     * templateList backs templateAdapter and is a separate copy of the selected group's templates,
     * refilled on every group change.
     */
    private List<TemplateNet> templateList;
    /**
     * groupTemplateList is the selected group's own list, and onTemplateDeleted removes items from
     * it at the same index as from templateList.
     */
    private List<TemplateNet> groupTemplateList;
    private TemplateGroupAdapter groupAdapter;
    private TemplateNetAdapter templateAdapter;
    private MultiStateHelper groupStateHelper;
    private MultiStateHelper templateStateHelper;
    /**
     * operationAlert has two items (detail, download and open), and operationAlertWithDelete adds
     * delete as a third, so index 2 can only come from the latter.
     */
    private KAlertView operationAlert;
    private KAlertView operationAlertWithDelete;
    private KConfirmDialog deleteDialog;

    /**
     * selectedGroup is compared by reference in selectGroup, but by group id when a refreshed list
     * arrives.
     */
    private Group selectedGroup;
    /**
     * This is true only after handleUserInfo has seen user type 3, and it decides which operation
     * alert is shown.
     */
    private boolean isEnterpriseUser;
    /**
     * userId stays null unless the user is an enterprise user; addGroup refuses to run without it,
     * and deleteTemplate sends it to the presenter.
     */
    private String userId;
    private TemplateDownloadHelper downloadHelper;


    @Override
    protected void initInjector() {
        DaggerTemplateOpenComponent.Builder builder = DaggerTemplateOpenComponent.builder();
        builder.activityComponent(this.activityComponent);
        builder.templateOpenModule(new TemplateOpenModule(this));
        builder.build().inject(this);
    }

    @Override
    protected void initView() {
        rvTemplateGroup = findViewById(R.id.template_rv_template_group);
        rvTemplateOpen = findViewById(R.id.template_rv_template_open);
        MultiStateView groupStateView = findViewById(R.id.template_msv_state_parent);
        // Each state helper is given its reload callback here: the group view retries with
        // loadGroupList and the template view with loadTemplates.
        groupStateHelper = new MultiStateHelper(groupStateView,
                TemplateOpenActivity.this::loadGroupList);
        MultiStateView templateStateView = findViewById(R.id.template_msv_state_template);
        templateStateHelper = new MultiStateHelper(templateStateView,
                TemplateOpenActivity.this::loadTemplates);
        refreshLayout = findViewById(R.id.template_rl_template_fresh);
        initRefreshLayout();
        operationAlert = new KAlertView(this, context.getString(R.string.base_select_operation),
                new String[]{context.getString(R.string.template_net_alert_view_show_detail),
                        context.getString(R.string.template_net_alert_view_down_and_open)});
        operationAlertWithDelete = new KAlertView(this, context.getString(R.string.base_select_operation),
                new String[]{context.getString(R.string.template_net_alert_view_show_detail),
                        context.getString(R.string.template_net_alert_view_down_and_open),
                        context.getString(R.string.template_net_alert_view_delete)});
        // One confirm dialog is reused for every delete, and handleOperation resets its message
        // and listener each time.
        deleteDialog = new KConfirmDialog(this);
    }

    @Override
    protected void initData() {
        groupList = new ArrayList<>();
        rvTemplateGroup.setLayoutManager(new LinearLayoutManager(this));
        groupAdapter = new TemplateGroupAdapter(groupList);
        rvTemplateGroup.setAdapter(groupAdapter);

        templateList = new ArrayList<>();
        rvTemplateOpen.setLayoutManager(new LinearLayoutManager(this));
        templateAdapter = new TemplateNetAdapter(templateList);
        rvTemplateOpen.setAdapter(templateAdapter);
        // Both click listeners are attached only after the adapters exist, because they index into
        // groupList and templateList.
        groupAdapter.setOnItemClickListener(TemplateOpenActivity.this::onGroupItemClick);
        templateAdapter.setOnItemClickListener(TemplateOpenActivity.this::onTemplateItemClick);

        downloadHelper = new TemplateDownloadHelper();
        IUserProvider userProvider = ARouter.getInstance().navigation(IUserProvider.class);
        // handleUserInfo runs after groupAdapter is built because it adds or removes that
        // adapter's footer; a missing provider is treated like a logged-out user.
        handleUserInfo(userProvider == null ? null : userProvider.getUserInfo());
        // Group loading starts through the helper that was given loadGroupList as its load
        // callback.
        groupStateHelper.startLoading();
        EventBus.getDefault().q(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.template_activity_template_open;
    }

    @Override
    public void addGroupItem(String groupId, String groupName) {
        Group group = new Group();
        group.setGroupId(groupId);
        group.setGroupName(groupName);
        // addData appends to the adapter's list, which is groupList itself, so the new group
        // becomes selectable by position at once.
        groupAdapter.addData(group);
    }

    @Override
    public void showGroupError(String message) {
        groupStateHelper.showError(message);
    }

    @Override
    public void openTemplateEditor(PrtLabel prtLabel) {
        TagAttribute printAttribute = new TagAttribute();
        FileInfo fileInfo = prtLabel.getFileInfo();
        printAttribute.setName(fileInfo.getLabelName());
        // The label's width and height become the editor's size, and the paper type, print
        // direction and background flag are fixed values.
        printAttribute.setWidth(Float.valueOf(fileInfo.getWidth()));
        printAttribute.setHeight(Float.valueOf(fileInfo.getHeight()));
        printAttribute.setPaperType(3);
        printAttribute.setPrintDirection(1);
        printAttribute.setShowBackground(true);

        TemplateEvent event = new TemplateEvent();
        event.setType(1);
        event.setTagAttribute(printAttribute);
        event.setBackground(fileInfo.getBackground());
        // The event carries the attribute, the background and the label's objects, and the editor
        // route is opened only after that.
        event.setObjectList(prtLabel.getObjectList());
        EventBus.getDefault().o(event);
        ARouter.getInstance().build("/EditModule/editView").A();
    }

    @Override
    public void showTemplateError(String message) {
        refreshLayout.k();
        templateStateHelper.showError(message);
    }

    @Override
    public void onTemplateDeleted(TemplateNet template) {
        // indexOf relies on TemplateNet equality, and a template that is not found gives -1, so
        // the user is told the delete succeeded but the list could not be updated.
        int index = templateList.indexOf(template);
        if (index > -1) {
            templateList.remove(index);
            templateAdapter.notifyItemRemoved(index);
            // The same index is valid here because selectGroup filled templateList from
            // groupTemplateList in the same order.
            groupTemplateList.remove(index);
            // updateTemplateState then switches to the empty message if this was the group's last
            // template.
            updateTemplateState();
            return;
        }
        showToast(R.string.template_delete_success_notify_fail);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().j(this)) {
            EventBus.getDefault().t(this);
        }
        // Pending OkGo requests tagged with the list, delete and add-group endpoint strings are
        // cancelled, so their callbacks do not reach a destroyed screen.
        OkGo.getInstance().cancelTag("http://api.template.example/portal/Lists/lists");
        OkGo.getInstance().cancelTag("http://api.template.example/portal/Test/deletetemplate");
        OkGo.getInstance().cancelTag("http://api.template.example/portal/Test/addclassification");
        // The download helper is released last because it still holds the listener that calls back
        // into this activity.
        downloadHelper.release();
    }

    /**
     * The subscriber runs on the main thread, because handleUserInfo changes the adapter's footer
     * views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEventReceive(LoginEvent loginEvent) {
        handleUserInfo(loginEvent.getUserInfo());
    }

    @Override
    public void onGroupsLoaded(List<Group> groups) {
        groupList.clear();
        // A null or empty result leaves groupList cleared and shows the empty state, and no group
        // is selected.
        if (groups != null && groups.size() != 0) {
            groupList.addAll(groups);
            groupStateHelper.showContent();
            selectGroup(0);
        } else {
            groupStateHelper.showEmpty();
        }
    }

    @Override
    public void onGroupsRefreshed(List<Group> groups) {
        refreshLayout.k();
        if (groups != null && groups.size() != 0) {
            groupList.clear();
            groupList.addAll(groups);
            // A selected group is kept across a refresh by matching its id: with selected id "b"
            // and new groups [a, b, c], the loop stops at index 1, and with no match selectedIndex
            // stays 0.
            int selectedIndex = 0;
            for (int index = 0; index < groups.size(); index++) {
                Group group = groups.get(index);
                // With no group selected yet there is nothing to match, so index 0 is used.
                if (selectedGroup != null
                        && selectedGroup.getGroupId().equals(group.getGroupId())) {
                    selectedIndex = index;
                    break;
                }
            }
            selectGroup(selectedIndex > groups.size() - 1 ? 0 : selectedIndex);
        } else {
            // On an empty refresh groupList is left as it was and only the empty state is shown.
            groupStateHelper.showEmpty();
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false turns off load-more, so only pull-to-refresh is handled.
        return false;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A pull-to-refresh reloads the groups through the presenter.
        getPresenter().loadGroups();
    }

    /**
     * 模板操作
     *
     * @param operationIndex 操作所在位置
     * @param template       待操作的模板信息
     */
    private void handleOperation(int operationIndex, TemplateNet template) {
        switch (operationIndex) {
            case 0:
                showTemplateDetail(template);
                break;
            case 1:
                downloadAndOpenTemplate(template);
                break;
            case 2:
                KConfirmDialog dialog = deleteDialog;
                dialog.setTitle(R.string.base_tip);
                dialog.setMessage(getString(
                        R.string.template_delete_template_tip, template.getTemplateName()));
                // The listener captures this template, so the dialog always deletes the template
                // whose message it is showing.
                dialog.setOnConfirmListener(() -> deleteTemplate(template));
                dialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * 模板详情确认
     *
     * @param template 待操作的模板详情
     */
    private void onTemplateDetailConfirm(TemplateNet template) {
        downloadAndOpenTemplate(template);
    }

    /**
     * 删除模板
     *
     * @param template 待删除的模板
     */
    private void deleteTemplate(TemplateNet template) {
        getPresenter().confirmTemplate(userId, template);
    }

    /**
     * 加载组列表
     */
    private void loadGroupList() {
        getPresenter().loadGroupList();
    }

    /**
     * 加载模板列表
     */
    private void loadTemplates() {
        // This is the retry callback of the template state view, and it reloads the groups through
        // loadGroups.
        getPresenter().loadGroups();
    }

    /**
     * 选择模板所在组
     *
     * @param selectedGroupPosition 所选择组的Index
     */
    private void selectGroup(int selectedGroupPosition) {
        Group currentGroup = groupList.get(selectedGroupPosition);

        // Tapping the group that is already selected does nothing, so the template list is not
        // rebuilt.
        if (selectedGroup == currentGroup) {
            return;
        }

        currentGroup.setSelected(true);
        if (selectedGroup != null) {
            selectedGroup.setSelected(false);
        }
        selectedGroup = currentGroup;
        // notifyDataSetChanged redraws both rows whose selected flag just changed.
        groupAdapter.notifyDataSetChanged();

        templateList.clear();
        groupTemplateList = currentGroup.getTemplateList();
        // A group with no template list gets an empty templateList and the empty message.
        if (groupTemplateList != null) {
            templateList.addAll(groupTemplateList);
        }
        // selectedGroup is assigned first because updateTemplateState puts its name into the empty
        // message.
        updateTemplateState();
        templateAdapter.notifyDataSetChanged();
    }

    /**
     * 组项点击事件
     *
     * @param adapter  源数据适配器
     * @param view     点击的Item所在整体View
     * @param position 点击的Item Index
     */
    private void onGroupItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectGroup(position);
    }

    /**
     * 模板项点击
     *
     * @param adapter  源数据适配器
     * @param view     点击的Item所在整体View
     * @param position 点击的Item Index
     */
    private void onTemplateItemClick(BaseQuickAdapter adapter, View view, int position) {
        showTemplateOperations(templateList.get(position));
    }

    /**
     * 处理用户信息(设定是否显示删除模板选项及添加组入口)
     *
     * @param userInfo UserProvider的实现类返回的用户信息
     */
    private void handleUserInfo(UserInfo userInfo) {
        // Only user type 3 gets delete and add-group; the footer is replaced on each such login.
        if (userInfo != null && 3 == userInfo.getUserType()) {
            isEnterpriseUser = true;
            userId = userInfo.getUserId();
            groupAdapter.removeAllFooterView();
            addGroupFooter();
        } else {
            // userId and the add-group footer are cleared so an earlier enterprise login is dropped.
            isEnterpriseUser = false;
            userId = null;
            groupAdapter.removeAllFooterView();
        }
    }

    /**
     * 下载模板并打开到编辑界面
     *
     * @param template 待下载的模板
     */
    private void downloadAndOpenTemplate(TemplateNet template) {
        String templateName = template.getTemplateName();
        String backgroundUrl = template.getFileUrl();
        String coverUrl = template.getImageUrl();
        // Both the background file URL and the cover image URL must pass isUrl; if either fails,
        // the user sees a toast and nothing is downloaded.
        if (!VerificationUtils.isUrl(backgroundUrl)
                || !VerificationUtils.isUrl(coverUrl)) {
            showToast(R.string.base_url_invalid);
            return;
        }
        // The shared helper's listener is replaced on every call, so callbacks are tied to the
        // latest request.
        downloadHelper.setOnDownListener(new TemplateDownloadHelper.OnDownListener() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onMissing() {
                hideLoading();
                KToast.show(context.getString(R.string.template_download_error));
            }

            @Override
            public void onFileReady(File rootDirectory) {
                // The downloaded directory goes to the presenter, which parses the label file from
                // it.
                getPresenter().loadLabelFile(rootDirectory);
            }
        });
        downloadHelper.startDownload(templateName, backgroundUrl, coverUrl);
    }

    /**
     * 展示添加组输入弹窗
     *
     * @param view 添加组Item所在的View
     */
    private void showAddGroupDialog(View view) {
        EditDialog editDialog = new EditDialog(this);
        editDialog.setTitle(R.string.template_add_your_group_tip);
        editDialog.setHint(R.string.base_empty_text);
        editDialog.setText(R.string.base_empty_text);
        // The confirmed text goes to addGroup, which checks it for emptiness.
        editDialog.setOnConfirmListener(this::addGroup);
        editDialog.show();
    }

    /**
     * 添加组
     *
     * @param groupName 输入的组名
     */
    private void addGroup(String groupName) {
        // The login check comes before the name check, so a logged-out user gets the login message
        // even when the name is blank.
        if (TextUtils.isEmpty(userId)) {
            showToast(R.string.template_login_invalidate);
        } else if (TextUtils.isEmpty(groupName)) {
            showToast(R.string.template_group_name_cant_be_null);
        } else {
            // A valid add-group request is sent through the presenter's openTemplate with the user
            // id and the group name.
            getPresenter().openTemplate(userId, groupName);
        }
    }

    /**
     * 显示模板操作
     *
     * @param template 需要操作的模板
     */
    private void showTemplateOperations(TemplateNet template) {
        if (isEnterpriseUser) {
            // The listener is set on every show so that it captures the template that was tapped;
            // both paths end in handleOperation.
            operationAlertWithDelete.setOnItemClickListener(index ->
                    handleDetailOperation(template, index));
            operationAlertWithDelete.show();
        } else {
            operationAlert.setOnItemClickListener(index ->
                    handleDownloadOperation(template, index));
            operationAlert.show();
        }
    }

    /**
     * 显示模板操作详情
     *
     * @param template 需要展示详情的模板
     */
    private void showTemplateDetail(TemplateNet template) {
        TemplateDetailDialog.Builder builder = new TemplateDetailDialog.Builder(this);
        builder.setImageUrl(template.getImageUrl());
        builder.setName(template.getTemplateName());
        // The size text joins width, a multiply sign and height, so a width of 40 and a height of
        // 30 read as 40, the sign, then 30.
        builder.setSize(StringUtils.concat(template.getTemplateWidth(),
                context.getString(R.string.base_multiple_sign),
                template.getTemplateHeight()));
        // The group name comes from selectedGroup, because the template list always belongs to the
        // selected group.
        builder.setGroupName(selectedGroup.getGroupName());
        builder.setBrief(template.getTemplateBrief());
        TemplateDetailDialog templateDetailDialog = builder.build();
        templateDetailDialog.setOnConfirmListener(() -> onTemplateDetailConfirm(template));
        templateDetailDialog.show();
    }

    /**
     * 模板信息更新
     */
    private void updateTemplateState() {
        // The empty message includes the selected group's name, so selectedGroup must be set
        // whenever this runs.
        if (templateList == null || templateList.size() == 0) {
            templateStateHelper.showEmptyMessage(context.getString(
                    R.string.template_this_group_template_list_is_null,
                    selectedGroup.getGroupName()));
        } else {
            templateStateHelper.showContent();
        }
    }

    /**
     * 初始化刷新Layout
     */
    private void initRefreshLayout() {
        refreshLayout.setDelegate(this);
        // The default refresh header is built with false as its second argument, and both colour
        // calls use the base background colour.
        BGARefreshViewHolder viewHolder = new BGADefaultRefreshViewHolder(this, false);
        viewHolder.p(R.color.BaseBackgroundColor);
        viewHolder.r(R.color.BaseBackgroundColor);
        refreshLayout.setRefreshViewHolder(viewHolder);
    }

    /**
     * 处理模板详情项点击
     *
     * @param template 待操作的模板
     * @param position 操作在AlertView所在位置
     */
    private void handleDetailOperation(TemplateNet template, int position) {
        handleOperation(position, template);
    }

    /**
     * 处理点击下载打开
     *
     * @param template 待操作的模板
     * @param position 待操作项在Alert view所在位置
     */
    private void handleDownloadOperation(TemplateNet template, int position) {
        handleOperation(position, template);
    }

    /**
     * 为组列表添加Foot，用于快捷添加组
     */
    private void addGroupFooter() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View groupAddFootView = inflater.inflate(R.layout.template_view_template_group_add_common,
                rvTemplateGroup, false);
        groupAddFootView.setOnClickListener(this::showAddGroupDialog);
        groupAdapter.addFooterView(groupAddFootView);
    }

    public interface OnFragmentInteractionListener {

    }
}
