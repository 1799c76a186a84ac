package template

import androidx.core.content.res.ResourcesCompat
import com.allavio.base.utils.AppUtils
import com.allavio.base.utils.TemplateConvert
import com.allavio.base.utils.UnitHelper
import com.allavio.edit.rule.PositionRule
import com.allavio.edit.rule.TextSizeRule
import com.allavio.provider.common.App
import com.allavio.provider.attribute.TextTypefaceHolder
import com.allavio.provider.utils.TemplateHelper
import com.allavio.template.provider.TemplateProvider
import com.blankj.utilcode.util.Utils
import com.lee.editorpanel.EditorPanel
import com.lee.editorpanel.Information
import com.lee.editorpanel.TagAttribute
import com.lee.editorpanel.item.GraphicalBarcode
import com.lee.editorpanel.item.GraphicalText
import hprt.com.evteren.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Job 1: a label with a text and a barcode saved as a local template is written under
 * template/local with its thumbnail, and opened again holds the same two elements.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application::class)
class LocalTemplateTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun savedTemplateOpensWithTheSameElements() {
        // what EvterenApplication and HomeActivity set up on start
        Utils.init(context)
        App.CONTEXT = context
        UnitHelper.init(50f, 1080)
        PositionRule.init(50f, 30f)
        Information.setPrinterRatioDeviceInPX(1f)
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
        panel.addGraphical(text)
        val barcode = GraphicalBarcode(context, PositionRule.getStartXInPx(), PositionRule.getStartYInPx(),
            PositionRule.getBarCodeWidth(), PositionRule.getBarCodeHeight())
        barcode.codeType = 8
        barcode.setContent("4006381333931")
        panel.addGraphical(barcode)

        TemplateProvider().createTemplate("Shelf", panel, true)

        assertTrue(File(AppUtils.getRootFilesDir("template/local/image"), "Shelf").exists())
        val file = File(AppUtils.getRootFilesDir("template/local/file"), "Shelf.tprt")
        val label = TemplateHelper.getInstance().analyse(file.absolutePath)!!
        assertEquals("50.0", label.fileInfo.width)
        val elements = TemplateConvert.getInstance().convertToGraphList(label, true)
        assertEquals(2, elements.size)
        assertEquals("Apples 1kg", (elements[0] as GraphicalText).content)
        assertEquals("4006381333931", (elements[1] as GraphicalBarcode).content)
    }
}
