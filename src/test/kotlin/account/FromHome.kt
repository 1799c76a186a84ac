package account

import android.view.View
import android.widget.TextView
import evteren.mine.ui.mine.MineFragment
import evteren.ui.activity.HomeActivity
import hprt.com.evteren.R
import org.robolectric.shadows.ShadowDialog

/** The app started as a new user starts it (splash, consent accepted, home), then the mine tab. */
object FromHome {
    fun reachMine(): MineFragment = mine(print.FromHome.home(AccountEnv.runner))

    /** Home's mine tab. */
    fun mine(home: HomeActivity): MineFragment {
        home.findViewById<View>(R.id.ll_tab_me).performClick()
        var mine: MineFragment? = null
        AccountEnv.waitFor("the mine tab") {
            mine = home.supportFragmentManager.fragments
                .firstOrNull { it is MineFragment && it.isResumed } as MineFragment?
            mine != null
        }
        return mine!!
    }

    /** Taps "confirm" on the confirmation dialog on show (XPopup's). */
    fun confirm() = tap("tv_confirm", R.id.tv_confirm)

    /** Taps "cancel" on the confirmation dialog on show. */
    fun refuse() = tap("tv_cancel", R.id.tv_cancel)

    private fun tap(tag: String, id: Int) {
        fun button(): View? = ShadowDialog.getShownDialogs().filter { it.isShowing }
            .firstNotNullOfOrNull { it.window?.decorView?.let { d -> d.findViewWithTag<View>(tag) ?: d.findViewById(id) } }
        AccountEnv.waitFor("the confirmation") { button() != null }
        Thread.sleep(550) // the app's confirm dialogs ignore a tap within 500 ms of showing
        button()!!.performClick()
    }

    /** A spreadsheet on the device: a title row (name, price, code) and two goods. */
    fun spreadsheet(file: java.io.File): java.io.File {
        file.parentFile!!.mkdirs()
        org.apache.poi.xssf.usermodel.XSSFWorkbook().use { book ->
            val rows = book.createSheet("Prices")
            listOf(listOf("name", "price", "code"), listOf("Jasmine tea", "12.50", "6901234567892"), listOf("Oolong", "18.00", "6901234567885")).forEachIndexed { r, cells ->
                val row = rows.createRow(r)
                cells.forEachIndexed { c, v -> row.createCell(c).setCellValue(v) }
            }
            file.outputStream().use { book.write(it) }
        }
        return file
    }

    /** Hands [from]'s result to [to], as Android does when [from] finishes (Robolectric's activities are not stacked). */
    fun returnResult(from: android.app.Activity, to: android.app.Activity) {
        val shadow = org.robolectric.Shadows.shadowOf(from)
        val request = org.robolectric.Shadows.shadowOf(to).nextStartedActivityForResult
        org.robolectric.Shadows.shadowOf(to).receiveResult(request.intent, shadow.resultCode, shadow.resultIntent)
    }

    /** Taps the row at [position] of [list], scrolled to it. */
    fun tapRow(list: androidx.recyclerview.widget.RecyclerView, position: Int) {
        // scrolled again while waiting: a list whose items are still being replaced ignores a scroll past its end
        AccountEnv.waitFor("row $position") {
            list.findViewHolderForAdapterPosition(position) != null || run { list.scrollToPosition(position); false }
        }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()
}
