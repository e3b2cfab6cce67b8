/*
 * Registers on the app's event bus when constructed, so its @Subscribe methods start handling
 * events from then on. Feed events fill the fields below, and each change is announced with a
 * UIEventMessage_MembersMenuUpdate of a fitting type. A claim or cancel follows a fixed order: the
 * request goes out, onClaimActionResult stores the answer and announces
 * MEMBERS_MENU_UPDATE_CLAIM_ACTION, and updateDictionary then uses that answer once to swap the
 * offer. The user, balances and login switches are read from the sign-in providers at each call
 * rather than stored.
 */
package com.calbeza.component.components.members_menu;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calbeza.auth.user.User;
import com.calbeza.component.adapter_framework.AdapterItem;
import com.calbeza.component.adapter_framework.DisplayOrderable;
import com.calbeza.component.components.members_menu.myoffers_tab.MyOffersTabClaimActionData;
import com.calbeza.component.components.members_menu.myoffers_tab.MyOffersTabData;
import com.calbeza.component.components.members_menu.myoffers_tab.MyOffersTabDictionary;
import com.calbeza.component.components.members_menu.myoffers_tab.UIEventMessage_MyOffersShowPopupInfo;
import com.calbeza.component.components.members_menu.myoffers_tab.UIEventMessage_MyOffersTabCancelDialog;
import com.calbeza.component.components.members_menu.myoffers_tab.UIEventMessage_MyOffersTabFreeSpinsAdapter;
import com.calbeza.component.components.members_menu.v8.MembersMenuTabsAdapterDelegate;
import com.calbeza.component.feeds.BaseFeedData;
import com.calbeza.component.feeds.CoreContentData;
import com.calbeza.component.feeds.MenuLinksDictionary;
import com.calbeza.component.feeds.MenuLinksGroupDictionary;
import com.calbeza.component.providers.EnabledFeaturesProvider;
import com.calbeza.component.providers.HardcodedFeaturesProvider;
import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.component.uiEvents.UIEventMessage_CoreContentUpdated;
import com.calbeza.component.uiEvents.UIEventMessage_InAppBrowserUrl;
import com.calbeza.orchestrator.AppDep;
import com.calbeza.orchestrator.feeds.MyOffersTabAvailableCountFeed;
import com.calbeza.orchestrator.feeds.MyOffersTabClaimActionFeed;
import com.calbeza.orchestrator.feeds.MyOffersTabDataFeed;
import com.calbeza.orchestrator.feeds.UnreadMessagesFeed;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_MyOffersTabAvailableCountFeed;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_MyOffersTabClaimActionResultFeed;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_MyOffersTabDataFeed;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_ShowPostLogoutModal;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.shared.component.AppComponentHolder;
import lib.auth.core.AppDependencies;
import lib.auth.core.AuthenticationManager;

/**
 * The members menu's hub. It asks the orchestrator's feeds for the offers, keeps the menu links
 * (core content), offers, counts and tab choice, reads the signed-in user from the sign-in module,
 * answers the rows' actions and tells the open menu to refresh with UIEventMessage_MembersMenuUpdate.
 * Feed results arrive on the services' thread and are taken on the main thread.
 */
public class MembersMenuProvider {

    /** Told where an offer changed by a claim or cancel goes back in. */
    public interface OfferUpdateCallback {
        /**
         * oldOfferIndex is the offer's place in the offers list, or 0 when it was not found there.
         * offer is the server's new version, and rowPosition is the row it was taken from.
         */
        void onOfferUpdated(int oldOfferIndex, AdapterItem offer, int rowPosition);
    }

    public interface SessionRefreshCallback {
        /**
         * success is true when the refresh came back without an error.
         */
        void onSessionRefreshed(boolean success);
    }

    /** The preference file and key MarketClientConstants.getMembersShowBalancePreference reads. */
    private static final String SHOW_BALANCE_PREFERENCE = "MembersShowBalance";

