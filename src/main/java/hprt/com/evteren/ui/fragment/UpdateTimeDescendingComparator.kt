/*
 * Orders recently used entries newest first by comparing updateTime with the two arguments
 * swapped.
 */
package hprt.com.evteren.ui.fragment

import com.allavio.provider.data.database.RecentlyUseInfo

import java.util.Comparator

import kotlin.comparisons.compareValues

class UpdateTimeDescendingComparator : Comparator<RecentlyUseInfo> {
    override fun compare(o1: RecentlyUseInfo, o2: RecentlyUseInfo): Int {
        // compareValues ranks null below any value, so after the swap, entries with a null
        // updateTime sort last.
        return compareValues(o2.updateTime, o1.updateTime)
    }
}
