/*
 * Gives a fragment pager a fixed list of pages and the tab title at each position, so both lists
 * must be the same size or getPageTitle fails. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only
 * the page on screen is resumed and the other pages stay at most started.
 */
package ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public final class TabsPagerAdapter extends FragmentPagerAdapter {

    public final List<Fragment> fragments;
    public final List<String> tabTitles;

    public TabsPagerAdapter(FragmentManager fm, List<? extends Fragment> fragmentList, List<String> aTabTitles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The list is stored as given, not copied, through an unchecked cast.
        fragments = (List<Fragment>) fragmentList;
        tabTitles = aTabTitles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles.get(position);
    }

}
