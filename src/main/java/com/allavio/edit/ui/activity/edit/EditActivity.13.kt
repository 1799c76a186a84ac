package com.allavio.edit.ui.activity.edit

import android.graphics.Bitmap
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.drake.net.utils.scopeNetLife
import com.hjq.toast.ToastUtils
import com.lee.editorpanel.EditorPanel
import com.lee.editorpanel.item.BaseGraphical
import com.lee.editorpanel.item.BaseIncrementalGraphical
import com.lee.editorpanel.item.GraphicalBarcode
import com.lee.editorpanel.item.GraphicalDate
import com.lee.editorpanel.item.GraphicalQRCode
import com.lee.editorpanel.item.GraphicalTable
import com.lee.editorpanel.item.GraphicalText
import com.allavio.base.ui.activity.MvpActivity
import com.allavio.base.utils.AppUtils
import com.allavio.base.utils.UnitConvertUtils
import com.allavio.base.utils.mm2pxFloat
import com.allavio.base.utils.px2mmSecondFloat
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
import com.allavio.provider.data.database.DbFont
import com.allavio.provider.widget.GTipDialog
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
    lateinit var editorPanel: EditorPanel
    private lateinit var tvLabelSize: TextView
    val fonts: MutableList<DbFont> = mutableListOf()

    override fun verticalTopDistributionAddOrSub(value: Int) {
        // Spacing changes are blocked while the panel is locked or nothing is selected.
        if (editorPanel.isLock) {
            ToastUtils.showShort(getString(R.string.edit_tip_unlock))
            return
        }
        if (!editorPanel.hasSelect()) {
            ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
            return
        }
        // A value of 1 widens the even spacing of the selection by 1 mm in pixels; any other value
        // narrows it by the same amount.
        if (value == 1) {
            if (!editorPanel.alignSelectionIsometricAdd(mm2pxFloat(1f))) {
                ToastUtils.showShort(getString(R.string.edit_opt_invalid))
            } else {
                // History is saved only when the spacing actually changed; a refused change shows
                // a toast and saves nothing.
                editorPanel.saveAction(false)
            }
        } else {
            if (!editorPanel.alignSelectionIsometricSub(mm2pxFloat(1f))) {
                ToastUtils.showShort(getString(R.string.edit_opt_invalid))
            } else {
                editorPanel.saveAction(false)
            }
        }
    }

    override fun addBackgroundImage(bitmap: Bitmap) {
        // The bitmap is stored in the cache before resetBackgroundImage, which rebuilds the
        // background from that cache; isChange marks the label as edited.
        editorPanel.backgroundImageCache = bitmap
        editorPanel.resetBackgroundImage()
        editorPanel.isChange = true
    }

    override fun modifyCurrentContent(text: String?, graphicalType: Int) {
        if (!editorPanel.isMultiSelect) {
            val selectGraphical = editorPanel.selectGraphical
            if (selectGraphical == null) {
                ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
                return
            }
            modifyCurrentContent(text, selectGraphical)
            editorPanel.saveAction()
        } else {
            val selectGraphics = editorPanel.selectGraphics
            // In multi-select, only items whose type equals graphicalType are changed; -1 means no
            // common type, so nothing is changed.
            if (graphicalType == -1) {
                ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
                return
            }
            val size = selectGraphics.size
            for (i in 0 until size) {
                val graphical = selectGraphics[i]
                if (graphical != null) {
                    if (graphicalType == graphical.graphicalType) {
                        modifyCurrentContent(text, graphical)
                    }
                }
            }
            // One saveAction after the loop records the whole batch as a single undo step.
            editorPanel.saveAction()
        }
    }

    private fun modifyCurrentContent(text: String?, selectGraphical: BaseGraphical?) {
        if (selectGraphical != null) {
            // buildCache runs before any content change, so the state before the edit is recorded
            // first.
            selectGraphical.buildCache()
            if (selectGraphical is GraphicalDate) {
                val longTime: Long
                // Date items take the text as a millisecond timestamp; a null text throws before
                // the catch, and text that is not a number shows a toast and leaves the item
                // unchanged.
                longTime = try {
                    text!!.toLong()
                } catch (e: NumberFormatException) {
                    ToastUtils.showShort("设置的时间格式不正确")
                    return
                }
                selectGraphical.timeStamp = longTime
            } else if (selectGraphical is GraphicalText) {
                selectGraphical.setContent(text)
            } else if (selectGraphical is GraphicalBarcode) {
                selectGraphical.changeContent = true
                selectGraphical.setContent(text)
            } else if (selectGraphical is GraphicalQRCode) {
                selectGraphical.setContent(text)
            } else if (selectGraphical is GraphicalTable) {
                selectGraphical.setContent(text)
            }
            // Tables reset the incrementing data of the clicked cell only; other incremental items
            // also reset their first content before rebuilding their data source.
            if (selectGraphical is GraphicalTable) {
                val currentClickCell = selectGraphical.currentClickCell
                selectGraphical.resetIncreaseDataSource(currentClickCell.dataType)
            } else if (selectGraphical is BaseIncrementalGraphical) {
                selectGraphical.resetFirstContent()
                selectGraphical.resetIncreaseDataSource(selectGraphical.dataType)
            }
            // Posting the item keeps the attribute panels in step with the edited item before the
            // panel redraws.
            editViewModel.selectBaseGraphical.postValue(selectGraphical)
            editorPanel.refresh()
        }
    }

    override fun modifyCurrentContentLeft(contentLeft: String) {
        if (!editorPanel.isMultiSelect) {
            modifyCurrentContentLeft(contentLeft, editorPanel.selectGraphical)
            editorPanel.saveAction()
        } else {
            val selectGraphics = editorPanel.selectGraphics
            val lastSelectGraphicalType = editorPanel.lastSelectGraphicalType
            // Prefix, suffix and size edits in multi-select apply only to items of the last
            // selected type, so mixed selections change one kind at a time.
            if (lastSelectGraphicalType == -1) {
                ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
                return
            }
            val size = selectGraphics.size
            for (i in 0 until size) {
                val graphical = selectGraphics[i]
                if (lastSelectGraphicalType == graphical.graphicalType) {
                    modifyCurrentContentLeft(contentLeft, graphical)
                }
            }
            editorPanel.saveAction()
        }
    }

    private fun modifyCurrentContentLeft(contentLeft: String, selectGraphical: BaseGraphical?) {
        if (selectGraphical != null) {
            selectGraphical.buildCache()
            // buildCache, refresh and the tracking event run for any selected item, but only text
            // items actually take the prefix.
            if (selectGraphical is GraphicalText) {
                selectGraphical.contentLeft = contentLeft
            }
            editorPanel.refresh()
            BuriedPointUtils.editItemOperation(
                selectGraphical.graphicalType,
                "text_prefix",
                contentLeft
            )
        }
    }

    override fun modifyCurrentContentRight(contentRight: String) {
        if (editorPanel.isMultiSelect) {
            val selectGraphics = editorPanel.selectGraphics
            val lastSelectGraphicalType = editorPanel.lastSelectGraphicalType
            if (lastSelectGraphicalType == -1) {
                ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
                return
            }
            val size = selectGraphics.size
            for (i in 0 until size) {
                val graphical = selectGraphics[i]
                if (lastSelectGraphicalType == graphical.graphicalType) {
                    modifyCurrentContentRight(contentRight, graphical)
                }
            }
            editorPanel.saveAction()
        } else {
            modifyCurrentContentRight(contentRight, editorPanel.selectGraphical)
            editorPanel.saveAction()
        }
    }

    private fun modifyCurrentContentRight(contentRight: String, selectGraphical: BaseGraphical?) {
        if (selectGraphical != null) {
            selectGraphical.buildCache()
            if (selectGraphical is GraphicalText) {
                selectGraphical.contentRight = contentRight
            }
            editorPanel.refresh()
            BuriedPointUtils.editItemOperation(
                selectGraphical.graphicalType,
                "text_suffix",
                contentRight
            )
        }
    }

    override fun modifyTextSize(textSizeInPx: Float) {
        // Size callbacks that arrive before the screen has finished setting up are ignored.
        if (!isInit) return
        if (editorPanel.isMultiSelect) {
            val selectGraphics = editorPanel.selectGraphics
            val lastSelectGraphicalType = editorPanel.lastSelectGraphicalType
            if (lastSelectGraphicalType == -1) {
                ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
                return
            }
            val size = selectGraphics.size
            for (i in 0 until size) {
                val graphical = selectGraphics[i]
                if (lastSelectGraphicalType == graphical.graphicalType) {
                    modifyTextSize(textSizeInPx, graphical)
                }
            }
            editorPanel.saveAction()
        } else {
            modifyTextSize(textSizeInPx, editorPanel.selectGraphical)
            editorPanel.saveAction()
        }
    }

    override fun checkTextSize(textSizeInPx: Float) {
        if (!isInit) return
        // The font tip is checked only for a single selection; with several items selected there
        // is no one font to compare against.
        if (editorPanel.isMultiSelect) {
            return
        }
        // The tip stays suppressed while the stored stamp is set and less than 7 days old (7 * 24
        // * 60 * 60 * 1000 = 604,800,000 ms); once it is absent or expired the key is removed so
        // the check starts fresh.
        if (SPUtils.getInstance().getLong("sp_seven_day_font_tip") != -1L && System.currentTimeMillis() - SPUtils.getInstance()
                .getLong("sp_seven_day_font_tip") < 7 * 24 * 60 * 60 * 1000L
        ) {
            return
        } else {
            SPUtils.getInstance().remove("sp_seven_day_font_tip")
        }
        val baseGraphical = editorPanel.selectGraphical
        // The pixel size is turned into millimetres and then points, because each font's maxSize
        // is compared in points.
        val textSize: Float = px2mmSecondFloat(textSizeInPx)
        val convertToPT: Float = UnitConvertUtils.convertMmToPt(textSize)
        var fontFamily: String? = null
        if (baseGraphical is GraphicalText) {
            fontFamily = baseGraphical.fontFamily
        } else if (baseGraphical is GraphicalTable) {
            fontFamily = baseGraphical.currentClickCell.fontFamily
        }
        // Barcodes never get a font suggestion, even though the conversion above has already run.
        if (baseGraphical is GraphicalBarcode) {
            return
        }
        // Every matching font opens its own dialog, so several fonts can each show a tip for one
        // size change.
        fonts.forEach { font ->
            val fontName = font.fontName
            val maxSize = font.maxSize
            // A font is suggested only when its maxSize parses to a non-zero number, the current
            // size in points is below it, and the item is not already using that font; a maxSize
            // that is not numeric makes toFloat throw here.
            if (!maxSize.isNullOrEmpty() && maxSize.toFloat() != 0f && convertToPT < maxSize.toFloat() && fontFamily != fontName) {
                // 字号小于该字体的 maxSize 且当前未使用该字体时，建议切换到该字体
                GTipDialog(this)
                    .tipTitle(getString(R.string.base_kind_reminder))
                    .tipMsg(getString(R.string.base_suggest_font_tip, fontName))
                    .setShowSevenDayTip(true)
                    .setSevenDayKey("sp_seven_day_font_tip")
                    .sevenDayClick {}
                    .confirmClick {
                        // 判断本地文件中有没有这个字体文件
                        val localPath = AppUtils.getRootFilesDir("font").absolutePath + File.separator + fontName
                        // A font file already in the local font folder is applied at once;
                        // otherwise it is downloaded in a network scope tied to tvLabelSize, and
                        // that scope owns the dialog dismissal.
                        if (File(localPath).exists()) {
                            setFontName(fontName!!)
                            it.dismiss()
                        } else {
                            tvLabelSize.scopeNetLife {
                                downloadFont(font, this@EditActivity, fontName, it)
                            }
                        }
                    }
                    .show()
            }
        }
    }
}
