/*
 * Exercises the Java members menu end to end. Each test opens it with the base class's openMenu,
 * picks rows by adapter position and clicks their views. It then checks the list, the UI event
 * messages the base class recorded, the requests the content server received, or the auth
 * provider's state. The h1200dp qualifier gives a tall screen, so the rows fetched by position
 * have view holders. On the account tab, row 0 is the balance header, row 1 the tabs, rows 2 to 4
 * the core content links, row 5 the passcode and fingerprint switches, and the last row is logout.
 * await waits for asynchronous results, and idleFor gives the main looper time to finish
 * transactions.
 */
package com.calbeza.component.components.members_menu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.calbeza.component.uiEvents.UIEventMessageType;

import com.calbeza.auth.login.passcode.PasscodeSetupDialogFragment;
import com.calbeza.auth.login.fingerprint.FingerprintDialogFragment;
import com.calbeza.auth.ui.viewcontrollers.AlertDialogFragment;
import com.calbeza.auth.ui.viewcontrollers.AlertImageDialogFragment;
import com.calbeza.auth.login.standard.StandardLoginDialogFragment;
import com.calbeza.component.components.members_menu.myoffers_tab.MyOffersTabCancelDialogFragment;
import com.calbeza.component.components.webviews.members.MembersWebViewFragment;
import com.calbeza.component.uiEvents.UIEventMessage_InAppBrowserUrl;
import com.calbeza.component.widgets.ChevronButton;
import com.calbeza.orchestrator.AppDep;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import app.shared.component.DrawableIds;
import app.shared.component.IdIds;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

