/*
 * Lets the user manage cloud template groups in a drag-sortable list filled from
 * TemplateViewModel's groups LiveData, with dialogs to create, rename and delete groups and a
 * button that opens a Flutter share-management page. Every group change goes through
 * TemplateViewModel, and its uiState observer shows any error as a toast and closes the screen
 * once success is set. The new order is saved only when the complete button sends each group's id
 * with its position. Flutter calls back through onMethodCall, where a SHARE_ALERT request opens a
 * share dialog backed by TemplateShareViewModel.
 */
package com.allavio.template.ui.activity.cloudgroup

import android.app.Activity
import android.graphics.Color
import android.view.MotionEvent
import android.widget.ImageView
import androidx.recyclerview.widget.ItemTouchHelper
import com.blankj.utilcode.util.VibrateUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.listener.DefaultItemTouchCallback
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.statusbar.immersive
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.base.BaseVBActivity
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.allavio.flutter.engine.FlutterRouterFunctionEnum
import com.allavio.flutter.engine.FlutterRouterManager
import com.allavio.provider.utils.ActivityUtils
import com.allavio.template.ui.viewmodel.TemplateShareViewModel
import com.allavio.template.ui.viewmodel.TemplateViewModel
import com.allavio.template.ui.widget.ShareDialog
import com.allavio.template.utils.FlutterUtils
import hprt.com.evteren.R
import hprt.com.evteren.databinding.ActivityCloudTemplateGroupEditBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CloudTemplateGroupEditActivity : BaseVBActivity<ActivityCloudTemplateGroupEditBinding>(R.layout.activity_cloud_template_group_edit),
    MethodChannel.MethodCallHandler {

    /**
     * Source of the group list and target of the create, rename, delete and reorder calls; its
     * uiState decides when this screen finishes.
     */
    private val templateGroupVM: TemplateViewModel by viewModel()

    /**
     * Its models list follows the rows as they are dragged, so it is the order that tvComplete
     * reads.
     */
    private lateinit var bindingAdapter: BindingAdapter

    private val templateVM: TemplateShareViewModel by viewModel()

    /**
     * Router for the Flutter share page, with this activity registered as the handler for its
     * channel.
     */
    private lateinit var shareGroupManger: FlutterRouterManager

    override fun initView() {
        immersive(Color.WHITE, true)
        // The same helper is set on the adapter, so the drag-handle listener below can start drags
        // through it.
        val helper = ItemTouchHelper(object : DefaultItemTouchCallback() {})

        shareGroupManger = FlutterRouterManager("/shareManage", "evteren_engine_share_manager", this).addChannel(this)

        mBinding.run {
            bindingAdapter = rvCloudTemplateGroupEdit.linear().setup {
                addType<TemplateGroupModel>(R.layout.item_cloud_template_group_edit)
                itemTouchHelper = helper
                onCreate {
                    // Only ACTION_DOWN vibrates and starts a drag. Returning true consumes every
                    // touch event on the handle.
                    findView<ImageView>(R.id.ivDrag).setOnTouchListener { _, event ->
                        if (event.action == MotionEvent.ACTION_DOWN) {
                            VibrateUtils.vibrate(100)
                            //按下拖拽图标即开始拖拽
                            itemTouchHelper?.startDrag(this)
                        }
                        true
                    }
                }
                onClick(R.id.ivDelete) {
                    showDeleteDialog(getModel<TemplateGroupModel>())
                }
                onClick(R.id.item) {
                    showRenameDialog(getModel<TemplateGroupModel>())
                }
            }
            btnCreateGroup.clickWithTrigger {
                showCreateDialog()
            }
            
            btnShareManager.clickWithTrigger {
                // A new manager and channel are built on every tap, replacing the one created at
                // the start of initView.
                shareGroupManger = FlutterRouterManager("/shareManage", "evteren_engine_share_manager", this@CloudTemplateGroupEditActivity).addChannel(this@CloudTemplateGroupEditActivity);
                shareGroupManger.push()
            }

            tvComplete.clickWithTrigger {
                // Positions are sent as strings. For example, rows dragged into the order B, A, C
                // give [(B,"0"), (A,"1"), (C,"2")]. A model that is not a group is skipped but
                // still uses up an index.
                val result = mutableListOf<GroupSort>()
                bindingAdapter.models?.forEachIndexed  { index, any ->
                    if (any is TemplateGroupModel) {
                        result.add(GroupSort(any.group.groupId,index.toString()))
                    }
                }
                // When uiState later reports success, the observer in startObserve finishes the
                // activity.
                templateGroupVM.updateGroupOrder(result)
            }
        }
    }

    override fun initData() {
        templateGroupVM.getGroups()
    }

    override fun startObserve() {
        templateGroupVM.groups.observe(this) {
            bindingAdapter.models = it?.map { group ->
                TemplateGroupModel(group)
            }
        }
        templateGroupVM.uiState.observe(this) {
            // Errors are shown as toasts. Any uiState with success set closes the screen,
            // whichever call set it.
            it.error?.let {
                ToastUtils.show(it)
            }
            if (it.success) {
                finish()
            }
        }
        
    }

    private fun showDeleteDialog(templateGroupModel: TemplateGroupModel) {
        // A shared group gets an information tip instead of a delete confirmation, and nothing is
        // deleted.
        if(templateGroupModel.group.isShared){
            ActivityUtils.showTip(
                activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity(),
                title = getString(R.string.base_kind_reminder),
                tip = getString(R.string.base_group_close_to_delete_tip),
                confirmText = getString(R.string.base_confirm)
            )
            return
        }
        ActivityUtils.showDeleteTip(
            this,
            getString(R.string.base_delete_group),
            getString(R.string.base_delete_group_tip),
            {
                templateGroupVM.deleteGroup(templateGroupModel.group.groupId)
            },
            {})
    }

    private fun showRenameDialog(templateGroupModel: TemplateGroupModel) {
        ActivityUtils.showInputTip(
            activity = this,
            title = getString(R.string.base_edit_group_name),
            confirm = {
                if (templateGroupModel.group.groupName == it){
                    ToastUtils.show(getString(R.string.base_the_group_name_has_not_been_changed))
                    return@showInputTip
                }
                templateGroupVM.renameGroup(it, templateGroupModel.group.groupId)
            }, cancel = {}, inputContent = templateGroupModel.group.groupName,
            hint = getString(R.string.base_enter_group_name)
        )
    }

    private fun showCreateDialog() {
        ActivityUtils.showInputTip(
            activity = this,
            title = getString(R.string.base_create_group),
            confirm = {
                if (it.isEmpty()){
                    ToastUtils.show(getString(R.string.base_enter_group_name))
                    return@showInputTip
                }
                templateGroupVM.createGroup(it)
            },
            cancel = {},
            inputContent = "",
            hint = getString(R.string.base_enter_group_name)
        )
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // FlutterUtils unpacks the call and passes in the function and its data. Only SHARE_ALERT
        // is handled here, and its data is used as the share text.
        FlutterUtils.handleFlutterRouterFunction(call, result) { flutterRouterFunction: FlutterRouterFunctionEnum, data: Any ->
            if (FlutterRouterFunctionEnum.SHARE_ALERT == flutterRouterFunction) {
                ShareDialog(com.blankj.utilcode.util.ActivityUtils.getTopActivity(),templateVM).setShareContent(data as String).showDialog()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Both initData and onResume request the groups, so the first start fetches them twice.
        // Later resumes, such as returning from the share page, reload the list.
        templateGroupVM.getGroups()

    }

}
