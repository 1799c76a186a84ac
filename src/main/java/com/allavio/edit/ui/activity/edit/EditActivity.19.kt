package com.allavio.edit.ui.activity.edit

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import com.hjq.toast.ToastUtils
import com.lee.editorpanel.EditorPanel
import com.lee.editorpanel.item.BaseGraphical
import com.lee.editorpanel.item.GraphicalDate
import com.lee.editorpanel.item.GraphicalImage
import com.lee.editorpanel.item.GraphicalTable
import com.lee.editorpanel.item.GraphicalText
import com.lee.editorpanel.utils.ImageUtils
import com.lxj.xpopup.XPopup
import com.allavio.base.ui.activity.MvpActivity
import com.allavio.base.utils.AppUtils
import com.allavio.base.utils.KeyBoardUtil
import com.allavio.base.utils.UnitHelper
import com.allavio.edit.presenter.EditPresenter
import com.allavio.edit.presenter.view.IEditView
import com.allavio.edit.rule.PositionRule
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
import com.allavio.edit.ui.widget.TextSizeMappingDialog
import com.allavio.event.BuriedPointUtils
import hprt.com.evteren.R
import java.io.File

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

    private var mBackgroundPath: String? = null

    private lateinit var editorPanel: EditorPanel

    /**
     * A null selection shows the choice-mode toast and changes nothing.
     */
    private fun modifyTextTypeface(
        fontFamily: String,
        typeface: Typeface?,
        selectGraphical: BaseGraphical?
    ) {
        if (selectGraphical == null) {
            ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
            return
        }
        if (selectGraphical is GraphicalText) {
            selectGraphical.setFont(fontFamily, typeface)
            editorPanel.refresh()
        } else if (selectGraphical is GraphicalTable) {
            selectGraphical.setFont(fontFamily, typeface)
            // Tables keep the font per cell, so their cells are rebuilt before the panel redraws;
            // text items only need the redraw.
            selectGraphical.refreshCell()
            editorPanel.refresh()
        }
        // The event is sent for every non-null selection, including types the font was not applied
        // to.
        BuriedPointUtils.editItemOperation(selectGraphical.graphicalType, "text_font", fontFamily.toString())
    }

    override fun showTextSizeInfo(content: String?, fontFamily: String?) {
        val textSizeMappingDialog = TextSizeMappingDialog(this)
        if (content != null) {
            textSizeMappingDialog.setContent(content)
        }
        if (fontFamily != null) {
            // Font files are looked up by name under the app's "font" files directory, so
            // fontFamily must be a bare file name, not a path.
            textSizeMappingDialog.setFontPath(AppUtils.getRootFilesDir("font").absolutePath + File.separator + fontFamily)
        }
        // The popup is destroyed on dismiss and cannot be dragged, so each call builds a fresh
        // dialog.
        val dialog = XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .enableDrag(false)
            .asCustom(textSizeMappingDialog)
        dialog.show()
    }

    /** 修改文字的行间距 */
    override fun modifyTextLineSpacing(lineSpacing: Float) {
        // Multi-select changes only items of the last selected item's type, and all of them share
        // a single saveAction. The single-item path below also posts the selection to the view
        // model; this path does not.
        if (editorPanel.isMultiSelect) {
            // 多选时只修改与最后选中元素类型相同的元素
            val selectGraphics = editorPanel.selectGraphics
            val lastSelectGraphicalType = editorPanel.lastSelectGraphicalType
            if (lastSelectGraphicalType == -1) {
                ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
                return
            }
            for (graphical in selectGraphics) {
                if (lastSelectGraphicalType != graphical.graphicalType) {
                    continue
                }
                modifyTextLineSpacing(lineSpacing, graphical)
            }
            editorPanel.saveAction()
            return
        }
        val selectGraphical = editorPanel.selectGraphical
        modifyTextLineSpacing(lineSpacing, selectGraphical)
        // Posting the changed item lets observers of selectBaseGraphical pick up the new spacing.
        // postValue delivers it on the main thread later, not immediately.
        editViewModel.selectBaseGraphical.postValue(selectGraphical)

        editorPanel.saveAction()
    }

    /**
     * Only text and table items take line spacing; any other selected type still gets the
     * analytics event but is not changed. The value comes in millimetres and is converted to
     * pixels before it is stored.
     */
    private fun modifyTextLineSpacing(lineSpacing: Float, selectGraphical: BaseGraphical?) {
        if (selectGraphical == null) {
            ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
            return
        }
        if (selectGraphical is GraphicalText) {
            selectGraphical.setLineSpacing(UnitHelper.mm2pxFloat(lineSpacing))
            editorPanel.refresh()
        } else if (selectGraphical is GraphicalTable) {
            selectGraphical.setLineSpacing(UnitHelper.mm2pxFloat(lineSpacing))
            selectGraphical.refreshCell()
            editorPanel.refresh()
        }
        BuriedPointUtils.editItemOperation(selectGraphical.graphicalType, "text_line_spacing", lineSpacing.toString())
    }

    /** 日期/时间修改->天 */
    override fun modifyTextDayOffset(parseInt: Int) {
        // Day offsets follow the same multi-select rule: only items of the last selected type are
        // visited, and one undo step is saved.
        if (editorPanel.isMultiSelect) {
            // 多选时只修改与最后选中元素类型相同的元素
            val selectGraphics = editorPanel.selectGraphics
            val lastSelectGraphicalType = editorPanel.lastSelectGraphicalType
            if (lastSelectGraphicalType == -1) {
                ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
                return
            }
            for (graphical in selectGraphics) {
                if (lastSelectGraphicalType != graphical.graphicalType) {
                    continue
                }
                modifyTextDayOffset(parseInt, graphical)
            }
            editorPanel.saveAction()
            return
        }
        val selectGraphical = editorPanel.selectGraphical
        modifyTextDayOffset(parseInt, selectGraphical)

        editorPanel.saveAction()
    }

    /**
     * Only date items accept the offset. For any other type nothing changes and no event is sent,
     * unlike the spacing and font helpers.
     */
    private fun modifyTextDayOffset(value: Int, selectGraphical: BaseGraphical?) {
        if (selectGraphical == null) {
            ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
            return
        }
        if (selectGraphical is GraphicalDate) {
            selectGraphical.setDayOffSet(value)
            editorPanel.refresh()
            BuriedPointUtils.editItemOperation(selectGraphical.graphicalType, "day_offset", value.toString())
        }
    }

    /** 日期/时间修改->分 */
    override fun modifyTextMinuteOffset(parseInt: Int) {
        if (editorPanel.isMultiSelect) {
            // 多选时只修改与最后选中元素类型相同的元素
            val selectGraphics = editorPanel.selectGraphics
            val lastSelectGraphicalType = editorPanel.lastSelectGraphicalType
            if (lastSelectGraphicalType == -1) {
                ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
                return
            }
            for (graphical in selectGraphics) {
                if (lastSelectGraphicalType != graphical.graphicalType) {
                    continue
                }
                modifyTextMinuteOffset(parseInt, graphical)
            }
            editorPanel.saveAction()
            return
        }
        val selectGraphical = editorPanel.selectGraphical
        modifyTextMinuteOffset(parseInt, selectGraphical)

        editorPanel.saveAction()
    }

    /**
     * Minute offset has the same rules as day offset: it applies to date items only, and other
     * types are skipped silently.
     */
    private fun modifyTextMinuteOffset(value: Int, selectGraphical: BaseGraphical?) {
        if (selectGraphical == null) {
            ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
            return
        }
        if (selectGraphical is GraphicalDate) {
            selectGraphical.setMinuteOffSet(value)
            editorPanel.refresh()
            BuriedPointUtils.editItemOperation(selectGraphical.graphicalType, "minute_offset", value.toString())
        }
    }

    /** 修改文字编辑控件的文字属性->文字间距 */
    override fun modifyTextSpacing(textSpacing: Float) {
        if (editorPanel.isMultiSelect) {
            // 多选时只修改与最后选中元素类型相同的元素
            val selectGraphics = editorPanel.selectGraphics
            val lastSelectGraphicalType = editorPanel.lastSelectGraphicalType
            if (lastSelectGraphicalType == -1) {
                ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
                return
            }
            for (graphical in selectGraphics) {
                if (lastSelectGraphicalType != graphical.graphicalType) {
                    continue
                }
                modifyTextSpacing(textSpacing, graphical)
            }
            editorPanel.saveAction()
            return
        }
        val selectGraphical = editorPanel.selectGraphical
        modifyTextSpacing(textSpacing, selectGraphical)
        editViewModel.selectBaseGraphical.postValue(selectGraphical)

        editorPanel.saveAction()
    }

    /**
     * Word spacing is passed through as given, with no millimetre-to-pixel conversion, unlike line
     * spacing.
     */
    private fun modifyTextSpacing(textSpacing: Float, selectGraphical: BaseGraphical?) {
        if (selectGraphical == null) {
            ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
            return
        }
        if (selectGraphical is GraphicalText) {
            selectGraphical.setWordSpacing(textSpacing)
            editorPanel.refresh()
        } else if (selectGraphical is GraphicalTable) {
            selectGraphical.setWordSpacing(textSpacing)
            // Table cells must be rebuilt before the redraw so the new spacing reaches every cell.
            selectGraphical.refreshCell()
            editorPanel.refresh()
        }
        BuriedPointUtils.editItemOperation(selectGraphical.graphicalType, "text_word_spacing", textSpacing.toString())
    }

    override fun onStop() {
        super.onStop()
        // Hiding the soft keyboard when the activity stops keeps it from staying open over
        // whatever screen comes next.
        KeyBoardUtil.hideSoftInput(this)
    }

    // ----------------------------  Image ----------------------------------------------- //
    /** 插入一个Graphical的Image */
    override fun addGraphicalImage(bitmap: Bitmap, imageMode: Int) {
        // PositionRule must be given the bitmap size first, because the start position and pixel
        // size read below are derived from it.
        PositionRule.setBitmapAttr(bitmap.width, bitmap.height)
        val newBitmap = ImageUtils.scaleBitmap(bitmap, 1f)
        val image = GraphicalImage(
            this, PositionRule.startXInPx,
            PositionRule.startYInPx,
            PositionRule.bitmapWidthInPx,
            PositionRule.bitmapHeightInPx,
            newBitmap
        )

        // Mode 0 and mode 1 each log their own insert event; any other mode logs nothing.
        when (imageMode) {
            0 -> {
                image.setDisplayMode(1280)
                BuriedPointUtils.editInsertIconLocalAntiBlank()
            }
            1 -> {
                image.setDisplayMode(512)
                BuriedPointUtils.editInsertIconLocalGrayscale()
            }
            else -> image.setDisplayMode(768)
        }
        image.setDisplayMode(1280)
        insertGraphical(image)
    }

    /** 插入一个Logo的Image */
    override fun addLogoImage(bitmap: Bitmap) {
        // Logos use the same PositionRule sizing and placement as inserted images, but with a
        // fixed display mode and no analytics event.
        PositionRule.setBitmapAttr(bitmap.width, bitmap.height)
        val newBitmap = ImageUtils.scaleBitmap(bitmap, 1f)
        val image = GraphicalImage(
            this, PositionRule.startXInPx,
            PositionRule.startYInPx,
            PositionRule.bitmapWidthInPx,
            PositionRule.bitmapHeightInPx,
            newBitmap
        )
        image.setDisplayMode(1280)
        insertGraphical(image)
    }

    override fun setBackgroundInit(backgroundPath: String) {
        // The path is kept alongside the decoded bitmap. If decoding fails, decodeFile returns
        // null and that null becomes the panel's background cache.
        mBackgroundPath = backgroundPath
        editorPanel.backgroundImageCache = BitmapFactory.decodeFile(backgroundPath)
        // The background is reset after the cache is replaced so the panel uses the new bitmap on
        // the following refresh.
        editorPanel.resetBackgroundImage()
        editorPanel.refresh()
    }

    /** 修改Graphical的Image */
    override fun modifyGraphicalImage(bitmap: Bitmap, imageMode: Int) {
        // With several items selected, only those whose graphicalType matches the last selected
        // item's type are changed, and one undo step covers the whole batch.
        if (editorPanel.isMultiSelect) {
            // 多选时只修改与最后选中元素类型相同的元素
            val selectGraphics = editorPanel.selectGraphics
            val lastSelectGraphicalType = editorPanel.lastSelectGraphicalType
            // A last selected type of -1 means no item counts as selected, so the user is told and
            // nothing is changed or saved.
            if (lastSelectGraphicalType == -1) {
                ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
                return
            }
            for (graphical in selectGraphics) {
                if (lastSelectGraphicalType != graphical.graphicalType) {
                    continue
                }
                modifyGraphicalImage(bitmap, imageMode, graphical)
            }
            editorPanel.saveAction()
            return
        }
        // When the three-argument overload returns true, this returns before saveAction, so no
        // undo step is recorded for the single-selection case.
        if (modifyGraphicalImage(bitmap, imageMode, editorPanel.selectGraphical)) {
            return
        }
        editorPanel.saveAction()
    }

}
