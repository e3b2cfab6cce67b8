/*
 * Gathers app-wide messages and turns them into tab-bar updates. Each @Subscribe handler only adds
 * its message to the queue, and handleIncomingEvents later maps each queued message type to a
 * NavBarUpdate.Event and passes it to sendUIEvent. BottomNavBarFragment queues the resulting
 * UIEventMessage_NavBarUpdate and acts only on the SELECT_ events, SHOW_OFFERS_PAGE and
 * INITIALISE. The other events have no case there, so the bar leaves them alone. The provider also
 * keeps the members dropdown flag and forwards login taps.
 */
package com.calbeza.component.components.navigation;

import android.os.Bundle;

import com.calbeza.component.components.currency_formatter.UIEventMessage_CurrencyFormatUpdated;
import com.calbeza.component.components.home_page.UIEventMessage_HomePageUpdate;
import com.calbeza.component.components.members_menu.UIEventMessage_MembersDropDown;
import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessage_Auth;
import com.calbeza.component.uiEvents.UIEventMessage_FeaturesUpdated;
import com.calbeza.component.uiEvents.UIEventMessage_SelectBottomNavItem;
import com.calbeza.component.uiEvents.UIEventMessage_ShowPage;

import app.shared.component.AppComponentHolder;
import com.calbeza.component.providers.ComponentModule;
import app.common.core.util.pages.PageBundleUtils;

import org.greenrobot.eventbus.Subscribe;

/**
 * Collects app-wide messages into its queue and turns them into NavBarUpdate events for the tab
 * bar.
 */
public class NavBarProvider extends ComponentModule {

    /**
     * getName is used here; for this top-level class it gives the same string as getCanonicalName.
     */
    public static final String TAG = NavBarProvider.class.getName();

    private boolean isDropdownMenuExpanded = false;

    /**
     * Each state carries an explicit int returned by getValue, independent of declaration order.
     */
    public enum NavBarState{
        LOGGED_OUT(0),
        BUSY(1),
        LOGGED_IN(2);

        public final int value;

        NavBarState(int value){
            this.value = value;
        }

        public int getValue(){
            return value;

        }
    }

    public enum  MembersBalanceVisibility{
        INVISIBLE,
        LOAD_FROM_SETTINGS

    }

    /**
     * Read from the client constants on every call, so a changed preference is seen without
     * rebuilding the provider.
     */
    public boolean getMembersShowBalancePreference() {
        return AppComponentHolder.getComponentDep().getClientConstantsInterface().getMembersShowBalancePreference();
    }

    public NavBarProvider(){
        // Each instance registers itself as soon as it is constructed.
        register();
    }

    @Override
    public String getModuleTag(){
        return this.TAG;
    }


    /**
     * Handlers like this one only queue the message; nothing is mapped or sent until
     * handleIncomingEvents runs.
     */
    @Subscribe
    public void handleAuthEvent(UIEventMessage_Auth uiEventMessage_Auth) {
        addToUIEventQueue(uiEventMessage_Auth);
    }

    @Subscribe
    public void handleFeaturesUpdated(UIEventMessage_FeaturesUpdated uiEventMessage_FeaturesUpdated) {
        addToUIEventQueue(uiEventMessage_FeaturesUpdated);
    }

