/*
 * Drives the home screen's bottom tab bar: a tap highlights one of four items, shows the matching
 * home page through the presentation layer and logs an analytics event. The selected tab's id
 * lives in a static field that selectItem and showHomeScreenBasedOnSelectedItem write and that the
 * offers checks and the back stack listener read. Queued NAVBAR_UPDATE messages let other code
 * move the highlight, open the offers page or re-run the visibility setup. That setup hides the
 * offers item when the user profile forbids offers content and resizes the bar to the items left
 * visible.
 */
package com.calbeza.component.components.navigation;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calbeza.component.analytics.AnalyticsTags;
import com.calbeza.component.components.categories.CategoriesPageFragment;
import com.calbeza.component.components.favourites.FavouritesPageFragment;
import com.calbeza.component.components.webviews.inappbrowser.InAppBrowserWebViewFragment;
import com.calbeza.component.fragments.BaseFragment;
import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.component.widgets.NavigationItem;

import app.shared.component.AppComponentHolder;
import app.shared.component.IdIds;
import app.shared.component.LayoutIds;
import com.calbeza.component.interfaces.ModuleScreen;
import com.calbeza.component.interfaces.UIEvent;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

public class BottomNavBarFragment extends BaseFragment implements ModuleScreen {

    @BindView(IdIds.bottomNavItemsContainer)
    public LinearLayout bottomNavItemsContainer;

    @BindView(IdIds.navBarItemFavourites)
    public NavigationItem navigationItemFavourites;

    @BindView(IdIds.navBarItemFeatured)
    public NavigationItem navigationItemFeatured;

    @BindView(IdIds.navBarItemGames)
    public NavigationItem navigationItemGames;

    @BindView(IdIds.navBarItemOffers)
    public NavigationItem navigationItemOffers;

    public static final String TAG = BottomNavBarFragment.class.getCanonicalName();
    /**
     * Static, so the chosen tab outlives a single fragment instance and is shared by every
     * instance; it starts on featured.
     */
    private static int selectedTabId = IdIds.navBarItemFeatured;
    /**
     * Held in a field because each evaluation of a method reference makes a new object, and
     * onDestroyView must remove the same instance that onViewCreated added.
     */
    private final FragmentManager.OnBackStackChangedListener onBackStackChanged = this::selectTabOfShownPage;

    @Override
    public FragmentTransaction getShowFragmentTransaction(FragmentTransaction screenTransaction){
        screenTransaction
                .add(IdIds.navBarLowerContainer, this, TAG);
        return screenTransaction;
    }

    private int getCategoriesSelectedPosition(){
        return AppComponentHolder.getComponentDep().getCategoriesNavigationProvider().getSelectedItemPos();
    }

    private AppComponentHolder.UserProfile getUserProfile() {
        return AppComponentHolder.getComponentDep().getUserConstantsInterface();
    }

    private int getVisibleItemsCount(){
        // Counts only children whose visibility is exactly VISIBLE, so both GONE and INVISIBLE
        // items are left out.
        int childrenCount = bottomNavItemsContainer.getChildCount();
        int visibleItemsCount = 0;
        for(int currentChildIndex = 0; currentChildIndex < childrenCount; currentChildIndex++){
            View child = bottomNavItemsContainer.getChildAt(currentChildIndex);
            if(child.getVisibility() == View.VISIBLE){
                visibleItemsCount++;
            }
        }
        return visibleItemsCount;
    }

    private void handleShowOffersPage(String url) {
        // Does nothing when the profile forbids offers. Otherwise it highlights offers and opens
        // the page for the given URL, unlike a tab tap, which opens the root offers page and also
        // tags analytics.
        if(isShowOffersContent()) {
            selectItem(navigationItemOffers);
            getPresentationLayer().showHomeScreenOffers(getFragmentManager(), AppComponentHolder.getComponentDep().getOffersWebViewUrlDataProvider().getAsOffersWebViewUrlData(url));
        }
    }

