/*
 * Lets the user pair each variable element of a label template with a field from a locally stored
 * column list, then uploads the result as a variable template. The label, preview image path and
 * template id arrive as sticky EventBus events, and the presenter analyses the label. setFieldData
 * fills the name-to-field map and the picker, and setDataBindingItem checks the resulting items
 * against that map. Confirming asks for a template name before uploading, and a successful upload
 * posts a FinishEvent and closes the screen.
 */
package com.allavio.template.ui.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.data.network.Url
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.lzy.okgo.OkGo
import com.allavio.base.ui.activity.MvpActivity
import com.allavio.base.ui.widget.KConfirmDialog
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.FieldData
import com.allavio.provider.data.bean.FieldItem
import com.allavio.provider.data.bean.UserInfo
import com.allavio.provider.data.template.PrtLabel
import com.allavio.provider.event.DataBindingEvent
import com.allavio.provider.event.DatabaseEvent
import com.allavio.provider.event.FinishEvent
import com.allavio.provider.utils.ActivityUtils
import com.allavio.provider.utils.ColumnsLocalUtils
import com.allavio.provider.widget.VipTipDialog
import com.allavio.template.data.bean.DataBindingItem
import com.allavio.template.injection.component.DaggerDataBindingComponent
import com.allavio.template.injection.module.DataBindingModule
import com.allavio.template.preseneter.DataBindingPresenter
import com.allavio.template.preseneter.view.IDataBindingView
import com.allavio.template.ui.adapter.DataBindingAdapter
import com.allavio.template.ui.widget.FieldPickerDialog
import hprt.com.evteren.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DataBindingActivity: MvpActivity<DataBindingPresenter>(), IDataBindingView {

    private lateinit var rvDataBinding: RecyclerView
    private var dataBindingAdapter: DataBindingAdapter? = null
    private var dataList: MutableList<DataBindingItem> = arrayListOf()
    private var pickerDialog: FieldPickerDialog? = null
    private var confirmDialog: KConfirmDialog? = null
    private var fieldData: FieldData? = null
    private var prtLabel: PrtLabel? = null
    private var previewImgPath: String? = null
    /**
     * Maps a field name to its FieldItem. It is filled only from the first non-empty field list,
     * and setDataBindingItem uses it to validate restored selections.
     */
    private var maps: HashMap<String, FieldItem>? = null
    private var psw: String? = null
    var templateId: String? = null

    override fun initInjection() {
        DaggerDataBindingComponent.builder().activityComponent(mActivityComponent)
            .dataBindingModule(DataBindingModule(this)).build().inject(this)
    }

    override fun setContentView(): Int = R.layout.template_activity_data_binding
    override fun initView() {
        ImmersionBar.with(this).statusBarColor(R.color.BaseColorWhite).statusBarDarkFont(true).init()
        pickerDialog = FieldPickerDialog(this)
        dataList = arrayListOf()
        // Tapping a row opens the picker, preset with that row's item and its current field.
        dataBindingAdapter = DataBindingAdapter(dataList) {   item ->
            // 点击弹出选择变量
            pickerDialog!!.setItem(item)
                    .setCurrentPosition(item.fieldItem)
                    .show()
        }
        pickerDialog!!.setAfterConfirm {
            // Refreshes every row after a pick, not only the tapped one.
            dataBindingAdapter!!.notifyItemRangeChanged(0, dataList.size)
        }
        rvDataBinding = findViewById(R.id.template_rv_data_binding)
        rvDataBinding.adapter = dataBindingAdapter
        rvDataBinding.layoutManager = LinearLayoutManager(this)
        confirmDialog = KConfirmDialog(this)
        confirmDialog!!.setDialogTitle(R.string.base_warning)
                .setDialogTipMsg(R.string.template_data_binding_alert)
                .setOnConfirmListener {
                    // 数据绑定上传模板
                    bindData()
                }
        findViewById<View>(R.id.template_tv_confirm).clickWithTrigger {
            // isEmpty starts true and becomes false as soon as any item has no field. For example,
            // with three items where the second is unbound, the warning dialog is shown instead of
            // uploading directly.
            var isEmpty = true
            for (dataBindingItem in dataList) {
                if (dataBindingItem.fieldItem == null) {
                    isEmpty = false
                    break
                }
            }
            if (!isEmpty) {
                // 弹出提示框 未数据绑定可能绑定失败或绑定错误
                confirmDialog!!.showDialog()
            } else {
                // 数据绑定上传模板
                bindData()
            }
        }
        // 初始化已保存的数据
        maps = hashMapOf()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun setDatabaseName(psw: String) {

    }

    override fun loadData() {
        // Reads the field list from local JSON. The !! throws if nothing could be parsed.
        fieldData = ColumnsLocalUtils.getColumnsByJson(applicationContext)
        setFieldData(fieldData!!.data)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun setDatabasePsw(event: DatabaseEvent) {
        // Removing the sticky event means a later registration does not deliver the same event
        // again.
        EventBus.getDefault().removeStickyEvent(event)
        presenter!!.changeDatabasePsw(event.psw)
    }
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun setElementList(dataBindingEvent: DataBindingEvent) {
        EventBus.getDefault().removeStickyEvent(dataBindingEvent)
        previewImgPath = dataBindingEvent.imgPath
        prtLabel = dataBindingEvent.prtLabel
        templateId = dataBindingEvent.templateId
        // The label, image path and template id are stored before analysis, because bindData and
        // the upload read them later.
        presenter!!.analyseData(prtLabel)
    }

    override fun setFieldData(fieldData: List<FieldItem>) {
        // Every existing selection is cleared because the field list is being replaced. Each row
        // is notified by its index.
        for (dataBindingItem in dataList) {
            dataBindingItem.fieldItem = null
            dataBindingAdapter!!.notifyItemChanged(dataList.indexOf(dataBindingItem))
        }
        // The map is only filled while it is empty, so later calls change the picker's data but
        // not the map. If two fields share a name, the later one wins.
        if (maps!!.size == 0) {
            for (datum in fieldData) {
                maps!![datum.name] = datum
            }
        }
        pickerDialog!!.setData(fieldData)
    }

    /**
     * Reconciles the items with the known fields. When the map is empty, items are kept exactly as
     * given.
     */
    override fun setDataBindingItem(items: List<DataBindingItem>) {
        for (dataBindingItem in items) {
            val fieldItem: FieldItem? = dataBindingItem.fieldItem
            if (fieldItem != null) {
                if (maps!!.size > 0) {
                    val it: FieldItem? = maps!![fieldItem.name]
                    if (it != null) {
                        // For a field named "price" that also exists in the map, the stored
                        // comment and remark are copied onto the item's own FieldItem.
                        fieldItem.comment = it.comment
                        fieldItem.remark = it.remark
                    } else {
                        // A field whose name is missing from the map is treated as unbound.
                        dataBindingItem.fieldItem = null
                    }
                }
            }
        }
        dataList.clear()
        dataList.addAll(items)
        // The list is replaced in place, because the adapter was built around this same list
        // object.
        dataBindingAdapter!!.notifyDataSetChanged()
    }

    override fun uploadTemplateSuccess() {
        ToastUtils.showLong(getString(R.string.template_upload_success))
        val finishEvent = FinishEvent()
        // The FinishEvent carries this screen's route path as its tag and is posted before the
        // activity closes.
        finishEvent.tag = "/TemplateModule/dataBindingActivity"
        EventBus.getDefault().post(finishEvent)
        this.finish()
    }

    override fun onError(errorMsg: String) {
        val userInfo: UserInfo? = App.userEntity.value
        // The VIP upgrade dialog appears only when all of these hold: the region flag is true, a
        // user is logged in, that user is not VIP, and the message contains the template-limit
        // text. The toast is shown in every case.
        if (App.isCN.value == true && userInfo != null && !userInfo.isVip && errorMsg.contains("模板数量达上限")) {
            VipTipDialog(this).tipMsg(getString(R.string.base_tip_upgrade_vip_to_get_more_service))
                .operation {
                    ARouter.getInstance().build("/UserModule/accountVip").navigation()
                }.showDialog()
        }
        ToastUtils.showShort(errorMsg)
    }

    private fun bindData() {
        if (prtLabel == null) {
            // Without a label there is nothing to upload, so this shows a generic error and stops.
            onError(R.string.base_un_know_exception)
            return
        }
        if (psw != null) prtLabel!!.fileInfo.database = psw
        val labelName: String? = if (prtLabel != null) prtLabel!!.fileInfo.labelName else getString(R.string.base_create_label_new)
        // Prompts for a template name, prefilled with the label's name. Confirming passes the
        // entered name to the presenter together with the preview path, label, current bindings
        // and template id. Cancelling does nothing.
        ActivityUtils.showInputTip(this,
            getString(R.string.template_name_template),
            { presenter!!.uploadVariableTemplate(previewImgPath, it, prtLabel, dataList, templateId) },
            { },
            labelName!!,
            getString(R.string.template_please_input_template_name),
            false
        )
    }

    override fun onDestroy() {
        // Cancels any in-flight OkGo requests tagged with these two endpoint URLs, so their
        // callbacks do not reach a destroyed screen.
        OkGo.getInstance().cancelTag(Url.businessUrl.value + "/api/tem.app_shared/getName")
        OkGo.getInstance().cancelTag(Url.businessUrl.value + "/api/tem.app_public/addUserVar")
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
}
