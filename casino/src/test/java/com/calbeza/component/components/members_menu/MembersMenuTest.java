package com.calbeza.component.components.members_menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbeza.component.uiEvents.UIEventMessageType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** The Java members menu, opened through the presentation layer as the nav bar's account button does. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MembersMenuTest extends MembersMenuTestBase {

    private static int type(MembersMenuViewType viewType) {
        return viewType.getValue();
    }

    @Test
    public void opensWithThePlayersRowsAndClosesOnBack() {
        RecyclerView list = openMenu();
        MembersMenuFragment menu = (MembersMenuFragment) activityController.get().getSupportFragmentManager().findFragmentByTag(MembersMenuFragment.TAG);

        assertEquals(Arrays.toString(new int[]{type(MembersMenuViewType.VIEW_TYPE_MEMBERS_USER_DATA), type(MembersMenuViewType.VIEW_TYPE_MEMBERS_TABS),
                type(MembersMenuViewType.VIEW_TYPE_MEMBERS_MESSAGES), type(MembersMenuViewType.VIEW_TYPE_MEMBERS_BASIC), type(MembersMenuViewType.VIEW_TYPE_MEMBERS_BASIC),
                type(MembersMenuViewType.VIEW_TYPE_ALT_LOGIN), type(MembersMenuViewType.VIEW_TYPE_MEMBERS_BASIC)}), Arrays.toString(rowTypes(list)));
        assertEquals("player1", ((TextView) list.getChildAt(0).findViewById(app.shared.component.IdIds.textViewUsername)).getText().toString());
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, menu.membersMenuLayout.getLayoutParams().height);

        activityController.get().onBackPressed();
        idleFor(1000);
        assertNull(activityController.get().getSupportFragmentManager().findFragmentByTag(MembersMenuFragment.TAG));
        assertEquals(UIEventMessageType.MEMBERS_DROPDOWN_REMOVED, last(UIEventMessage_MembersDropDown.class).getUIEventType());
    }
}
