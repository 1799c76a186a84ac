package print

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import evteren.AppRunner
import hprt.com.evteren.R
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog

/** Views of the dialogs on show, taps on them and on a list's rows. */
object NewUser {
    /** A view of the dialogs on show. */
    fun <T : View> shown(id: Int): T? = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .firstNotNullOfOrNull { it.window?.decorView?.findViewById<T>(id) }

    /** Taps the view of a dialog on show, once it shows ([id]), after the 500 ms in which the app's dialogs ignore taps. */
    fun tap(runner: AppRunner, id: Int) {
        assertTrue("no view $id on show", runner.runUntil(3_000) { shown<View>(id) != null })
        Thread.sleep(550)
        shown<View>(id)!!.performClick()
    }

    /** Taps the row of [list] whose texts hold [text] (its view [id], if it has one). */
    fun tapRow(list: RecyclerView, text: String, id: Int = R.id.item) {
        layOut(list)
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(text) }.let {
            (it.findViewById<View>(id) ?: it).performClick()
        }
    }

    fun texts(view: View): String = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).joinToString(" ") { texts(view.getChildAt(it)) }
        else -> ""
    }

    /** Lays a list out on a phone-sized area (the page or dialog holding it may not be measured here). */
    fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }
}
