/*
 * Pages come straight from the list given at construction, so its order is the tab order and its
 * size the page count; titles are read by the same index.
 */
package com.evbelor.lib.mvvm.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * ViewPager adapter over a fixed list of fragments with their tab titles; only the shown page is
 * resumed.
 */
class FragmentPagerAdapter private constructor(
    fragmentManager: FragmentManager,
    private val fragments: List<Fragment>,
    private val titles: List<CharSequence>
) : androidx.fragment.app.FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * For pages that fill an activity, the activity's own fragment manager holds the fragments.
     */
    constructor(activity: FragmentActivity, fragments: List<Fragment>, titles: List<CharSequence>) :
            this(activity.supportFragmentManager, fragments, titles)

    /**
     * For pages nested inside a fragment, that fragment's child manager holds them.
     */
    constructor(fragment: Fragment, fragments: List<Fragment>, titles: List<CharSequence>) :
            this(fragment.childFragmentManager, fragments, titles)

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    /**
     * When there are fewer titles than fragments, the missing ones are null rather than an error;
     * e.g. three fragments and two titles leave the third tab untitled.
     */
    override fun getPageTitle(position: Int): CharSequence? = titles.getOrNull(position)
}
