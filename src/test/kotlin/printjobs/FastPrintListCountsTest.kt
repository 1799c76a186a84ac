/*
 * Shows the fast-print dialog over a bare activity with twelve picked templates, scrolls its list
 * past every row, and checks that no template's copy count has changed.
 */
package printjobs

import android.os.Looper
import android.view.View.MeasureSpec
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.allavio.provider.data.bean.TemplateNet
import evteren.ui.widget.FastPrintListDialog
import hprt.com.evteren.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Fast print's sheet of picked templates, longer than the sheet shows: scrolled through, each template keeps its own count of copies. */
@RunWith(RobolectricTestRunner::class)
class FastPrintListCountsTest {
    @Test
    fun scrolledRowsKeepTheirCounts() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Each count equals its label number, so a count moved to another row shows up as a wrong
        // value.
        val templates = (1..12).map { n -> TemplateNet().apply { templateName = "Label $n"; isSelect = true; printCount = n } }
        FastPrintListDialog(activity).addPrintList(templates).showDialog()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.window.decorView.findViewById<RecyclerView>(R.id.rvPrintList)
        // Each pass lays the list out 600 px tall and scrolls it 300 px, so rows leave and are
        // rebound; idling the main looper lets pending work run.
        repeat(templates.size) {
            list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(600, MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 600)
            list.scrollBy(0, 300)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals((1..12).toList(), templates.map { it.printCount })
    }
}
