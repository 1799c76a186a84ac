/*
 * Supplies a ViewPager2 with one PDFPrintFragment per entry in the event's pdfPages, each given
 * the shared event and its page index; pdfPages must be non-null when the count is read.
 */
package com.allavio.print.ui.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.allavio.print.event.PDFPrintEvent
import com.allavio.print.ui.fragment.PDFPrintFragment

class PDFPrintPagerAdapter(
    activity: PDFPrintActivity,
    private val event: PDFPrintEvent
) :
    FragmentStateAdapter(activity) {
    override fun createFragment(position: Int): Fragment =
        PDFPrintFragment(event, position)

    override fun getItemCount(): Int = event.pdfPages!!.size
}
