/*
 * Opens the two-colour print help screen through EditorEnv, waits until both its printer list and
 * its paper list hold items, then checks the name of the first printer. EditorEnv is started
 * before the test and stopped after it.
 */
package edit

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.allavio.edit.ui.activity.edit.DoubleColorPrintTipActivity
import com.allavio.edit.ui.adapter.TwoPrintAdapter
import hprt.com.evteren.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Two-colour print help: the printers and papers the backend offers are listed on the screen.
 */
@RunWith(RobolectricTestRunner::class)
class TwoColorHelpTest {
    @Before
    fun start() {
        EditorEnv.start()
    }

    @After
    fun stop() = EditorEnv.stop()

    @Test
    fun printersAndPapersOfTheBackendAreListed() {
        val help = EditorEnv.start(DoubleColorPrintTipActivity::class.java, Intent())
        val printers = help.findViewById<RecyclerView>(R.id.rvTwoColorPrinter)
        val papers = help.findViewById<RecyclerView>(R.id.rvTwoColorPaper)
        // The test waits instead of reading the lists at once. A RecyclerView with no adapter yet
        // counts as holding zero items, so the wait goes on rather than failing on null.
        EditorEnv.waitFor("both lists") { (printers.adapter?.itemCount ?: 0) > 0 && (papers.adapter?.itemCount ?: 0) > 0 }
        assertEquals("Red and black", (printers.adapter as TwoPrintAdapter).data.first().name)
    }
}
