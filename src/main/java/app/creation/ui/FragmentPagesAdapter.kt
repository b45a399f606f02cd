/*
 * FragmentStateAdapter that hands out the list's own fragment instances by position instead of
 * creating new ones; position 2 returns fragments[2].
 */
package app.creation.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages of a ViewPager2, one per fragment of the given list.
 */
class FragmentPagesAdapter(activity: FragmentActivity, val fragments: List<Fragment>) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
