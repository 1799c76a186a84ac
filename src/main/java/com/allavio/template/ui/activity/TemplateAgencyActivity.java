/*
 * Shows a user's template groups and the templates of the selected group, with loading, empty and
 * error states for each area. A presenter, fed with the userId from the intent, loads, refreshes
 * and edits the storage, and answers through callbacks such as showInitialGroups, showGroups and
 * onTemplateDeleted. templateList is the displayed copy of the selected group's own list, held as
 * groupTemplates, and the two are edited in step. Tapping a template opens a three-option dialog:
 * show the detail, download and open in the editor, or delete after a confirmation. All downloads
 * share one helper, and each download replaces that helper's listener.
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
import com.allavio.base.ui.widget.KHeaderBar;
import com.allavio.base.ui.widget.MultiStateHelper;
import com.allavio.base.utils.KToast;
import com.allavio.base.utils.StringUtils;
import com.allavio.base.utils.VerificationUtils;
import com.allavio.provider.data.template.FileInfo;
import com.allavio.provider.data.template.PrtLabel;
import com.allavio.provider.event.TemplateEvent;
import com.allavio.template.R;
import com.allavio.template.data.bean.Group;
import com.allavio.template.data.bean.Storage;
import com.allavio.provider.data.bean.TemplateNet;
import com.allavio.template.injection.component.DaggerTemplateAgencyComponent;
import com.allavio.template.injection.module.TemplateAgencyModule;
import com.allavio.template.preseneter.TemplateAgencyPresenter;
import com.allavio.template.preseneter.view.ITemplateAgencyView;
import com.allavio.template.ui.adapter.TemplateGroupAdapter;
import com.allavio.template.ui.adapter.TemplateNetAdapter;
import com.allavio.template.ui.widget.TemplateDetailDialog;
import com.allavio.template.utils.TemplateDownloadHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows the user's template groups and the templates of the selected group.
 */
