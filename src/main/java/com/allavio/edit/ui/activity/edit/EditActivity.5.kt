package com.allavio.edit.ui.activity.edit

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Typeface
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.baidu.ocr.sdk.OCR
import com.blankj.utilcode.util.SPUtils
import com.lee.editorpanel.EditorPanel
import com.allavio.base.data.bean.RecommendTemplate
import com.allavio.base.ui.activity.MvpActivity
import com.allavio.base.utils.AppUtils
import com.allavio.base.utils.GuideUtils
import com.allavio.base.utils.NetWorkCheckUtils
import com.allavio.edit.data.bean.LabelSettingsData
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
import com.allavio.edit.utils.EditorPrefs
import com.allavio.print.ui.service.DeviceService
import com.allavio.provider.common.App
import com.allavio.provider.utils.TemplateHelper
import com.allavio.provider.widget.GTipDialog
import hprt.com.evteren.R
import java.io.File

// This file holds part of the EditActivity class: the menu-state refresh, the font
// handling, the device and OCR setup, the size check against a recommended template,
// the insert guide and the history-result dispatch. The members it uses but does not
// declare are listed below.
//
//   private fun getCloudToken()
//   private fun dispatchGraph(baseGraphical: BaseGraphical, isDoubleClick: Boolean)
//   private fun toPreview()
//   private fun toTemplateView()
//   fun modifyTextTypeface(fontFamily: String, typeface: Typeface?)
//   private fun modifyTextTypeface(fontFamily: String, typeface: Typeface?, selectGraphical: BaseGraphical)
//   private fun resetLabelSize(labelSettingsData: LabelSettingsData)
class EditActivity : MvpActivity<EditPresenter>(), IEditView, MenuInsertFragment.OnFragmentInteractionListener,
    MenuAlignFragment.OnFragmentInteractionListener, AttributeTextFragment.OnFragmentInteractionListener,
    AttributeBarCodeFragment.OnFragmentInteractionListener, AttributeQrCodeFragment.OnFragmentInteractionListener,
    AttributeImageFragment.OnFragmentInteractionListener, AttributeLineFragment.OnFragmentInteractionListener,
    AttributeShapeFragment.OnFragmentInteractionListener, AttributeDatetimeFragment.OnFragmentInteractionListener,
    AttributeTableFragment.OnFragmentInteractionListener, AttributeMirrorsFragment.OnFragmentInteractionListener {

    private lateinit var deviceConnection: ServiceConnection

    private var historyResultFlag = 0

    internal lateinit var editorPanel: EditorPanel
    private lateinit var tvOpeUndo: TextView
    private lateinit var tvOpeRedo: TextView
    private lateinit var tvOpeRotate: TextView
    private lateinit var tvOpeMirrors: TextView
    private lateinit var tvOpeDelete: TextView
    private lateinit var tvOpeCopy: TextView
    private lateinit var tvOpeChoice: TextView
    private lateinit var llOpeLayer: LinearLayout
    private lateinit var tvOpeLayer: TextView
    private lateinit var ivOpeLayer: ImageView
    private lateinit var tvOpeAlign: TextView
    private lateinit var tvOpeLock: TextView
    private lateinit var llInsert: LinearLayout

    /**
     * Applies the font stored under the app's font directory to the selected text,
     * falling back to the bundled default font.
     */
    internal fun setFontName(fontName: String) {
        // Resolves to "<root files dir>/font/<fontName>"; a name that has no file there falls back
        // to Typeface.DEFAULT rather than failing.
        val s = AppUtils.getRootFilesDir("font").absolutePath + File.separator + fontName
        // A file that exists but cannot be parsed throws from createFromFile, so the catch
        // switches to the bundled default font instead.
        val typeface = try {
            if (File(s).exists()) Typeface.createFromFile(s) else Typeface.DEFAULT
        } catch (e: Exception) {
            ResourcesCompat.getFont(this, R.font.default_font)
        }
        // The default font name always maps to the bundled resource, whatever the file lookup
        // returned, so it never depends on a copy under the font directory.
        modifyTextTypeface(fontName,
            if (getString(R.string.provide_font_default_albb_pht) == fontName)
                ResourcesCompat.getFont(this, R.font.default_font) else typeface)
        // Re-dispatching the selection refreshes the attribute panels so they show the new font.
        dispatchGraph(editorPanel.selectGraphical, false)
    }

    /**
     * Refreshes the enabled and selected state of the operation bar from the editor panel.
     */
    fun changeMenuState() {
        tvOpeDelete.isEnabled = editorPanel.hasSelect()
        // Multi-choice needs at least two graphics to be meaningful.
        tvOpeChoice.isEnabled = editorPanel.graphics.size > 1
        llOpeLayer.isEnabled = editorPanel.graphics.isNotEmpty()
        tvOpeLayer.isEnabled = editorPanel.graphics.isNotEmpty()
        // With an empty canvas the layer entry is forced out of its selected state and dimmed, so
        // it cannot stay highlighted after the last graphic is removed.
        if (editorPanel.graphics.isEmpty()) {
            llOpeLayer.isSelected = false
            tvOpeLayer.isSelected = false
            ivOpeLayer.background = ContextCompat.getDrawable(this, R.drawable.edit_ope_layout_selector)
            tvOpeLayer.setTextColor(ContextCompat.getColor(this, R.color.edit_ope_disable_text_color))
            ivOpeLayer.alpha = 0.5f
        } else {
            llOpeLayer.alpha = 1.0f
            ivOpeLayer.alpha = 1.0f
            // The text color follows the selected state kept from earlier, since this method only
            // sets it to false on the empty branch.
            if (tvOpeLayer.isSelected) {
                tvOpeLayer.setTextColor(ContextCompat.getColor(this, R.color.BaseColorNew))
            } else {
                tvOpeLayer.setTextColor(ContextCompat.getColor(this, R.color.BaseColorNewDefault))
            }
        }
        tvOpeLock.isEnabled = editorPanel.hasSelect()
        // Rotate and mirror need both a selection and the panel's per-graphic permission.
        tvOpeRotate.isEnabled = editorPanel.hasSelect() && editorPanel.canRotate()
        tvOpeMirrors.isEnabled = editorPanel.hasSelect() && editorPanel.canMirror()
        tvOpeAlign.isEnabled = editorPanel.hasSelect()
        tvOpeCopy.isEnabled = editorPanel.hasSelect()
        tvOpeUndo.isEnabled = editorPanel.canQuash()
        tvOpeRedo.isEnabled = editorPanel.canRecover()
    }

    override fun onResume() {
        super.onResume()
        // The OCR and cloud tokens are requested on every resume, and only while a network is
        // available.
        if (NetWorkCheckUtils.isNetworkAvailable(App.CONTEXT)){
            initAccessToken()
            getCloudToken()
        }

        // Bound on every resume and unbound in onPause, so the binding is held only while the
        // screen is in the foreground.
        bindService(Intent(this, DeviceService::class.java), deviceConnection, Context.BIND_AUTO_CREATE)

        val recommendTemplate = App.recommendTemplate.value
        // checkSize limits the size prompt to the first resume that has a recommended template, so
        // returning to the screen does not prompt again.
        if (recommendTemplate != null && !checkSize) {
            checkRfidTemplateSize(recommendTemplate, LabelSettingsData(
                recommendTemplate.cName, recommendTemplate.sizeWidth.toFloat(),
                recommendTemplate.sizeHeight.toFloat(), null, colorType = editorPanel.attribute.imageType,
                isPrintBackground = editorPanel.attribute.isPrintBackground,
                thumbnailGroup = recommendTemplate.thumbnailGroup.takeIf { !it.isNullOrEmpty() }
                    ?: mutableListOf(recommendTemplate.thumbnail!!), labelType = editorPanel.attribute.labelType,
                shapeType = editorPanel.attribute.shapeType, columnCount = editorPanel.attribute.columnCount,
                columnPadding = editorPanel.attribute.columnPadding,
                canvasRotate = editorPanel.attribute.canvasRotate),
                R.string.base_tip, R.string.base_size_not_match_tip)
            checkSize = true
        }
    }

    private var checkSize = false

    private fun checkRfidTemplateSize(recommendTemplate: RecommendTemplate, labelSettingsData: LabelSettingsData,
                                      tipTitle: Int, tip: Int) {
        // No dialog is shown when the canvas already matches the template size.
        if (TemplateHelper.instance.theSameSize(recommendTemplate, editorPanel))   return
        GTipDialog(this).tipTitle(tipTitle)
            .tipMsg(tip)
            .canceledOnTouchOutside(false)
            .confirmText(R.string.base_confirm)
            .confirmClick {
                it.dismiss()
                // Accepting switches the label type to 1 and copies the template's column and
                // shape settings before resizing.
                editorPanel.attribute.labelType = 1
                // A column count of zero or less is treated as one column.
                labelSettingsData.columnCount = if (recommendTemplate.columnsNum > 0) recommendTemplate.columnsNum else 1
                labelSettingsData.columnPadding = recommendTemplate.columnsGap
                labelSettingsData.shapeType = recommendTemplate.shapeType
                resetLabelSize(labelSettingsData)
                // Both buttons clear the "changeLabelSize" preference, so the choice is recorded
                // as made either way.
                SPUtils.getInstance().put("changeLabelSize", false)
            }
            .cancelText(R.string.base_cancel)
            .cancelClick {
                SPUtils.getInstance().put("changeLabelSize", false)
                // Returning true lets the dialog handle the cancel as complete.
                true
            }
            .show()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the bindService call in onResume.
        unbindService(deviceConnection)
    }

    private fun showInsertGuide() {
        // Once the guide status is set, the insert guide is not shown again.
        if (EditorPrefs.editInsertGuideStatus2) {
            return
        }
        // Posting waits until llInsert is laid out, so the guide can be anchored to its position.
        llInsert.post {
            GuideUtils.showEditInsertGuide2(this, llInsert, R.layout.guide_edit_opt_tip_2, GuideListener())
        }
    }

    /**
     * Requests the OCR access token; failures are only logged.
     */
    private fun initAccessToken() {
        // Any exception from the OCR SDK is swallowed here so a failed token request cannot crash
        // onResume.
        try {
            OCR.getInstance(applicationContext).initAccessToken(
                AccessTokenListener(), applicationContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Flags 2, 4 and 6 go back, open the template view and open the preview; any other value does
     * nothing.
     */
    private fun dispatchHistoryResult() {
        if (2 == historyResultFlag) {

            onBackPressedDispatcher.onBackPressed()

        } else if (4 == historyResultFlag) {

            toTemplateView()

        } else if (6 == historyResultFlag) {
            toPreview()
        }
    }
}
