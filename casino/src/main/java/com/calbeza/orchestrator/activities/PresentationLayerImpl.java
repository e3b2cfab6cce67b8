/*
 * Places the app's screens and dialogs into fragment managers (the activity's, or a child manager
 * the caller passes in) and keeps the back-stack, saved-state and game-preload bookkeeping. Most
 * show methods build a fragment, set its arguments and pass it to show(), which lets the screen
 * fill its own transaction and then commits it. Many methods return early once the manager has
 * saved its state. Launching a game runs in order: presentGame parks the game bundle and registers
 * with the event bus, the pre-game offer check runs, and onPregameDialogOfferResult then opens the
 * game play screen unless the result is abort. preloadGamePlayScreen records preloadingUrl and
 * keeps a hidden game play fragment, which showGamePlayScreen reuses only when the requested URL
 * matches.
 */
package com.calbeza.orchestrator.activities;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calbeza.component.components.bonus_dialog.BonusDialog;
import com.calbeza.component.components.categories.CategoriesNavBarFragment;
import com.calbeza.component.components.close_dialog.CloseDialogFragment;
import com.calbeza.component.components.close_dialog.CloseDialogModel;
import com.calbeza.component.components.eightimmortals_root.EightImmortalsGameInfoSubFragment;
import com.calbeza.component.components.featured_page.FeaturedPageFragment;
import com.calbeza.component.components.gameinfo.GameInfoFragment;
import com.calbeza.component.components.gamepod.GamesDictionary;
import com.calbeza.component.components.home_page.HomePageFragment;
import com.calbeza.component.components.loading_dialog.LoadingDialog;
import com.calbeza.component.components.location_timeout.LocationTimeOutFragment;
import com.calbeza.component.components.members_menu.MembersData;
import com.calbeza.component.components.navigation.BottomNavBarFragment;
import com.calbeza.component.components.categories.CategoriesPageFragment;
import com.calbeza.component.components.favourites.FavouritesPageFragment;
import com.calbeza.component.components.search.SearchFragment;
import com.calbeza.component.components.topics.TopicDetailFragment;
import com.calbeza.component.components.topics.TopicDictionary;
import com.calbeza.component.components.navigation.TopNavBarFragment;
import com.calbeza.component.components.members_menu.MembersMenuFragment;
import com.calbeza.component.components.members_menu.UIEventMessage_MembersMenuUpdate;
import com.calbeza.component.components.members_menu.myoffers_tab.MyOffersTabCancelDialogFragment;
import com.calbeza.component.providers.EnabledFeaturesProvider;
import com.calbeza.component.components.post_login_modals.LoggedInDialogFragment;
import com.calbeza.component.components.pregame_dialog_offer.PregameDialogOfferActionResult;
import com.calbeza.component.components.pregame_dialog_offer.PregameDialogOfferFragment;
import com.calbeza.component.components.pregame_dialog_offer.UIEventMessage_PregameDialogOfferActionResult;
import com.calbeza.component.components.session_header.SessionHeaderFragment;
import com.calbeza.component.components.webviews.gameplay.GamePlayWebViewFragment;
import com.calbeza.component.components.webviews.inappbrowser.InAppBrowserWebViewFragment;
import com.calbeza.component.components.webviews.members.MembersWebViewFragment;
import com.calbeza.component.components.splash_screen.EightImmortalsSplashFragment;
import com.calbeza.component.components.splash_screen.SplashScreenFragment;
import com.calbeza.component.interfaces.BackKeyObserver;
import com.calbeza.component.interfaces.ModuleScreen;
import com.calbeza.component.interfaces.PresentationLayer;
import com.calbeza.component.feeds.BaseFeedData;
import com.calbeza.notabene.Parcels;
import com.calbeza.orchestrator.AppDep;
import com.calbeza.orchestrator.providers.NetworkRequestProvider;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_HandlePendingDeepLink;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_Present;
import com.calbeza.orchestrator.uiEvents.UIEventMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_SplashScreenUpdate;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.core.common.screen.ScreenData;
import app.shared.component.StringIds;

import app.shared.component.AppComponentHolder;
import app.shared.component.IdIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's presentation layer: shows the screens and dialogs in the activity's container
 * (mainContainer) or in a given child fragment manager, and keeps the back-stack and saved-state
 * bookkeeping. A screen whose class is not in the build yet is logged and not shown; the helper
 * that brings the screen in fills its method here.
 */