    @Override
    public void handleIncomingEvents() {
        // Drains the whole queue. A type with no case sends no update, but every event, matched or
        // not, is still passed to super afterwards.
        while (hasUIEvents()) {
            UIEventMessage uiEvent = getUiEvent();
            switch (uiEvent.getUIEventType()){

                case MEMBERS_DROPDOWN_REMOVED:
                    // Cleared before the update is sent, so anything reading
                    // isDropdownMenuExpanded in response sees false.
                    isDropdownMenuExpanded = false;
                    sendUIEvent(NavBarUpdate.Event.MEMBERS_DROPDOWN_REMOVED);
                    break;

                // BottomNavBarFragment has no case for DISPLAY_PROGRESS_INDICATOR, so the bar
                // ignores it.
                case AUTH_SESSION_REQUEST_STARTED:
                    sendUIEvent(NavBarUpdate.Event.DISPLAY_PROGRESS_INDICATOR);
                    break;

                // Three different message types all lead to the same INITIALISE update.
                case AUTH_SESSION_REQUEST_FINISHED:
                case AUTH_LOGGED_OUT:
                case HOME_PAGE_UPDATE:
                    // In the fragment, INITIALISE settles offers visibility again and then the
                    // weight sum. For example, if the offers tab was selected and offers are now
                    // disabled, the bar falls back to featured and shows that screen.
                    sendUIEvent(NavBarUpdate.Event.INITIALISE);
                    break;

                // The fragment opens the offers page with this url only while offers content is
                // enabled.
                case BOTTOM_NAVBAR_SHOW_OFFERS_PAGE:
                    // The data object must be a Bundle, otherwise the cast throws
                    // ClassCastException.
                    sendUIEvent(NavBarUpdate.Event.SHOW_OFFERS_PAGE, PageBundleUtils.getUrl((Bundle)uiEvent.getDataObject()));
                    break;

                // In the fragment the four SELECT_ events only move the highlight and show no
                // screen. Offers is selected only while offers content is enabled.
                case BOTTOM_NAVBAR_SELECT_FEATURED_TAB:
                    sendUIEvent(NavBarUpdate.Event.SELECT_FEATURED_TAB);
                    break;

                case BOTTOM_NAVBAR_SELECT_GAMES_TAB:
                    sendUIEvent(NavBarUpdate.Event.SELECT_GAMES_TAB);
                    break;

                case BOTTOM_NAVBAR_SELECT_FAVOURITES_TAB:
                    sendUIEvent(NavBarUpdate.Event.SELECT_FAVOURITES_TAB);
                    break;

                case BOTTOM_NAVBAR_SELECT_OFFERS_TAB:
                    sendUIEvent(NavBarUpdate.Event.SELECT_OFFERS_TAB);
                    break;

                case ENABLED_FEATURES_UPDATED:
                    sendUIEvent(NavBarUpdate.Event.ENABLED_FEATURES_UPDATED);
                    break;

                case CURRENCY_FORMAT_UPDATED:
                    sendUIEvent(NavBarUpdate.Event.CURRENCY_FORMAT_UPDATED);
                    break;
            }

            super.handleIncomingEvents(uiEvent);
        }
    }

    @Subscribe
    public void handleMembersDropDownRemoval(UIEventMessage_MembersDropDown uiEventMessage_membersDropDown) {
        addToUIEventQueue(uiEventMessage_membersDropDown);
    }

    /**
     * Becomes true only through setDropdownMenuExpanded; it is reset to false by that setter or by
     * the MEMBERS_DROPDOWN_REMOVED message.
     */
    public boolean isDropdownMenuExpanded() {
        return isDropdownMenuExpanded;
    }

    /**
     * Forwards the tap to the orchestrator's nav-bar interface; this class keeps no state for it.
     */
    public void onButtonLoginClicked(){
        AppComponentHolder.getComponentDep().getOrchestratorInterface().getNavBarProviderInterface().onButtonLoginClicked();
    }

    @Subscribe
    public void onEventMessage(UIEventMessage_CurrencyFormatUpdated uiEventMessage_CurrencyFormatUpdated){
        addToUIEventQueue(uiEventMessage_CurrencyFormatUpdated);
    }

    @Subscribe
    public void onEventMessage(UIEventMessage_ShowPage uiEventMessage_ShowPage) {
        addToUIEventQueue(uiEventMessage_ShowPage);
    }

    @Subscribe
    public void onEventMessage(UIEventMessage_SelectBottomNavItem uiEventMessage_SelectBottomNavItem) {
        addToUIEventQueue(uiEventMessage_SelectBottomNavItem);
    }

    @Subscribe
    public void onEventMessage(UIEventMessage_HomePageUpdate uiEventMessage_HomePageUpdate) {
        addToUIEventQueue(uiEventMessage_HomePageUpdate);
    }

    /**
     * Builds the NavBarUpdate with no url; the fragment reads getUrl only for SHOW_OFFERS_PAGE.
     */
    public void sendUIEvent(NavBarUpdate.Event event){
        new UIEventMessage_NavBarUpdate<>(new NavBarUpdate(event));
    }

    /**
     * In this class only BOTTOM_NAVBAR_SHOW_OFFERS_PAGE uses this url form.
     */
    public void sendUIEvent(NavBarUpdate.Event event, String url){
        new UIEventMessage_NavBarUpdate<>(new NavBarUpdate(event, url));
    }

    /**
     * This setter is the only way the flag becomes true; MEMBERS_DROPDOWN_REMOVED resets it to
     * false.
     */
    public void setDropdownMenuExpanded(boolean dropdownMenuExpanded) {
        isDropdownMenuExpanded = dropdownMenuExpanded;
    }
}