/** The Java members menu, opened through the presentation layer as the nav bar's account button does. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MembersMenuTest extends MembersMenuTestBase {

    /**
     * Gives the int the adapter returns from getItemViewType, so expected orders can be compared
     * with rowTypes.
     */
    private static int type(MembersMenuViewType viewType) {
        return viewType.getValue();
    }

    @Test
    public void opensWithThePlayersRowsAndClosesOnBack() {
        RecyclerView list = openMenu();
        MembersMenuFragment menu = (MembersMenuFragment) activityController.get().getSupportFragmentManager().findFragmentByTag(MembersMenuFragment.TAG);

        // The account tab has seven rows; the link rows come from CORE_CONTENT's ML list, whose O
        // values 1, 2 and 3 (Messages, Help, Safer gambling) match rows 2, 3 and 4.
        assertEquals(Arrays.toString(new int[]{type(MembersMenuViewType.VIEW_TYPE_MEMBERS_USER_DATA), type(MembersMenuViewType.VIEW_TYPE_MEMBERS_TABS),
                type(MembersMenuViewType.VIEW_TYPE_MEMBERS_MESSAGES), type(MembersMenuViewType.VIEW_TYPE_MEMBERS_BASIC), type(MembersMenuViewType.VIEW_TYPE_MEMBERS_BASIC),
                type(MembersMenuViewType.VIEW_TYPE_ALT_LOGIN), type(MembersMenuViewType.VIEW_TYPE_MEMBERS_BASIC)}), Arrays.toString(rowTypes(list)));
        // Row 0 shows the user name that the base class logged in with.
        assertEquals("player1", ((TextView) list.getChildAt(0).findViewById(app.shared.component.IdIds.textViewUsername)).getText().toString());
        // On this tall screen the menu's layout keeps a wrap_content height.
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, menu.membersMenuLayout.getLayoutParams().height);

        // Back closes the menu; after the idle the fragment is gone, and the last dropdown message
        // posted says it was removed.
        activityController.get().onBackPressed();
        idleFor(1000);
        assertNull(activityController.get().getSupportFragmentManager().findFragmentByTag(MembersMenuFragment.TAG));
        assertEquals(UIEventMessageType.MEMBERS_DROPDOWN_REMOVED, last(UIEventMessage_MembersDropDown.class).getUIEventType());
    }

    /**
     * The position must be laid out: findViewHolderForAdapterPosition returns null otherwise, and
     * reading itemView then throws NullPointerException.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aLinkRowClosesTheMenuThenOpensItsPage() {
        RecyclerView list = openMenu();
        // Row 3 is the Help link with path "/help"; the click closes the menu and posts an in-app
        // browser message whose LINK_URL is the base help URL plus "help", without the leading
        // slash.
        row(list, 3).findViewById(IdIds.membersMenuDynamicCellLayout).performClick();
        idleFor(1000);

        assertNull(activityController.get().getSupportFragmentManager().findFragmentByTag(MembersMenuFragment.TAG));
        Bundle link = (Bundle) last(UIEventMessage_InAppBrowserUrl.class).getDataObject();
        assertEquals(AppDep.getDep().getClientConstantsProvider().getBaseHelpURL() + "help", link.getString("LINK_URL"));
    }

    @Test
    public void messagesRowShowsTheUnreadCountAndOpensTheMessagesPage() {
        RecyclerView list = openMenu();
        // The wait is for the provider to hold the count from the UnreadCount request checked
        // below; the idle lets row 2 rebind with it.
        await(() -> members().getUnreadMessagesCount() == 3);
        idleFor(1000);
        TextView counter = row(list, 2).findViewById(IdIds.membersMenuMessagesCounter);
        assertEquals(View.VISIBLE, counter.getVisibility());
        assertEquals("3", counter.getText().toString());
        assertTrue(content.getRequests().toString().contains("/csp/MembersMessages/UnreadCount?"));

        // The messages row opens MembersWebViewFragment, whose web view loads the base members URL
        // plus "messaging/inbox?prdid=" and the product ID.
        row(list, 2).findViewById(IdIds.membersMenuDynamicCellLayout).performClick();
        idleFor(1000);
        MembersWebViewFragment page = (MembersWebViewFragment) activityController.get().getSupportFragmentManager().findFragmentByTag(MembersWebViewFragment.TAG);
        assertEquals(AppDep.getDep().getClientConstantsProvider().getBaseMembersURL() + "messaging/inbox?prdid="
                + AppDep.getDep().getClientConstantsProvider().getProductID(), shadowOf(page.getWebViewInstance()).getLastLoadedUrl());
    }

    @Test
    public void logoutRowLogsOutAndSaysSo() {
        RecyclerView list = openMenu();
        // The logout row is always the last one, whatever the item count.
        row(list, list.getAdapter().getItemCount() - 1).findViewById(IdIds.membersMenuDynamicCellLayout).performClick();
        idleFor(1000);
        // Both conditions must hold: the provider is signed out and GET /Session/Logout reached
        // the server; the alert checked below is then the newest dialog.
        await(() -> !provider.isAuthenticated() && requested("GET /Session/Logout"));

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("You have logged out.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void balanceHeaderHidesRefreshesAndDeposits() {
        RecyclerView list = openMenu();
        // The eye button hides the balance with GONE and stores false in the show-balance
        // preference; a second click shows the balance again.
        row(list, 0).findViewById(IdIds.imageButtonHideShowBalance).performClick();
        idle();
        assertEquals(View.GONE, row(list, 0).findViewById(IdIds.textViewBalance).getVisibility());
        assertFalse(AppDep.getDep().getClientConstantsProvider().getMembersShowBalancePreference());
        row(list, 0).findViewById(IdIds.imageButtonHideShowBalance).performClick();
        idle();
        assertEquals(View.VISIBLE, row(list, 0).findViewById(IdIds.textViewBalance).getVisibility());

        View refresh = row(list, 0).findViewById(IdIds.imageButtonRefreshBalance);
        // Refresh disables its button at once and enables it again when the balance arrives, here
        // "$250.00".
        refresh.performClick();
        assertFalse(refresh.isEnabled());
        await(refresh::isEnabled);
        assertEquals("$250.00", ((TextView) row(list, 0).findViewById(IdIds.textViewBalance)).getText().toString());

        // Deposit posts the orchestrator's ShowMembersPage message, which belongs to a different
        // message family from the component's; the base class records both families.
        row(list, 0).findViewById(IdIds.buttonDeposit).performClick();
        idleFor(1000);
        assertEquals(com.calbeza.orchestrator.uiEvents.UIEventMessageType.MEMBERS_SHOW_DEPOSIT,
                last(com.calbeza.orchestrator.uiEvents.UIEventMessage_ShowMembersPage.class).getUIEventType());

        // With the server unreachable the refresh fails, yet the button must still come back
        // enabled for the await to finish.
        serverBecomesUnreachable();
        refresh.performClick();
        assertFalse(refresh.isEnabled());
        await(refresh::isEnabled);
    }

    @Test
    public void passcodeSwitchOffForgetsThePasscodeAndKeepsTheSession() {
        RecyclerView list = openMenu();
        // Row 5 holds both switches; checking the passcode switch opens the setup dialog, which
        // asks for the PIN twice.
        Switch passcode = row(list, 5).findViewById(IdIds.membersMenuPasscodeSwitch);
        passcode.setChecked(true);
        PasscodeSetupDialogFragment setup = awaitDialog(PasscodeSetupDialogFragment.TAG);
        EditText pin = setup.getView().findViewById(lib.auth.core.AuthIds.editText_pin);
        pin.setText("2580");
        setup.nextButton.performClick();
        // The second entry is made only after the label has changed to the re-enter prompt.
        await(() -> setup.textLabel.getText().toString().equals(setup.getString(lib.auth.core.AuthStrings.auth_Please_reenter_passcode)));
        pin.setText("2580");
        setup.nextButton.performClick();
        await(provider.getUser().getUserAuthenticationData()::passcodeIsEnabled);

        // Turning the switch off clears the auth token at once and then sends the revert request;
        // the session stays open, so Deposit brings up no login dialog.
        passcode.setChecked(false);
        assertNull(provider.getUser().getUserAuthenticationData().getAuthToken());
        await(() -> requested("POST /Authentication/RevertAuthorisationToken"));
        assertTrue(provider.isAuthenticated());
        row(list, 0).findViewById(IdIds.buttonDeposit).performClick();
        idleFor(1000);
        assertNull(dialog(StandardLoginDialogFragment.TAG));
    }

    @Test
    public void fingerprintSetUpGreysThePasscodeSwitchAndSetupsRefusedAfterAFingerprintLoginKeepTheSession() {
        // The shadow sensor reports hardware present and one enrolled fingerprint, so the device
        // looks able to use fingerprints.
        ShadowFingerprintManager sensor = Shadow.extract(activityController.get().getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        RecyclerView list = openMenu();
        ((Switch) row(list, 5).findViewById(IdIds.membersMenuFingerprintSwitch)).setChecked(true);
        // Closing the confirmation leaves fingerprint on, and while it is on the passcode switch
        // is disabled.
        this.<AlertImageDialogFragment>awaitDialog(AlertImageDialogFragment.TAG).closeButton.performClick();
        assertFalse(row(list, 5).findViewById(IdIds.membersMenuPasscodeSwitch).isEnabled());

        // Logging out and then authenticating with a successful fingerprint gives a session opened
        // by fingerprint login, which the rest of the test works on.
        provider.logout();
        await(() -> !provider.isAuthenticated());
        provider.authenticate();
        awaitDialog(FingerprintDialogFragment.TAG);
        sensor.authenticationSucceeds();
        await(() -> provider.isAuthenticated() && dialog(FingerprintDialogFragment.TAG) == null);
        // The menu is opened again, and this new list is used from here on.
        RecyclerView menu = openMenu();
        ((Switch) row(menu, 5).findViewById(IdIds.membersMenuFingerprintSwitch)).setChecked(false);
        idleFor(1000);
        ((Switch) row(menu, 5).findViewById(IdIds.membersMenuPasscodeSwitch)).setChecked(true);
        AlertDialogFragment alert = awaitDialog(AlertDialogFragment.TAG);
        assertEquals(alert.getString(lib.auth.core.AuthStrings.auth_passcode_setup_needs_password), alert.messageView.getText().toString());
        idleFor(1000);
        assertFalse(((Switch) row(menu, 5).findViewById(IdIds.membersMenuPasscodeSwitch)).isChecked());
        assertTrue(provider.isAuthenticated());

        alert.closeButton.performClick();
        await(() -> dialog(AlertDialogFragment.TAG) == null);
        ((Switch) row(menu, 5).findViewById(IdIds.membersMenuFingerprintSwitch)).setChecked(true);
        AlertDialogFragment refused = awaitDialog(AlertDialogFragment.TAG);
        assertEquals(refused.getString(lib.auth.core.AuthStrings.auth_fingerprint_setup_failed_title), refused.titleView.getText().toString());
        idleFor(1000);
        assertFalse(((Switch) row(menu, 5).findViewById(IdIds.membersMenuFingerprintSwitch)).isChecked());
        assertTrue(provider.isAuthenticated());
    }

    @Test
    public void myOffersTabListsTheOffersByStateAndAccountTabGoesBack() {
        RecyclerView list = openMenu();
        // Row 1 holds the tabs; My Offers replaces the rows below it.
        row(list, 1).findViewById(IdIds.membersMyOffersMenuTab).performClick();
        idleFor(1000);

        // Six rows: the header, the tabs and one row for each offer state.
        assertEquals(Arrays.toString(new int[]{type(MembersMenuViewType.VIEW_TYPE_MEMBERS_USER_DATA), type(MembersMenuViewType.VIEW_TYPE_MEMBERS_TABS),
                type(MembersMenuViewType.MY_OFFERS_UNCLAIMED), type(MembersMenuViewType.MY_OFFERS_CLAIMED),
                type(MembersMenuViewType.MY_OFFERS_COMPLETED), type(MembersMenuViewType.MY_OFFERS_EXPIRED)}), Arrays.toString(rowTypes(list)));
        assertEquals("Accept", ((TextView) row(list, 2).findViewById(IdIds.buttonAccept)).getText().toString());
        // The claimed offer shows a January expiry and a 40% bonus dial, and its chevron switches
        // to the up drawable when clicked.
        assertTrue(((TextView) row(list, 3).findViewById(IdIds.textViewOfferExpires)).getText().toString().contains("Jan"));
        assertEquals("40%", ((TextView) row(list, 3).findViewById(IdIds.bonusDial).findViewById(IdIds.textView)).getText().toString());
        ChevronButton chevron = row(list, 3).findViewById(IdIds.chevronButton);
        chevron.performClick();
        assertEquals(DrawableIds.up_chevron, shadowOf(chevron.getImageViewChevron().getDrawable()).getCreatedFromResId());
        assertEquals("Completed", ((TextView) row(list, 4).findViewById(IdIds.textViewOC)).getText().toString());
        // The pattern "Expired 0. Jan .*" accepts a day written with a leading zero, such as
        // "Expired 05 Jan ...".
        assertTrue(((TextView) row(list, 5).findViewById(IdIds.textViewExpired)).getText().toString().matches("Expired 0. Jan .*"));

        // The Account tab brings back the seven account rows.
        row(list, 1).findViewById(IdIds.membersAccountMenuTab).performClick();
        idleFor(1000);
        assertEquals(7, list.getAdapter().getItemCount());
    }

    @Test
    public void aBonusOnlyBalanceOpensItsOneRow() {
        // The player has only a bonus balance of 5.0 and no withdrawable balance, set before the
        // menu opens.
        com.calbeza.auth.user.User user = provider.getUser();
        user.setWithdrawableBalance(null);
        user.setBonusBalance(5.0);
        RecyclerView list = openMenu();

        View section = row(list, 0).findViewById(IdIds.linearLayoutBalancesSection);
        // The balance section then takes the single-row height dimension.
        assertEquals(list.getResources().getDimensionPixelSize(app.shared.component.DimenIds.members_menu_balance_single_row_height),
                section.getLayoutParams().height);
    }

    /**
     * Opens the menu and switches to My Offers for the offer tests; the unclaimed offer is row 2
     * and the claimed offer is row 3.
     */
    private RecyclerView openMyOffers() {
        RecyclerView list = openMenu();
        row(list, 1).findViewById(IdIds.membersMyOffersMenuTab).performClick();
        idleFor(1000);
        return list;
    }

    @Test
    public void acceptingAnOfferClaimsItAndShowsItClaimed() {
        RecyclerView list = openMyOffers();
        MembersMenuFragment menu = (MembersMenuFragment) activityController.get().getSupportFragmentManager().findFragmentByTag(MembersMenuFragment.TAG);
        // Accept on the unclaimed offer shows the progress overlay at once.
        row(list, 2).findViewById(IdIds.buttonAccept).performClick();
        assertEquals(View.VISIBLE, menu.progressBarContainer.getVisibility());

        // The wait ends when the list still has six rows but row 2 now has the claimed type; the
        // overlay is GONE by then.
        await(() -> list.getAdapter().getItemCount() == 6 && list.getAdapter().getItemViewType(2) == type(MembersMenuViewType.MY_OFFERS_CLAIMED));
        assertTrue(content.getRequests().toString().contains("/csp/MyOffers/Claim?"));
        assertEquals(View.GONE, menu.progressBarContainer.getVisibility());
    }

    @Test
    public void cancellingAnOfferAsksFirstThenRemovesIt() {
        RecyclerView list = openMyOffers();
        // Cancel on the claimed offer first opens a confirmation dialog.
        row(list, 3).findViewById(IdIds.textViewCancelOffer).performClick();
        idle();
        MyOffersTabCancelDialogFragment dialog = awaitDialog(MyOffersTabCancelDialogFragment.TAG);

        // Confirming disables the negative button at once; the dialog then closes and the list
        // drops from six rows to five.
        dialog.getView().findViewById(IdIds.btnPositive).performClick();
        assertFalse(dialog.btnNegative.isEnabled());
        await(() -> dialog(MyOffersTabCancelDialogFragment.TAG) == null && list.getAdapter().getItemCount() == 5);
        assertTrue(content.getRequests().toString().contains("/csp/MyOffers/Cancel?"));
    }

    /**
     * NATIVE graphics mode gives real text sizes, so the view bounds compared below are
     * meaningful.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void balanceRowHoldsItsTwoLinesAndTheMessagesIconSitsBetweenTextAndCounter() {
        RecyclerView list = openMenu();
        await(() -> members().getUnreadMessagesCount() == 3);
        View amount = row(list, 0).findViewById(IdIds.textViewWithdrawable);
        // The withdrawable amount must end within its row's height, so its second line is not
        // clipped.
        assertTrue(amount.getBottom() <= row(list, 0).findViewById(IdIds.withdrawableBonusBalanceRow).getHeight());
        View messages = row(list, 2);
        int textEnd = messages.findViewById(IdIds.membersMenuCellTitle).getRight();
        View icon = messages.findViewById(IdIds.membersMenuMessagesIcon);
        // The messages row runs, from left to right, title, then icon, then counter, with none of
        // them overlapping.
        assertTrue(textEnd < icon.getLeft() && icon.getRight() < messages.findViewById(IdIds.membersMenuMessagesCounter).getLeft());
    }

    @Test
    public void responsibleGamblingLinkOfACoreContentPathOpensUnderTheServerRoot() {
        // The RG base becomes the relative "/responsible-gambling/", and the Safer gambling path
        // loses its slash to become "limits". The feed is requested again and awaited before the
        // menu opens.
        content.serve("/csp/CoreContent/Content", 200, CORE_CONTENT.replace("https://rg.test/", "/responsible-gambling/").replace("/limits", "limits"));
        com.calbeza.orchestrator.feeds.CoreContent.sendRequestMessage();
        await(() -> members().getBaseResponsibleGamblingURL().endsWith("/responsible-gambling/"));
        RecyclerView list = openMenu();
        row(list, 4).findViewById(IdIds.membersMenuDynamicCellLayout).performClick();
        idleFor(1000);
        Bundle link = (Bundle) last(UIEventMessage_InAppBrowserUrl.class).getDataObject();
        // Row 4 is the Safer gambling link, and the relative base is resolved against the server,
        // giving content.getUrl() + "/responsible-gambling/limits".
        assertEquals(content.getUrl() + "/responsible-gambling/limits", link.getString("LINK_URL"));
    }
}