public class PresentationLayerImpl implements PresentationLayer {
    /**
     * Log tag for notInBuild, the simple class name.
     */
    private static final String TAG = PresentationLayerImpl.class.getSimpleName();

    private final AppCompatActivity activity;
    /**
     * A single observer created with the layer and handed out unchanged by getBackKeyObserver.
     */
    private final BackKeyObserver backKeyObserver = new BackKeyObserver();
    /**
     * Bundles parked per tag; getAndConsumeSavedStateBundle removes on read, so each is returned
     * at most once, and saving again under the same tag replaces the earlier bundle.
     */
    private final Map<String, Bundle> savedStateBundles = new HashMap<>();
    /**
     * URL of the last preload, compared in showGamePlayScreen with the URL of the game being
     * opened.
     */
    private String preloadingUrl;
    /**
     * Outcome of the last showGamePlayScreen match check, read back through isFromPreloading().
     */
    private boolean isFromPreloading;
    /**
     * Game bundle waiting for the pre-game offer result; set by presentGame and taken and cleared
     * by onPregameDialogOfferResult.
     */
    private Bundle pendingGame;

    /**
     * The activity's support fragment manager is the default manager for every call that is not
     * given one.
     */
    public PresentationLayerImpl(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Looked up on each call from the held activity rather than stored in a field.
     */
    private FragmentManager fragmentManager() {
        return activity.getSupportFragmentManager();
    }

    /** Shows the screen through its own transaction, in the back stack under its tag when asked. */
    private void show(FragmentManager fragmentManager, ModuleScreen screen, boolean addToBackStack) {
        // Committing after the activity's state is saved throws IllegalStateException, so the
        // screen is dropped without a message instead.
        if (fragmentManager.isStateSaved()) return;
        // The screen decides what the transaction adds and where; this method only adds the
        // back-stack entry and commits.
        FragmentTransaction transaction = screen.getShowFragmentTransaction(fragmentManager.beginTransaction());
        // The entry is named with the module tag, the name that removeFragmentByTag and
        // isFragmentInBackStack match against.
        if (addToBackStack) transaction.addToBackStack(screen.getModuleTag());
        // commit() is asynchronous: the transaction runs on a later pass of the main thread.
        transaction.commit();
    }

    /**
     * Logs at info level and shows nothing; every screen without an implementation here ends in
     * this call.
     */
    private static void notInBuild(String screen) {
        Log.i(TAG, screen + ": that screen is not in the build yet");
    }

    @Override
    public BackKeyObserver getBackKeyObserver() {
        return backKeyObserver;
    }

    // Start-up and main screens

    @Override
    public void showSplashScreen(Bundle bundle) {
        // Eight Immortals builds get their splash subclass; both receive the same bundle.
        SplashScreenFragment splash = AppDep.getDep().getDynamicConstants().isEightImmortals()
                ? new EightImmortalsSplashFragment() : new SplashScreenFragment();
        splash.setArguments(bundle);
        // The splash goes on the back stack under its tag, so removeSplashScreenFragment can pop
        // it by name.
        show(fragmentManager(), splash, true);
    }

    @Override
    public void removeSplashScreenFragment(String tag) {
        removeFragmentByTag(tag, fragmentManager(), false);
    }

    @Override
    public void showMainScreen() {
        // Null selects the activity's manager; the whole back stack is popped so the home page
        // starts with an empty back stack.
        clearBackStackOnFragmentManager(null);
        // Checked again here because executePendingTransactions and commitNow below would throw
        // once state is saved.
        if (fragmentManager().isStateSaved()) return;
        HomePageFragment home = new HomePageFragment();
        // The home page is not put on the back stack.
        show(fragmentManager(), home, false);
        // The bars and the first tab go into the home page, once it is there.
        fragmentManager().executePendingTransactions();
        // The home page's child manager is used only after the pending show has run, because a
        // child manager of a fragment that is not yet added cannot take transactions.
        FragmentManager homeFragments = home.getChildFragmentManager();
        // Both bars share one transaction run with commitNow, so they are in place before the
        // featured tab is added.
        FragmentTransaction bars = homeFragments.beginTransaction();
        new TopNavBarFragment().getShowFragmentTransaction(bars);
        new BottomNavBarFragment().getShowFragmentTransaction(bars);
        bars.commitNow();
        // The featured tab is the first tab, added into the home page's own child manager.
        showHomeScreenFeatured(homeFragments);
        // A deep link that came in before the main screen opens now.
        new UIEventMessage_HandlePendingDeepLink(UIEventMessageType.HANDLE_DEEPLINK);
    }

    @Override
    public void showAgeVerification() {
        notInBuild("age verification");
    }

    @Override
    public void showIntroVideo() {
        notInBuild("intro video");
    }

    @Override
    public void showSelectASlot() {
        notInBuild("select a slot");
    }

    @Override
    public void showHoldingPage() {
        // Holding page and version update are both one-button notices through showNotice, not
        // separate screens.
        showNotice(StringIds.holding_page_title, StringIds.holding_page_message);
    }

    @Override
    public void showVersionUpdatePage() {
        showNotice(StringIds.version_update_title, StringIds.version_update_message);
    }

    @Override
    public void showLocationTimeOutScreen() {
        // The lookup uses LocationTimeOutFragment.TAG, so a second timeout screen is not stacked
        // over one already shown.
        if (fragmentManager().findFragmentByTag(LocationTimeOutFragment.TAG) != null) return;
        show(fragmentManager(), new LocationTimeOutFragment(), false);
    }

    @Override
    public void showUserCountryLocationRestrictedScreen() {
        clearBackStackOnFragmentManager(null);
        // The pop and the splash transaction are both queued, so the pop runs first and the
        // restricted-state splash ends up as the only back-stack entry.
        showSplashScreen(UIEventMessage_SplashScreenUpdate.getBundle(UIEventMessageType.SPLASH_SCREEN_ON_GAMBLING_RESTRICTED));
    }

    @Override
    public void showAssociationButton(View rootView) {
        notInBuild("association button");
    }

    @Override
    public void showFailToLoad(UIEventMessage_Present failure) {
        // Only one fail-to-load screen at a time; its arguments are the failure's data object as a
        // bundle, and it is added straight to mainContainer with no back-stack entry.
        if (fragmentManager().isStateSaved() || fragmentManager().findFragmentByTag(FailToLoadScreen.TAG) != null) return;
        FailToLoadScreen screen = new FailToLoadScreen();
        screen.setArguments(failure.getDataObjectAsBundle());
        fragmentManager().beginTransaction().add(IdIds.mainContainer, screen, FailToLoadScreen.TAG).commit();
    }

    // Home page tabs and their children

    @Override
    public void showHomeScreenFeatured(FragmentManager fragmentManager) {
        show(fragmentManager, new FeaturedPageFragment(), false);
    }

    @Override
    public void showHomeScreenGames(FragmentManager fragmentManager, int selectedCategoryPosition) {
        // The selected category position is stored in the shared provider before the page is
        // shown.
        AppComponentHolder.getComponentDep().getCategoriesNavigationProvider().setSelectedItemPos(selectedCategoryPosition);
        show(fragmentManager, new CategoriesPageFragment(), false);
    }

    @Override
    public void showHomeScreenFavourites(FragmentManager fragmentManager) {
        show(fragmentManager, new FavouritesPageFragment(), false);
    }

    /** The offers web page (no offers web view of its own in the tree): the in-app browser on its URL. */
    @Override
    public void showHomeScreenOffers(FragmentManager fragmentManager, Bundle offersPageData) {
        // The offers bundle is passed unchanged as the browser's arguments, and the page goes into
        // the activity's manager, not into the one passed in.
        InAppBrowserWebViewFragment browser = new InAppBrowserWebViewFragment();
        browser.setArguments(offersPageData);
        show(fragmentManager(), browser, false);
    }

    @Override
    public void showCategoriesNavBar(FragmentManager fragmentManager, Bundle arguments) {
        CategoriesNavBarFragment navBar = new CategoriesNavBarFragment();
        navBar.setArguments(arguments);
        show(fragmentManager, navBar, false);
    }

    @Override
    public void showSessionHeader(FragmentManager fragmentManager) {
        SessionHeaderFragment header = new SessionHeaderFragment();
        // The header is built with the NAV_BAR type before it is shown.
        header.setArguments(SessionHeaderFragment.createBundle(SessionHeaderFragment.Type.NAV_BAR));
        show(fragmentManager, header, false);
    }

    @Override
    public void hideSessionHeader(FragmentManager fragmentManager) {
        // Queued removal by tag: a back-stack entry with that name is popped, otherwise the
        // fragment is removed.
        removeFragmentByTag(SessionHeaderFragment.TAG, fragmentManager, false);
    }

    /** The drop-down members menu over the screen; the v8 one when MEMBERS_MENU_V8 is on. */
    @Override
    public void showMembersMenu() {
        FragmentManager fragmentManager = fragmentManager();
        // A menu of either version already present blocks a second one, whatever the flag's
        // current state.
        if (fragmentManager.isStateSaved() || fragmentManager.findFragmentByTag(MembersMenuFragment.TAG) != null
                || fragmentManager.findFragmentByTag(com.calbeza.component.components.members_menu.v8.MembersMenuFragment.Companion.getTAG()) != null) {
            return;
        }
        if (AppDep.getDep().isFeatureEnabled(EnabledFeaturesProvider.Feature.MEMBERS_MENU_V8)) {
            // The v8 menu's transaction is committed directly, without show(), so no back-stack
            // entry is added here.
            new com.calbeza.component.components.members_menu.v8.MembersMenuFragment()
                    .getShowFragmentTransaction(fragmentManager.beginTransaction()).commit();
        } else {
            show(fragmentManager, new MembersMenuFragment(), false);
        }
    }

    /** The open menu closes itself (animated, then off the back stack). */
    @Override
    public void removeMembersMenu() {
        // Only the close message is built here; closing and leaving the back stack are left to the
        // menu.
        new UIEventMessage_MembersMenuUpdate(com.calbeza.component.uiEvents.UIEventMessageType.MEMBERS_MENU_CLOSE);
    }

    /** A topic's page over the topics list (in the list's own fragments), in their back stack. */
    @Override
    public void showTopic(FragmentManager fragmentManager, TopicDictionary topic, boolean withAnimation) {
        // Returns quietly on saved state, as show() would.
        if (fragmentManager.isStateSaved()) return;
        TopicDetailFragment detail = new TopicDetailFragment();
        detail.setArguments(TopicDetailFragment.getNewArgumentsInstance(topic, withAnimation));
        // Committed directly, so any back-stack entry comes from the detail's own transaction.
        detail.getShowFragmentTransaction(fragmentManager.beginTransaction()).commit();
    }

    @Override
    public void showSearchFragment(boolean animate) {
        // One search screen at most, found by SearchFragment.TAG.
        if (fragmentManager().findFragmentByTag(SearchFragment.TAG) != null) return;
        show(fragmentManager(), new SearchFragment(), false);
    }

    @Override
    public void showMembersScreen(MembersData.MembersScreenType screenType) {
        MembersWebViewFragment members = new MembersWebViewFragment();
        // The screen type supplies the web view's arguments bundle.
        members.setArguments(screenType.getParameterBundle());
        show(fragmentManager(), members, false);
    }

    @Override
    public void showNotificationsScreen(MembersData.MembersScreenType screenType) {
        notInBuild("notifications web view");
    }

    // Games

    /** The Bundle is the page's arguments: the game wrapped under "DataObject". */
    @Override
    public void showGameInfoPage(Bundle bundle) {
        // A null bundle shows nothing.
        if (bundle == null) return;
        // The parcelable under DATA_OBJECT is unwrapped and cast; a null result is dropped by the
        // overload below.
        showGameInfoPage((GamesDictionary) Parcels.unwrap(bundle.getParcelable(BaseFeedData.DATA_OBJECT)));
    }

    /**
     * The game's info page over the main screens, in the back stack; in the Eight Immortals build
     * its own page, which finds the game by its position among the known games.
     */
    @Override
    public void showGameInfoPage(GamesDictionary gamesDictionary) {
        if (gamesDictionary == null || fragmentManager().isStateSaved()) return;
        if (AppDep.getDep().getDynamicConstants().isEightImmortals()) {
            // The provider's map values are copied into a list; the index given to the factory is
            // the game's position in that list's iteration order, and indexOf gives -1 when no
            // value equals the game.
            List<GamesDictionary> games = new ArrayList<>(AppComponentHolder.getComponentDep()
                    .getGamesDictionaryProvider().getGamesDictionaries().values());
            // Added to mainContainer and to the back stack under the factory's tag, without going
            // through show().
            fragmentManager().beginTransaction()
                    .add(IdIds.mainContainer, EightImmortalsGameInfoSubFragment.FragmentFactory.getInstance(games.indexOf(gamesDictionary)),
                            EightImmortalsGameInfoSubFragment.FragmentFactory.getTAG())
                    .addToBackStack(EightImmortalsGameInfoSubFragment.FragmentFactory.getTAG()).commit();
            return;
        }
        // Put on the back stack, so back leaves the info page.
        show(fragmentManager(), GameInfoFragment.newInstance(gamesDictionary), true);
    }

    @Override
    public void showGameInfoPage(int position, Parcelable gamesDictionaryWrapper) {
        showGameInfoPage(position, gamesDictionaryWrapper, false);
    }

    /** The wrapper holds one game or a list; an endless list's position runs past its end and wraps. */
    @Override
    public void showGameInfoPage(int position, Parcelable gamesDictionaryWrapper, Boolean isInfiniteScroll) {
        Object games = Parcels.unwrap(gamesDictionaryWrapper);
        if (games instanceof List) {
            List<?> list = (List<?>) games;
            if (list.isEmpty()) return;
            // Example: a list of 5 and position 12 with infinite scroll picks index 12 % 5 = 2,
            // the third game; without it, position 12 makes list.get throw
            // IndexOutOfBoundsException.
            games = list.get(Boolean.TRUE.equals(isInfiniteScroll) ? position % list.size() : position);
        }
        // Anything that is not a GamesDictionary, such as a null element, shows nothing.
        if (games instanceof GamesDictionary) showGameInfoPage((GamesDictionary) games);
    }

    /** The game-play screen gets the game wrapped under "DataObject" and its page, game/<token>, under the URL to load. */
    @Override
    public void presentGame(GamesDictionary gamesDictionary, boolean preload) {
        // The full URL is built from "game/" plus the game token and the client constants;
        // setUrlToLoad's returned bundle is used from here on.
        Bundle bundle = ScreenData.setUrlToLoad(new Bundle(), NetworkRequestProvider.getCompleteGamePlayUrl(
                "game/" + gamesDictionary.gameToken, AppDep.getDep().getClientConstantsProvider()));
        bundle.putParcelable(BaseFeedData.DATA_OBJECT, Parcels.wrap(gamesDictionary));
        if (preload) {
            // A preload skips the offer check and loads the game hidden.
            preloadGamePlayScreen(bundle);
            return;
        }
        // The game starts once the offers on it are dealt with (the pre-game offer dialog's result).
        pendingGame = bundle;
        // Registration happens only when not already registered, since EventBus throws if the same
        // subscriber registers twice.
        if (!AppDep.getDep().getEventBus().isRegistered(this)) AppDep.getDep().getEventBus().register(this);
        // The result of this check arrives as UIEventMessage_PregameDialogOfferActionResult in
        // onPregameDialogOfferResult.
        AppComponentHolder.getComponentDep().getPreGameDialogOfferProvider().checkOffersBeforeGame(gamesDictionary.gameId);
    }

    /**
     * Runs on the main thread; it unregisters at once, so a single result is handled per
     * registration and the next presentGame registers again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPregameDialogOfferResult(UIEventMessage_PregameDialogOfferActionResult result) {
        AppDep.getDep().getEventBus().unregister(this);
        // The pending game is taken and cleared first, so a repeated result cannot open the same
        // game twice.
        Bundle game = pendingGame;
        pendingGame = null;
        // Every result except abort opens the game; with no pending game nothing happens.
        if (game != null && PregameDialogOfferActionResult.fromBundle((Bundle) result.getDataObject()) != PregameDialogOfferActionResult.abort) {
            showGamePlayScreen(game);
        }
    }

    @Override
    public void showGamePlayScreen(Bundle bundle) {
        if (fragmentManager().isStateSaved()) return;
        // A preloaded game play fragment is found by its tag.
        Fragment preloaded = fragmentManager().findFragmentByTag(GamePlayWebViewFragment.TAG);
        String url = ScreenData.getUrlToLoad(bundle);
        // Example: after a preload of URL A, opening A reuses the hidden fragment; opening B
        // removes it and creates a new one.
        isFromPreloading = preloaded != null && url != null && url.equals(preloadingUrl);
        if (isFromPreloading) {
            // The hidden fragment is shown with a back-stack entry; popping that entry reverses
            // the show and hides it again.
            fragmentManager().beginTransaction().show(preloaded).addToBackStack(GamePlayWebViewFragment.TAG).commit();
            return;
        }
        // commitNow takes the old fragment out before the new one is added.
        if (preloaded != null) fragmentManager().beginTransaction().remove(preloaded).commitNow();
        GamePlayWebViewFragment gamePlay = new GamePlayWebViewFragment();
        gamePlay.setArguments(bundle);
        // The new game play screen goes through show() with no back-stack entry.
        show(fragmentManager(), gamePlay, false);
    }

    /** Loads the game in a hidden game play screen (the one already there, or a new one) that showGamePlayScreen then shows. */
    @Override
    public void preloadGamePlayScreen(Bundle bundle) {
        if (fragmentManager().isStateSaved()) return;
        // The URL is recorded whether or not a game play fragment already exists.
        preloadingUrl = ScreenData.getUrlToLoad(bundle);
        GamePlayWebViewFragment gamePlay = (GamePlayWebViewFragment) fragmentManager().findFragmentByTag(GamePlayWebViewFragment.TAG);
        if (gamePlay != null) {
            // An existing game play fragment is handed the new bundle through preloadChangeUrl and
            // keeps its current visibility.
            gamePlay.preloadChangeUrl(bundle);
            return;
        }
        gamePlay = new GamePlayWebViewFragment();
        gamePlay.setArguments(bundle);
        // Added and hidden in the same transaction under GamePlayWebViewFragment.TAG, the tag
        // showGamePlayScreen looks for.
        fragmentManager().beginTransaction().add(IdIds.mainContainer, gamePlay, GamePlayWebViewFragment.TAG).hide(gamePlay).commit();
    }

    @Override
    public boolean isFromPreloading() {
        return isFromPreloading;
    }

    @Override
    public String getPreloadingUrl() {
        return preloadingUrl;
    }

    @Override
    public void showInAppBrowserScreen(String url) {
        // A plain call is not a deep link.
        showInAppBrowserScreen(url, false);
    }

    /** A deep link's page is flagged so that it loads even where the browser kept another page. */
    @Override
    public void showInAppBrowserScreen(String url, boolean isDeeplink) {
        InAppBrowserWebViewFragment browser = new InAppBrowserWebViewFragment();
        Bundle arguments = ScreenData.setUrlToLoad(new Bundle(), url);
        // The deep-link flag is stored under IS_DEEPLINK beside the URL.
        arguments.putBoolean(ScreenData.IS_DEEPLINK, isDeeplink);
        browser.setArguments(arguments);
        show(fragmentManager(), browser, false);
    }

    // Dialogs

    @Override
    public void showCloseDialog(CloseDialogModel model) {
        if (fragmentManager().isStateSaved()) return;
        // Tagged with the dialog class name; DialogFragment.show commits its own transaction.
        CloseDialogFragment.newInstance(model).show(fragmentManager(), CloseDialogFragment.class.getName());
    }

    @Override
    public void showConfirmDialog(String dialogTag, String title, String message, String positiveButtonText,
                                  String negativeButtonText, boolean autoDismiss, ResultReceiver callback) {
        if (fragmentManager().isStateSaved()) return;
        // The positive button, auto-dismiss and result receiver are always set; the negative
        // button is added only when its text is given.
        CloseDialogModel model = CloseDialogModel.create()
                .withTitle(title)
                .withMessage(message)
                .withButtonPositive(positiveButtonText)
                .withAutoDismiss(autoDismiss)
                .withResultReceiver(callback);
        if (negativeButtonText != null) model.withButtonNegative(negativeButtonText);
        // The caller's tag names the dialog in the manager.
        CloseDialogFragment.newInstance(model).show(fragmentManager(), dialogTag);
    }

    @Override
    public void showLoadingDialog(String description, FragmentManager fragmentManager) {
        LoadingDialog loadingDialog = new LoadingDialog();
        Bundle arguments = new Bundle();
        // The description is passed under the key "MSG".
        arguments.putString("MSG", description);
        loadingDialog.setArguments(arguments);
        // Placed through show() into the caller's manager, without a back-stack entry.
        show(fragmentManager, loadingDialog, false);
    }

    @Override
    public void showApplicationErrorDialog() {
        showNotice(StringIds.application_error_title, StringIds.application_error_message);
    }

    /** A notice the user can only acknowledge: holding page, version update, application error. */
    private void showNotice(int title, int message) {
        if (fragmentManager().isStateSaved()) return;
        // Title and message are string resource ids, with a single OK button.
        CloseDialogModel model = CloseDialogModel.create().withTitle(title).withMessage(message).withButtonPositive(StringIds.notice_ok);
        CloseDialogFragment.newInstance(model).show(fragmentManager(), CloseDialogFragment.class.getName());
    }

    @Override
    public void showLoggedInDialog(Bundle payload) {
        if (fragmentManager().isStateSaved()) return;
        LoggedInDialogFragment dialog = new LoggedInDialogFragment();
        dialog.setArguments(payload);
        dialog.show(fragmentManager(), LoggedInDialogFragment.TAG);
    }

    /** The dialog is gone once the user left it; a copy still shown (e.g. re-created) goes too. */
    @Override
    public void onPostLoginModalsDismissed(boolean isRedirectingToMembers) {
        // Queued removal of the post-login dialog by its tag.
        removeFragmentByTag(LoggedInDialogFragment.TAG, fragmentManager(), false);
    }

    @Override
    public void showPostLogoutDialog() {
        // Goes through showCloseDialog, so it is skipped once state is saved.
        showCloseDialog(CloseDialogModel.create()
                .withTitle(StringIds.logout)
                .withMessage(StringIds.members_menu_logged_out)
                .withButtonPositive(StringIds.ok));
    }

    @Override
    public void showLimitReachedDialog() {
        showCloseDialog(CloseDialogModel.create()
                .withTitle(StringIds.limit_reached_title)
                .withMessage(StringIds.limit_reached_message)
                .withButtonPositive(StringIds.ok));
    }

    @Override
    public void showRateAppDialog(Activity activity, DialogInterface.OnDismissListener onDismissListener) {
        notInBuild("rate app dialog");
    }

    @Override
    public void showPreGameDialogOffer(Bundle bundle) {
        // Placed through show() in the activity's manager, without a back-stack entry.
        PregameDialogOfferFragment dialog = new PregameDialogOfferFragment();
        dialog.setArguments(bundle);
        show(fragmentManager(), dialog, false);
    }

    /** Asks to confirm cancelling the offer the bundle holds (REQUEST_DICTIONARY). */
    @Override
    public void showMyOffersCancelDialog(Bundle bundle) {
        if (fragmentManager().isStateSaved()) return;
        MyOffersTabCancelDialogFragment dialog = new MyOffersTabCancelDialogFragment();
        dialog.setArguments(bundle);
        dialog.show(fragmentManager(), MyOffersTabCancelDialogFragment.TAG);
    }

    @Override
    public void showBonusDialog(BonusDialog bonusDialog) {
        int title;
        int message;
        // Each listed type picks its own title and message; every other type gets the bonus-lost
        // texts.
        switch (bonusDialog.type) {
            case WageringCompletion: title = StringIds.bonus_wagering_completion_title; message = StringIds.bonus_wagering_completion_message; break;
            case RedeemedByThreshold: title = StringIds.bonus_redeemed_title; message = StringIds.bonus_redeemed_message; break;
            case NowPlayingWithBonusFunds: title = StringIds.bonus_funds_title; message = StringIds.bonus_funds_message; break;
            default: title = StringIds.bonus_lost_title; message = StringIds.bonus_lost_message; break;
        }
        // A null amount is passed on as null; otherwise its double value is formatted.
        String amount = AppComponentHolder.getComponentDep().getCurrencyFormatterProvider()
                .getFormattedAmount(bonusDialog.amount == null ? null : bonusDialog.amount.doubleValue());
        // The message resource is a format string into which getString puts the formatted amount.
        showCloseDialog(CloseDialogModel.create().withTitle(title).withMessage(activity.getString(message, amount))
                .withButtonPositive(StringIds.ok));
    }

    // Errors

    @Override
    public void showErrorScreen() {
        notInBuild("error screen");
    }

    @Override
    public void clearErrorScreen() {
        notInBuild("error screen");
    }

    @Override
    public void showChildFailToLoad(Class<?> failToLoadClass, FragmentManager fragmentManager) {
        showChildFailToLoad(failToLoadClass, fragmentManager, null);
    }

    @Override
    public void showChildFailToLoad(Class<?> failToLoadClass, FragmentManager fragmentManager, Bundle errorBundle) {
        // The canonical class name is the tag, so each manager holds at most one fail-to-load
        // fragment per class.
        String tag = failToLoadClass.getCanonicalName();
        if (fragmentManager.isStateSaved() || fragmentManager.findFragmentByTag(tag) != null) return;
        // Built with the manager's FragmentFactory from the class name, so the class must be a
        // Fragment that factory can create.
        Fragment failToLoad = fragmentManager.getFragmentFactory().instantiate(activity.getClassLoader(), failToLoadClass.getName());
        failToLoad.setArguments(errorBundle);
        // commitNow puts it in failToLoadContainer before the method returns; a null error bundle
        // leaves it without arguments.
        fragmentManager.beginTransaction().add(IdIds.failToLoadContainer, failToLoad, tag).commitNow();
    }

    // Fragment bookkeeping

    @Override
    public void saveSavedStateBundle(String tag, Bundle bundle) {
        savedStateBundles.put(tag, bundle);
    }

    @Override
    public Bundle getAndConsumeSavedStateBundle(String tag) {
        // Returns null when nothing was saved under the tag.
        return savedStateBundles.remove(tag);
    }

    /** The fragment is the last one added to the manager (the one in front). */
    @Override
    public boolean isFrontFragment(FragmentManager fragmentManager, Fragment fragment) {
        List<Fragment> fragments = fragmentManager.getFragments();
        // Compared by reference: with fragments [A, B, C] only C counts as in front; an empty
        // manager has none in front.
        return !fragments.isEmpty() && fragments.get(fragments.size() - 1) == fragment;
    }

    /** Any of the tags names an entry of the activity's back stack. */
    @Override
    public boolean isFragmentInBackStack(List<String> fragmentTags) {
        FragmentManager fragmentManager = fragmentManager();
        // Each back-stack entry's name is checked against the list.
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            if (fragmentTags.contains(fragmentManager.getBackStackEntryAt(i).getName())) return true;
        }
        return false;
    }

