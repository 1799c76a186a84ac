package com.allavio.edit.ui.activity.edit

import android.annotation.SuppressLint
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.util.StateEvent
import com.lee.editorpanel.EditorPanel
import com.lee.editorpanel.item.GraphicalImage
import com.allavio.base.ui.activity.MvpActivity
import com.allavio.base.ui.widget.KConfirmDialog
import com.allavio.base.ui.widget.avi.AVLoadingIndicatorView
import com.allavio.base.utils.NetWorkCheckUtils
import com.allavio.edit.presenter.EditPresenter
import com.allavio.edit.presenter.view.IEditView
import com.allavio.edit.ui.fragment.AttributeBarCodeFragment
import com.allavio.edit.ui.fragment.AttributeDatetimeFragment
import com.allavio.edit.ui.fragment.AttributeImageFragment
import com.allavio.edit.ui.fragment.AttributeLineFragment
import com.allavio.edit.ui.fragment.AttributeMirrorsFragment
import com.allavio.edit.ui.fragment.AttributeQrCodeFragment
import com.allavio.edit.ui.fragment.AttributeShapeFragment
import com.allavio.edit.ui.fragment.AttributeTableFragment
import com.allavio.edit.ui.fragment.AttributeTextFragment
import com.allavio.edit.ui.fragment.MenuAlignFragment
import com.allavio.edit.ui.fragment.MenuInsertFragment
import com.allavio.event.BuriedPointUtils
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.BannerData
import com.allavio.provider.data.bean.TemplateInfoNew
import com.allavio.provider.data.bean.UploadTemplateResponse
import com.allavio.provider.event.CreateHistoryEvent
import com.allavio.provider.event.DeleteTemplateEvent
import com.allavio.provider.event.UploadEvent
import com.allavio.provider.utils.ActivityUtils
import com.allavio.provider.utils.BannerDispatchHelper
import com.allavio.provider.utils.MemoryUtils
import hprt.com.evteren.R
import org.greenrobot.eventbus.EventBus

