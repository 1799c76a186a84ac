package com.allavio.edit.ui.activity.edit

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.drake.brv.utils.setModels
import com.drake.net.Post
import com.drake.net.utils.scope
import com.hjq.toast.ToastUtils
import com.lee.editorpanel.EditorPanel
import com.lee.editorpanel.item.BaseGraphical
import com.lee.editorpanel.utils.ImageUtils
import com.allavio.base.ui.activity.MvpActivity
import com.allavio.base.ui.widget.avi.AVLoadingIndicatorView
import com.allavio.base.utils.AppUtils
import com.allavio.edit.data.bean.OcrCountLimit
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
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.GetTokenResponse
import com.allavio.provider.data.database.RecentlyUseInfo
import com.allavio.provider.data.template.PrtLabel
import com.allavio.provider.event.CreateHistoryEvent
import com.allavio.provider.event.DataBindingEvent
import com.allavio.provider.model.remote.BusinessRequestMap
import com.allavio.provider.router.RouterPath
import com.allavio.provider.utils.ActivityUtils
import com.allavio.provider.widget.VipTipDialog
import hprt.com.evteren.R
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus
import org.litepal.LitePal
import java.io.File

class EditActivity : MvpActivity<EditPresenter>(), IEditView, MenuInsertFragment.OnFragmentInteractionListener, MenuAlignFragment.OnFragmentInteractionListener, AttributeTextFragment.OnFragmentInteractionListener,
AttributeBarCodeFragment.OnFragmentInteractionListener, AttributeQrCodeFragment.OnFragmentInteractionListener, AttributeImageFragment.OnFragmentInteractionListener, AttributeLineFragment.OnFragmentInteractionListener,
AttributeShapeFragment.OnFragmentInteractionListener, AttributeDatetimeFragment.OnFragmentInteractionListener, AttributeTableFragment.OnFragmentInteractionListener, AttributeMirrorsFragment.OnFragmentInteractionListener {

    private var templateId: String? = null
    private var deleteLocalTemplate: Boolean = false
    private var token: String? = null
    private var batchInfo: Map<String, List<String>>? = null

    lateinit var editorPanel: EditorPanel
    private lateinit var loadingView: AVLoadingIndicatorView
    lateinit var rvLayerList: RecyclerView
    private lateinit var tvLabelName: TextView
    private lateinit var tvOpeChoice: TextView

    private var ocrType = 0//图片OCR识别 1,语音识别 2

    private fun getCloudToken() {
        if (App.userEntity.value == null) {
            return
        }
        // The token is fetched once per activity and reused. The request runs on the IO
        // dispatcher, so token stays null until the response has been parsed.
        if (token == null) {
            scope(Dispatchers.IO) {
                val requestMap = BusinessRequestMap.create("bucket" to "hm-hprt")
                val result = Post<String>("/api/tem.app_shared/getToken") {
                    json(requestMap)
                }.await()
                token = GsonUtils.fromJson(result, GetTokenResponse::class.java).data.data
            }
        }
    }

    override fun setTemplateGraphicalList(graphicalList: List<BaseGraphical>) {
        // Only graphics with a non-empty name that appears as a key in batchInfo get their
        // incremental data source. This must happen before setGraphics so the panel picks the
        // values up.
        batchInfo?.let {
            graphicalList.forEach { baseGraphical ->
                if (!TextUtils.isEmpty(baseGraphical.name)) {
                    if (it.containsKey(baseGraphical.name)) {
                        setIncrementDataSource(baseGraphical, it[baseGraphical.name])
                    }
                }
            }
        }
        editorPanel.setGraphics(graphicalList)
        editorPanel.setAllDataSource()
        editorPanel.refresh()

        // Records the loaded state without marking a change. setChange(false) at the end makes a
        // freshly loaded template count as unmodified.
        editorPanel.saveAction(false)

        // Choosing among items only makes sense with at least two graphics.
        tvOpeChoice.isEnabled = editorPanel.graphics.size > 1

        loadingView.hide()
        refreshLayerList()
        changeMenuState()
        editorPanel.setChange(false)
    }

    private fun refreshLayerList() {
        val editLayerModels = editorPanel.graphics.mapTo(mutableListOf()) {
            EditLayerModel(it)
        }
        // Reversed so the topmost graphic, which is last in the panel list, appears first in the
        // layer list.
        editLayerModels.reverse()
        rvLayerList.setModels(editLayerModels)
    }

    override fun createTemplateResult(isLocal: Boolean) {
        if (isLocal) {
            ToastUtils.showShort(getString(R.string.edit_save_as_template_success))
            editorPanel.setChange(false)
            saveLocalTemplateUseInfo()

            // The old local template entry is removed only after the new one has been saved. The
            // flag is then reset so a later save does not delete again.
            if (deleteLocalTemplate) {
                deleteLocalTemplateData()
                deleteLocalTemplate = false
            }
            hideLoading()
            EventBus.getDefault().post(CreateHistoryEvent())

            // A one-shot flag: it is cleared before finishing, so only the save that was requested
            // with it closes the screen.
            if (SPUtils.getInstance().getBoolean("KEY_EDIT_NEED_SAVE", false)) {
                SPUtils.getInstance().put("KEY_EDIT_NEED_SAVE", false)
                finish()
            }
        } else {
            saveCloud()
        }
    }

    private fun saveLocalTemplateUseInfo() {
        // Any previous recently-used entry with the same name and data type 1 is deleted first, so
        // each local template appears once.
        val templates = LitePal.where("name = ? and datatype=?", editorPanel.attribute.name, "1").find(RecentlyUseInfo::class.java)
        if (!templates.isNullOrEmpty()) {
            LitePal.deleteAll(RecentlyUseInfo::class.java, "name = ? and datatype=?", editorPanel.attribute.name, "1")
        }
        val info = RecentlyUseInfo()
        info.name = editorPanel.attribute.name
        info.dataType = 1
        // The image folder and the file path share the template name. The file path swaps the
        // image directory for the file directory and adds an extension.
        var fileSaveFloder = AppUtils.getRootFilesDir("template/local/image").absolutePath + File.separator + editorPanel.attribute.name
        var fileURl = fileSaveFloder.replace("template/local/image", "template/local/file") + ".tprt"
        // Falls back to the ".tprts" extension when no ".tprt" file exists. That fallback is not
        // checked for existence.
        if (!File("${fileURl}").exists()) {
            fileURl = fileURl.replace(".tprt", ".tprts")
        }
        try {
            info.imageUrl = fileSaveFloder
            info.url = fileURl

            if (!TextUtils.isEmpty(fileSaveFloder)) {
                // The last non-empty path segment becomes the stored local name. For
                // ".../template/local/image/Label1", that is "Label1".
                val splitFilesName = fileSaveFloder.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val imageFile = splitFilesName[splitFilesName.size - 1]
                info.localImageUrl = imageFile
            }
            if (!TextUtils.isEmpty(fileURl)) {
                val splitFilesName = fileURl.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val transFile = splitFilesName[splitFilesName.size - 1]
                info.localUrl = transFile
            }
            info.updateTime = System.currentTimeMillis()
            info.data = null
            info.width = editorPanel.attribute.width
            info.height = editorPanel.attribute.height
            info.templateId = templateId
            info.tDataType = editorPanel.dataType
            if (info.save()) {
                LogUtils.e("最近使用保存成功")
            } else {
                LogUtils.e("最近使用保存失败")
            }

        } catch (e: Exception) {
            // Save failures are only written to a local log file. The user sees no message for
            // them.
            ImageUtils.saveLogToLocalFile(this,"filepath->" + fileURl + " error:" + e.message)
        }
    }

    private fun deleteLocalTemplateData() {
        val key: String = tvLabelName.text.toString()
        // Removes the entry named by the label name from the local name collection before the
        // presenter persists the remaining collection.
        getMLabelNames().remove(key)
        presenter!!.deleteLocalTemplates(getMLabelNames())
    }

    override fun createHistoryResult(result: Boolean) {
        if (result) {
            editorPanel.setChange(false)
            dispatchHistoryResult()
            EventBus.getDefault().post(CreateHistoryEvent())
            ToastUtils.showShort(getString(R.string.edit_save_as_history_success))
        } else {
            ToastUtils.showShort(getString(R.string.edit_save_as_history_fail))
        }
    }

    override fun toBindingData(prtLabel: PrtLabel) {
        val bindingEvent = DataBindingEvent()
        bindingEvent.imgPath = editorPanel.attribute.previewImagePath
        bindingEvent.prtLabel = prtLabel
        bindingEvent.templateId = templateId
        // Posted sticky so the data binding screen can still receive it after it starts.
        EventBus.getDefault().postSticky(bindingEvent)
        ARouter.getInstance().build("/TemplateModule/dataBindingActivity").navigation()
    }

    override fun ocrCountResult(ocrCountLimit: OcrCountLimit) {
        val vipCount = ocrCountLimit.vipCount.toInt()
        val normalUserCount = ocrCountLimit.normalUserCount.toInt()
        val remain = ocrCountLimit.remain.toInt()
        // Requires a logged-in user. A null user entity throws here, unlike getCloudToken, which
        // returns early.
        val vipInfo = App.userEntity.value!!.vipInfo
        val isVip = vipInfo?.isVip ?: false
        // Limit is reached when nothing remains, or when the remaining count exceeds the cap for
        // this user's tier. With a cap of 5 and a remain of 8 for a non-VIP, the dialog shows
        // instead of starting recognition.
        if (remain == 0 || (remain > normalUserCount && !isVip) || (remain > vipCount && isVip)) {
            if (isVip) {
                ActivityUtils.showConfirm(this, getString(R.string.base_tip), getString(R.string.edit_ocr_had_use_today_tip, ocrCountLimit.vipCount)) {

                }
            } else {
                // Non-VIP users get an upsell dialog whose message ends with the photo or voice
                // label, chosen by ocrType. Confirming opens the VIP account screen.
                VipTipDialog(this).tipMsg(getString(R.string.edit_ocr_use_more_todo_tip, ocrCountLimit.vipCount) + if (ocrType == 1) getString(
                    R.string.edit_text_photo_ocr
                ) else getString(R.string.edit_text_voice_ocr)).operation {
                    ARouter.getInstance().build("/UserModule/accountVip").navigation()
                }.showDialog()
            }
        } else {
            // ocrType 1 means photo OCR and needs camera and album permission first. Any other
            // value goes straight to voice recognition with the panel size in pixels.
            if (ocrType == 1) {
                initPermission()
            } else {
                ARouter.getInstance().build("/EditModule/VoiceOcrResultActivity").withFloat("width", editorPanel.widthInPx)
                    .withFloat("height", editorPanel.heightInPx)
                    .navigation()
            }
        }
    }

    /**
     * 初始化权限
     */
    private fun initPermission() {
        ActivityUtils.getCameraAlbumPermission(this) {
            if (it) {
                ARouter.getInstance().build(RouterPath.Edit.OCR_ACTIVITY).withFloat("width", editorPanel.widthInPx).withFloat("height", editorPanel.heightInPx)
                    .navigation()
            }
        }
    }

    /**
     * 上传至云端
     */
    private fun saveCloud() {
        val businessMap = BusinessRequestMap.create()
        businessMap["type"] = editorPanel.dataType
        businessMap["name"] = editorPanel.attribute.name
        // Content is filled with the template name, the same value as the name field.
        businessMap["content"] = editorPanel.attribute.name
        businessMap["personCount"] = 0
        businessMap["categoryId"] = editorPanel.attribute.type

        businessMap["paperType"] = editorPanel.paperParams.paperType
        businessMap["labelGap"] = editorPanel.paperParams.labelGap
        businessMap["labelWidth"] = editorPanel.paperParams.labelWidth
        businessMap["labelHeight"] = editorPanel.paperParams.labelHeight
        businessMap["printMargin"] = editorPanel.paperParams.printMargin
        businessMap["printRotation"] = editorPanel.paperParams.printRotation
        businessMap["contentDensity"] = editorPanel.paperParams.contentDensity
        businessMap["transferType"] = editorPanel.paperParams.transferType

        // The cover, size and isCommon fields go only into the copy sent to the presenter.
        // businessMap itself keeps the paper and template fields.
        val shadowMap = businessMap.toMutableMap()
        shadowMap["cover"] = editorPanel.attribute.previewImagePath
        shadowMap["chineseWidth"] = editorPanel.attribute.chineseWidth
        shadowMap["chineseHeight"] = editorPanel.attribute.chineseHeight
        shadowMap["isCommon"] = editorPanel.attribute.isCommon
        presenter!!.saveTemplateCloud(shadowMap)
    }

    /**
     * 保存历史
     */
    private fun dispatchHistoryResult() {

    }

    override fun topContainer(): View? {
        return null
    }
}