    /**
     * This stays null until the first core-content event, and until then the link getters fall
     * back as described at each one.
     */
    private CoreContentData coreContent;
    private MyOffersTabData myOffersTabData;
    /**
     * Set by each claim result and cleared by updateDictionary. A second result arriving before
     * updateDictionary runs replaces the first.
     */
    private MyOffersTabClaimActionData claimAction;
    /**
     * This is 0 until the count feed answers, and 0 again when the feed's data is null.
     */
    private int myOffersAvailableCount;
    private int unreadMessagesCount;
    /**
     * Shown while a cancel is pending; the claim result, a deposit tap and a close request turn it
     * off.
     */
    private boolean progressBarStatus;
    /**
     * Both account-tab getter and setter pairs read and write this one field.
     */
    private boolean accountTabSelected = true;
    private MembersMenuTabsAdapterDelegate.TabType tabSelectedV8 = MembersMenuTabsAdapterDelegate.TabType.TAB_ACCOUNT;
    /**
     * This stays true until initIsBalancesVisible reads the feature flag and the stored
     * preference.
     */
    private boolean balancesVisible = true;

    public MembersMenuProvider() {
        // Each instance registers itself, so events posted before the provider exists do not reach
        // it.
        AppComponentHolder.getComponentDep().getEventBus().register(this);
    }

    // ---------------------------------------------------------------- data

    /** Asks for the unread messages, the offers and their count; the answers arrive as feed events. */
    public void fetchData() {
        // Unread messages are requested every time; the offers and their count are requested only
        // when shouldShowMyOffersTab is true at the moment of the call.
        UnreadMessagesFeed.sendRequestMessage();
        if (shouldShowMyOffersTab()) {
            MyOffersTabDataFeed.sendRequestMessage();
            MyOffersTabAvailableCountFeed.sendRequestMessage();
        }
    }

    public boolean hasMenuItems() {
        return coreContent != null && coreContent.getMenuLinksDictionaryElements() != null;
    }

    /**
     * The account links by display order. The v8 menu shows the link groups instead when the feed
     * has them: a grid group as one row, a links group as its links.
     */
    public Collection<? extends AdapterItem> getMenuLinksDictionaryElements() {
        // A new list is built on each call, so callers may change it without touching the stored
        // content.
        List<AdapterItem> items = new ArrayList<>();
        List<MenuLinksGroupDictionary> groups = coreContent == null ? null : coreContent.getMenuLinksGroupDictionaryElements();
        // The flag is read at each call. With v8 and groups of order 2 (grid) and 1 (links with
        // orders 3 and 1), the result is link 1, link 3, then the grid row.
        if (isV8() && groups != null && !groups.isEmpty()) {
            for (MenuLinksGroupDictionary group : sorted(groups)) {
                if (group.getType() == MenuLinksGroupDictionary.LINK_TYPE_GRID) {
                    items.add(group);
                } else if (group.menuLinks != null) {
                    items.addAll(sorted(group.menuLinks));
                }
            }
        } else if (hasMenuItems()) {
            items.addAll(sorted(coreContent.getMenuLinksDictionaryElements()));
        }
        return items;
    }

    private static <T extends DisplayOrderable> List<T> sorted(List<T> items) {
        // Sorting a copy leaves the feed's own list in its original order. Collections.sort is
        // stable, so links with equal display orders keep their feed order.
        List<T> copy = new ArrayList<>(items);
        Collections.sort(copy, Comparator.comparingInt(DisplayOrderable::getDisplayOrder));
        return copy;
    }

    public AdapterItem getMyOffersTabData() {
        return myOffersTabData;
    }

    public int getMyOffersTabAvailableCount() {
        return myOffersAvailableCount;
    }

    public int getUnreadMessagesCount() {
        return unreadMessagesCount;
    }

    public boolean getProgressBarStatus() {
        return progressBarStatus;
    }

    /** My Offers needs the market's switch and a user whom offers may be shown. */
    public boolean shouldShowMyOffersTab() {
        // With no signed-in user the tab is hidden, whatever the market switch says.
        User user = getUser();
        return AppComponentHolder.getComponentDep().getDynamicConstantsInterface().isFeatureEnabled(HardcodedFeaturesProvider.RegulatedFeature.MyOffers)
                && user != null && user.getIsShowOffersContent();
    }

    public String getBaseHelpURL() {
        return AppComponentHolder.getComponentDep().getClientConstantsInterface().getBaseHelpURL();
    }

    /** The core content's responsible-gambling root resolved against the server root, else the client's. */
    public String getBaseResponsibleGamblingURL() {
        String url = coreContent == null ? null : coreContent.getResponsibleGamblingURL();
        String base = AppComponentHolder.getComponentDep().getClientConstantsInterface().getBaseResponsibleGamblingURL();
        // resolve("/") keeps the client base's scheme and host and drops its path. A relative feed
        // path is then joined to that root, while an absolute feed URL replaces it entirely. A
        // malformed base or feed value makes URI throw IllegalArgumentException.
        return url != null ? URI.create(base).resolve("/").resolve(url).toString() : base;
    }

