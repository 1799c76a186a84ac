/*
 * Shows the user's product templates and lets them set one as the default, edit it, delete it, or
 * add a new one within a count limit. The view model loads templates into its list LiveData and
 * reports outcomes through uiState, and the observers here turn those into toasts, reloads, list
 * refreshes or the add dialog. Tapping a row stores it in defaultSelect and opens an operation
 * menu. Set-default and edit both go through downloadToEditTemplate, which downloads and parses
 * the template and then either calls setDefaultUse or opens the editor through a sticky
 * TemplateEvent. getDataBindingConfig reads the lateinit rightListener and adapter, so
 * initViewModel must run before it.
 */
package hprt.com.evteren.mine.ui.product.template

import android.text.TextUtils
import android.window.OnBackInvokedDispatcher
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.databindingbase.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.lee.editorpanel.TagAttribute
import com.allavio.base.data.bean.TemplateVariable
import com.allavio.base.ui.widget.KAlertView
import com.allavio.base.ui.widget.KHeaderBar.OnRightTextListener
import com.allavio.base.utils.CreateLabelUtils
import com.allavio.base.utils.StringUtils
import com.allavio.base.utils.VerificationUtils
import com.allavio.provider.common.App
import com.allavio.provider.data.template.PrtLabel
import com.allavio.provider.event.FinishEvent
import com.allavio.provider.event.TemplateEvent
import com.allavio.provider.utils.TemplateDownloadHelper
import com.allavio.provider.utils.TemplateHelper
import com.allavio.provider.utils.TemplateInfoPrefs
import com.allavio.provider.widget.VipTipDialog
import com.allavio.provider.widget.ZOperationDialog
import hprt.com.evteren.BR
import hprt.com.evteren.R
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductTemplateActivity : BaseActivity() {
    private val viewModel: ProductTemplateViewModel by viewModel()

    private lateinit var rightListener: OnRightTextListener
    private lateinit var adapter: ProductTemplateAdapter
    private lateinit var mOperationDialog: ZOperationDialog
    private lateinit var templateDownloadHelper: TemplateDownloadHelper
    private lateinit var kAlertView: KAlertView
    private lateinit var defaultKAlertView: KAlertView

    /**
     * The row the menus act on. It is set by a tap, by the list observer to the current default
     * row, and again when a set-default download succeeds.
     */
    private var defaultSelect: TemplateVariable? = null

    /**
     * Read from the "changeTemplateKey" extra and 0 when that extra is absent. A value of 2 makes
     * the activity return result 200.
     */
    private var key = 0


    override fun initViewModel() {
        templateDownloadHelper = TemplateDownloadHelper()
        mOperationDialog = ZOperationDialog(this)
        // Offers the two ways to add a template: manual creation in template mode, or routing to
        // the template module to download one.
        mOperationDialog.titleMsg(R.string.base_add_new)
            .operationMsg(getString(R.string.base_select_add_product_template))
            .cancelable(true)
            .hideTitle(true)
            .operationL(getString(R.string.base_edit_by_hand)) {
                CreateLabelUtils.create(this@ProductTemplateActivity, "edit_type_template", null, null)
            }
            .operationR(getString(R.string.base_download_template)) {
                ARouter.getInstance().build("/TemplateModule/openActivity").withString("edit_type", "edit_type_template").navigation()
            }

        // The header's right text only requests the configuration. Whether the add dialog opens is
        // decided later, when uiState.configuration arrives.
        rightListener = OnRightTextListener {
            viewModel.getConfiguration()
        }
        // The order of these entries fixes the menu positions used in onOperation: 0 sets the
        // default, 1 edits and 2 deletes.
        val list = mutableListOf<String>()
        list.add(getString(R.string.base_set_default))
        list.add(getString(R.string.base_edit))
        list.add(getString(R.string.base_delete))
        adapter = ProductTemplateAdapter(this)
        kAlertView = KAlertView(
            this, getString(R.string.base_select_operation), list, intArrayOf(
                R.mipmap.base_icon_cloud_move_to, R.mipmap.user_product_template_edit, R.mipmap.base_icon_cloud_delete
            )
        )
        // Uses only the first entry, so this menu can only set the template as default.
        defaultKAlertView = KAlertView(
            this, getString(R.string.base_select_operation), list.subList(0, 1), intArrayOf(R.mipmap.base_icon_cloud_move_to)
        )
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_product_template, BR.vm, viewModel)
            .addBindingParam(BR.listener, rightListener)
            .addBindingParam(BR.adapter, adapter)
    }

    override fun initView() {
        ImmersionBar
            .with(this)
            .statusBarColor(R.color.BaseColorWhite)
            .statusBarDarkFont(true)
            .init()
        key = intent.getIntExtra("changeTemplateKey", 0)
    }

    override fun startObserve() {
        viewModel.getTemplates()
        adapter.setOnItemClickListener { itemView, item, position ->
            defaultSelect = item
            // Rows with delete == 0 get the set-default-only menu, and all other rows get the full
            // menu with edit and delete.
            if (item.delete == 0) {
                defaultKAlertView.show()
            } else {
                kAlertView.show()
            }
        }
        kAlertView.setOnOperationListener(object : KAlertView.OnOperationListener {
            override fun onOperation(position: Int) {
                when (position) {
                    0 -> {
                        // The click listener assigns defaultSelect before either menu is shown, so
                        // it is non-null here.
                        downloadToEditTemplate(defaultSelect!!, DOWNLOAD_TYPE_SET_LOCAL)
                    }

                    1 -> {
                        downloadToEditTemplate(defaultSelect!!, DOWNLOAD_TYPE_EDIT)
                    }

                    2 -> {
                        // Deletion goes ahead only when the template has an id. The result comes
                        // back as deleteMsg, which triggers a reload.
                        defaultSelect?.templateId?.let { viewModel.deleteProductsTemplate(it) }
                    }
                }
            }

        })
        defaultKAlertView.setOnOperationListener(object : KAlertView.OnOperationListener {
            override fun onOperation(position: Int) {
                downloadToEditTemplate(defaultSelect!!, DOWNLOAD_TYPE_SET_LOCAL)
            }
        })

        // Each field of the state is checked on its own, so a single state can show a toast and
        // also open a dialog.
        viewModel.uiState.observeSticky(this) {
            if (it == null) return@observeSticky
            if (!it.errorMsg.isNullOrEmpty()) {
                ToastUtils.showShort(it.errorMsg)
            }
            if (!it.deleteMsg.isNullOrEmpty()) {
                ToastUtils.showShort(it.deleteMsg)
                viewModel.getTemplates()
            }
            if (!it.successMsg.isNullOrEmpty()) {
                //设置默认成功 刷新数据
                val value = viewModel.list.value!!
                value.forEach { template ->
                    if (template.templateId == defaultSelect?.templateId) {
                        template.default = 1;
                    } else {
                        template.default = 0;
                    }
                }
                //模拟刷新数据
                viewModel.refresh.postValue(true)
            }
            if (it.configuration != null) {
                // VIP users, and users for whom isCN() is false, are limited by m_variable_count,
                // and everyone else by variable_count. For example, a non-VIP user in CN with
                // variable_count 3 and 3 templates fails the check 3 < 3 and sees the VIP tip. A
                // null list counts as 2 templates.
                val isVip = App.userEntity.value?.isVip == true
                if (isVip || App.isCN().value == false) {
                    if ((viewModel.list.value?.size ?: 2) < it.configuration.m_variable_count) {
                        mOperationDialog.show()
                    } else {
                        ToastUtils.showShort(getString(R.string.user_var_template_create_limit_vip_tip))
                    }
                } else {
                    if ((viewModel.list.value?.size ?: 2) < it.configuration.variable_count) {
                        mOperationDialog.show()
                    } else {
                        VipTipDialog(this)
                            .tipMsg(getString(R.string.user_var_template_create_limit_tip, it.configuration.m_variable_count))
                            .operation {
                                ARouter.getInstance().build("/UserModule/accountVip").navigation()
                            }
                            .show()
                    }
                }
            }
        }
        viewModel.list.observeSticky(this) {
            if (it.isNotEmpty()) {
                // Finds the last row with default == 1, because a later match overwrites
                // indexDefault. When no row matches, the index stays 0.
                var indexDefault = 0
                var hasDefault = false
                it.forEachIndexed { index, item ->
                    if (item.default == 1) {
                        hasDefault = true
                        indexDefault = index
                    }
                }
                // This redraws every row in the adapter. The list itself is not reordered, so
                // adapter positions and list indices stay the same after this call.
                adapter.notifyDataSetChanged()
                // Starts an asynchronous download, and its success handler assigns defaultSelect
                // again once the server call is made.
                if (!hasDefault) {//没有默认模板，就使用第一个，下载，然后修改缓存中默认模板名字
                    downloadToEditTemplate(it.first(), DOWNLOAD_TYPE_SET_LOCAL)
                }
                defaultSelect = it[indexDefault]
            }
        }
        // Registration happens here, and onDestroy checks isRegistered before unregistering, so it
        // is safe if this method never ran.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishEvent(event: FinishEvent) {
        // Only a finish event tagged with the data-binding page path reloads the templates.
        if (StringUtils.equals(event.tag, "/TemplateModule/dataBindingActivity")) {
            viewModel.getTemplates()
        }
    }

    private fun downloadToEditTemplate(templateVariable: TemplateVariable, type: Int) {
        val templateName = templateVariable.templateName
        val loadingTemplateUrl = templateVariable.fileUrl
        val loadingImageUrl = templateVariable.imageUrl
        // Both the template URL and the image URL must pass isUrl. Otherwise only a toast is shown
        // and nothing is downloaded.
        if (VerificationUtils.isUrl(loadingTemplateUrl) && VerificationUtils.isUrl(loadingImageUrl)) {
            templateDownloadHelper.setOnDownListener(object : TemplateDownloadHelper.OnDownListener {
                override fun onStart() {
                    showLoadingDialog()
                }

                override fun onDownloadSuccess(file: File) {
                    // Any exception thrown while parsing the file is caught here, shown as a
                    // toast, and the loading dialog is hidden.
                    try {
                        file.let {
                            val prtLabel = TemplateHelper.getInstance().analyse(it)
                            hideLoadingDialog()
                            //解析文件数据，跳转到编辑模板页面
                            if (type == DOWNLOAD_TYPE_EDIT) {
                                toEditVariableTemplate(prtLabel, templateVariable.templateId);
                            } else {
                                // The name is saved locally before the server call. defaultSelect
                                // is updated so that the successMsg handler marks this template as
                                // the default.
                                TemplateInfoPrefs.saveVariableTemplateName(templateName)
                                val templateId = templateVariable.templateId
                                if (templateId != null) {
                                    defaultSelect = templateVariable;
                                    viewModel.setDefaultUse(templateId);
                                }
                            }
                        }
                    } catch (e: Exception) {
                        ToastUtils.showShort(e.message)
                        hideLoadingDialog()
                    }
                }

                override fun onError() {
                    hideLoadingDialog()
                    ToastUtils.showShort(getString(R.string.base_download_fail))
                }
            }).setFileFolderPath("template/variable/default")
                .setImgFolderPath("template/variable/default")
                .download("default_variable_template", "default_variable_template_img", loadingTemplateUrl, loadingImageUrl)
        } else {
            ToastUtils.showShort(R.string.base_url_invalid)
        }
    }


    companion object {
        const val DOWNLOAD_TYPE_SET_LOCAL = 0X11//下载设置为默认模板
        const val DOWNLOAD_TYPE_EDIT = 0X12//下载编辑模板
    }

    fun toEditVariableTemplate(prtLabel: PrtLabel, templateId: String?) {
        // Builds the editor attributes from the parsed label's fileInfo. paperType and
        // printDirection are fixed values.
        val attribute = TagAttribute()
        val fileInfo = prtLabel.fileInfo
        attribute.name = fileInfo.labelName
        attribute.width = fileInfo.width.toFloat()
        attribute.height = fileInfo.height.toFloat()
        attribute.paperType = 3
        attribute.printDirection = 1
        // The background is shown only when printBackground is exactly "yes".
        attribute.isShowBackground = "yes" == fileInfo.printBackground
        attribute.canvasList = StringUtils.getListByStringWithComma(fileInfo.canvasUrl)
        val backgroundType = fileInfo.backgroundType
        // A null or empty backgroundType leaves imageType unset.
        if (!TextUtils.isEmpty(backgroundType)) {
            // A backgroundType that is not a number is read as the file's text code.
            var type = 0
            try {
                // A numeric string is used as it is, so "3" gives 3. Text falls through to the
                // when below: "GRAY" gives 1024 and unrecognised text gives 768.
                type = backgroundType.toInt()
            } catch (ignored: NumberFormatException) {
                type = when (backgroundType) { "FLOYD" -> 512; "BINARY" -> 1280; "GRAY" -> 1024; else -> 768 }
            }
            attribute.imageType = type
        }
        val templateEvent = TemplateEvent()
        templateEvent.from = 1
        templateEvent.tagAttribute = attribute
        templateEvent.background = fileInfo.background
        templateEvent.prtLabel = prtLabel
        templateEvent.templateId = templateId
        // The event is posted as sticky so the editor can still receive it after it starts, after
        // this call.
        EventBus.getDefault().postSticky(templateEvent)
        val editType = "edit_type_template"
        ARouter.getInstance().build("/EditModule/editView")
            .withString("edit_type", editType).navigation()
    }

    override fun getOnBackInvokedDispatcher(): OnBackInvokedDispatcher {
        // When key is 2, result 200 is set both here and in finish, so it is in place on both exit
        // paths.
        if (key == 2) {
            setResult(200);
        }
        return super.getOnBackInvokedDispatcher()
    }

    override fun finish() {
        if (key == 2) {
            setResult(200)
        }
        super.finish()
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

}
