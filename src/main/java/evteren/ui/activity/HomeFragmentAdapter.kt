/*
 * Gives ViewPager2 the fragments held in the activity's fragmentHolder, so the page count and
 * order follow that list.
 */
package evteren.ui.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class HomeFragmentAdapter(private val activity: HomeActivity) : FragmentStateAdapter(activity) {
    override fun createFragment(position: Int): Fragment {
        return  activity.fragmentHolder[position]
    }

    override fun getItemCount(): Int {
        return activity.fragmentHolder.size
    }
}