    // ---------------------------------------------------------------- tabs (one value behind both pairs)

    public boolean getAccountTabSelected() {
        return accountTabSelected;
    }

    public void setAccountTabSelected(boolean accountTabSelected) {
        this.accountTabSelected = accountTabSelected;
    }

    public boolean getMembersAccountTabSelected() {
        return getAccountTabSelected();
    }

    public void setMembersAccountTabSelected(boolean accountTabSelected) {
        setAccountTabSelected(accountTabSelected);
    }

    public MembersMenuTabsAdapterDelegate.TabType getMembersTabSelectedV8() {
        return tabSelectedV8;
    }

    public void setMembersTabSelectedV8(MembersMenuTabsAdapterDelegate.TabType tab) {
        // The v8 tab choice is kept apart from the boolean tab pair; setting one does not change
        // the other.
        tabSelectedV8 = tab;
    }

    /** A tab was tapped: the open menu rebuilds its rows for the tab now selected. */
    @Subscribe
    public void onTabSelected(UIEventMessage_MembersMenuTabs message) {
        // A tab-selected message becomes MEMBERS_MENU_TAB_CHANGE, and any other tabs message type
        // becomes a plain MEMBERS_MENU_UPDATE.
        new UIEventMessage_MembersMenuUpdate(message.getUIEventType() == UIEventMessageType.MEMBERS_MENU_TABS_TAB_SELECTED
                ? UIEventMessageType.MEMBERS_MENU_TAB_CHANGE : UIEventMessageType.MEMBERS_MENU_UPDATE);
    }

    // ---------------------------------------------------------------- clicks

    /** Offer rows keep the menu open; every other row closes it first. */
    public boolean isValidItem(AdapterItem item) {
        // Only offer rows return true; links, tabs and every other row type return false.
        return item instanceof MyOffersTabDictionary;
    }

    /** A cancel tap carries the offer to confirm; an accept tap carries nothing. */
    public boolean shouldShowMyOffersCancelDialog(AdapterItem item, Bundle bundle) {
        // Only the bundle is checked; the item plays no part in the answer.
        return bundle != null && bundle.containsKey("REQUEST_DICTIONARY");
    }

    public void logout() {
        AppDep.getDep().getAuthenticationProvider().logout();
    }

    /** Where the market asks for it, a dialog tells the user the logout happened. */
    public void showPostLogoutDialog() {
        // When the market has no post-logout dialog, nothing is sent.
        if (!AppComponentHolder.getComponentDep().getDynamicConstantsInterface().isFeatureEnabled(HardcodedFeaturesProvider.RegulatedFeature.PostLogoutDialog)) {
            return;
        }
        // The message object is dropped at once, so constructing it is what sends it. The same
        // holds for every message created with new in this class.
        new UIEventMessage_ShowPostLogoutModal(com.calbeza.orchestrator.uiEvents.UIEventMessageType.SHOW_LOGOUT_POSTMODAL);
    }

    @Subscribe
    public void onLinkClicked(UIEventMessage_MembersMenuLinkClicked message) {
        // The deposit link opens the members deposit page; every other link opens its URL in the
        // in-app browser.
        if (message.getUIEventType() == UIEventMessageType.MEMBERS_MENU_SHOW_DEPOSIT_CLICKED) {
            new UIEventMessage_ShowMembersPage(UIEventMessageType.MEMBERS_SHOW_DEPOSIT);
        } else {
            new UIEventMessage_InAppBrowserUrl(message.getUrl());
        }
    }

