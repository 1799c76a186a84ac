package com.allavio.edit.ui.activity.edit

import android.text.InputType
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.lee.editorpanel.EditorPanel
import com.lee.editorpanel.item.BaseGraphical
import com.lee.editorpanel.item.GraphicalBarcode
import com.lee.editorpanel.item.GraphicalDate
import com.lee.editorpanel.item.GraphicalLine
import com.lee.editorpanel.item.GraphicalQRCode
import com.lee.editorpanel.item.GraphicalShape
import com.lee.editorpanel.item.GraphicalTable
import com.lee.editorpanel.item.GraphicalText
import com.allavio.base.ui.activity.MvpActivity
import com.allavio.base.ui.widget.KConfirmDialog
import com.allavio.base.utils.AppUtils
import com.allavio.base.utils.UnitHelper
import com.allavio.edit.attribute.BarCodeModeHolder
import com.allavio.edit.attribute.DateTimeFormatHolder
import com.allavio.edit.presenter.EditPresenter
import com.allavio.edit.presenter.view.IEditView
import com.allavio.edit.rule.PositionRule
import com.allavio.edit.rule.TextSizeRule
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
import com.allavio.provider.utils.ActivityUtils
import com.allavio.provider.widget.VipTipDialog
import hprt.com.evteren.R
import java.io.File

/**
 * Editor screen that builds a label on an EditorPanel and receives the insert, align and attribute
 * callbacks of its fragments.
 */
