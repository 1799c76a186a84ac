/*
 * Saves LocalTemplates' 50 x 30 mm panel as the local template "Shelf" through the template
 * provider. The test then checks the thumbnail and the .tprt file under template/local, parses the
 * file with TemplateHelper and converts it back into editor elements. tearDown resets the runner
 * and stops the backend.
 */
package template

import backend.BackendServer
import com.allavio.base.utils.AppUtils
import com.allavio.base.utils.TemplateConvert
import com.allavio.provider.utils.TemplateHelper
import com.lee.editorpanel.item.GraphicalBarcode
import com.lee.editorpanel.item.GraphicalText
import evteren.AppRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * A label with a text and a barcode saved as a local template is written under
 * template/local with its thumbnail, and opened again holds the same two elements.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LocalTemplateTest {
    private val backend = BackendServer.start(0)

    @After
    fun tearDown() {
        AppRunner.reset()
        backend.stop()
    }

    @Test
    fun savedTemplateOpensWithTheSameElements() {
        val context = AppRunner(backend).app
        LocalTemplates.save(context, "Shelf")

        // The thumbnail is stored under the bare name, while the template file gets the .tprt
        // suffix.
        assertTrue(File(AppUtils.getRootFilesDir("template/local/image"), "Shelf").exists())
        val file = File(AppUtils.getRootFilesDir("template/local/file"), "Shelf.tprt")
        // If the file cannot be read into a label, analyse gives null and the !! fails the test.
        val label = TemplateHelper.getInstance().analyse(file.absolutePath)!!
        assertEquals("50.0", label.fileInfo.width)
        // The elements come back in the order they were added to the panel: the text first, then
        // the barcode.
        val elements = TemplateConvert.getInstance().convertToGraphList(label, true)
        assertEquals(2, elements.size)
        assertEquals("Apples 1kg", (elements[0] as GraphicalText).content)
        assertEquals("4006381333931", (elements[1] as GraphicalBarcode).content)
    }
}