    @Subscribe
    public void onOfferAction(UIEventMessage_MyOffersTabFreeSpinsAdapter message) {
        switch (message.getUIEventType()) {
            case MYOFFERS_TAB_FREESPINS_ADAPTER_ACCEPT_CLICKED:
                // Accepting sends the claim straight away and leaves the progress state as it is,
                // unlike a confirmed cancel.
                MyOffersTabClaimActionFeed.sendRequestMessage(message.getMyOffersDictionary());
                break;
            case MYOFFERS_TAB_FREESPINS_ADAPTER_DEPOSIT_CLICKED:
                // The progress is stopped before the menu closes, so a reopened menu does not
                // start with a stale spinner.
                setProgressBarStatus(false);
                new UIEventMessage_MembersMenuUpdate(UIEventMessageType.MEMBERS_MENU_CLOSE);
                new UIEventMessage_ShowMembersPage(UIEventMessageType.MEMBERS_SHOW_DEPOSIT);
                break;
            case MYOFFERS_TAB_FREESPINS_ADAPTER_TEXTVIEW_TCLINK:
            case MYOFFERS_TAB_FREESPINS_ADAPTER_TEXTVIEW_ALLCLICKED:
                // Both text taps open a members page whose full URL the client constants build
                // from the message's string data.
                new UIEventMessage_InAppBrowserUrl(AppComponentHolder.getComponentDep().getClientConstantsInterface()
                        .getCompleteMembersURL(message.getStringData()));
                break;
            // Any other adapter event type is ignored.
            default:
                break;
        }
    }

    /** Yes in the cancel confirmation: the cancel goes out while the menu shows its progress. */
    @Subscribe
    public void onCancelConfirmed(UIEventMessage_MyOffersTabCancelDialog message) {
        // The progress is shown before the request so that the spinner covers the wait until
        // onClaimActionResult clears it.
        setProgressBarStatus(true);
        MyOffersTabClaimActionFeed.sendRequestMessage(message.getMyOffersDictionary());
    }