    /** Removes the fragment and its back-stack entry; at once when immediate. */
    @Override
    public void removeFragmentByTag(String tag, FragmentManager fragmentManager, boolean immediate) {
        if (fragmentManager.isStateSaved()) return;
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        // Example: with entries [X, T, Y] and tag T, the inclusive pop removes T and Y, so entries
        // above the named one go too.
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            if (tag.equals(fragmentManager.getBackStackEntryAt(i).getName())) {
                if (immediate) fragmentManager.popBackStackImmediate(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                else fragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                return;
            }
        }
        // With no matching entry, the fragment found by the tag is removed on its own; with
        // neither, nothing happens.
        if (fragment != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction().remove(fragment);
            if (immediate) transaction.commitNow();
            else transaction.commit();
        }
    }

    /** Pops the whole back stack of the manager (the activity's when null). */
    @Override
    public void clearBackStackOnFragmentManager(FragmentManager fragmentManager) {
        FragmentManager manager = fragmentManager != null ? fragmentManager : fragmentManager();
        if (manager.isStateSaved() || manager.getBackStackEntryCount() == 0) return;
        // Popping inclusive up to the first entry's id empties the stack; fragments added without
        // an entry, such as the home page, stay.
        manager.popBackStack(manager.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /** Screens may change while the activity's state is not saved. */
    @Override
    public boolean isScreenUpdateAllowed() {
        // False once the activity's state is saved, the same case the show methods return early
        // on.
        return !fragmentManager().isStateSaved();
    }

    @Override
    public boolean isFromBackground() {
        // Delegates to the app dependency's flag.
        return AppDep.getDep().isFromBackground();
    }
}
