/*
 * Screen that collects a template's name, group and brief and sends it to the cloud through
 * TemplateUploadPresenter, or saves it locally when no network is available. A sticky UploadEvent
 * supplies the template name, suffix, data type, origin and size, and onUploadReceive fills the
 * fields from it; for non-editor events it also parses the template file into label. getGroups and
 * getToken make direct POST calls on the IO dispatcher, scoped to the activity's lifecycle. Their
 * results, the group list and the token, feed the presenter's uploadImage call. The presenter
 * answers through the ITemplateUploadView callbacks, which hide loading, re-enable the upload
 * button and finish the activity on success.
 */
package com.allavio.template.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.drake.net.Post
import com.drake.net.utils.runMain
import com.drake.net.utils.scopeLife
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.evbelor.lib.mvvm.util.StateEvent
import com.lee.editorpanel.EditorPanel
import com.lxj.xpopup.XPopup
import com.lxj.xpopupext.listener.CommonPickerListener
import com.lxj.xpopupext.popup.CommonPickerPopup
import com.allavio.base.convert.GsonConverter
import com.allavio.base.ui.activity.MvpActivity
import com.allavio.base.utils.AppUtils
import com.allavio.base.utils.NetWorkCheckUtils
import com.allavio.base.utils.StringCheckUtils
import com.allavio.base.utils.StringUtils
import com.allavio.base.utils.UnitConvertUtils
import com.allavio.edit.ui.widget.GCommonPickerPopup
import com.allavio.event.BuriedPointUtils
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.GetTokenResponse
import com.allavio.provider.data.bean.TemplateInfoNew
import com.allavio.provider.data.bean.UploadTemplateResponse
import com.allavio.provider.data.database.RecentlyUseInfo
import com.allavio.provider.data.template.PrtLabel
import com.allavio.provider.event.CreateTemplateEvent
import com.allavio.provider.event.UploadEvent
import com.allavio.provider.model.remote.BusinessRequestMap
import com.allavio.provider.utils.ActivityUtils
import com.allavio.provider.utils.TemplateHelper
import com.allavio.provider.widget.GTipDialog
import com.allavio.template.data.bean.Group
import com.allavio.template.injection.component.DaggerUploadComponent
import com.allavio.template.injection.module.UploadModule
import com.allavio.template.preseneter.TemplateUploadPresenter
import com.allavio.template.preseneter.view.ITemplateUploadView

import hprt.com.evteren.R

import java.io.File
import java.util.ArrayList

import kotlinx.coroutines.Dispatchers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import org.litepal.LitePal

class TemplateUploadActivity : MvpActivity<TemplateUploadPresenter>(), ITemplateUploadView {
    /**
     * Last list from getGroups, null until the first successful fetch; groupId searches it by the
     * shown group name.
     */
    private var groupList: List<Group>? = null

    /**
     * Parsed template, set only for events without an editor panel; it is the fallback source of
     * the data type and its label name follows successful renames.
     */
    private var label: PrtLabel? = null
    /**
     * Set only for UploadEvent.EDIT events; when present it supplies size and data type, and its
     * presence decides whether a result is returned on finish.
     */
    private var editorPanel: EditorPanel? = null
    /**
     * Stored file name of the template; it is passed as the old name to changeNetTemplate and only
     * follows the shown name after changeNetTemplateResult succeeds.
     */
    private var templateName: String? = null
    /**
     * Width and height are kept as text in millimetres; onUploadReceive parses them as floats for
     * inch display.
     */
    private var templateHeight: String? = null
    private var templateWidth: String? = null
    /**
     * A value of ".tprt" selects the .tprt file, and any other value selects the .tprts file.
     */
    private var suffix: String? = null

    private lateinit var tvTemplateName: TextView
    private lateinit var tvTemplateSize: TextView
    private lateinit var tvTemplateGroup: TextView
    private lateinit var etTemplateBrief: EditText

    /**
     * Set when the group field is tapped while empty, so the picker opens once the next list
     * arrives; setGroupData clears it after showing.
     */
    private var showGroupSelect = false

    /**
     * Filled asynchronously by getToken; an upload started before that request returns passes
     * null.
     */
    private var token: String? = null

    private var dataType = 0/**数据的原始类型*/
    /**
     * Read by clickUpload and coverCloudTemplate to choose the uploaded data type.
     */
    private var origin = 0/**来源*/

