package com.allavio.edit.ui.activity.edit

import android.content.Intent
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.hjq.toast.ToastUtils
import com.lee.editorpanel.EditorPanel
import com.lee.editorpanel.item.BaseGraphical
import com.lee.editorpanel.item.BaseIncrementalGraphical
import com.lee.editorpanel.item.GraphicalBarcode
import com.lee.editorpanel.item.GraphicalImage
import com.lee.editorpanel.item.GraphicalLine
import com.lee.editorpanel.item.GraphicalShape
import com.lee.editorpanel.item.GraphicalTable
import com.allavio.base.ui.activity.MvpActivity
import com.allavio.base.ui.widget.QMUIFloatLayout
import com.allavio.base.utils.ImageLoader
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
import com.allavio.event.BuriedPointUtils
import com.allavio.provider.data.bean.TemplateInfoNew
import hprt.com.evteren.R
import org.greenrobot.eventbus.EventBus

class EditActivity : MvpActivity<EditPresenter>(), IEditView,
    MenuInsertFragment.OnFragmentInteractionListener,
    MenuAlignFragment.OnFragmentInteractionListener,
    AttributeTextFragment.OnFragmentInteractionListener,
    AttributeBarCodeFragment.OnFragmentInteractionListener,
    AttributeQrCodeFragment.OnFragmentInteractionListener,
    AttributeImageFragment.OnFragmentInteractionListener,
    AttributeLineFragment.OnFragmentInteractionListener,
    AttributeShapeFragment.OnFragmentInteractionListener,
    AttributeDatetimeFragment.OnFragmentInteractionListener,
    AttributeTableFragment.OnFragmentInteractionListener,
    AttributeMirrorsFragment.OnFragmentInteractionListener {

    private var dataType: Int = 0
    private var editType: String? = null
    lateinit var editorPanel: EditorPanel
    private var info: TemplateInfoNew? = null
    private var mBackgroundPath: String? = null
    private lateinit var qmuiFloatLayout: QMUIFloatLayout
    private var templateData: String? = null
    private var templateId: String? = null
    private lateinit var tvLabelName: TextView

    /**
     * In multi-select mode only graphics of the same type as the last selected one are mirrored;
     * the others in the selection are left unchanged. One undo step is saved for the whole batch.
     */
    override fun changeMirror(type: Int) {
        if (editorPanel.isMultiSelect()) {
            val selectGraphics = editorPanel.getSelectGraphics()
            val lastSelectGraphicalType = editorPanel.getLastSelectGraphicalType()
            // A type of -1 means there is no usable last selection, so nothing is changed and no
            // action is saved.
            if (lastSelectGraphicalType == -1) {
                ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
                return
            }
            for (i in selectGraphics.indices) {
                val graphical = selectGraphics[i]
                if (lastSelectGraphicalType == graphical.getGraphicalType()) {
                    modifyMirror(type, graphical)
                }
            }
            editorPanel.saveAction()
        } else {
            // With a single selection a null graphic only shows a toast, but an action is still
            // saved afterwards.
            modifyMirror(type, editorPanel.getSelectGraphical())
            editorPanel.saveAction()
        }
    }

    /**
     * Shows a toast and returns when nothing is selected; otherwise applies the mirror, redraws
     * the graphic and logs the event.
     */
    private fun modifyMirror(type: Int, graphical: BaseGraphical?) {
        if (graphical == null) {
            ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
            return
        }
        graphical.setMirrorType(type)
        graphical.refresh()
        BuriedPointUtils.editItemOperation(graphical.getGraphicalType(), "text_mirror", type.toString())
    }

    /**
     * A null or empty list adds nothing. Each thumbnail is labelled with its 1-based position, so
     * three URLs show "1", "2", "3".
     */
    private fun setCanvasUrls(canvasUrls: List<String>?) {
        if (!canvasUrls.isNullOrEmpty()) {
            for (i in canvasUrls.indices) {
                this.addItemToFloatLayout(canvasUrls[i], i)
            }
        }
    }

    private fun addItemToFloatLayout(url: String, pos: Int) {
        val view = LayoutInflater.from(this).inflate(R.layout.edit_item_canvas, null, false)
        ImageLoader.displayImageDefault(this, view.findViewById<ImageView>(R.id.iv_edit_item_canvas_image), url)
        (view.findViewById(R.id.tv_edit_item_canvas_text) as TextView).text = (pos + 1).toString()
        qmuiFloatLayout.addView(view)
    }

    private fun resetLabelSize(labelSettingsData: LabelSettingsData) {
        val attribute = editorPanel.getAttribute()
        attribute.setName(labelSettingsData.getName())
        attribute.setWidth(labelSettingsData.getWidth())
        attribute.setHeight(labelSettingsData.getHeight())
        attribute.setBackgroundImagePath(labelSettingsData.getBackgroundPath())
        attribute.setCanvasList(labelSettingsData.getCanvasUrls())
        attribute.setShapeType(labelSettingsData.getShapeType())
        attribute.setColumnCount(labelSettingsData.getColumnCount())
        attribute.setColumnPadding(labelSettingsData.getColumnPadding())
        attribute.setCanvasRotate(labelSettingsData.getCanvasRotate())
        this.mBackgroundPath = labelSettingsData.getBackgroundPath()
        attribute.setPrintBackground(labelSettingsData.getPrintBackground())
        // Sets the flag on the panel's current attribute object before the new attribute is
        // installed on the next line.
        editorPanel.getAttribute().setShowBackground(true)
        editorPanel.setAttribute(attribute)
        // Clears the old canvas thumbnails before the new attribute is applied.
        qmuiFloatLayout.removeAllViews()
        attribute.setImageType(labelSettingsData.getImageType())
        // The scale is reset before the edit data and background are rebuilt for the new width and
        // height.
        editorPanel.resetScale()
        initEditData(attribute)
        editorPanel.resetBackgroundImage()
        initRuler()
    }

    private fun modifyGraphShape(graphShape: Int, selectGraphical: BaseGraphical?) {
        if (selectGraphical == null) {
            ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
            return
        }
        if (selectGraphical is GraphicalShape) {
            val graphicalShape = selectGraphical
            graphicalShape.setShape(graphShape)
            editorPanel.refresh()
            // The nested conditions give the analytics label: 1 is 矩形, 2 圆角矩形, 3 椭圆, 4 菱形, 5 三角形,
            // and any other value also reports 矩形.
            BuriedPointUtils.editItemOperation(graphicalShape.getGraphicalType(), "shape_type", if (graphShape != 1) if (graphShape != 2) if (graphShape != 3) if (graphShape != 4) if (graphShape != 5) "矩形" else "三角形" else "菱形" else "椭圆" else "圆角矩形" else "矩形")
        }
    }

    /**
     * Unregisters from EventBus and dismisses any dialog still showing before the base teardown
     * runs, so no dialog is left attached to a destroyed window.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        if (getEditDialog().isShow()) {
            getEditDialog().dismiss()
        }
        if (getExitDialog().isShow()) {
            getExitDialog().dismiss()
        }
        if (getSaveDialog().isShow()) {
            getSaveDialog().dismiss()
        }
        if (getExcelDataDialog().isShow()) {
            getExcelDataDialog().dismiss()
        }
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Template editing always leaves without a prompt. Otherwise the exit dialog appears only
        // when there are changes, the need-save flag is set and the panel holds at least one
        // graphic.
        if ("edit_type_template" == editType) {
            getOnBackPressedDispatcher().onBackPressed()
        } else if (editorPanel.isChange()) {
            val needSave = SPUtils.getInstance().getBoolean("KEY_EDIT_NEED_SAVE", false)
            if (needSave) {
                if (editorPanel.getGraphics().isEmpty()) {
                    getOnBackPressedDispatcher().onBackPressed()
                } else {
                    getExitDialog().showDialog()
                }
            } else {
                getOnBackPressedDispatcher().onBackPressed()
            }
        } else {
            getOnBackPressedDispatcher().onBackPressed()
        }
    }

    /**
     * With unsaved changes every key press shows the exit dialog and is consumed by returning
     * false, whatever the key code; without changes the key goes to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (editorPanel.isChange()) {
            getExitDialog().showDialog()
        } else {
            return super.onKeyDown(keyCode, event)
        }
        return false
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A resultCode of -1 is Activity.RESULT_OK; cancelled or data-less results are ignored.
        if (resultCode == -1 && data != null) {
            // 274: label settings result, 276: cloud upload result
            if (274 == requestCode) {
                val labelSettingsData = data.getParcelableExtra<LabelSettingsData>("flag_label_settings_data")
                if (labelSettingsData != null) {
                    resetLabelSize(labelSettingsData)
                }
            } else if (276 == requestCode) {
                // When the exit flow asked for a save before leaving, a finished upload closes the
                // editor and clears the flag so the next session starts without it.
                if (SPUtils.getInstance().getBoolean("KEY_EDIT_NEED_SAVE", false)) {
                    SPUtils.getInstance().put("KEY_EDIT_NEED_SAVE", false)
                    finish()
                } else {
                    try {
                        val templateInfoNew = data.getParcelableExtra<TemplateInfoNew>("result_code_cloud_upload")
                        this.info = templateInfoNew
                        if (templateInfoNew != null) {
                            val attribute = editorPanel.getAttribute()
                            attribute.setName(this.info!!.getName())
                            this.tvLabelName.text = this.info!!.getName()
                            // Records the uploaded name under itself in the label-name map.
                            getMLabelNames()[this.info!!.getName()] = this.info!!.getName()
                            // From here on the editor treats the content as the uploaded template:
                            // its id and serialized info replace the previous ones, and the change
                            // flag is cleared so leaving does not prompt again.
                            this.dataType = 2
                            this.templateId = this.info!!.getId().toString()
                            this.templateData = GsonUtils.toJson(this.info)
                            editorPanel.setChange(false)
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Saves whether the navigation bar is visible each time focus changes, so other code can read
     * the current state from preferences.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        SPUtils.getInstance().put("KEY_NAV_BAR_VISIBLE", BarUtils.isNavBarVisible(this))
    }

    override fun setContentView(): Int {
        return R.layout.edit_activity_label_edit
    }

    companion object {
        /**
         * Default table row height and column width, kept in the companion object so they are
         * shared across instances.
         */
        var defaultRowHeight: Float = 5.0f
        var defaultColWidth: Float = 15.0f

        // Returns true when the change could not be applied.
        private fun modifyLineWidth(parseFloat: Float, selectGraphical: BaseGraphical?): Boolean {
            if (selectGraphical == null) {
                ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
                return true
            }
            if (selectGraphical !is GraphicalTable) {
                return true
            }
            selectGraphical.setLineWidth(parseFloat)
            BuriedPointUtils.editItemOperation(selectGraphical.getGraphicalType(), "table_stroke_width", parseFloat.toString())
            return false
        }

        private fun modifyRowHeight(parseFloat: Float, selectGraphical: BaseGraphical?): Boolean {
            if (selectGraphical == null) {
                ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
                return true
            }
            if (selectGraphical !is GraphicalTable) {
                return true
            }
            // Only the row of the first selected cell is resized; getSelectCells() must not be
            // empty here.
            selectGraphical.setRowHeight(selectGraphical.getSelectCells().get(0), parseFloat)
            BuriedPointUtils.editItemOperation(selectGraphical.getGraphicalType(), "table_row_height", parseFloat.toString())
            return false
        }

        private fun modifyColWidth(parseFloat: Float, selectGraphical: BaseGraphical?): Boolean {
            if (selectGraphical == null) {
                ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
                return true
            }
            if (selectGraphical !is GraphicalTable) {
                return true
            }
            // Only the column of the first selected cell is resized; as with the row height, at
            // least one cell must be selected.
            selectGraphical.setColWidth(selectGraphical.getSelectCells().get(0), parseFloat)
            BuriedPointUtils.editItemOperation(selectGraphical.getGraphicalType(), "table_column_width", parseFloat.toString())
            return false
        }

        /**
         * Maps the menu mode to a panel display mode: -1 gives 768, 0 gives 1280, 1 gives 512, and
         * anything else gives 0. Only modes 0 and 1 log an analytics event.
         */
        private fun modifyDisplayMode(displayMode: Int, selectGraphical: BaseGraphical?) {
            if (selectGraphical == null) {
                ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
                return
            }
            if (selectGraphical is GraphicalImage) {
                val graphicalImage = selectGraphical
                if (displayMode == -1) {
                    graphicalImage.setDisplayMode(768)
                } else if (displayMode == 0) {
                    graphicalImage.setDisplayMode(1280)
                    BuriedPointUtils.editInsertIconLocalAntiBlank()
                } else if (displayMode != 1) {
                    graphicalImage.setDisplayMode(0)
                } else {
                    graphicalImage.setDisplayMode(512)
                    BuriedPointUtils.editInsertIconLocalGrayscale()
                }
            }
        }

        private fun modifyScaleType(scaleType: Int, selectGraphical: BaseGraphical?) {
            if (selectGraphical == null) {
                ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
                return
            }
            if (selectGraphical is GraphicalImage) {
                val graphicalImage = selectGraphical
                graphicalImage.setScaleType(scaleType)
                BuriedPointUtils.editItemOperation(graphicalImage.getGraphicalType(), "proportional_scaling", scaleType.toString())
            }
        }

        /**
         * Only incremental graphics accept an increment; any other type is ignored without a
         * toast.
         */
        private fun modifyIncrement(increment: Int, selectGraphical: BaseGraphical?) {
            if (selectGraphical == null) {
                ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
                return
            }
            if (selectGraphical is BaseIncrementalGraphical) {
                selectGraphical.setIncrement(increment)
            }
        }

        /**
         * The AI text display type applies only to barcodes; other graphic types are ignored.
         */
        private fun modifyAiTextShowType(aiType: Int, selectGraphical: BaseGraphical?) {
            if (selectGraphical == null) {
                ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
                return
            }
            if (selectGraphical is GraphicalBarcode) {
                selectGraphical.setAiType(aiType)
            }
        }

        /**
         * Returns true only when nothing is selected. A type that is neither a line nor a shape
         * returns false even though nothing changes.
         */
        private fun modifyLineThickness(widthInPx: Float, selectGraphical: BaseGraphical?): Boolean {
            if (selectGraphical == null) {
                ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
                return true
            }
            if (selectGraphical is GraphicalLine) {
                selectGraphical.setLineWidth(widthInPx)
                BuriedPointUtils.editItemOperation(selectGraphical.getGraphicalType(), "line_thickness", widthInPx.toString())
            } else if (selectGraphical is GraphicalShape) {
                selectGraphical.setLineWidth(widthInPx)
                BuriedPointUtils.editItemOperation(selectGraphical.getGraphicalType(), "shape_thickness", widthInPx.toString())
            }
            return false
        }
    }
}
