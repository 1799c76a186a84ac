package template

import android.content.Context
import androidx.core.content.res.ResourcesCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.allavio.base.utils.UnitHelper
import com.allavio.edit.rule.PositionRule
import com.allavio.edit.rule.TextSizeRule
import com.allavio.provider.attribute.TextTypefaceHolder
import com.allavio.provider.data.template.PrtLabel
import com.allavio.provider.provider.ITemplateProvider
import com.lee.editorpanel.EditorPanel
import com.lee.editorpanel.Information
import com.lee.editorpanel.TagAttribute
import com.lee.editorpanel.item.GraphicalBarcode
import com.lee.editorpanel.item.GraphicalText
import hprt.com.evteren.R

/** A 50 x 30 mm label with a text and an EAN-13 barcode, made in the editor panel and saved as a template. */
object LocalTemplates {
    fun panel(context: Context): EditorPanel {
        UnitHelper.init(50f, 1080)
        PositionRule.init(50f, 30f)
        TextSizeRule.init(1080f)
        Information.setPrinterRatioDeviceInPX(1f)
        // as HomeActivity does on start
        TextTypefaceHolder.init(context.getString(R.string.base_system_font),
            context.getString(R.string.provide_font_default_albb_pht))
        val panel = EditorPanel(context)
        panel.setAttribute(TagAttribute().apply { name = "Shelf"; width = 50f; height = 30f })
        // inserted as the editor's insert menu does
        val text = GraphicalText(context)
        text.moveTo(PositionRule.getStartXInPx(), PositionRule.getStartYInPx())
        text.setFont(context.getString(R.string.provide_font_default_albb_pht),
            ResourcesCompat.getFont(context, R.font.default_font))
        text.textSize = TextSizeRule.defaultSizeInPx()
        text.content = "Apples 1kg"
        text.resetDefaultWidth()
        panel.addGraphical(text)
        val barcode = GraphicalBarcode(context, PositionRule.getStartXInPx(), PositionRule.getStartYInPx(),
            PositionRule.getBarCodeWidth(), PositionRule.getBarCodeHeight())
        barcode.codeType = 8
        barcode.setContent("4006381333931")
        panel.addGraphical(barcode)
        return panel
    }

    /** What the editor's "save as template" hands to the template provider (EditModel finds it through ARouter). */
    fun save(context: Context, name: String, local: Boolean = true): PrtLabel =
        ARouter.getInstance().navigation(ITemplateProvider::class.java).createTemplate(name, panel(context), local)
}