    private void initItemsVisibilityState(){
        // Order matters: offers visibility must be set before the weight sum is taken from the
        // visible count.
        initOffersVisibilityState();
        updateNavBarWeightSumBasedOnItemsVisibility();
    }

    private void initOffersVisibilityState(){
        navigationItemOffers.setVisibility(isShowOffersContent() ? View.VISIBLE : View.GONE);
        // If offers was the selected tab but is now forbidden, the bar falls back to featured,
        // highlighting it and showing its page, which also tags a tap with the featured
        // destination.
        if (selectedTabId == IdIds.navBarItemOffers && !isShowOffersContent()){
            selectItem(navigationItemFeatured);
            showHomeScreenBasedOnSelectedItem(IdIds.navBarItemFeatured);
        }
    }

    private boolean isShowOffersContent(){
        return getUserProfile().isShowOffersContent();
    }

    private void selectItem(View v){
        // Views that are not NavigationItem are ignored and leave selectedTabId unchanged. Each of
        // the four items is told which one was chosen, and the chosen view's id becomes the
        // selected tab.
        if(v instanceof NavigationItem) {
            NavigationItem selectedNavItem = (NavigationItem) v;
            navigationItemFeatured.onNavBarItemSelected(selectedNavItem);
            navigationItemGames.onNavBarItemSelected(selectedNavItem);
            navigationItemFavourites.onNavBarItemSelected(selectedNavItem);
            navigationItemOffers.onNavBarItemSelected(selectedNavItem);
            selectedTabId = v.getId();
        }
    }

    /** The offers page shows over the home page's tab page: once it has closed, the highlight follows that page. */
    private void selectTabOfShownPage() {
        // Runs on every back stack change of the activity's fragment manager. It acts only when
        // offers is the selected tab and no fragment with the in-app browser's tag is found, that
        // is, once the offers page has gone.
        boolean offersPageShows = requireActivity().getSupportFragmentManager().findFragmentByTag(InAppBrowserWebViewFragment.TAG) != null;
        if (selectedTabId != IdIds.navBarItemOffers || offersPageShows) return;
        Fragment page = getParentFragmentManager().findFragmentById(IdIds.homeScreenChildContainer);
        // Maps the page in the home child container to its tab: categories to games, favourites to
        // favourites, and anything else, including no page at all, to featured. Only the highlight
        // changes; no page is shown and nothing is tagged.
        selectItem(page instanceof CategoriesPageFragment ? navigationItemGames
                : page instanceof FavouritesPageFragment ? navigationItemFavourites : navigationItemFeatured);
    }

    private void showHomeScreenBasedOnSelectedItem(int selectedItemResId){
        // For an id that matches no item, no page is shown, yet the id is still stored and the tap
        // is still tagged.
        String selectedTab = "";
        if(selectedItemResId == IdIds.navBarItemFeatured){
            selectedTab = AnalyticsTags.Screens.FEATURED.toString();
            getPresentationLayer().showHomeScreenFeatured(getFragmentManager());
        } else if(selectedItemResId == IdIds.navBarItemGames){
            selectedTab = AnalyticsTags.Screens.GAMES.toString();
            // The games page opens at the position the categories navigation provider currently
            // reports.
            getPresentationLayer().showHomeScreenGames(getFragmentManager(), getCategoriesSelectedPosition());
        } else if(selectedItemResId == IdIds.navBarItemFavourites){
            selectedTab = AnalyticsTags.Screens.FAVOURITES.toString();
            getPresentationLayer().showHomeScreenFavourites(getFragmentManager());
        } else if(selectedItemResId == IdIds.navBarItemOffers){
            selectedTab = AnalyticsTags.Screens.OFFERS.toString();
            getPresentationLayer().showHomeScreenOffers(getFragmentManager(), AppComponentHolder.getComponentDep().getOffersWebViewUrlDataProvider().getAsRootOffersPageUrlData());
        }
        selectedTabId = selectedItemResId;
        tagTabBarTapped(selectedTab);
    }