    private var updateResult: TemplateInfoNew? = null

    /**
     * One instance is reused for every showing, so the data set by setPickerData in setGroupData
     * appears in each later popup.
     */
    private val groupPickPopup: CommonPickerPopup by lazy {
        GCommonPickerPopup(this).setItemTextSize(16)
    }

    /**
     * Builds the Dagger component from the activity component and an UploadModule bound to this
     * view, then injects this activity.
     */
    override fun initInjection() {
        DaggerUploadComponent.builder()
            .activityComponent(this.mActivityComponent)
            .uploadModule(UploadModule(this)).build().inject(this)
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarColor(R.color.BaseColorWhite).statusBarDarkFont(true)
            .init()
        tvTemplateName = findViewById(R.id.template_tv_template_name)
        tvTemplateSize = findViewById(R.id.template_tv_template_size)
        tvTemplateGroup = findViewById(R.id.template_tv_template_group)
        etTemplateBrief = findViewById(R.id.template_et_template_brief)

        // Picking an item only changes the shown text; groupId maps that text back to an id at
        // upload time.
        groupPickPopup.setCommonPickerListener(object : CommonPickerListener {
            override fun onItemSelected(index: Int, data: String?) {
                tvTemplateGroup.text = data
            }

            override fun onCancel() {}
        })

        // An empty group field means no list has loaded yet, so a fetch starts and the picker
        // opens when it arrives; otherwise the picker shows at once.
        tvTemplateGroup.clickWithTrigger {
            if (TextUtils.isEmpty(tvTemplateGroup.text.toString().trim())) {
                getGroups()
                showGroupSelect = true
            } else {
                XPopup.Builder(this).borderRadius(30f).asCustom(groupPickPopup).show()
            }
        }

        tvTemplateName.clickWithTrigger {
            // Input is rejected first for special characters, then for being blank; an accepted
            // name goes to changeNetTemplate with the stored templateName as the old name.
            ActivityUtils.showInputTip(
                this,
                getString(R.string.template_template_name),
                { value: String ->
                    //检查是否包含特殊字符 例如 * ?\ /: * ? "; <>|
                    if (StringCheckUtils.checkSpecialChar(value)) {
                        ToastUtils.show(
                            (getString(R.string.base_check_have_special_characters)
                                    + "\\/:*?\"<>|")
                        )
                        return@showInputTip
                    }
                    //检查是否为空
                    if (TextUtils.isEmpty(value.trim { it <= ' ' })) {
                        ToastUtils.show(getString(R.string.edit_template_name_cant_be_null))
                        return@showInputTip
                    }
                    //更改模板名称
                    (presenter as TemplateUploadPresenter).changeNetTemplate(
                        templateName,
                        value,
                        false,
                        suffix
                    )
                    // The new name shows before the presenter answers; changeNetTemplateResult
                    // restores templateName here if the rename fails.
                    tvTemplateName.text = value
                },
                { }, tvTemplateName.text.toString()
            )
        }

        findViewById<View>(R.id.template_tv_template_upload)
            .clickWithTrigger {
                Log.e("click","1")
                // The button stays disabled until uploadResult, onError, onUploadFail, the cover
                // cancel, or changeNetTemplateResult enables it again. The login-required path and
                // a failed local save also enable it again.
                it.isEnabled = false
                clickUpload()
            }
        // The token is requested once when the view is built and is not refreshed later.
        getToken()
    }

