/*
 * Shows a bottom sheet that lists font sizes with a preview row for each. onCreate binds the
 * layout and sets up a one-column list with a fixed-width name column. beforeShow rebuilds the
 * rows from getData each time the sheet opens. Each row carries the font path and preview text set
 * through the chained setters, so those setters must be called before the dialog is shown.
 */
package com.allavio.edit.ui.widget

import android.content.Context
import android.text.StaticLayout
import android.text.TextPaint
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.lxj.xpopup.core.BottomPopupView
import com.allavio.base.utils.language.LanguageHelper
import com.allavio.template.data.bean.TextSizeMapping
import hprt.com.evteren.R
import hprt.com.evteren.databinding.EditDialogTextSizeMappingBinding
import hprt.com.evteren.databinding.EditItemFontPreviewBinding

/**
 * 字号映射表
 */
class TextSizeMappingDialog(private val mContext: Context) : BottomPopupView(mContext) {

    /**
     * Null until onCreate binds the layout; every later use is a null-safe call, so if binding
     * fails the dialog shows with no setup and no rows.
     */
    private var binding: EditDialogTextSizeMappingBinding? = null
    /**
     * This and content stay null unless the setters run; they are copied into each row when
     * beforeShow builds the list.
     */
    private var fontPath: String? = null
    private var content: String? = null

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        binding?.run {
            //获取字体预览列表中最宽的列的宽度
            val paint = TextPaint()
            paint.textSize = 101.6064f
            // Width of the widest label at a fixed paint size, measured once so that every row can
            // be given the same value.
            val maxWidth = StaticLayout.getDesiredWidth("72号", paint)
            rvFontPreviewList.grid(1).setup {
                addType<TextSizeMapping> {
                    R.layout.edit_item_font_preview
                }
                onBind {
                    val bind: EditItemFontPreviewBinding =
                        getBinding<EditItemFontPreviewBinding>()
                    // Set on every bind, so all rows get the same name-column width whatever their
                    // own label.
                    bind.tvFontName.layoutParams.width = maxWidth.toInt()
                }
            }
            ivClose.clickWithTrigger {
                dismiss()
            }
            val msg = mContext.getString(R.string.base_font_set_tip, "")
            tvTipMsg.text = msg
        }
    }

    override fun beforeShow() {
        super.beforeShow()
        binding?.run {
            // Because this runs on every show, values passed to setFontPath and setContent after
            // an earlier show are picked up the next time the sheet opens.
            rvFontPreviewList?.setModels(getData())
        }
    }

    override fun getMaxHeight(): Int {
        // Multiplying before dividing keeps integer precision: a 2400 px screen gives 2400 * 3 / 5
        // = 1440 px.
        return ScreenUtils.getScreenHeight() * 3 / 5
    }


    override fun getImplLayoutId() = R.layout.edit_dialog_text_size_mapping

    private fun getData(): MutableList<TextSizeMapping> {
        val arr = arrayOf(72, 68, 64, 60, 56, 52, 48, 44, 40, 36, 32, 28, 24, 20, 16, 12, 10, 8)
        // Reversed in place, so the sizes run from 8 up to 72; both the scaled values and the
        // labels index this same reversed array.
        arr.reverse()
        val modelList = mutableListOf<Float>()//大小
        // The range is fixed at 18 entries to match the array; a shorter array would throw an
        // index error and a longer one would lose its last entries.
        for (i in 0..17) {
            // Each point size is scaled by 0.3528, e.g. 8 becomes 2.8224 and 72 becomes 25.4016.
            modelList.add(arr[i] * 0.3528f)
        }
        val list = arrayListOf<TextSizeMapping>()

        //判断语言
        val languageHeaderNew = LanguageHelper.getLanguageHeaderNew()
        modelList.forEachIndexed { index, fl ->
            val itemsText = if (languageHeaderNew=="zh"){
                "${arr[index]}号"
            }else{
                "${arr[index]}pt"
            }
            // modelList and arr share indices, so fl is the scaled value of arr[index], and it is
            // paired here with that entry's label.
            val mapping = TextSizeMapping(itemsText, fl, true, fontPath, content)
            list.add(mapping)
        }
        return list
    }

    private fun getOldData(): MutableList<TextSizeMapping> {
        val list = arrayListOf<TextSizeMapping>()
        val chuHao = mContext.getString(R.string.edit_chu_hao)
        // Each size is read from a string resource and parsed with toFloat, which throws
        // NumberFormatException if the resource text is not a number.
        val _14_28 = mContext.getString(R.string.edit_14_28).toFloat()
        list.add(TextSizeMapping(chuHao, _14_28, false, fontPath, content))
        val xiaoChu = mContext.getString(R.string.edit_xiao_chu)
        val _12_70 = mContext.getString(R.string.edit_12_70).toFloat()
        list.add(TextSizeMapping(xiaoChu, _12_70, false, fontPath, content))
        val yiHao = mContext.getString(R.string.edit_yi_hao)
        val _9_17 = mContext.getString(R.string.edit_9_17).toFloat()
        list.add(TextSizeMapping(yiHao, _9_17, false, fontPath, content))
        val xiaoYi = mContext.getString(R.string.edit_xiao_yi)
        val _8_47 = mContext.getString(R.string.edit_8_47).toFloat()
        list.add(TextSizeMapping(xiaoYi, _8_47, false, fontPath, content))
        val erHao = mContext.getString(R.string.edit_er_hao)
        val _7_76 = mContext.getString(R.string.edit_7_76).toFloat()
        list.add(TextSizeMapping(erHao, _7_76, false, fontPath, content))
        val xiaoEr = mContext.getString(R.string.edit_xiao_er)
        val _6_35 = mContext.getString(R.string.edit_6_35).toFloat()
        list.add(TextSizeMapping(xiaoEr, _6_35, false, fontPath, content))
        val sanHao = mContext.getString(R.string.edit_san_hao)
        val _5_64 = mContext.getString(R.string.edit_5_64).toFloat()
        list.add(TextSizeMapping(sanHao, _5_64, false, fontPath, content))
        val xiaoSan = mContext.getString(R.string.edit_xiao_san)
        val _5_29 = mContext.getString(R.string.edit_5_29).toFloat()
        list.add(TextSizeMapping(xiaoSan, _5_29, false, fontPath, content))
        val siHao = mContext.getString(R.string.edit_si_hao)
        val _4_94 = mContext.getString(R.string.edit_4_94).toFloat()
        list.add(TextSizeMapping(siHao, _4_94, false, fontPath, content))
        val xiaoSi = mContext.getString(R.string.edit_xiao_si)
        val _4_32 = mContext.getString(R.string.edit_4_32).toFloat()
        list.add(TextSizeMapping(xiaoSi, _4_32, false, fontPath, content))
        val wuHao = mContext.getString(R.string.edit_wu_hao)
        val _3_70 = mContext.getString(R.string.edit_3_70).toFloat()
        list.add(TextSizeMapping(wuHao, _3_70, false, fontPath, content))
        val xiaoWu = mContext.getString(R.string.edit_xiao_wu)
        val _3_18 = mContext.getString(R.string.edit_3_18).toFloat()
        list.add(TextSizeMapping(xiaoWu, _3_18, false, fontPath, content))
        val liuHao = mContext.getString(R.string.edit_liu_hao)
        val _2_65 = mContext.getString(R.string.edit_2_65).toFloat()
        list.add(TextSizeMapping(liuHao, _2_65, false, fontPath, content))
        val xiaoLiu = mContext.getString(R.string.edit_xiao_liu)
        val _2_29 = mContext.getString(R.string.edit_2_29).toFloat()
        list.add(TextSizeMapping(xiaoLiu, _2_29, false, fontPath, content))
        val qiHao = mContext.getString(R.string.edit_qi_hao)
        val _1_94 = mContext.getString(R.string.edit_1_94).toFloat()
        list.add(TextSizeMapping(qiHao, _1_94, false, fontPath, content))
        val baHao = mContext.getString(R.string.edit_ba_hao)
        val _1_76 = mContext.getString(R.string.edit_1_76).toFloat()
        list.add(TextSizeMapping(baHao, _1_76, false, fontPath, content))

        // Reversed so the entries appear opposite to the order they were added, with the last one
        // added first.
        list.reverse()
        return list
    }

    /**
     * 设置匹配字体字号的内容
     * @param content String
     */
    fun setContent(content: String): TextSizeMappingDialog {
        // Only stores the value, which takes effect when beforeShow next builds the rows;
        // returning this lets it chain with setFontPath.
        this.content = content
        return this
    }

    /**
     * 设置字体路径
     * @param fontPath String
     */
    fun setFontPath(fontPath: String): TextSizeMappingDialog {
        this.fontPath = fontPath
        return this
    }

}
