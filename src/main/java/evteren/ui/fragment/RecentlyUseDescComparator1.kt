/*
 * Compares RecentlyUseInfo records on updateTime alone, so no other field breaks ties.
 */
package evteren.ui.fragment

import com.allavio.provider.data.database.RecentlyUseInfo

// Orders by update time, newest first.
class RecentlyUseDescComparator1 : Comparator<RecentlyUseInfo> {
    /**
     * The operands are swapped: for times 5 and 9, compareValues(9, 5) is positive, so 9 sorts
     * first.
     */
    override fun compare(first: RecentlyUseInfo, second: RecentlyUseInfo): Int =
        compareValues(second.updateTime, first.updateTime)
}
