/*
 * Sorts RecentlyUseInfo newest first by comparing o2's updateTime to o1's. A null element throws,
 * and a null updateTime sorts last.
 */
package evteren.ui.fragment

import com.allavio.provider.data.database.RecentlyUseInfo
import kotlin.comparisons.compareValues

class UpdateTimeDescendingComparator<T> : Comparator<RecentlyUseInfo> {
    override fun compare(o1: RecentlyUseInfo?, o2: RecentlyUseInfo?): Int {
        return compareValues(o2!!.updateTime, o1!!.updateTime)
    }

}
