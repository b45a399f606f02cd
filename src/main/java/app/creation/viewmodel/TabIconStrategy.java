/*
 * Tab setup for a TabLayoutMediator: each tab the mediator creates takes the drawable resource id
 * stored at the same index in the list.
 */
package app.creation.viewmodel;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

/**
 * Gives each tab the icon at its position in the list.
 */
public final class TabIconStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final List<Integer> icons;

    public TabIconStrategy(List<Integer> icons) {
        this.icons = icons;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // The list needs at least as many entries as tabs; a shorter list throws
        // IndexOutOfBoundsException.
        tab.setIcon(icons.get(position));
    }
}
