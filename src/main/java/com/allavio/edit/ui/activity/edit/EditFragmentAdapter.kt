/*
 * Serves ViewPager2 pages straight from the activity's fragment list, so page order and count
 * follow that list as it stands.
 */
package com.allavio.edit.ui.activity.edit

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class EditFragmentAdapter(private val activity: EditActivity) :
    FragmentStateAdapter(activity) {
    override fun createFragment(position: Int): Fragment {
        return activity.fragmentList[position]
    }

    override fun getItemCount(): Int {
        return activity.fragmentList.size
    }

}