    /**
     * There are three paths. With no user id, a login prompt opens the
     * "/UserModel/accountFastLogin" route. With a network, uploadImage runs as a first upload,
     * with false as its eighth argument. Without a network, the template goes to saveToLocal.
     */
    private fun clickUpload() {
        if (App.userId.isEmpty()) {
            ActivityUtils.showConfirm(
                this,
                getString(R.string.base_tip),
                getString(R.string.base_login_get_more_action)
            ) {
                ARouter.getInstance()
                    .build("/UserModel/accountFastLogin")
                    .navigation()
            }
            // Re-enabled as soon as the prompt is shown, without waiting for the user's choice.
            findViewById<View>(R.id.template_tv_template_upload).isEnabled = true
            return
        }
        // The shown name is uploaded, not templateName.
        val name = tvTemplateName.text.toString()
        if (NetWorkCheckUtils.isNetworkAvailable(App.CONTEXT)) {
            showLoading()
            // The editor panel's type takes precedence over the analysed label's. This value falls
            // back to 0 when both sources are absent.
            val dataType =
                editorPanel?.let {
                    it.dataType
                } ?: label?.objectList?.dataBaseType ?: 0

            // Origins 9, 10 and 11 always upload as data type 3. This applies to the first and the
            // cover upload; the rename upload does not force it.
            val finalDataType = if (origin == 10 || origin == 11 || origin == 9) {//这些来源的数据类型固定为 3
                3
            } else dataType

//                    上传模板
            (presenter as TemplateUploadPresenter).uploadImage(
                App.userId,
                name,
                templateHeight,
                templateWidth,
                etTemplateBrief.text.toString(),
                groupId,
                token,
                false,
                null,
                finalDataType.toString()
            )
        } else {
            (this.presenter as TemplateUploadPresenter).saveToLocal(templateName, name, label)
        }
    }

    override fun loadData() {
        // Registration here lets the sticky UploadEvent be delivered; the guard avoids registering
        // twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Groups refresh on every resume, so groups added elsewhere appear. Each refresh keeps
        // the selected group when it is still listed, else selects the first entry.
        getGroups()
    }

    /**
     * Fetches the user's groups and branches on the response's code field read as a string. "400"
     * opens a relogin dialog. "200" parses data, default "[]", into Group objects and applies them
     * on the main thread. Any other code shows the message, or the code itself when there is no
     * message.
     */
    private fun getGroups() {
        scopeLife(dispatcher = Dispatchers.IO) {
            try {
                val dataStr =
                    Post<String>("/api/tem.app_public/getUserClassList") {
                        json(
                            BusinessRequestMap.create(
                                "user_id" to App.userId
                            )
                        )
                        setConverter(GsonConverter())
                    }.await()
                // The body is parsed by hand so the code can be checked before the data is mapped.
                val jsonObject = JSONObject(dataStr)
                val code = jsonObject.optString("code")
                if (code == "400") {
                    runMain {
                        GTipDialog(this@TemplateUploadActivity).tipTitle(R.string.base_tip)
                            .tipMsg(R.string.base_relogin_tip).canceledOnTouchOutside(false)
                            .confirmClick {
                                it.dismiss()
                                ARouter.getInstance()
                                    .build("/UserModel/accountFastLogin").navigation()
                            }.show()
                    }
                } else if (code == "200") {
                    val data = jsonObject.optString("data", "[]")
                    val groupList: List<Group> = GsonUtils.fromJson(
                        data,
                        GsonUtils.getListType(Group::class.java)
                    )
                    runMain {
                        setGroupData(groupList)
                    }
                } else {
                    runMain {
                        val message = jsonObject.optString("message", code)
                        ToastUtils.showShort(message)
                    }
                }
            } catch (e: Exception) {
                // Any failure, including a network error or malformed JSON, ends here and leaves
                // the group list unchanged.
                ToastUtils.showShort(e.message)
                e.printStackTrace()
            }
        }
    }

    override fun setContentView(): Int {
        return R.layout.template_activity_upload
    }


