package template

import com.allavio.base.utils.AppUtils
import com.allavio.base.utils.TemplateConvert
import com.allavio.provider.common.App
import com.allavio.provider.utils.TemplateHelper
import com.blankj.utilcode.util.Utils
import com.lee.editorpanel.item.GraphicalBarcode
import com.lee.editorpanel.item.GraphicalText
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
        // what EvterenApplication sets up on start
        Utils.init(context)
        App.CONTEXT = context

        LocalTemplates.save(context, "Shelf")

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
