package template

import backend.BackendServer
import com.alibaba.android.arouter.launcher.ARouter
import com.allavio.provider.utils.DatabaseHelper
import com.allavio.provider.provider.IHistoryProvider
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

/**
 * Job 2: the editor's label saved to history is listed with its elements, and the settings'
 * "clear history" empties the list.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LabelHistoryTest {
    private val backend = BackendServer.start(0)

    @After
    fun tearDown() {
        AppRunner.reset()
        backend.stop()
    }

    @Test
    fun savedHistoryListsItsElementsAndClears() {
        val app = AppRunner(backend).app
        // the editor's history save, through the provider EditModel finds in ARouter
        ARouter.getInstance().navigation(IHistoryProvider::class.java).createHistory(LocalTemplates.panel(app), true)

        val labels = DatabaseHelper.getAllLabelFromDB()
        assertEquals(1, labels.size)
        assertEquals("Shelf", labels[0].name)
        // as the history list opens a label (OpenGraphicalList)
        val label = labels[0]
        val elements = DatabaseHelper.getFromDB(if (label.labelId != 0L) label.labelId else label.id)
        assertEquals(2, elements.size)
        assertEquals("Apples 1kg", (elements.first { it is GraphicalText } as GraphicalText).content)
        assertEquals("4006381333931", (elements.first { it is GraphicalBarcode } as GraphicalBarcode).content)

        // Settings: clear history
        assertTrue(DatabaseHelper.clearAllLabelFromDB())
        assertTrue(DatabaseHelper.getAllLabelFromDB().isEmpty())
    }
}