    /**
     * 接收上传事件（粘性事件，主线程）
     *
     * @param uploadEvent
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUploadReceive(uploadEvent: UploadEvent) {
        // Removing the sticky event keeps a later registration from receiving the same upload
        // again.
        EventBus.getDefault().removeStickyEvent(uploadEvent)
        templateName = uploadEvent.templateName
        suffix = uploadEvent.suffix
        tvTemplateName.text = templateName

        // Editor events with ".tprt" read from template/net/file, and every other case reads from
        // template/local/file. The extension is ".tprt" for that suffix and ".tprts" for any
        // other.
        val file = if (uploadEvent.editorPanel != null) {//来自编辑器
            if (".tprt" == uploadEvent.suffix) {
                File(
                    AppUtils.getRootFilesDir("template/net/file"),
                    StringUtils.builder(templateName, ".tprt")
                )
            } else {
                File(
                    AppUtils.getRootFilesDir("template/local/file"),
                    StringUtils.builder(templateName, ".tprts")
                )
            }
        } else {
            // For non-editor events the presenter is also asked to move the local template to the
            // net path under the same name; its answer arrives in changeLocalTemplateToNetResult.
            if (".tprt" == uploadEvent.suffix) {
                File(
                    AppUtils.getRootFilesDir("template/local/file"),
                    StringUtils.builder(templateName, ".tprt")
                )
            } else {
                File(
                    AppUtils.getRootFilesDir("template/local/file"),
                    StringUtils.builder(templateName, ".tprts")
                )
            }.also {
                (presenter as TemplateUploadPresenter).changeLocalTemplateToNetPath(
                    templateName,
                    templateName,
                    uploadEvent.suffix
                )
            }
        }
        // Only non-editor uploads are parsed; a parse failure is printed and leaves label
        // unchanged, so later data-type lookups fall back to 0 while it is null.
        try {
            if (uploadEvent.editorPanel == null) {
                label = TemplateHelper.getInstance()
                    .analyse(file.absolutePath)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        dataType = uploadEvent.dataType
        origin = uploadEvent.origin
        // Editor events take size from the panel attributes, and local events from the event's
        // label size; any other source leaves both null, and the size text then shows "0".
        if (UploadEvent.EDIT == uploadEvent.from) {
            editorPanel = uploadEvent.editorPanel
            templateHeight = editorPanel?.attribute?.height.toString()
            templateWidth = editorPanel?.attribute?.width.toString()
            BuriedPointUtils.cloudTemplateUpload(0)
        } else if (UploadEvent.TEMPLATE_LOCAL == uploadEvent.from) {
            templateHeight = uploadEvent.labelHeight
            templateWidth = uploadEvent.labelWidth
            BuriedPointUtils.cloudTemplateUpload(1)
        }
        // In inch mode each millimetre value is converted and followed by the inch abbreviation;
        // otherwise the rounded millimetre values carry the mm unit, and in both cases the
        // multiplication sign string joins width and height.
        val showSize = if (App.isInchUnit) {
            StringUtils.builder(
                templateWidth?.let { UnitConvertUtils.convertMmToInch(it.toFloat()) } ?: "0",
                getString(R.string.base_units_inch_abb),
                getString(R.string.base_multiple_sign),
                templateHeight?.let { UnitConvertUtils.convertMmToInch(it.toFloat()) } ?: "0",
                getString(R.string.base_units_inch_abb)
            )
        } else {
            StringUtils.builder(
                templateWidth?.let { UnitConvertUtils.round(it) } ?: "0",
                getString(R.string.base_units_mm), getString(R.string.base_multiple_sign),
                templateHeight?.let { UnitConvertUtils.round(it) } ?: "0",
                getString(R.string.base_units_mm)
            )
        }
        tvTemplateSize.text = showSize
    }


    override fun onDestroy() {
        // Pairs with the guarded registration in loadData.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * An empty list keeps the previous picker data and shown text and only asks the user to add a
     * group.
     */
    private fun setGroupData(groups: List<Group>) {
        groupList = groups
        if (groups.isEmpty()) {
            ToastUtils.showShort(R.string.template_please_add_your_group)
        } else {
            val arrayList: MutableList<String> = ArrayList()
            for (group in groupList!!) {
                // When App.isCN is not true, "默认" is renamed to "Default" on the Group object
                // itself, so groupId still matches it by the shown English name.
                if (App.isCN.value != true && group.groupName == "默认") {
                    group.groupName = "Default"
                }
                arrayList.add(group.groupName)
            }
            groupPickPopup.setPickerData(arrayList)
            // The first group is preselected unless the shown group is still in the list.
            val current = tvTemplateGroup.text.toString()
            tvTemplateGroup.text = if (arrayList.contains(current)) current else arrayList[0]
            // The open requested by an earlier tap on the empty group field happens here, once the
            // list is ready.
            if (showGroupSelect) {
                XPopup.Builder(this).asCustom(groupPickPopup).show()
                showGroupSelect = false
            }
        }
    }

    /**
     * Both onError overloads hide loading and re-enable the upload button.
     */
    override fun onError(errorMsg: String) {
        super.onError(errorMsg)
        hideLoading()
        findViewById<View>(R.id.template_tv_template_upload).isEnabled = true
    }

    override fun onError(strId: Int) {
        super.onError(strId)
        hideLoading()
        findViewById<View>(R.id.template_tv_template_upload).isEnabled = true
    }