class EditActivity : MvpActivity<EditPresenter>(), IEditView
    , MenuInsertFragment.OnFragmentInteractionListener
    , MenuAlignFragment.OnFragmentInteractionListener
    , AttributeTextFragment.OnFragmentInteractionListener
    , AttributeBarCodeFragment.OnFragmentInteractionListener
    , AttributeQrCodeFragment.OnFragmentInteractionListener
    , AttributeImageFragment.OnFragmentInteractionListener
    , AttributeLineFragment.OnFragmentInteractionListener
    , AttributeShapeFragment.OnFragmentInteractionListener
    , AttributeDatetimeFragment.OnFragmentInteractionListener
    , AttributeTableFragment.OnFragmentInteractionListener
    , AttributeMirrorsFragment.OnFragmentInteractionListener {

    private lateinit var tvLabelName: TextView

    lateinit var editorPanel: EditorPanel

    private lateinit var confirmDialog: KConfirmDialog

    // Saves the label under a name typed into the edit dialog. An empty label is refused before
    // the dialog opens.
    private fun saveAsTemplate() {
        if (isEmpty()) {
            showTip(getString(R.string.edit_empty_label) + ","
                    + getString(R.string.base_can_not_save))
            return
        }
        getEditDialog().setInputContent(editorPanel.attribute.name)
            .setDialogTitle(R.string.edit_toolbar_save_local)
            .setInputHint(R.string.edit_hint_input_template_name)
            .setTipType(getString(R.string.edit_template_name_cant_be_null))
            .setInputType(InputType.TYPE_CLASS_TEXT, null)
            .setBeforeCompleteListener { newName ->
                if (checkLocalTemplate(newName)) {
                    ActivityUtils.showConfirm(
                        this,
                        getString(R.string.base_tip),
                        getString(R.string.edit_local_have_the_same_template_name_tip)
                    ) {
                        tvLabelName.setText(newName)
                        // The name is recorded, set on the panel attribute and shown in the title
                        // before the save, so the saved template carries the new name.
                        mLabelNames[newName] = newName
                        editorPanel.attribute.name = newName
                        presenter!!.createTemplate(tvLabelName.text.toString(), editorPanel,  true, true)
                        getEditDialog().dismiss()
                    }
                    return@setBeforeCompleteListener false
                }
                return@setBeforeCompleteListener true
            }
            .setOnCompleteListener { newName ->
                tvLabelName.text = newName
                mLabelNames[newName] = newName
                editorPanel.attribute.name = newName
                presenter!!.createTemplate(tvLabelName.text.toString(), editorPanel,  true, true)

            }
            .setOnCancelListener { hideLoading() }
        getEditDialog().showDialog()
    }

    // true:存在, false:不存在
    private fun checkLocalTemplate(newTemplateId: String): Boolean {
        var file = File(
            AppUtils.getRootFilesDir("template/local/file")
                .absolutePath + File.separator
                    + newTemplateId + ".tprt"
        )
        if (!file.exists()) {
            file = File(
                AppUtils.getRootFilesDir("template/local/file")
                    .absolutePath + File.separator
                        + newTemplateId + ".tprts"
            )
        }
        return file.exists()
    }

    /**
     * 模板是否为空
     *
     * @return 模板是否为空
     */
    private fun isEmpty(): Boolean {
        if (null != editorPanel.backgroundImage) {
            return false
        }
        val graphics = editorPanel.graphics
        // A null graphics list is treated the same as an empty one.
        return null == graphics || graphics.isEmpty()
    }

    private fun toTemplateView() {
        ARouter.getInstance()
            .build("/TemplateModule/historyTemplateActivity")
            .withInt("pageNow", 1)
            .navigation()
    }

    // Shared insert path. It adds the item, places it, records an undo step and may select it.
    private fun insertGraphical(graphical: BaseGraphical) {
        if (graphical is GraphicalBarcode) {
            // Barcodes get a minimum width multiple of 3. Fit-width comes from preferences and
            // defaults to off.
            graphical.setMinWidthMultiple(3)
            graphical.fitWidth = SPUtils.getInstance().getBoolean("sp_barcode_fit_width", false)
        }
        editorPanel.addGraphical(graphical)

        // Both branches use an offset of 100 plus the distance of top from zero. For example, top
        // = -40 and top = 40 both give 140.
        val top =  editorPanel.scene.currentRect.top
        if (top < 0) {
            editorPanel.alignGraphicalToCenterTop(graphical, 100 - top)
        } else {
            editorPanel.alignGraphicalToCenterTop(graphical, top+100)
        }
        editorPanel.saveAction()
        // 选中状态下，插入后直接选中新元素
        if (1 == editorPanel.status) {
            clickGraphical(graphical)
        }
        showInsertGuide()
    }

    override fun insertText() {
        val text = GraphicalText(this)
        text.moveTo(PositionRule.getStartXInPx(), PositionRule.getStartYInPx())
        text.setFont(
            getString(R.string.provide_font_default_albb_pht),
            ResourcesCompat.getFont(this, R.font.default_font)
        )
        text.textSize = TextSizeRule.defaultSizeInPx()
        text.content = getString(R.string.edit_default_text_element_content)
        // The width is checked against the panel width before the default width is reset. The item
        // is then limited to the panel size.
        text.checkMaxWidth(editorPanel.widthInPx)
        text.resetDefaultWidth()
        text.setMaxWidth(editorPanel.widthInPx)
        text.setMaxHeight(editorPanel.heightInPx)
        insertGraphical(text)
        BuriedPointUtils.editInsertText()
    }

    private fun insertExcelText(){
        val  text = GraphicalText(this)
        text.moveTo(PositionRule.getStartXInPx(), PositionRule.getStartYInPx());
        text.setFont(getString(R.string.provide_font_default_albb_pht), ResourcesCompat.getFont(this, R.font.default_font));
        text.setTextSize(TextSizeRule.defaultSizeInPx());
        text.setContent(getString(R.string.edit_default_text_element_content));
        // Marks this text with data type 3, unlike plain inserted text.
        text.dataType = 3;
        text.resetDefaultWidth();
        insertGraphical(text);
        BuriedPointUtils.editInsertText()
    }

    override fun insertBarCode(codeType: Int) {
        val graphical = GraphicalBarcode(
            this, PositionRule.getStartXInPx(),
            PositionRule.getStartYInPx(), PositionRule.getBarCodeWidth(),
            PositionRule.getBarCodeHeight()
        )
        graphical.codeType = codeType
        val holder = BarCodeModeHolder(context)
        graphical.content = holder.getCodeModeDefaultText(
            holder.getSelectTextByCodeMode(
                codeType
            )
        )
        // 最小条码高度，4mm
        graphical.minBarcodeHeight = UnitHelper.mm2pxFloat(4.0f)
        insertGraphical(graphical)
        BuriedPointUtils.editInsertBarcode()
        // Redraws the panel after the barcode has been inserted.
        editorPanel.refresh()
    }


    override fun insertQrCode(codeType: Int) {
        var qrCode = GraphicalQRCode(
            this, PositionRule.getStartXInPx(),
            PositionRule.getStartYInPx(), PositionRule.getQrCodeWidth(),
            PositionRule.getQrCodeWidth()
        )
        // Code type 9 is built three times as wide as it is tall. Every other type is forced
        // square.
        if (codeType == 9) {
            qrCode = GraphicalQRCode(
                this,
                PositionRule.getStartXInPx(),
                PositionRule.getStartYInPx(),
                 3 * PositionRule.getQrCodeWidth(),
                PositionRule.getQrCodeWidth()
            )
        } else {
            qrCode.width = qrCode.height
        }
        qrCode.codeType = codeType
        insertGraphical(qrCode)
        BuriedPointUtils.editInsertQrcode()
        editorPanel.refresh()
    }

    override fun insertImage(imgPath: String, imageMode: Int) {
        // The bitmap is built by the presenter, so the image is added later and not through
        // insertGraphical here.
        presenter!!.createBitmap(imgPath, false, false, imageMode)
        BuriedPointUtils.editInsertIcon()
    }

    override fun insertLogo(imgPath: String) {
        // Logos always use image mode 2 and pass true as the third flag.
        presenter!!.createBitmap(imgPath, false, true, 2)
        BuriedPointUtils.editInsertIcon()
    }

    override fun insertLine() {
        val graphical = GraphicalLine(
            this, PositionRule.getStartXInPx(),
            PositionRule.getStartYInPx(), PositionRule.getEndXInPx(),
            PositionRule.getEndYInPx()
        )
        graphical.setLineWidth(UnitHelper.mm2pxFloat(0.4f))
        insertGraphical(graphical)
        BuriedPointUtils.editInsertLine()
    }

    override fun insertShape() {
        val graphical = GraphicalShape(
            this, PositionRule.getStartXInPx(),
            PositionRule.getStartYInPx(), PositionRule.getElementWidthInpX(),
            PositionRule.getElementWidthInpX() * 3 / 4f
        )
        graphical.setLineWidth(UnitHelper.mm2pxFloat(0.4f))
        BuriedPointUtils.editInsertShape()
        insertGraphical(graphical)
    }

    override fun insertTable() {
        // Tables need a signed-in user. Without one, the user is offered the fast-login page and
        // nothing is inserted.
        if (App.userEntity.value == null) {
            confirmDialog.setDialogTitle(R.string.base_tip)
                .setDialogTipMsg(R.string.edit_must_login)
                .setOnConfirmListener {
                    ARouter.getInstance().build("/UserModel/accountFastLogin").navigation()
                }.showDialog()

            return
        }

        // The VIP check applies only when isCN is true. Elsewhere any signed-in user may insert
        // tables.
        if (App.userEntity.value!!.isVip.not() && App.isCN.value == true) {
            VipTipDialog(this).tipMsg(getString(R.string.base_tip_upgrade_vip_to_get_more_service))
                .operation {
                    ARouter.getInstance().build("/UserModule/accountVip").navigation()
                }
                .showDialog()
            return
        }
        BuriedPointUtils.editInsertTable()
        val height = PositionRule.getElementHeightInpX() * 3
        val width = PositionRule.getElementWidthInpX() * 2
        val cellWidth = UnitHelper.mm2pxFloat(defaultColWidth)
        val col = 2
        val cellHeight = UnitHelper.mm2pxFloat(defaultRowHeight)
        val row = 2
        // Cell sizes plus three 0.5 mm lines give the table size. With the defaults, 2 × 15 + 1.5
        // = 31.5 mm wide and 2 × 5 + 1.5 = 11.5 mm tall.
        val tableWidth = col * cellWidth + 3 * UnitHelper.mm2pxFloat(0.5f)
        val tableHeight = row * cellHeight + 3 * UnitHelper.mm2pxFloat(0.5f)
        // The table is centred in a box two element widths wide and three element heights tall. If
        // the table is larger than the box, the origin becomes negative.
        val table = GraphicalTable(
            this,
            (width - tableWidth) / 2.0f,
            (height - tableHeight) / 2.0f,
            tableWidth,
            tableHeight
        )
        // The row height, column width and line width passed here match the values used to size
        // the table above.
        table.setRowHeight(UnitHelper.mm2pxFloat(defaultRowHeight))
        table.setColWidth(UnitHelper.mm2pxFloat(defaultColWidth))
        table.setLineWidth(UnitHelper.mm2pxFloat(0.5f))
        table.setDefaultTextSize(TextSizeRule.defaultSizeInPx())
        val tableCells = table.getCells()
        // Each cell gets the default font name and typeface, so cells match inserted text
        // elements.
        for (i in tableCells.indices) {
            val cell = tableCells[i]
            cell.fontFamily = getString(R.string.provide_font_default_albb_pht)
            cell.typeface = ResourcesCompat.getFont(this, R.font.default_font)
        }
        insertGraphical(table)
    }

    override fun insertDateTime() {
        val graphical = GraphicalDate(
            this, PositionRule.getStartXInPx(),
            PositionRule.getStartYInPx()
        )
        // The default format index comes from dateTimeFormatHolder. The holder must be set before
        // a date is inserted.
        graphical.timeType = dateTimeFormatHolder!!.defaultFormatIndex
        graphical.setTextSize(TextSizeRule.defaultSizeInPx())
        graphical.setFont(
            getString(R.string.provide_font_default_albb_pht),
            ResourcesCompat.getFont(this, R.font.default_font)
        )
        // The date is widened by half its text size before its width is limited to the panel
        // width.
        graphical.setWidth(graphical.width + graphical.textSize / 2)
        graphical.checkMaxWidth(editorPanel.widthInPx)
        BuriedPointUtils.editInsertDate()
        insertGraphical(graphical)
    }

    private var dateTimeFormatHolder: DateTimeFormatHolder?=null

    // Default table row height and column width, in millimetres.
    companion object {
        private var defaultRowHeight = 5.0f
        private var defaultColWidth = 15.0f
    }

}
