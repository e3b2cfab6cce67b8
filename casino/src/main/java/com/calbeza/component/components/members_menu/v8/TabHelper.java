package com.calbeza.component.components.members_menu.v8;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import app.shared.component.IdIds;
import app.shared.component.LayoutIds;

/** The v8 members menu's tabs: each is tagged, labelled in its own view and added to the bar. */
public final class TabHelper {

    private TabHelper() {
    }

    /** The tab with this tag, or null. */
    public static TabLayout.Tab getTabByTag(TabLayout tabLayout, Object tag) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null && tag.equals(tab.getTag())) {
                return tab;
            }
        }
        return null;
    }

    public static void setupTab(TabLayout.Tab tab, TabLayout parent, Object tag, int label) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.members_menu_tab_v8, parent, false);
        ((TextView) view.findViewById(IdIds.textViewTabLabel)).setText(label);
        tab.setTag(tag);
        tab.setCustomView(view);
        parent.addTab(tab, false);
    }
}