    override fun onMsvError(message: String) {
        // Only hides loading; the upload button keeps its current state.
        hideLoading()
    }

    override fun onUploadFail(message: String) {
        hideLoading()
        findViewById<View>(R.id.template_tv_template_upload).isEnabled = true
        // The message is parsed as the JSON upload response; code 405 leads to the overwrite
        // prompt, and any other code shows the server message.
        val uploadTemplateResponse = GsonUtils.fromJson(
            message, UploadTemplateResponse::class.java
        )
        //云端已存在同名模板时询问是否覆盖
        if (uploadTemplateResponse.code == 405) {
            coverCloudTemplate()
        } else {
            ToastUtils.showShort(uploadTemplateResponse.message)
        }
    }

    /**
     * A non-null result notifies cloud-space observers, posts CreateTemplateEvent and closes,
     * returning the result only to an editor caller; null shows a save failure and stays open.
     */
    override fun uploadResult(result: TemplateInfoNew?) {
        hideLoading()
        updateResult = result
        findViewById<View>(R.id.template_tv_template_upload).isEnabled = true
        if (result != null) {
            App.cloudSpaceUpdateNotify.postValue(StateEvent(true))
            ToastUtils.showShort(context.getString(R.string.template_upload_success))
            val data = Intent()
            EventBus.getDefault().post(CreateTemplateEvent())
            if (editorPanel != null) {
                data.putExtra("result_code_cloud_upload", result)
                setResult(RESULT_OK, data)
            }
            BuriedPointUtils.cloudTemplate("template_opt", "upload")
            finish()
        } else {
            ToastUtils.showShort(context.getString(R.string.base_save_fail))
        }
    }

    /**
     * 保存到最近使用的本地模板记录
     */
    private fun saveLocalTemplate(): Boolean {
        //查询历史数据库中同名的模板记录，沿用其特殊数据类型
        var finalDatatype = 0
        // Earlier records with datatype "1" under the shown name are looked up; the first one's
        // tDataType is kept, then all of them are deleted so the new record replaces them.
        val recentlyUseInfos =
            LitePal.where("name = ? and datatype=?", tvTemplateName.text.toString(), "1")
                .find(
                    RecentlyUseInfo::class.java
                )
        if (recentlyUseInfos != null && recentlyUseInfos.size > 0) {
            finalDatatype = recentlyUseInfos[0].tDataType
            LitePal.deleteAll(
                RecentlyUseInfo::class.java, "name = ? and datatype=?",
                tvTemplateName.text.toString(), "1"
            )
        }
        // The image path is the shown name inside template/local/image.
        val imagePrevPath: String = AppUtils.getRootFilesDir("template/local/image").absolutePath +
                File.separator + tvTemplateName.text.toString()

        // The file path swaps that directory for template/local/file and tries .tprts first,
        // falling back to .tprt when no .tprts file exists.
        var saveUrl = imagePrevPath.replace("template/local/image", "template/local/file") + ".tprts"

        if (!File(saveUrl).exists()) {
            saveUrl = saveUrl.replace(".tprts", ".tprt")
        }

        val newInfo = RecentlyUseInfo()
        newInfo.name = tvTemplateName.text.toString()
        newInfo.dataType = 1//模板数据
        newInfo.imageUrl = imagePrevPath
        newInfo.url = saveUrl
        newInfo.updateTime = System.currentTimeMillis()
        newInfo.data = null
        newInfo.width = StringUtils.parseFloat(templateWidth)
        newInfo.height = StringUtils.parseFloat(templateHeight)
        newInfo.tDataType = finalDatatype
        // LitePal's save result is returned, but saveToLocalResult does not read it.
        return newInfo.save()
    }

    /**
     * Asks whether to overwrite the same-named cloud template. Confirming resends uploadImage with
     * true as its eighth argument, using the same origin 9–11 rule as clickUpload. Cancelling only
     * re-enables the button.
     */
    private fun coverCloudTemplate() {
        ActivityUtils.showConfirm(
            this,
            getString(R.string.base_tip),
            getString(R.string.base_template_save_cover_tip),
            getString(R.string.base_cancel),
            getString(R.string.base_cover),
            {
                showLoading()
                (presenter as TemplateUploadPresenter).uploadImage(App.userId,
                    tvTemplateName.text.toString(),
                    templateHeight,
                    templateWidth,
                    etTemplateBrief.text.toString(),
                    groupId,
                    token,
                    true,
                    null,
                    (if (origin == 10 || origin == 11 || origin == 9) 3
                    else (editorPanel?.dataType ?: label?.objectList?.dataBaseType ?: 0)).toString()
                )
            },
        ) {
            findViewById<View>(R.id.template_tv_template_upload).isEnabled = true
        }
    }