    private void tagTabBarTapped(String destination) {
        HashMap<String, String> additionalData = new HashMap<>();
        additionalData.put(AnalyticsTags.AttributeKeys.DESTINATION.toString(), destination);
        AppComponentHolder.getComponentDep().getAnalyticsHandler().tagEvent(AnalyticsTags.Events.BOTTOM_TAB_BAR_TAPPED.toString(), additionalData);
    }

    private void updateNavBarWeightSumBasedOnItemsVisibility(){
        // The weight sum equals the visible item count; for example, with the offers item GONE and
        // three items visible it becomes 3.
        bottomNavItemsContainer.setWeightSum(getVisibleItemsCount());
    }

    @Override
    public int getInjectLayout() {
        return LayoutIds.bottom_navigation_container;
    }

    @Override
    public String getModuleTag() {
        return TAG;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the flag is already in place while the base class's
        // onCreate runs.
        setReceiveEventsInBackground(true);
        super.onCreate(savedInstanceState);
    }

    @Subscribe
    public void onEventMessage(UIEventMessage_NavBarUpdate uiEventMessage){
        // Messages are only queued here; uiReadyToBeUpdated reads them back through hasUIEvents
        // and getUiEvent.
        addToUIEventQueue(uiEventMessage);
    }

    @OnClick
    public void onNavigationItemClicked(View v){
        // Highlight first, then show the page and tag the tap; showHomeScreenBasedOnSelectedItem
        // stores the same id again.
        selectItem(v);
        showHomeScreenBasedOnSelectedItem(v.getId());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On a fresh creation only, featured is highlighted directly rather than through
        // selectItem, so selectedTabId keeps whatever static value it holds.
        if(savedInstanceState == null){
            navigationItemFeatured.setSelected(true);
        }
        initItemsVisibilityState();
        // Registered on the activity's fragment manager, where the offers page's fragment is
        // looked up, and removed in onDestroyView so the listener is gone before the bound views
        // are.
        requireActivity().getSupportFragmentManager().addOnBackStackChangedListener(onBackStackChanged);
    }

    @Override
    public void onDestroyView() {
        requireActivity().getSupportFragmentManager().removeOnBackStackChangedListener(onBackStackChanged);
        super.onDestroyView();
    }

    @Override
    public void uiReadyToBeUpdated() {
        super.uiReadyToBeUpdated();

        // Handles at most one event per call, the one getUiEvent returns, and acts only on the
        // NAVBAR_UPDATE type.
        if (hasUIEvents()) {
            UIEvent currentUIEvent = getUiEvent();
            UIEventMessageType eventMessageType = (UIEventMessageType) currentUIEvent.getUIEventType();
            if (eventMessageType == UIEventMessageType.NAVBAR_UPDATE) {
                NavBarUpdate navBarUpdate = (NavBarUpdate) currentUIEvent.getDataObject();
                // Events with no case here, such as CURRENCY_FORMAT_UPDATED or
                // DISPLAY_PROGRESS_INDICATOR, do nothing in this fragment.
                switch (navBarUpdate.get()) {
                    // The SELECT cases only move the highlight; they show no page and tag nothing.
                    case SELECT_FEATURED_TAB:
                        selectItem(navigationItemFeatured);
                        break;
                    case SELECT_GAMES_TAB:
                        selectItem(navigationItemGames);
                        break;
                    case SELECT_FAVOURITES_TAB:
                        selectItem(navigationItemFavourites);
                        break;
                    case SELECT_OFFERS_TAB:
                        // The offers tab is highlighted only while the profile allows offers
                        // content.
                        if(isShowOffersContent()) {
                            selectItem(navigationItemOffers);
                        }
                        break;
                    case SHOW_OFFERS_PAGE:
                        handleShowOffersPage(navBarUpdate.getUrl());
                        break;
                    // Re-runs the offers visibility and weight sum setup, re-reading the profile's
                    // offers setting.
                    case INITIALISE:
                        initItemsVisibilityState();
                        break;
                }
            }
        }
    }
}
