/*
 * Runs the members menu tests against the v8 menu by adding "MMV8" to the features answer, reusing
 * the base class's login, content and menu opening. It checks the row types on each of the three
 * tabs, that a menu update message reaches the adapter's observers, and that the show-balance
 * switch changes the header at once. Tabs are switched through the TabLayout inside row 1.
 */
package com.calbeza.component.components.members_menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import app.shared.component.IdIds;

/** The v8 members menu, which the MEMBERS_MENU_V8 feature ("MMV8" from the features feed) chooses. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MembersMenuV8Test extends MembersMenuTestBase {

    @Override
    protected String features() {
        // "TB" stays in the list as in the base class, so only the menu version changes.
        return "[\"MMV8\",\"TB\"]";
    }

    private static String types(MembersMenuViewType... types) {
        // Builds the same "[a, b, ...]" string that Arrays.toString gives for rowTypes, so the two
        // compare directly.
        return Arrays.toString(Arrays.stream(types).mapToInt(MembersMenuViewType::getValue).toArray());
    }

    private static void selectTab(RecyclerView list, int index) {
        // Row 1 must be laid out here, which the class's tall screen qualifier provides.
        TabLayout tabs = list.findViewHolderForAdapterPosition(1).itemView.findViewById(IdIds.tabLayout);
        tabs.getTabAt(index).view.performClick();
        idleFor(1000);
    }

    @Test
    public void flagOpensTheV8MenuWithItsGridAndTabs() {
        RecyclerView list = openMenu();
        // The v8 fragment is found by its own companion TAG, separate from the Java menu's.
        assertTrue(activityController.get().getSupportFragmentManager()
                .findFragmentByTag(com.calbeza.component.components.members_menu.v8.MembersMenuFragment.Companion.getTAG()).isAdded());
        // The account tab has four rows: the header, the tabs, a grid of account links and one
        // basic row.
        assertEquals(types(MembersMenuViewType.VIEW_TYPE_MEMBERS_USER_DATA, MembersMenuViewType.VIEW_TYPE_MEMBERS_TABS,
                MembersMenuViewType.VIEW_TYPE_ACCOUNT_GRID, MembersMenuViewType.VIEW_TYPE_MEMBERS_BASIC), Arrays.toString(rowTypes(list)));
        RecyclerView grid = list.findViewHolderForAdapterPosition(2).itemView.findViewById(com.calbeza.bet365CasinoApp.NewJersey.R.id.membersMenuAccountGridRecyclerView);
        // The grid has three columns and two cells, the same number as the entries in
        // CORE_CONTENT's only MLG group.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(2, grid.getAdapter().getItemCount());

        selectTab(list, 1);
        // My Offers shows the four offers with a divider between each pair, three dividers in all.
        assertEquals(types(MembersMenuViewType.VIEW_TYPE_MEMBERS_USER_DATA, MembersMenuViewType.VIEW_TYPE_MEMBERS_TABS,
                MembersMenuViewType.MY_OFFERS_UNCLAIMED, MembersMenuViewType.MY_OFFERS_DIVIDER, MembersMenuViewType.MY_OFFERS_CLAIMED,
                MembersMenuViewType.MY_OFFERS_DIVIDER, MembersMenuViewType.MY_OFFERS_COMPLETED, MembersMenuViewType.MY_OFFERS_DIVIDER,
                MembersMenuViewType.MY_OFFERS_EXPIRED), Arrays.toString(rowTypes(list)));

        selectTab(list, 2);
        // The third tab holds the alternative login row and the show-balance switch row.
        assertEquals(types(MembersMenuViewType.VIEW_TYPE_MEMBERS_USER_DATA, MembersMenuViewType.VIEW_TYPE_MEMBERS_TABS,
                MembersMenuViewType.VIEW_TYPE_ALT_LOGIN, MembersMenuViewType.VIEW_TYPE_MENU_SHOW_BALANCE), Arrays.toString(rowTypes(list)));
    }

    @Test
    public void theListIsRefreshedAfterEveryUpdateOutsideALayoutPass() {
        RecyclerView list = openMenu();
        // A one-element array lets the anonymous observer set the flag.
        boolean[] changed = {false};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changed[0] = true;
            }
        });
        // The message object is not kept, so constructing it is the only step that triggers the
        // update.
        new UIEventMessage_MembersMenuUpdate(UIEventMessageType.MEMBERS_MENU_PROGRESS_BAR_UPDATE);
        // onChanged is checked only after idling the looper, so a notification deferred to the
        // main loop still passes.
        idle();
        assertTrue(changed[0]);
    }

    @Test
    public void showBalanceSwitchHidesTheHeadersBalanceAtOnce() {
        RecyclerView list = openMenu();
        selectTab(list, 2);
        // Row 3 of the third tab is the show-balance switch; after one idle, the balance in the
        // header row 0 is GONE.
        list.findViewHolderForAdapterPosition(3).itemView.findViewById(IdIds.membersMenuShowBalanceSwitch).performClick();
        idle();
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(IdIds.textViewBalance).getVisibility());
    }
}