class EditActivity : MvpActivity<EditPresenter>(), IEditView, MenuInsertFragment.OnFragmentInteractionListener,
    MenuAlignFragment.OnFragmentInteractionListener, AttributeTextFragment.OnFragmentInteractionListener,
    AttributeBarCodeFragment.OnFragmentInteractionListener, AttributeQrCodeFragment.OnFragmentInteractionListener,
    AttributeImageFragment.OnFragmentInteractionListener, AttributeLineFragment.OnFragmentInteractionListener,
    AttributeShapeFragment.OnFragmentInteractionListener, AttributeDatetimeFragment.OnFragmentInteractionListener,
    AttributeTableFragment.OnFragmentInteractionListener,AttributeMirrorsFragment.OnFragmentInteractionListener
{
    private lateinit var confirmDialog: KConfirmDialog
    lateinit var editorPanel: EditorPanel
    private lateinit var loadingView: AVLoadingIndicatorView
    private lateinit var tvLabelName: TextView

    private var templateId: String? = null

    private var dataType: Int = -1
    private var origin: Int = -1

    private var saveCloudOneMore: Boolean = false;

    @SuppressLint("CheckResult")
    override fun insertOcrText() {
        // OCR is only offered when App.isCN is false-checked; a null value is not treated as false
        // and lets the flow continue.
        if (App.isCN.value == false) {
            ToastUtils.showShort(R.string.base_un_open)
            return
        }

        if(App.userEntity.value == null){
            confirmDialog.setDialogTitle(R.string.base_tip)
                .setDialogTipMsg(R.string.edit_must_login)
                .setOnConfirmListener {
                    // The confirm listener must return Unit, so the navigation result is
                    // discarded.
                    ARouter.getInstance().build("/UserModel/accountFastLogin").navigation()
                    Unit
                }
                .showDialog()
        } else {
            // ocrType remembers which input was asked for, 1 for image OCR and 2 for voice, so the
            // limit result can be routed to the right flow.
            ocrType = 1
            presenter!!.getOcrLimit(1)
        }

    }

    @SuppressLint("CheckResult")
    override fun insertVoiceOcrText() {
        if (App.isCN.value == false) {
            ToastUtils.showShort(R.string.base_un_open)
            return
        }

        if(App.userEntity.value == null){
            confirmDialog.setDialogTitle(R.string.base_tip)
                .setDialogTipMsg(R.string.edit_must_login)
                .setOnConfirmListener {
                    ARouter.getInstance().build("/UserModel/accountFastLogin").navigation()
                    Unit
                }
                .showDialog()
        } else {
            ocrType = 2
            presenter!!.getOcrLimit(2)
        }

    }

    private fun saveCloud() {
        // An empty label is never saved; loading is hidden first because callers may already have
        // started it.
        if(isEmpty()) {
            hideLoading()
            showTip(getString(R.string.edit_empty_label) + "," + getString(R.string.base_can_not_save))
            return
        }
        loadingView.show()
        // Without a logged-in user the label can only be stored locally; with a network a save
        // dialog is offered, offline it is saved as a local template directly.
        if (App.userEntity.value    == null) {
            // 是否有网络
            if (NetWorkCheckUtils.isNetworkAvailable(App.CONTEXT)) {
                getSaveDialog().showDialog()
            } else {
                saveAsTemplate()
            }
            return
        }
        // 是否有网络
        if (!NetWorkCheckUtils.isNetworkAvailable(App.CONTEXT)) {
            saveAsTemplate()
            return
        }
        // The flag makes the next save skip the id lookup and go straight to the upload screen
        // once, then it is cleared so later saves check the cloud again.
        if (saveCloudOneMore) {
            showUploadTip()
            saveCloudOneMore = false
            return
        }
        if (templateId != null) {
            presenter!!.getTemplateDataByTemplateId(App.userEntity.value?.userId ?: "", templateId)
        } else {
            showUploadTip()
        }
    }

    private var token: String? = null

    override fun getToken(token: String) {
        this.token = token
    }

    private var info: TemplateInfoNew? = null
    override fun checkTemplateCloud(templates: MutableList<TemplateInfoNew>) {
        if (templates.isNotEmpty()) {
            info = templates[0];
            // When the cloud copy still has the current name it is overwritten directly, keeping
            // its remark and parent folder; a renamed label first searches for name clashes.
            if (info!!.name == editorPanel.attribute.name) {
                presenter!!.uploadImage(App.userEntity.value?.userId ?: ""
                    , editorPanel.attribute.name
                    , editorPanel.attribute.height.toString()
                    , editorPanel.attribute.width.toString()
                    , info!!.remark
                    , info!!.parent_id.toString()
                    , token, true, templateId, getDataType().toString())
            } else {
                presenter!!.getTemplateDataBySearch(App.userEntity.value?.userId ?: ""
                    , editorPanel.attribute.name)
            }
        } else {
            showUploadTip()
        }
    }

    override fun uploadFail(message: String) {
        hideLoading()
        // The failure message is expected to be a JSON body; a non-JSON message makes parsing fail
        // before any toast is shown.
        val resposne = GsonUtils.fromJson(message, UploadTemplateResponse::class.java)
        // A 405 response means a template with this name already exists in the cloud, so the user
        // is asked whether to overwrite it instead of seeing the error text.
        if (resposne.code == 405) {
            coverCloudTemplate()
        } else  {
            ToastUtils.showShort(resposne.message)
        }
    }

    override fun coverFail(message: String) {
        ToastUtils.showShort(message)
    }

    override fun checkTemplateData(list: MutableList<TemplateInfoNew>) {
        if (list.isNotEmpty()) {
            for (i in list.indices) {
                var templateInfo: TemplateInfoNew = list[i]
                var tName = templateInfo.name
                var tId = templateInfo.getId()
                var tn = tName
                // A same-named template only counts as a conflict when its id differs from the one
                // being edited; the template's own cloud copy is skipped so it can be updated in
                // place.
                if (!(templateId.equals(tId.toString()))) {
                    if (tn.equals(editorPanel.attribute.name)) {
                        coverCloudTemplate()
                        return
                    }
                }
            }
        }
        presenter!!.uploadImage(App.userEntity.value?.userId ?: ""
            , editorPanel.attribute.name
            , editorPanel.attribute.height.toString()
            , editorPanel.attribute.width.toString()
            , ""
            , info!!.parent_id.toString()
            , token, true, templateId, getDataType().toString())
    }

    /**
     * 云空间相关行为，代码认为是方便使用的数据类型（如：添加图表），平台认为是方便管理的数据类型（如：来自创建的图表，仍然归为图表）
     */
    fun getDataType(): Int {
        // Origins 9, 10 and 11 are all reported to the cloud as data type 3, whatever type the
        // editor panel holds; every other origin uses the panel's own type.
        when (origin) {
            10, 11, 9 -> {
                return 3;
            }
        }
        return editorPanel.dataType
    }

    private var bannerData: BannerData? = null
    override fun getHelpInfo(bannerData: BannerData) {
        val customHomeItems = bannerData.getDataList();
        // Only the first banner item is dispatched; an empty list leaves the previous bannerData
        // untouched.
        if (customHomeItems.isNotEmpty()) {
            this.bannerData = bannerData;
            val homeItem = customHomeItems[0];
            BannerDispatchHelper.dispatch(App.userEntity.value?.userId, homeItem
                , bannerData.name);

        }
    }

    /**
     * 删除本地模板记录
     */
    override fun deleteLocalTemplateResult(success: Boolean) {
        if (success) {
            // After the local record is deleted, the name map holds only the current label name,
            // so that name stays reserved while older entries are dropped.
            getMLabelNames().clear()
            getMLabelNames().put(tvLabelName.text.toString(), tvLabelName.text.toString())

            EventBus.getDefault().post(DeleteTemplateEvent())
        }
    }

    override fun uploadResult(result: MutableList<TemplateInfoNew>, cover: Boolean) {
        hideLoading()
        if (result.isNotEmpty()) {
            info = result[0];
            editorPanel.setChange(false)
            App.cloudSpaceUpdateNotify.postValue(StateEvent(true))
            ToastUtils.showShort(getString(R.string.base_edit_template_save_cloud_success))
            EventBus.getDefault().post(CreateHistoryEvent())

            BuriedPointUtils.cloudTemplate("template_opt", "upload")

            // The flag marks a save that should close the editor after a successful upload; it is
            // reset first so a later save does not close the screen unexpectedly.
            if (SPUtils.getInstance().getBoolean("KEY_EDIT_NEED_SAVE", false)) {
                SPUtils.getInstance().put("KEY_EDIT_NEED_SAVE", false)
                finish()
            }
        } else {
            ToastUtils.showShort(getString(R.string.base_save_fail))
        }
    }

    private fun coverCloudTemplate() {
        ActivityUtils.showConfirm(this@EditActivity
            , getString(R.string.base_tip)
            , getString(R.string.base_template_save_cover_tip)
            , {
                presenter!!.uploadImage(App.userEntity.value?.userId ?: ""
                    , editorPanel.attribute.name
                    , editorPanel.attribute.height.toString()
                    , editorPanel.attribute.width.toString()
                    , info!!.remark
                    , info!!.parent_id.toString()
                    , token, true, templateId, getDataType().toString())
            }
            , {
            })
    }

    private fun showUploadTip() {
        hideLoading()
        val uploadEvent = UploadEvent()
        uploadEvent.from = 1
        // The local template suffix depends on the App.showCreateTemplateTorts() switch, giving
        // ".tprts" or ".tprt".
        uploadEvent.setSuffix(if (App.showCreateTemplateTorts()) ".tprts" else ".tprt")//本地模板
        uploadEvent.templateName = editorPanel.attribute.name
        uploadEvent.editorPanel = editorPanel
        uploadEvent.dataType = dataType
        uploadEvent.origin = origin
        BuriedPointUtils.editLabelUploadTemplate()
        // The event is posted sticky so the upload screen, which is created after this call, still
        // receives the panel and name.
        EventBus.getDefault().postSticky(uploadEvent)
        ARouter.getInstance().build("/TemplateModule/uploadActivity")
            .navigation(
                this,
                276
            )
    }

    private fun realCopy() {
        //insertGraphical的时候，svg复制的太多，会导致oom
        if (!editorPanel.isMultiSelect) {
            val graphical = editorPanel.selectGraphical ?: return
            if (graphical.graphicalType == 3) {
                val image = graphical as GraphicalImage
                // An image element keeps three bitmaps, so a copy needs about their combined byte
                // count; e.g. three 4 MB bitmaps need 12 MB, and the copy is refused if free
                // memory is not larger.
                val imageSize = (image.originImage.byteCount
                        + image.cacheImage.byteCount
                        + image.displayImage.byteCount)
                if (imageSize >= MemoryUtils.getFreeMemory()) {
                    showTip(R.string.edit_text_out_of_memory)
                    return
                }
            }
            editorPanel.copySelection()
            editorPanel.saveAction(false)
        } else {
            // Multi-selection records the state before copying as well as after, while a single
            // copy only saves the state afterwards.
            editorPanel.saveAction()
            editorPanel.copySelections()
            editorPanel.saveAction(false)
        }

        BuriedPointUtils.editMenuCopy()
    }

    private var ocrType: Int = 0;
}