    /** The info icon of a claimed offer: its text in a popup under the icon. */
    @Subscribe
    public void onShowPopupInfo(UIEventMessage_MyOffersShowPopupInfo message) {
        UIEventMessage_MyOffersShowPopupInfo.PopupInfo info = message.getPopupInfo();
        View anchor = info.getAnchorView();
        // The popup's text view is built in the anchor's context, so it takes that screen's theme.
        TextView text = new TextView(anchor.getContext());
        text.setText(info.getPopupInfoText());
        PopupWindow popup = new PopupWindow(text, android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The popup opens just below the anchor, aligned to its start edge. Passing true in the
        // constructor makes it focusable, so it takes focus while open.
        popup.showAsDropDown(anchor, 0, 0, Gravity.START);
    }

    /** A failed claim asks for the menu to go; its progress stops with it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMembersDropDown(UIEventMessage_MembersDropDown message) {
        // Other drop-down message types are ignored.
        if (message.getUIEventType() == UIEventMessageType.MEMBERS_DROPDOWN_REMOVAL_REQUEST) {
            setProgressBarStatus(false);
            new UIEventMessage_MembersMenuUpdate(UIEventMessageType.MEMBERS_MENU_CLOSE);
        }
    }

    private void setProgressBarStatus(boolean visible) {
        progressBarStatus = visible;
        // Each change of the progress state, even to the same value, sends one progress update.
        new UIEventMessage_MembersMenuUpdate(UIEventMessageType.MEMBERS_MENU_PROGRESS_BAR_UPDATE);
    }

    // ---------------------------------------------------------------- feed results

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCoreContent(UIEventMessage_CoreContentUpdated message) {
        // The feed arrives as a Bundle; if the data object is not one, the cast throws.
        coreContent = BaseFeedData.fromBundle((Bundle) message.getDataObject());
        new UIEventMessage_MembersMenuUpdate(UIEventMessageType.MEMBERS_MENU_UPDATE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyOffers(UIEventMessage_MyOffersTabDataFeed<?> message) {
        // The last feed replaces any offers held before, including any edits made by
        // updateDictionary.
        myOffersTabData = message.getDataObject();
        new UIEventMessage_MembersMenuUpdate(UIEventMessageType.MEMBERS_MENU_UPDATE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyOffersAvailableCount(UIEventMessage_MyOffersTabAvailableCountFeed<?> message) {
        // A null count object gives 0, so the tab badge clears rather than keeping an old number.
        myOffersAvailableCount = message.getDataObject() == null ? 0 : message.getDataObject().getCount();
        new UIEventMessage_MembersMenuUpdate(UIEventMessageType.MEMBERS_MENU_UPDATE);
    }

    /** A claim or cancel answered: the menu swaps the offer's row, and the count is asked again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClaimActionResult(UIEventMessage_MyOffersTabClaimActionResultFeed<?> message) {
        // The answer is stored before the update event, so the menu's handler for that event can
        // call updateDictionary and find it.
        claimAction = message.getDataObject();
        setProgressBarStatus(false);
        new UIEventMessage_MembersMenuUpdate(UIEventMessageType.MEMBERS_MENU_UPDATE_CLAIM_ACTION);
        // A claim or cancel can change how many offers are available, so the count is requested
        // again.
        MyOffersTabAvailableCountFeed.sendRequestMessage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnreadMessages(UIEventMessage_UnreadMessages message) {
        UnreadMessagesData data = BaseFeedData.fromBundle((Bundle) message.getDataObject());
        // A bundle that decodes to null gives a count of 0.
        unreadMessagesCount = data == null ? 0 : data.getCount();
        new UIEventMessage_MembersMenuUpdate(UIEventMessageType.MEMBERS_MENU_UPDATE);
    }

    // ---------------------------------------------------------------- offers edit

    /**
     * Takes the offer the last claim or cancel acted on out of the rows and the offers, and hands
     * the server's new version of it to the callback. Returns the row it left, or -1.
     */
    public int updateDictionary(List<AdapterItem> rows, AdapterItem myOffers, OfferUpdateCallback callback) {
        // Without a stored answer or requested offer this returns -1 and leaves claimAction as it
        // was; it is cleared only past this check.
        MyOffersTabDictionary requested = claimAction == null ? null : claimAction.getRequestedDictionary();
        if (requested == null) {
            return -1;
        }
        MyOffersTabDictionary response = claimAction.getResponseDictionary();
        claimAction = null;
        int oldOfferIndex = -1;
        if (myOffers instanceof MyOffersTabData && ((MyOffersTabData) myOffers).getMyOffersTabDictionaryList() != null) {
            // Example: offers A, B, C with B requested. oldOfferIndex is 1, and B leaves this
            // list.
            List<MyOffersTabDictionary> offers = ((MyOffersTabData) myOffers).getMyOffersTabDictionaryList();
            oldOfferIndex = requested.getMatchingItemPos(offers);
            if (oldOfferIndex > -1) {
                offers.remove(oldOfferIndex);
            }
        }
        int rowPosition = -1;
        // The loop stops at the first matching row. With rows tabs, A, B, C, rowPosition becomes 2
        // and B's row is removed.
        for (int i = 0; i < rows.size() && rowPosition == -1; i++) {
            if (rows.get(i) instanceof MyOffersTabDictionary
                    && requested.getMatchingItemPos(Collections.singletonList((MyOffersTabDictionary) rows.get(i))) == 0) {
                rowPosition = i;
            }
        }
        if (rowPosition > -1) {
            rows.remove(rowPosition);
        }
        // With no new version, the offer is simply removed from both places.
        if (response != null) {
            if (rowPosition > -1) {
                // In the example, the callback receives (1, B', 2) and decides where B' goes back
                // in.
                callback.onOfferUpdated(Math.max(oldOfferIndex, 0), response, rowPosition);
            } else if (oldOfferIndex > -1) {
                // When no row showed the offer but the offers list held it, the new version goes
                // back into the list at its old index.
                addDictionaryAtPosition(myOffers, oldOfferIndex, response);
            }
        }
        return rowPosition;
    }

    public void addDictionaryAtPosition(AdapterItem myOffersData, int position, AdapterItem dictionary) {
        if (myOffersData instanceof MyOffersTabData && ((MyOffersTabData) myOffersData).getMyOffersTabDictionaryList() != null) {
            List<MyOffersTabDictionary> offers = ((MyOffersTabData) myOffersData).getMyOffersTabDictionaryList();
            // Math.min turns a position past the end into an append. An item that is not a
            // MyOffersTabDictionary fails the cast.
            offers.add(Math.min(position, offers.size()), (MyOffersTabDictionary) dictionary);
        }
    }

    public void addDictionaryAtPosition(List<AdapterItem> rows, int position, AdapterItem dictionary) {
        // The same clamping applies here: a position past the end of the rows appends.
        rows.add(Math.min(position, rows.size()), dictionary);
    }

    // ---------------------------------------------------------------- user and balances

    private static User getUser() {
        // This is null when no one is signed in, and every user getter below checks for that.
        return AppDep.getDep().getAuthenticationProvider().getUser();
    }

    public String getUserName() {
        User user = getUser();
        // Returns "" both when signed out and when the user has no username.
        return user == null || user.getUsername() == null ? "" : user.getUsername();
    }

    public String getTotalBalance() {
        // Each balance getter returns null when signed out or when the amount itself is null.
        return getUser() == null ? null : format(getUser().getTotalBalance());
    }

    public String getWithdrawableBalance() {
        return getUser() == null ? null : format(getUser().getWithdrawableBalance());
    }

    public String getNonWithdrawableBalance() {
        return getUser() == null ? null : format(getUser().getNonWithdrawableBalance());
    }

    public String getBonusBalance() {
        return getUser() == null ? null : format(getUser().getBonusBalance());
    }

    public String getGamingTotalBalance() {
        return getUser() == null ? null : format(getUser().getGamingTotalBalance());
    }

    /** The session carries no bonus message, so the bonus text row stays hidden. */
    public String getBonusText() {
        return null;
    }

    private static String format(Double amount) {
        // Amounts are formatted by the My Offers provider's formatter.
        return amount == null ? null : AppComponentHolder.getComponentDep().getMyOffersTabProvider().getFormattedAmount(amount);
    }

    public void initIsBalancesVisible() {
        // With the toggle feature off, balances are always shown. With it on, the stored
        // preference decides.
        balancesVisible = !isToggleBalanceEnabled()
                || AppComponentHolder.getComponentDep().getClientConstantsInterface().getMembersShowBalancePreference();
    }

    public boolean isBalancesVisible() {
        return balancesVisible;
    }

    public boolean isToggleBalanceEnabled() {
        return AppComponentHolder.getComponentDep().getEnabledFeaturesProvider().isFeatureEnabled(EnabledFeaturesProvider.Feature.TOGGLE_BALANCE);
    }

    public void toggleBalanceVisibility() {
        // The change lives only in memory until persistShowBalancePreference saves it.
        balancesVisible = !balancesVisible;
    }

    public void persistShowBalancePreference() {
        // The file name and key are the same string. apply() writes in the background and does not
        // report failure.
        AppComponentHolder.getComponentDep().getAppContext().getSharedPreferences(SHOW_BALANCE_PREFERENCE, Context.MODE_PRIVATE)
                .edit().putBoolean(SHOW_BALANCE_PREFERENCE, balancesVisible).apply();
    }

    /** Asks the sign-in server for the session again; the balances come back with it. */
    public void refreshSession(SessionRefreshCallback callback) {
        // The returned user is not used here; the callback gets only whether the error was null.
        AppDep.getDep().getAuthenticationProvider().refreshSession((user, error) -> callback.onSessionRefreshed(error == null));
    }

    // ---------------------------------------------------------------- alternative login

    private static AuthenticationManager getAuthenticationManager() {
        return AppDependencies.getDep().getAuthenticationManager();
    }

    public boolean isPasscodeAuthAllowed() {
        return getAuthenticationManager().isPasscodeAuthAllowed();
    }

    public boolean isFingerprintAuthAllowed() {
        return getAuthenticationManager().isFingerprintAuthAllowed();
    }

    public boolean passcodeIsEnabled() {
        return getAuthenticationManager().getUserAuthenticationData().passcodeIsEnabled();
    }

    public boolean fingerprintIsEnabled() {
        return getAuthenticationManager().getUserAuthenticationData().fingerprintIsEnabled();
    }

    /** One alternative login at a time: a switch is greyed out while the other method is on. */
    public boolean uiShouldDisablePasscode() {
        // The passcode switch is disabled while fingerprint login is on, and the fingerprint
        // switch while passcode login is on.
        return fingerprintIsEnabled();
    }

    public boolean uiShouldDisableFingerprint() {
        return passcodeIsEnabled();
    }

    /** The open menu redraws its switches once the login method has changed (one method at a time). */
    public void enablePasscode(boolean enable) {
        // The update is sent from the provider's completion callback, after the change, so the
        // redrawn switches show the new state.
        AppDep.getDep().getAuthenticationProvider().enablePasscode(enable, () -> new UIEventMessage_MembersMenuUpdate(UIEventMessageType.MEMBERS_MENU_UPDATE));
    }

    public void enableFingerprint(boolean enable) {
        AppDep.getDep().getAuthenticationProvider().enableFingerprint(enable, () -> new UIEventMessage_MembersMenuUpdate(UIEventMessageType.MEMBERS_MENU_UPDATE));
    }

    private boolean isV8() {
        // Read at each call, so a flag change shows the next time the links are built.
        return AppComponentHolder.getComponentDep().getEnabledFeaturesProvider().isFeatureEnabled(EnabledFeaturesProvider.Feature.MEMBERS_MENU_V8);
    }
}