@Route
public class TemplateAgencyActivity extends MvpActivity<TemplateAgencyPresenter>
        implements ITemplateAgencyView, BGARefreshLayout.BGARefreshLayoutDelegate {

    /**
     * Its right image only shows a not-yet-open toast, which is wired in initData.
     */
    private KHeaderBar headerBar;

    // The view which shows template group list.
    private RecyclerView groupRecyclerView;
    // The view which shows current group template list.
    private RecyclerView templateRecyclerView;

    // The refresh layout.
    private BGARefreshLayout refreshLayout;

    // The group state helper.
    private MultiStateHelper groupStateHelper;
    // The template state helper.
    private MultiStateHelper templateStateHelper;

    // The group list.
    private List<Group> groupList;
    // The template list.
    private List<TemplateNet> templateList, groupTemplates;

    // The group list adapter.
    private TemplateGroupAdapter groupAdapter;
    // The template adapter.
    private TemplateNetAdapter templateAdapter;

    // The selected group.
    private Group selectedGroup;

    // The operation dialog.
    private KAlertView operationDialog;

    /**
     * Read from the "userId" intent extra in initData and passed with every group and template
     * request made to the presenter; createGroup refuses to run when it is empty.
     */
    private String userId;
    // The download helper.
    private TemplateDownloadHelper downloadHelper;

    /**
     * Shows an empty message naming the selected group when templateList is null or empty, and
     * shows the content otherwise. selectedGroup must already be set, because its name goes into
     * the tip.
     */
    private void updateTemplateState() {
        if (templateList == null || templateList.size() == 0) {
            String tip = context.getString(R.string.template_this_group_template_list_is_null, selectedGroup.getGroupName());
            templateStateHelper.showEmptyMessage(tip);
        } else {
            templateStateHelper.showContent();
        }
    }

    /**
     * Comparison is by identity, so tapping the group object that is already selected does
     * nothing. The new group is flagged before the old one is cleared.
     */
    private void selectGroup(int position) {
        Group group = groupList.get(position);
        if (selectedGroup == group) {
            return;
        }
        group.setSelected(true);
        if (selectedGroup != null) {
            selectedGroup.setSelected(false);
        }
        selectedGroup = group;
        groupAdapter.notifyDataSetChanged();
        // templateList is refilled as a copy, while groupTemplates keeps the group's own list in
        // the same order; onTemplateDeleted relies on that to remove one index from both.
        templateList.clear();
        groupTemplates = group.getTemplateList();
        // A group without a template list leaves templateList empty, which updateTemplateState
        // turns into the empty tip.
        if (groupTemplates != null) {
            templateList.addAll(groupTemplates);
        }
        updateTemplateState();
        templateAdapter.notifyDataSetChanged();
    }

    private void showTemplateOperations(TemplateNet templateNet) {
        // The listener is reset on each tap so that the chosen index acts on this template rather
        // than on one from an earlier tap.
        operationDialog.setOnItemClickListener(i -> onOperationSelected(templateNet, i));
        operationDialog.show();
    }

    private void downloadTemplate(TemplateNet templateNet) {
        String fileName = templateNet.getTemplateName();
        String fileUrl = templateNet.getFileUrl();
        String imageUrl = templateNet.getImageUrl();
        // Both the file URL and the preview image URL must pass isUrl. If either fails, nothing is
        // downloaded and an error toast is shown.
        if (!VerificationUtils.isUrl(fileUrl)
                || !VerificationUtils.isUrl(imageUrl)) {
            showErrorToast(R.string.base_url_invalid);
            return;
        }
        // The single helper created in initData is reused, so setting the listener here replaces
        // the one from any earlier download.
        TemplateDownloadHelper helper = downloadHelper;
        helper.setOnDownListener(new TemplateDownloadHelper.OnDownListener() {
            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onFail() {
                hideProgress();
                KToast.show(context.getString(R.string.template_download_error));
            }

            @Override
            public void onSuccess(File file) {
                // The downloaded file is handed to the presenter to open; progress is not hidden
                // on this path.
                TemplateAgencyPresenter presenter = getPresenter();
                presenter.openTemplateFile(file);
            }
        });
        helper.download(fileName, fileUrl, imageUrl);
    }

    private void initOperationDialog() {
        // The last three strings are ordered to match the cases in onOperationSelected: detail is
        // 0, download and open is 1, delete is 2.
        operationDialog = new KAlertView(this,
                context.getString(R.string.base_select_operation),
                context.getString(R.string.template_net_alert_view_show_detail),
                context.getString(R.string.template_net_alert_view_down_and_open),
                context.getString(R.string.template_net_alert_view_delete));
    }

    private void initRefresh() {
        // This activity is the delegate, so a pull-down reaches onBGARefreshLayoutBeginRefreshing
        // and a load-more request reaches a method that declines it.
        refreshLayout.setDelegate(this);
        BGARefreshViewHolder viewHolder = new BGADefaultRefreshViewHolder(this, false);
        viewHolder.p(R.color.BaseBackgroundColor);
        viewHolder.r(R.color.BaseBackgroundColor);
        refreshLayout.setRefreshViewHolder(viewHolder);
    }

    private void deleteTemplate(TemplateNet templateNet) {
        getPresenter().deleteTemplate(userId, templateNet);
    }

    /**
     * Callback given to the group state helper; it asks the presenter for the initial storage of
     * userId.
     */
    private void loadGroupList() {
        getPresenter().initStorage(userId);
    }

    /**
     * Shared by pull-to-refresh and the template state helper's callback; it asks the presenter to
     * refresh the storage of userId.
     */
    private void loadTemplateList() {
        getPresenter().refreshStorage(userId);
    }

    private void showUnopenTip() {
        showToast(R.string.base_un_open);
    }

    /**
     * Receives the text from the add-group dialog. A missing userId or an empty name stops with an
     * error toast before the presenter is asked.
     */
    private void createGroup(String groupName) {
        if (TextUtils.isEmpty(userId)) {
            showErrorToast(R.string.template_login_invalidate);
            return;
        }
        if (TextUtils.isEmpty(groupName)) {
            showErrorToast(R.string.template_group_name_cant_be_null);
            return;
        }
        TemplateAgencyPresenter presenter = getPresenter();
        presenter.addGroup(userId, groupName);
    }

    private void showAddGroupDialog(View view) {
        EditDialog dialog = new EditDialog(this);
        dialog.setTitle(R.string.template_add_your_group_tip);
        dialog.setHint(R.string.base_empty_text);
        dialog.setText(R.string.base_empty_text);
        // The dialog text goes straight to createGroup, which does all the validation.
        dialog.setOnConfirmListener(this::createGroup);
        dialog.show();
    }

    private void addGroupFooter() {
        // The footer is inflated against groupRecyclerView without being attached to it, then
        // added to the adapter so that it trails the group rows and opens the add dialog.
        View footer = LayoutInflater.from(this).inflate(R.layout.template_view_template_group_add_common, groupRecyclerView, false);
        footer.setOnClickListener(this::showAddGroupDialog);
        groupAdapter.addFooterView(footer);
    }

    // Show the template detail.
    private void showTemplateDetail(TemplateNet templateNet) {
        TemplateDetailDialog.Builder builder = new TemplateDetailDialog.Builder(this);
        builder.setImageUrl(templateNet.getImageUrl());
        builder.setName(templateNet.getTemplateName());
        // The size is width, the multiply-sign string and height joined in that order, so width 40
        // and height 30 give 40, the sign, then 30 as one string.
        String size = StringUtils.concat(templateNet.getTemplateWidth(),
                context.getString(R.string.base_multiple_sign), templateNet.getTemplateHeight());
        builder.setSize(size);
        builder.setGroupName(selectedGroup.getGroupName());
        builder.setBrief(templateNet.getTemplateBrief());

        TemplateDetailDialog dialog = builder.build();
        // Confirming the detail dialog downloads and opens the same template, just as option 1
        // does.
        dialog.setOnConfirmListener(() -> onDetailConfirmed(templateNet));
        dialog.show();
    }

    private void onGroupItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectGroup(position);
    }

    private void onTemplateItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes templateList, which is the list the template adapter was built on.
        showTemplateOperations(templateList.get(position));
    }

    private void onOperationSelected(TemplateNet templateNet, int position) {
        switch (position) {
            case 0: {
                showTemplateDetail(templateNet);
                break;
            }
            case 1: {
                downloadTemplate(templateNet);
                break;
            }
            case 2: {
                // Deleting goes through a confirmation that names the template; only confirming
                // sends the request.
                KConfirmDialog dialog = new KConfirmDialog(this);
                dialog.setTitle(R.string.base_tip);
                dialog.setMessage(context.getString(R.string.template_delete_template_tip, templateNet.getTemplateName()));
                dialog.setOnConfirmListener(() -> deleteTemplate(templateNet));
                dialog.show();
                break;
            }
            default:
                break;
        }
    }

    private void onDetailConfirmed(TemplateNet templateNet) {
        downloadTemplate(templateNet);
    }

    @Override
    protected void injectComponent() {
        // Builds the Dagger component from the activity component and a module that holds this
        // activity as the view, then injects the presenter.
        DaggerTemplateAgencyComponent.Builder builder = DaggerTemplateAgencyComponent.builder();
        builder.activityComponent(activityComponent);
        builder.templateAgencyModule(new TemplateAgencyModule(this));
        builder.build().inject(this);
    }

    @Override
    protected void initView() {
        // initData uses the header bar, both recycler views and groupStateHelper, which are all
        // set here, so this method must run first.
        headerBar = findViewById(R.id.template_k_header_bar);
        groupRecyclerView = findViewById(R.id.template_rv_template_group);
        templateRecyclerView = findViewById(R.id.template_rv_template_agency);

        MultiStateView groupState = findViewById(R.id.template_msv_state_parent);
        // Each state helper gets the loader for its own area: the group area reloads the initial
        // storage, and the template area refreshes it.
        groupStateHelper = new MultiStateHelper(groupState, this::loadGroupList);
        MultiStateView templateState = findViewById(R.id.template_msv_state_template);
        templateStateHelper = new MultiStateHelper(templateState, this::loadTemplateList);
        initOperationDialog();
        refreshLayout = (BGARefreshLayout) findViewById(R.id.template_rl_template_fresh);
        initRefresh();
    }

    @Override
    protected void initData() {
        // groupList and templateList are handed to the adapters here, and later code clears and
        // refills them in place rather than replacing them.
        groupList = new ArrayList<>();
        groupRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        groupAdapter = new TemplateGroupAdapter(groupList);
        groupRecyclerView.setAdapter(groupAdapter);
        addGroupFooter();

        templateList = new ArrayList<>();
        templateRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        templateAdapter = new TemplateNetAdapter(templateList);
        templateRecyclerView.setAdapter(templateAdapter);

        groupAdapter.setOnItemClickListener(this::onGroupItemClick);
        templateAdapter.setOnItemClickListener(this::onTemplateItemClick);
        downloadHelper = new TemplateDownloadHelper();
        userId = getIntent().getStringExtra("userId");
        // Puts the group area into its loading state; this helper was given loadGroupList in
        // initView.
        groupStateHelper.startLoading();
        headerBar.setOnRightImageClickListener(this::showUnopenTip);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.template_activity_template_agency;
    }

    @Override
    public void showGroups(Storage storage) {
        // Ends the pull spinner first, so it stops even when the returned list is empty.
        refreshLayout.endRefreshing();
        // This local shadows the groupList field, so this.groupList is the list that the adapter
        // shows.
        List<Group> groupList = storage.getGroupList();
        if (groupList == null || groupList.size() == 0) {
            groupStateHelper.showEmpty();
            return ;
        }
        this.groupList.clear();
        this.groupList.addAll(groupList);
        int i = 0;
        // Looks for the previously selected group by id. If there is no match, i ends at the list
        // size and index 0 is chosen; for example, 3 groups with no match give i = 3 > 2, so
        // selectGroup(0) runs.
        while (i < groupList.size()) {
            Group group = groupList.get(i);
            if (selectedGroup.getGroupId().equals(group.getGroupId())) {
                break;
            }
            i++;
        }
        selectGroup(i > groupList.size() - 1?0:i);
    }

    @Override
    public void showInitialGroups(Storage storage) {
        // First load: unlike showGroups, this clears the list before checking it, shows the group
        // content state, and selects the first group whenever any exist.
        groupList.clear();
        List<Group> groupList = storage.getGroupList();
        if (groupList == null || groupList.size() == 0) {
            groupStateHelper.showEmpty();
        } else {
            this.groupList.addAll(groupList);
            groupStateHelper.showContent();
            selectGroup(0);
        }
    }

    @Override
    public void addGroup(String groupId, String groupName) {
        Group group = new Group();
        group.setGroupId(groupId);
        group.setGroupName(groupName);
        // The new group is appended through the adapter with only an id and a name, and it is not
        // selected.
        groupAdapter.addData(group);
    }

    @Override
    public void showGroupError(String message) {
        groupStateHelper.showError(message);
    }

    @Override
    public void openEditor(PrtLabel prtLabel) {
        TagAttribute attribute = new TagAttribute();
        FileInfo fileInfo = prtLabel.getFileInfo();
        attribute.setName(fileInfo.getLabelName());
        // Width and height strings go through Float.parseFloat, which throws NumberFormatException
        // for non-numeric text.
        attribute.setWidth(Float.parseFloat(fileInfo.getWidth()));
        attribute.setHeight(Float.parseFloat(fileInfo.getHeight()));
        attribute.setPaperType(3);
        attribute.setPrintDirection(1);
        attribute.setShowBackground(true);


        TemplateEvent event = new TemplateEvent();
        event.setType(1);
        event.setTagAttribute(attribute);
        event.setBackground(fileInfo.getBackground());
        event.setObjectList(prtLabel.getObjectList());
        // The event carrying the attributes, background and objects is posted on the default
        // EventBus, and only then is the editor route opened.
        EventBus.getDefault().post(event);
        ARouter.getInstance().build("/EditModule/editView").navigation();
    }

    @Override
    public void showTemplateError(String message) {
        // Stops the pull spinner and puts the template area into its error state with the message.
        refreshLayout.endRefreshing();
        templateStateHelper.showError(message);
    }

    @Override
    public void onTemplateDeleted(TemplateNet templateNet) {
        // Finds the template by equals in templateList. A result of -1 means it is no longer
        // shown, so only a toast appears.
        int position = templateList.indexOf(templateNet);
        if (position <= -1) {
            showErrorToast(R.string.template_delete_success_notify_fail);
            return ;
        }
        templateList.remove(position);
        templateAdapter.notifyItemRemoved(position);
        // The same index is removed from the group's own list, which matches because selectGroup
        // copied it in order; for example, deleting index 2 of 5 leaves 4 items in both.
        groupTemplates.remove(position);
        updateTemplateState();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        loadTemplateList();

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false starts no load-more, so the list only ever reloads through pull-down.
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After super, pending OkGo requests under these three endpoint tags are cancelled, and
        // then the download helper is released.
        OkGo.getInstance().cancelTag("http://model.example/portal/Lists/distributorList");
        OkGo.getInstance().cancelTag("http://model.example/portal/Test/deletetemplate");
        OkGo.getInstance().cancelTag("http://model.example/portal/Test/addclassification");
        downloadHelper.release();
    }
}