    /**
     * Maps the shown group name to its id. An unknown name falls back to the first group's id, and
     * a null or empty list gives "". Example: groups A with id 1 and B with id 2, with the text
     * "C", give "1".
     */
    val groupId: String
        get() {
            val name = tvTemplateGroup.text.toString()
            if (groupList != null) {
                for (group in groupList!!) {
                    if (name == group.groupName) {
                        return group.groupId
                    }
                }
                if (groupList!!.isNotEmpty()) {
                    return groupList!![0].groupId
                }
            }
            return ""
        }

    /**
     * Code 200 shows the server message and finishes; other codes show the message and stay open.
     * The upload button is not re-enabled here.
     */
    override fun coverResult(message: String) {
        hideLoading()
        val uploadTemplateResponse = GsonUtils.fromJson(
            message, UploadTemplateResponse::class.java
        )
        if (uploadTemplateResponse.code == 200) {
            ToastUtils.showShort(uploadTemplateResponse.message)
            finish()
        } else {
            ToastUtils.showShort(uploadTemplateResponse.message)
        }
    }

    /**
     * 修改模板名称的结果，需要时上传至云端
     * @param upload Boolean  是否在修改后上传
     */
    override fun changeNetTemplateResult(result: Boolean, upload: Boolean) {
        // Re-enabled first, even when the follow-up upload below starts.
        findViewById<View>(R.id.template_tv_template_upload).isEnabled = true
        LogUtils.w(if (result) "模板复制成功" else "模板复制失败")
        if (result) {
            //这里需要将templateName 和 模板对应的名字一致
            val name = tvTemplateName.text.toString()
            // templateName and the label's name follow the shown name, so the next rename uses it
            // as the old name.
            templateName = name
            if (label != null) {
                label!!.fileInfo.labelName = name
            }
            if (upload) {//模板上传
                showLoading()
                (presenter as TemplateUploadPresenter).uploadImage(
                    App.userId,
                    name,
                    templateHeight,
                    templateWidth,
                    etTemplateBrief.text.toString(),
                    groupId,
                    token,
                    true,
                    null,
                    (editorPanel?.dataType ?: label?.objectList?.dataBaseType ?: 0).toString()
                )
            }
        } else {
            ToastUtils.showShort("文件未找到")
            // Reverts the name shown by the rename dialog to the stored templateName.
            tvTemplateName.text = templateName
        }
    }

    /**
     * 本地模板转为云端路径的结果
     * @param result Boolean
     */
    override fun changeLocalTemplateToNetResult(result: Boolean) {
        // Only a failure is reported; success changes nothing here.
        if (!result) {
            ToastUtils.showShort("文件未找到")
        }
    }

    override fun saveToLocalResult(result: Boolean) {
        // On success the recent-use record is written, CreateTemplateEvent is posted, and an
        // editor caller gets RESULT_OK with an empty intent; failure re-enables upload.
        if (result) {
            ToastUtils.showShort(getString(R.string.template_save_as_local_template_success))
            val intent = Intent()
            saveLocalTemplate()
            EventBus.getDefault().post(CreateTemplateEvent())
            if (editorPanel != null) {
                setResult(RESULT_OK, intent)
            }
            finish()
        } else {
            ToastUtils.showShort(context.getString(R.string.base_save_fail))
            findViewById<View>(R.id.template_tv_template_upload).isEnabled = true
        }
    }


    fun getToken() {
        scopeLife(dispatcher = Dispatchers.IO) {
            val dataStr =
                Post<String>("/api/tem.app_shared/getToken") {
                    json(
                        BusinessRequestMap.create(
                            "bucket" to "example-bucket"
                        )
                    )
                }.await()
            // The token is read from the nested data.data field of the response.
            val response = GsonUtils.fromJson(dataStr, GetTokenResponse::class.java)
            token = response.data.data
        }
    }
}
