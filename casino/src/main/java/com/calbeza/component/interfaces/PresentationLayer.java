/*
 * Declares the navigation actions the hosting activity offers: start-up and main screens, home
 * tabs and their children, game pages, dialogs, error screens, and bookkeeping over fragments and
 * saved state. MainActivityInterface.getPresentationLayer returns it to the screens that need to
 * move between pages.
 */
package com.calbeza.component.interfaces;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * The screen navigator held by the main activity: every screen, dialog and fragment change that
 * the activity, the component screens and auth ask for.
 */
public interface PresentationLayer {

    /**
     * Returns the observer that receives the activity's back presses. Screens register listeners
     * on it, and the most recently registered listener is asked first.
     */
    BackKeyObserver getBackKeyObserver();

    // Start-up and main screens
    void showSplashScreen(Bundle bundle);
    /**
     * Takes the tag of the fragment to drop, while showSplashScreen takes a Bundle.
     */
    void removeSplashScreenFragment(String tag);
    void showMainScreen();
    void showAgeVerification();
    void showIntroVideo();
    void showSelectASlot();
    void showHoldingPage();
    void showVersionUpdatePage();
    void showLocationTimeOutScreen();
    void showUserCountryLocationRestrictedScreen();
    void showAssociationButton(View rootView);
    /**
     * Takes the orchestrator package's UIEventMessage_Present, not an event type from the
     * component package.
     */
    void showFailToLoad(com.calbeza.orchestrator.uiEvents.UIEventMessage_Present failure);

    // Home page tabs and their children
    void showHomeScreenFeatured(FragmentManager fragmentManager);
    void showHomeScreenGames(FragmentManager fragmentManager, int selectedCategoryPosition);
    void showHomeScreenFavourites(FragmentManager fragmentManager);
    void showHomeScreenOffers(FragmentManager fragmentManager, Bundle offersPageData);
    void showCategoriesNavBar(FragmentManager fragmentManager, Bundle arguments);
    void showSessionHeader(FragmentManager fragmentManager);
    void hideSessionHeader(FragmentManager fragmentManager);
    void showMembersMenu();
    void removeMembersMenu();
    void showSearchFragment(boolean animate);
    /**
     * Takes the caller's FragmentManager and a flag for whether the change is animated.
     */
    void showTopic(FragmentManager fragmentManager, com.calbeza.component.components.topics.TopicDictionary topic, boolean withAnimation);
    void showMembersScreen(com.calbeza.component.components.members_menu.MembersData.MembersScreenType screenType);
    void showNotificationsScreen(com.calbeza.component.components.members_menu.MembersData.MembersScreenType screenType);

    // Games
    void showGameInfoPage(Bundle bundle);
    void showGameInfoPage(com.calbeza.component.components.gamepod.GamesDictionary gamesDictionary);
    void showGameInfoPage(int position, Parcelable gamesDictionaryWrapper);
    /**
     * The overloads accept a Bundle, a single game, or a position within a wrapped games list.
     * This form adds isInfiniteScroll as a Boolean object, which can be null.
     */
    void showGameInfoPage(int position, Parcelable gamesDictionaryWrapper, Boolean isInfiniteScroll);
    /** Opens the game (or preloads it); the game-play screen reads the game from the Bundle under "DataObject". */
    void presentGame(com.calbeza.component.components.gamepod.GamesDictionary gamesDictionary, boolean preload);
    /**
     * Both this and preloadGamePlayScreen take a Bundle. Per presentGame, the game travels in it
     * under "DataObject", the same key BaseFeedData.getDataPayload uses.
     */
    void showGamePlayScreen(Bundle bundle);
    void preloadGamePlayScreen(Bundle bundle);
    boolean isFromPreloading();
    String getPreloadingUrl();
    void showInAppBrowserScreen(String url);
    void showInAppBrowserScreen(String url, boolean isDeeplink);

    // Dialogs
    void showApplicationErrorDialog();
    void showLoggedInDialog(Bundle payload);
    void onPostLoginModalsDismissed(boolean isRedirectingToMembers);
    void showPostLogoutDialog();
    void showLimitReachedDialog();
    void showRateAppDialog(Activity activity, DialogInterface.OnDismissListener onDismissListener);
    void showPreGameDialogOffer(Bundle bundle);
    void showMyOffersCancelDialog(Bundle bundle);
    void showLoadingDialog(String description, FragmentManager fragmentManager);
    void showCloseDialog(com.calbeza.component.components.close_dialog.CloseDialogModel model);
    void showBonusDialog(com.calbeza.component.components.bonus_dialog.BonusDialog bonusDialog);
    /**
     * The user's choice reaches the caller through the ResultReceiver rather than a return value.
     */
    void showConfirmDialog(String dialogTag, String title, String message, String positiveButtonText,
                           String negativeButtonText, boolean autoDismiss, ResultReceiver callback);

    // Errors
    void showErrorScreen();
    void clearErrorScreen();
    void showChildFailToLoad(Class<?> failToLoadClass, FragmentManager fragmentManager);
    /**
     * Same as the two-argument form, with an added errorBundle.
     */
    void showChildFailToLoad(Class<?> failToLoadClass, FragmentManager fragmentManager, Bundle errorBundle);

    // Fragment bookkeeping
    void saveSavedStateBundle(String tag, Bundle bundle);
    /**
     * Reads back what saveSavedStateBundle stored under the same tag.
     */
    Bundle getAndConsumeSavedStateBundle(String tag);
    boolean isFrontFragment(FragmentManager fragmentManager, Fragment fragment);
    boolean isFragmentInBackStack(List<String> fragmentTags);
    void removeFragmentByTag(String tag, FragmentManager fragmentManager, boolean immediate);
    void clearBackStackOnFragmentManager(FragmentManager fragmentManager);
    boolean isScreenUpdateAllowed();
    boolean isFromBackground();
}
