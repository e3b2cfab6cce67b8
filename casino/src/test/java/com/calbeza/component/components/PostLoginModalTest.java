/*
 * Logs in through AuthTestBase with the post-login modal kept open, checks the
 * LoggedInDialogFragment's user name, balance and deposit button, then clicks deposit. Two
 * subscribers record the members-page request and the dismissal in posted. Their order in the list
 * shows the deposit page is requested before the dismissal message goes out.
 */
package com.calbeza.component.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.calbeza.component.components.members_menu.UIEventMessage_ShowMembersPage;
import com.calbeza.component.components.post_login_modals.LoggedInDialogFragment;
import com.calbeza.orchestrator.AppDep;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_PostLoginModalDismissed;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import lib.auth.core.AuthTestBase;

/** The post-login modal after a login from the nav bar, and its dismissal reaching MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class PostLoginModalTest extends AuthTestBase {
    private final List<Object> posted = new ArrayList<>();

    @Subscribe
    public void onDismissed(UIEventMessage_PostLoginModalDismissed message) {
        posted.add("dismissed redirecting=" + message.getIsRedirectingToMembers());
    }

    @Subscribe
    public void onMembersPage(UIEventMessage_ShowMembersPage message) {
        posted.add(message.getUIEventType());
    }

    @Test
    public void loginShowsUserAndBalanceAndDepositDismissalReachesMainActivity() {
        AppDep.getDep().getEventBus().register(this);
        // Set before loginWithPassword, since the login is what brings the modal up and
        // awaitDialog looks for it afterwards.
        keepPostLoginModal = true;
        loginWithPassword("player1", "Correct-Horse-1");
        LoggedInDialogFragment dialog = awaitDialog(LoggedInDialogFragment.TAG);
        assertEquals("player1", dialog.textViewHeaderValue.getText().toString());
        assertEquals("$250.00", dialog.textViewBalance.getText().toString());
        assertEquals(View.VISIBLE, dialog.buttonDeposit.getVisibility());

        dialog.buttonDeposit.performClick();
        idle();
        // The expected order is the deposit members-page type first, then the dismissal flagged as
        // redirecting to members.
        assertEquals("[MEMBERS_SHOW_DEPOSIT, dismissed redirecting=true]", posted.toString());
        // After idling, the dialog fragment is no longer found by its tag.
        assertNull(dialog(LoggedInDialogFragment.TAG));
    }
}
