/*
 * Turns event-bus messages into UI work for the main screen. Every @Subscribe handler only queues
 * its message. Later, uiReadyToBeUpdated pulls the messages with getUIEvent and switches on each
 * one's UIEventMessageType to call the presentation layer, dependency providers or window
 * settings. The lifecycle methods decide how a start proceeds: onCreate and onStop keep the
 * alreadyStarted flag and the static didConfigChange flag. onStart reads these flags to choose
 * between showing the main screen and sending the restart sequence, queueing the splash screen, or
 * starting initialisation. A static pid lets onStart tell whether this is the first start in the
 * current process, and that answer feeds an optional forced user reset.
 */
package com.calbeza.orchestrator.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.ResultReceiver;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.calbeza.auth.notifications.NotificationsType;
import com.calbeza.auth.user.User;
import com.calbeza.component.components.bonus_dialog.BonusDialog;
import com.calbeza.component.components.close_dialog.CloseDialogModel;
import com.calbeza.component.components.members_menu.MembersData;
import com.calbeza.component.components.splash_screen.SplashScreenFragment;
import com.calbeza.component.feeds.ErrorDictionary;
import com.calbeza.component.feeds.GameDetailData;
import com.calbeza.component.providers.HardcodedFeaturesProvider;
import com.calbeza.orchestrator.AppDep;
import com.calbeza.orchestrator.analytics.AnalyticsHandler;
import com.calbeza.orchestrator.feeds.Mars;
import com.calbeza.orchestrator.feeds.PromoOptIn;
import com.calbeza.orchestrator.services.ServiceMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessage;
import com.calbeza.orchestrator.uiEvents.UIEventMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_ApplicationError;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_CSPShowHoldingPage;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_Firebase;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_GameDetailDataObtained;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_GameInfo;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_GamePlay;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_HandlePendingDeepLink;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_InAppBrowserUrl;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_LoadNotificationsUrl;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_Local;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_LocationServicesUpdate;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_LocationUpdate;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_Mars;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_OptIn;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_MembersSessionExpired;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_OnLoginFromNavBarFinished;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_PermissionsRequest;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_PipelineManager;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_PostLoginModalDismissed;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_PregameDialogOfferShow;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_Present;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_RemoveFragment;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_ShowConfirmDialogOneButton;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_ShowConfirmDialogTwoButton;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_ShowGameDetail;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_ShowLimitReachedModal;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_ShowLoadingDialog;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_ShowMembersPage;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_ShowPostLoginModal;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_ShowPostLogoutModal;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_ShowSimpleDialog;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_SplashScreenUpdate;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_UIEventMessage_AreFragmentsInBackStack;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_UiUtility;

import app.shared.component.AppComponentHolder;
import com.calbeza.component.interfaces.MainActivityInterface;
import com.calbeza.component.components.home_page.HomePageFragment;
import com.calbeza.component.components.pregame_dialog_offer.PreGameDialogProvider;
import com.calbeza.component.components.splash_screen.EightImmortalsSplashFragment;
import app.shared.component.LayoutIds;
import app.shared.component.StringIds;
import lib.core.orchestrator.activities.BaseActivity;
import lib.core.orchestrator.activities.MembersLinkAuthenticationCallback;
import lib.core.orchestrator.authentication.AuthenticationProvider;
import lib.core.orchestrator.delegates.AuthenticationProviderDelegate;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Calls such as addToUIEventQueue, getPresentationLayer, sendServiceRequestMessage and
 * startInitialisationSequence are inherited rather than defined in this class.
 */
public class MainActivity
    extends BaseActivity
    implements MainActivityInterface
{
    /**
     * Process id seen at the last onStart. Because it is static, it is 0 whenever the process is
     * created, so it matches myPid only once an onStart has already run in this process.
     */
    private static int pid = 0;
    /**
     * True only for an instance rebuilt from saved state that has not been stopped since; onStart
     * then skips its splash and initialisation path. onCreate sets it and onStop clears it.
     */
    private boolean alreadyStarted = false;
    /**
     * Static so it outlives the instance destroyed by a configuration change. The old instance
     * sets it in onStop, and the new instance reads and clears it in onStart.
     */
    private static boolean didConfigChange;

    public final static int DEFAULT_INDEX = 0;

    private final static String TAG = MainActivity.class.getCanonicalName();

    @Override
    public String getTag()
    {
        return TAG;
    }

    /**
     * Returns true only when the previous call ran in the same process, and records the current
     * pid either way. Example: after a process start pid is 0 and myPid is 4321, so the first call
     * returns false and stores 4321. A second call in that process, such as after a rotation,
     * returns true.
     */
    private boolean checkConsistentProcess()
    {
        int currentPid = android.os.Process.myPid();
        boolean isConsistent = pid == currentPid;
        pid = currentPid;

        return isConsistent;
    }

    private void checkShouldResetUser(boolean isConsistent)
    {
        // Asks for a user reset only when all three conditions hold: the ForceCloseLogout
        // regulated feature is on, has04SessionCookie reports true, and isConsistent is false,
        // meaning this is the first start seen in a new process. A start within the same process
        // leaves the user alone.
        if (AppDep.getDep().isFeatureEnabled(HardcodedFeaturesProvider.RegulatedFeature.ForceCloseLogout)
            && AppDep.getDep().getAuthenticationProvider().has04SessionCookie()
            && !isConsistent)
            AppDep.getDep().getAuthenticationProvider().setShouldResetUser();

    }

    /*
        UI EVENT MESSAGE HANDLING
     */

    @Subscribe
    public void onEventMessage(UIEventMessage_CSPShowHoldingPage uiEventMessage)
    {
        // Like every @Subscribe method below, this only queues the message and does no UI work at
        // delivery. EventBus matches a handler by its parameter type, so method names such as
        // handleLoadMembersUrl or handlePermissionsRequest play no part in delivery.
        addToUIEventQueue(uiEventMessage);
    }

    @Subscribe
    public void onEventMessage(UIEventMessage_ShowGameDetail uiEventMessage)
    {
        addToUIEventQueue(uiEventMessage);
    }

    @Subscribe
    public void onEventMessage(UIEventMessage_ShowPostLoginModal uiEventMessage)
    {
        addToUIEventQueue(uiEventMessage);
    }

    @Subscribe
    public void onEventMessage(UIEventMessage_OnLoginFromNavBarFinished uiEventMessage)
    {
        addToUIEventQueue(uiEventMessage);
    }

    @Subscribe
    public void onEventMessage(UIEventMessage_PostLoginModalDismissed uiEventMessage)
    {
        addToUIEventQueue(uiEventMessage);
    }

    @Subscribe
    public void onEventMessage(UIEventMessage_PregameDialogOfferShow uiEventMessage)
    {
        addToUIEventQueue(uiEventMessage);
    }

    static public void showMembersPage(MembersData.MembersScreenType type)
    {
        new UIEventMessage_ShowMembersPage(type);
    }

    @Subscribe
    public void handleLoadMembersUrl(UIEventMessage_LoadNotificationsUrl uiEventMessage)
    {
        addToUIEventQueue(uiEventMessage);
    }

    public void handleMembersLink(MembersData.MembersScreenType screenType)
    {
        // When the screen type asks for authentication and no user is authenticated, the request
        // goes through handleAuthentication with a callback holding the screen type; otherwise the
        // screen is shown at once. getShouldAuthenticate is also passed as the second argument,
        // and inside this branch it is always true.
        if(screenType.getShouldAuthenticate() && !AppDep.getDep().getAuthenticationProvider().isAuthenticated())
        {
            AppDep.getDep().getAuthenticationProvider().handleAuthentication(
                new MembersLinkAuthenticationCallback(screenType),
                screenType.getShouldAuthenticate()
            );
        }
        else
        {
            getPresentationLayer().showMembersScreen(screenType);
        }
    }

    public void handleMembersSessionExpiry(final AuthenticationProvider authProvider, final String restoreUrl)
    {
        // Starts a fresh authenticate with a delegate and Boolean.FALSE as the second argument.
        // The delegate decides what follows the attempt: reopen the members page, log out, or
        // report the failure.
        authProvider.authenticate(new AuthenticationProviderDelegate()
        {
            @Override
            public void authenticationProviderDidFinish(User user)
            {
                // Reads the app-wide provider rather than authProvider; when called from
                // uiReadyToBeUpdated, both are AppDep's provider. Example: a successful login with
                // restoreUrl null still takes the logout branch, because there is no page to
                // return to.
                if(AppDep.getDep().getAuthenticationProvider().isAuthenticated() && restoreUrl != null)
                    new UIEventMessage_ShowMembersPage(MembersData.getScreenTypeWithCustomURL(restoreUrl));
                else
                    authProvider.logout();
            }

            @Override
            public void authenticationProviderDidFinishLogin(User user, lib.core.auth.callbacks.CompletionHandler completion)
            {
                // Completes straight away, adding no step after login.
                completion.onComplete();
            }

            @Override
            public void authenticationProviderDidFail(com.calbeza.auth.error.Error e)
            {
                // Failures go to the shared error handler, which tells the user that the login
                // failed. No logout happens on this path.
                new lib.core.orchestrator.errors.ErrorHandler().handleLoginError(e);
            }
        }, Boolean.FALSE);
    }

    @Subscribe
    public void onEventMessage(UIEventMessage_MembersSessionExpired uiEventMessage){
        addToUIEventQueue(uiEventMessage);
    }

    @Subscribe
    public void onEventMessage(UIEventMessage_HandlePendingDeepLink inUIEventMessage)
    {
        addToUIEventQueue(inUIEventMessage);
    }

    @Subscribe
    public void onEventMessage(UIEventMessage_Mars inMarsUIEventMessage)
    {
        addToUIEventQueue(inMarsUIEventMessage);
    }

    @Subscribe
    public void onEventMessage(UIEventMessage_PipelineManager inUIEventMessage)
    {
        addToUIEventQueue(inUIEventMessage);
    }

    @Subscribe
    public void onEventMessage(UIEventMessage_ShowConfirmDialogOneButton inUIEventMessage)
    {
        addToUIEventQueue(inUIEventMessage);
    }

    @Subscribe
    public void onEventMessage(UIEventMessage_ShowConfirmDialogTwoButton inUIEventMessage)
    {
        addToUIEventQueue(inUIEventMessage);
    }

    @Subscribe
    public void onEventMessage(UIEventMessage_ShowLoadingDialog inUIEventMessage)
    {
        addToUIEventQueue(inUIEventMessage);
    }

    @Subscribe
    public void onEventMessage(UIEventMessage_UIEventMessage_AreFragmentsInBackStack inUIEventMessage)
    {
        addToUIEventQueue(inUIEventMessage);
    }

    @Subscribe
    public void onEventMessage(UIEventMessage_SplashScreenUpdate inUIEventMessage)
    {
        addToUIEventQueue(inUIEventMessage);
    }

    @Subscribe
    public void handlePermissionsRequest(UIEventMessage_PermissionsRequest inUIEventMessage)
    {
        addToUIEventQueue(inUIEventMessage);
    }

    @Subscribe
    public void handleLocationServicesUpdate(UIEventMessage_LocationServicesUpdate inUIEventMessage)
    {
        addToUIEventQueue(inUIEventMessage);
    }

    @Subscribe
    public void onEventMessage(UIEventMessage_GameInfo inUIEventMessage)
    {
        addToUIEventQueue(inUIEventMessage);
    }

    @Subscribe
    public void onEventMessage(UIEventMessage_LocationUpdate inUIEventMessage)
    {
        addToUIEventQueue(inUIEventMessage);
    }

    @Subscribe
    public void onEventMessage(UIEventMessage_GameDetailDataObtained inUIEventMessage)
    {
        addToUIEventQueue(inUIEventMessage);
    }

    @Subscribe
    public void onEventMessage(UIEventMessage_Present inUIEventMessage)
    {
        addToUIEventQueue(inUIEventMessage);
    }

    @Subscribe
    public void onEventMessage(UIEventMessage_GamePlay inUIEventMessage)
    {
        addToUIEventQueue(inUIEventMessage);
    }

    @Subscribe
    public void onEventMessage(UIEventMessage_RemoveFragment inUIEventMessage)
    {
        addToUIEventQueue(inUIEventMessage);
    }

    @Subscribe
    public void onEventMessage(UIEventMessage_InAppBrowserUrl inUIEventMessage)
    {
        addToUIEventQueue(inUIEventMessage);
    }

    @Subscribe
    public void onEventMessage(UIEventMessage_ShowLimitReachedModal inUIEventMessage)
    {
        addToUIEventQueue(inUIEventMessage);
    }

    @Subscribe
    public void onEventMessage(UIEventMessage_ShowMembersPage inUIEventMessage)
    {
        addToUIEventQueue(inUIEventMessage);
    }

    @Subscribe
    public void onEventMessage(UIEventMessage_UiUtility inUIEventMessage)
    {
        addToUIEventQueue(inUIEventMessage);
    }

    @Subscribe
    public void onEventMessage(UIEventMessage_ApplicationError inUIEventMessage)
    {
        addToUIEventQueue(inUIEventMessage);
    }

    @Subscribe
    public void onEventMessage(UIEventMessage_ShowSimpleDialog inUIEventMessage)
    {
        addToUIEventQueue(inUIEventMessage);
    }

    /**
     * The wildcard lets one handler take an opt-in message with any type argument, since EventBus
     * matches on the raw class.
     */
    @Subscribe
    public void onEventMessage(UIEventMessage_OptIn<?> inUIEventMessage)
    {
        addToUIEventQueue(inUIEventMessage);
    }

    @Subscribe
    public void onEventMessage(UIEventMessage_ShowPostLogoutModal inUIEventMessage)
    {
        addToUIEventQueue(inUIEventMessage);
    }

    @Override
    public void onStart()
    {
        super.onStart();

        // Called before the branch, so pid is refreshed on every start, even on paths that never
        // read the result.
        boolean isProcessConsistent = checkConsistentProcess();

        // Once the pipeline post checks are done, the start goes into the main flow. Before that,
        // it either queues the splash screen or begins initialisation.
        if(AppDep.getDep().getUserProfileProvider().pipelinePostChecksCompleted())
        {
            List<Fragment> fragListBeforeRotation = getSupportFragmentManager().getFragments();

            // An empty fragment list means nothing was restored, so the main screen is shown. When
            // fragments survived, for example after a rotation, they are left as they are.
            if((fragListBeforeRotation == null) || (fragListBeforeRotation.isEmpty()))
                getPresentationLayer().showMainScreen();

            // Skipped after a configuration change, so a rotation neither triggers a user reset
            // nor resends the restart sequence message.
            if(!didConfigChange)
            {
                checkShouldResetUser(isProcessConsistent);

                //send event
                sendServiceRequestMessage(ServiceMessageType.SERVICE_EVENT_START_APPLICATION_RESTART_SEQUENCE);
            }
        }
        else
        {
            if (!alreadyStarted)
            {
                // An unvalidated profile gets the splash screen first. The message is queued
                // rather than shown, so it goes through uiReadyToBeUpdated with the other events.
                if (!AppDep.getDep().getUserProfileProvider().isValidated())
                {
                    addToUIEventQueue(new UIEventMessage_Local<Object>(UIEventMessageType.SPLASH_SCREEN_PRESENT));
                }
                else
                {
                    // A validated profile skips the splash and starts initialisation directly, the
                    // same call the SPLASH_SCREEN_INITIALISED and START_INITIALISATION_SEQUENCE
                    // events make.
                    startInitialisationSequence();
                }
            }
        }

        // Cleared on every start, so the flag covers only the first start after a change.
        didConfigChange = false;
    }

    @Override
    public void onStop()
    {
        super.onStop();

        // Any stop ends the skip set in onCreate, so a later start is treated as a normal one.
        alreadyStarted = false;

        // During a configuration change the geolocation provider is not told of a stop; only real
        // stops reach onActivityStop. The flag tells the next instance's onStart to skip its
        // restart work.
        if (isChangingConfigurations())
            didConfigChange = true;
        else
            AppDep.getDep().getGeoLocationConfigurationProvider().onActivityStop();
    }

    /*
        VIEW IMPLEMENTATION
     */

    @Override
    public int injectLayout()
    {
        return LayoutIds.activity_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // No saved state means a fresh launch: reset the uncaught exception handler state and turn
        // on auto-enable for location services, both before the base onCreate runs. With saved
        // state, the instance is marked as already started instead.
        if (savedInstanceState == null)
        {
            AppDep.getDep().getUncaughtExceptionHandler().resetState();
            AppDep.getDep().getLocationServicesSettingsProvider().setAutoEnableLocationServices(true);
        }
        else
        {
            alreadyStarted = true;
        }
        super.onCreate(savedInstanceState);
        getPresentationLayer().showAssociationButton(getWindow().getDecorView().getRootView());
        // SCREEN_ORIENTATION_USER lets the user's rotation setting decide.
        // setScreenOrientationIfNeeded and SYSTEM_ORIENTATION_UPDATED can change the orientation
        // later.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
    }

    private FragmentManager getHomePageChildFragmentManager()
    {
        // Deep-link and MARS handling use the home page's child fragment manager when a fragment
        // tagged HomePageFragment.TAG is found. Without that fragment, they fall back to the
        // activity's own manager.
        FragmentManager defaultReturnValue = getSupportFragmentManager();

        Fragment fragment = defaultReturnValue.findFragmentByTag(HomePageFragment.TAG);
        if (fragment != null)
        {
            return fragment.getChildFragmentManager();
        }
        else
        {
            return defaultReturnValue;
        }
    }

    /**
     * Answers a gameplay query through its ResultReceiver with result code 0. The bundle always
     * carries the boolean under the GAMEPLAY_IS_FROM_PRELOADING key, and carries the preloading
     * URL under WEBVIEW_PRELOADING_URL only when that boolean is true.
     */
    private void handleGamePlayIsLoadingQuery(ResultReceiver isLoadingResultReceiver)
    {
        Bundle resultBundle = new Bundle();
        if (getPresentationLayer().isFromPreloading())
        {
            resultBundle.putBoolean(UIEventMessageType.GAMEPLAY_IS_FROM_PRELOADING.toString(), true);
            resultBundle.putString("WEBVIEW_PRELOADING_URL", getPresentationLayer().getPreloadingUrl());
        }
        else
        {
            resultBundle.putBoolean(UIEventMessageType.GAMEPLAY_IS_FROM_PRELOADING.toString(), false);
        }
        // Requires a non-null receiver from the event, since send is called on it directly.
        isLoadingResultReceiver.send(0, resultBundle);
    }

    private void setScreenOrientationIfNeeded()
    {
        ArrayList<String> fragmentTags = new ArrayList<>();
        // Only one splash tag is checked: the EightImmortals splash fragment's tag when that flag
        // is set, otherwise SplashScreenFragment's tag.
        fragmentTags.add(AppDep.getDep().getDynamicConstants().isEightImmortals()? EightImmortalsSplashFragment.Companion.getTAG() : SplashScreenFragment.TAG);
        // If that splash is already in the back stack, the orientation is left as it is; otherwise
        // it is reset to SCREEN_ORIENTATION_USER.
        if (!getPresentationLayer().isFragmentInBackStack(fragmentTags))
        {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        }
    }

    @Override
    public void uiReadyToBeUpdated()
    {
        // Drains every queued event in one pass. Types with no case fall to default and are
        // dropped.
        while (hasUIEvents())
        {
            // Many cases below cast the message, or its data object, to the class that event type
            // is expected to arrive as. A mismatch throws ClassCastException out of this method.
            final UIEventMessage uiEvent = getUIEvent();

            // Events are dispatched on their UIEventMessageType
            switch (uiEvent.getUIEventType())
            {
                case SPLASH_SCREEN_PRESENT:
                    // The splash tag is checked before the back stack is cleared, so a splash that
                    // is already showing keeps the current orientation.
                    setScreenOrientationIfNeeded();
                    getPresentationLayer().clearBackStackOnFragmentManager(null);
                    Bundle bundle = (Bundle) uiEvent.getDataObject();
                    getPresentationLayer().showSplashScreen(bundle);
                    break;
                case CONNECTIVITY_FAIL_DISPLAY:
                case NETWORK_REQUEST_FAILURE_CORE_CONTENT:
                case NETWORK_REQUEST_FAILURE_FEATURES_ENABLED:
                    // All three failure types share the fail-to-load screen and must arrive as
                    // UIEventMessage_Present.
                    UIEventMessage_Present uiEventMessagePresentFTL = (UIEventMessage_Present) uiEvent;
                    getPresentationLayer().showFailToLoad(uiEventMessagePresentFTL);
                    break;
                case LOCATION_SERVICES_ENABLE_REQUEST_RESOLUTION_REQUIRED:
                case LOCATION_SERVICES_PRESENT_USER_RECOVERABLE_ERROR_DIALOG:
                    // Both types must arrive as UIEventMessage_LocationServicesUpdate. The
                    // returned receiver is kept for the permission result callback.
                    ResultReceiver resultReceiver = AppDep.getDep().getLocationServicesSettingsProvider().requestPermissions(this, (UIEventMessage_LocationServicesUpdate) uiEvent);
                    setPermissionsRequestResultReceiver(resultReceiver);
                    break;
                case CSP_SHOW_HOLDING_PAGE:
                    getPresentationLayer().showHoldingPage();
                    break;
                case PERMISSIONS_REQUEST:
                    UIEventMessage_PermissionsRequest permissionsRequest = (UIEventMessage_PermissionsRequest) uiEvent;
                    // The provider receives the request's permission array, request code and
                    // receiver. The receiver it returns is stored in the same slot the location
                    // case uses.
                    ResultReceiver permissionsResultReceiver = AppDep.getDep().getPermissionsProvider().requestPermissions(this, permissionsRequest.getPermissionsArray(), permissionsRequest.getRequestCode(), permissionsRequest.getResultReceiver());
                    setPermissionsRequestResultReceiver(permissionsResultReceiver);
                    break;
                case SHOW_VERSION_UPDATE_PAGE:
                    getPresentationLayer().showVersionUpdatePage();
                    break;
                case CSP_ERROR_SHOW_APPLICATION_ERROR:
                    getPresentationLayer().showApplicationErrorDialog();
                    break;
                case SHOW_LOGGEDIN_POSTMODAL:
                    UIEventMessage_ShowPostLoginModal showPostLoginModal = (UIEventMessage_ShowPostLoginModal) uiEvent;
                    Bundle postLoginModalPayload = showPostLoginModal.getBundle();
                    getPresentationLayer().showLoggedInDialog(postLoginModalPayload);
                    break;
                case SHOW_SIMPLE_DIALOG:
                    UIEventMessage_ShowSimpleDialog uiEventMessageShowSimpleDialog = (UIEventMessage_ShowSimpleDialog) uiEvent;
                    CloseDialogModel model = CloseDialogModel.create()
                            .withTitle(uiEventMessageShowSimpleDialog.getTitle())
                            .withMessage(uiEventMessageShowSimpleDialog.getMessage())
                            .withButtonPositive(uiEventMessageShowSimpleDialog.getButtonText());
                    getPresentationLayer().showCloseDialog(model);
                    break;
                case GAME_INFO_SHOW:
                    getPresentationLayer().showGameInfoPage((Bundle) uiEvent.getDataObject());
                    break;
                case MEMBERS_SESSION_EXPIRED:
                    UIEventMessage_MembersSessionExpired uiEventMSE = (UIEventMessage_MembersSessionExpired) uiEvent;
                    String toshow = uiEventMSE.getMembersURL();
                    // The members URL may be null; after a successful login,
                    // handleMembersSessionExpiry then logs out instead of reopening a page.
                    handleMembersSessionExpiry(AppDep.getDep().getAuthenticationProvider(), toshow);
                    break;
                case MEMBERS_SHOW_JOIN:
                    // type is declared in this case and reused by the cases below, which share the
                    // switch's scope. Each of them assigns it before calling handleMembersLink.
                    MembersData.MembersScreenType type = MembersData.MembersScreenType.JOIN;
                    handleMembersLink(type);
                    break;
                case MEMBERS_SHOW_DEPOSIT:
                    type = MembersData.MembersScreenType.DEPOSIT;
                    handleMembersLink(type);
                    break;
                case MEMBERS_SHOW_TRANSFER:
                    type = MembersData.MembersScreenType.TRANSFER;
                    handleMembersLink(type);
                    break;
                case MEMBERS_SHOW_LOST_LOGIN:
                    type = MembersData.MembersScreenType.LOST_LOGIN;
                    handleMembersLink(type);
                    break;
                case MEMBERS_SHOW_CUSTOM_URL:
                    // For a custom URL, the data object is the screen type itself.
                    type = (MembersData.MembersScreenType) uiEvent.getDataObject();
                    handleMembersLink(type);
                    break;
                case GAME_DETAIL_DATA_OBTAINED:
                case SHOW_GAME_DETAIL:
                    // Both types carry GameDetailData. Null data is tolerated: the offer flag is
                    // set to false and showGameInfoPage receives null. Otherwise the flag follows
                    // isFromOffer and the page gets the game dictionary, with the flag set before
                    // the page is shown.
                    GameDetailData gameDetailData = (GameDetailData) uiEvent.getDataObject();
                    PreGameDialogProvider preGameDialogOfferProvider = AppComponentHolder.getComponentDep().getPreGameDialogOfferProvider();
                    preGameDialogOfferProvider.setIsFromOffer(gameDetailData != null && gameDetailData.isFromOffer());

                    getPresentationLayer().showGameInfoPage((gameDetailData != null)? gameDetailData.getGameDictionary() : null);

                    break;
                case SYSTEM_UI_VISIBILITY_UPDATED:
                    UIEventMessage_UiUtility uiEventMessageSystemVisibility = (UIEventMessage_UiUtility) uiEvent;
                    // The int goes straight to setSystemUiVisibility, so it has to be a set of
                    // View system UI flags.
                    int systemUIVisibility = uiEventMessageSystemVisibility.getSystemUIVisibility();
                    getWindow().getDecorView().setSystemUiVisibility(systemUIVisibility);
                    break;
                case PROMO_OPTIN_API:
                    // The opt-in's answer: the message its status picks.
                    getPresentationLayer().showCloseDialog(CloseDialogModel.create()
                            .withMessage(((PromoOptIn) uiEvent.getDataObject()).getMessageBasedOnStatus())
                            .withButtonPositive(StringIds.ok));
                    break;
                case MARS_API:
                    // The deep-link handler processes the MARS data against the home page's child
                    // fragment manager when one is available.
                    AppDep.getDep().getDeepLinkHandler().handleMars((Mars) uiEvent.getDataObject(), getPresentationLayer(), getHomePageChildFragmentManager());
                    break;
                case HANDLE_DEEPLINK:
                    AppDep.getDep().getDeepLinkHandler().handlePendingDeepLink(getPresentationLayer(), getHomePageChildFragmentManager());
                    break;
                case LOAD_NOTIFICAIONS_URL:
                    // The data object is a String that MembersData maps to a notifications screen
                    // type.
                    MembersData.MembersScreenType notificationType = MembersData.getScreenTypeForNotifications((String) uiEvent.getDataObject());
                    getPresentationLayer().showNotificationsScreen(notificationType);
                    break;
                case USER_COUNTRY_LOCATION_RESTRICTED:
                    getPresentationLayer().showUserCountryLocationRestrictedScreen();
                    break;
                case SHOW_CONFIRM_DIALOG_ONE_BUTTON:
                    UIEventMessage_ShowConfirmDialogOneButton uiEventMessageOneButton = (UIEventMessage_ShowConfirmDialogOneButton) uiEvent;
                    // The one-button form reuses showConfirmDialog and passes null for the
                    // negative button text.
                    getPresentationLayer().showConfirmDialog(uiEventMessageOneButton.getDialogTag(),
                                                             uiEventMessageOneButton.getTitle(),
                                                             uiEventMessageOneButton.getMsg(),
                                                             uiEventMessageOneButton.getButtonText(),
                                                             null,
                                                             uiEventMessageOneButton.getAutoDismiss(),
                                                             uiEventMessageOneButton.getCallback());
                    break;
                case SHOW_CONFIRM_DIALOG_TWO_BUTTON:
                    UIEventMessage_ShowConfirmDialogTwoButton uiEventMessageTwoButton = (UIEventMessage_ShowConfirmDialogTwoButton) uiEvent;

                    getPresentationLayer().showConfirmDialog(uiEventMessageTwoButton.getDialogTag(),
                                                             uiEventMessageTwoButton.getTitle(),
                                                             uiEventMessageTwoButton.getMsg(),
                                                             uiEventMessageTwoButton.getPositiveButtonText(),
                                                             uiEventMessageTwoButton.getNegativeButtonText(),
                                                             uiEventMessageTwoButton.getAutoDismiss(),
                                                             uiEventMessageTwoButton.getCallback());
                    break;
                case SHOW_LOADING_DIALOG:
                    UIEventMessage_ShowLoadingDialog uiEventMessageShowLoadingDialog = (UIEventMessage_ShowLoadingDialog) uiEvent;
                    // The loading text is the message's data object cast to String. The dialog
                    // goes on the activity's own fragment manager, not the home page's child
                    // manager.
                    String description = (String) uiEventMessageShowLoadingDialog.getDataObject();
                    getPresentationLayer().showLoadingDialog(description, getSupportFragmentManager());
                    break;
                case POSTLOGIN_MODAL_DISMISSED:
                    UIEventMessage_PostLoginModalDismissed postLoginModalDismissed = (UIEventMessage_PostLoginModalDismissed) uiEvent;
                    getPresentationLayer().onPostLoginModalsDismissed(postLoginModalDismissed.getIsRedirectingToMembers());
                    break;
                case PREGAME_DIALOG_OFFER_SHOW:
                    UIEventMessage_PregameDialogOfferShow pregameDialogOfferShow = (UIEventMessage_PregameDialogOfferShow) uiEvent;
                    Bundle dialogOfferBundle = (Bundle) pregameDialogOfferShow.getDataObject();
                    getPresentationLayer().showPreGameDialogOffer(dialogOfferBundle);
                    break;
                case GAMEPLAY_PRESENT_SCREEN:
                    Bundle gamePlayBundle = (Bundle) uiEvent.getDataObject();
                    getPresentationLayer().showGamePlayScreen(gamePlayBundle);
                    break;
                case ARE_FRAGMENTS_IN_BACKSTACK_REQUEST:
                    UIEventMessage_UIEventMessage_AreFragmentsInBackStack uiEventMessageIsFragmentInBackStack = (UIEventMessage_UIEventMessage_AreFragmentsInBackStack) uiEvent;

                    // The answer goes back on the message itself: one call when
                    // isFragmentInBackStack is true for the tag list, the other when it is false.
                    if (getPresentationLayer().isFragmentInBackStack(uiEventMessageIsFragmentInBackStack.getFragmentTagList()))
                    {
                        uiEventMessageIsFragmentInBackStack.sendRequestCodeFragmentsInBackStack();
                    }
                    else
                    {
                        uiEventMessageIsFragmentInBackStack.setRequestCodeNoFragmentsInBackStack();
                    }
                    break;
                case ON_LOGIN_FROM_NAVBAR_FINISHED:
                    // Only notifies the pre-game offer provider; nothing is shown here.
                    AppComponentHolder.getComponentDep().getPreGameDialogOfferProvider().onLoginFromNavBarFinished();
                    break;
                case REMOVE_FRAGMENT:
                    UIEventMessage_RemoveFragment uiEventMessageRemoveFragment = (UIEventMessage_RemoveFragment) uiEvent;
                    // Removes by tag on the activity's own fragment manager, with false as the
                    // third argument.
                    getPresentationLayer().removeFragmentByTag(uiEventMessageRemoveFragment.getFragmentTag(), getSupportFragmentManager(), false);
                    break;
                case SHOW_LOGOUT_POSTMODAL:
                    getPresentationLayer().showPostLogoutDialog();
                    break;
                case IN_APP_BROWSER_URL:
                    UIEventMessage_InAppBrowserUrl urlUIEventMessage = (UIEventMessage_InAppBrowserUrl) uiEvent;
                    getPresentationLayer().showInAppBrowserScreen(urlUIEventMessage.getUrl());
                    break;
                case SHOW_LIMIT_REACHED_POSTMODAL:
                    getPresentationLayer().showLimitReachedDialog();
                    break;
                case SPLASH_SCREEN_INITIALISED:
                case START_INITIALISATION_SEQUENCE:
                    startInitialisationSequence();
                    break;
                case RATE_MY_APP_SHOW:
                    getPresentationLayer().showRateAppDialog(this, null);
                    break;
                case GAMEPLAY_IS_FROM_PRELOADING:
                    // The query must arrive as UIEventMessage_GamePlay;
                    // handleGamePlayIsLoadingQuery sends the answer to its receiver.
                    ResultReceiver isLoadingResultReceiver = ((UIEventMessage_GamePlay) uiEvent).getIsPreloadingResultReceiver();
                    handleGamePlayIsLoadingQuery(isLoadingResultReceiver);
                    break;
                case GAMEPLAY_PRELOAD_GAME:
                    Bundle preloadBundle = (Bundle) uiEvent.getDataObject();
                    getPresentationLayer().preloadGamePlayScreen(preloadBundle);
                    break;
                case SYSTEM_KEYBOARD_VISIBILITY_UPDATED:
                    UIEventMessage_UiUtility uiEventMessageSoftInputMode = (UIEventMessage_UiUtility) uiEvent;
                    // The value read through getSystemUIVisibility is used here as a soft input
                    // mode for the window.
                    int softInputModeVisibility = uiEventMessageSoftInputMode.getSystemUIVisibility();
                    getWindow().setSoftInputMode(softInputModeVisibility);
                    break;
                case SHOW_AGE_VERIFICATION:
                    getPresentationLayer().showAgeVerification();
                    break;
                case SHOW_INTRO_VIDEO:
                    getPresentationLayer().showIntroVideo();
                    break;
                case SHOW_MAIN_SCREEN:
                    getPresentationLayer().showMainScreen();
                    break;
                case SHOW_SELECT_A_GAME:
                    getPresentationLayer().showSelectASlot();
                    break;
                case SYSTEM_ORIENTATION_UPDATED:
                    UIEventMessage_UiUtility uiEventMessageSystemOverrideOrientation = (UIEventMessage_UiUtility) uiEvent;
                    // The same getter is used here as an ActivityInfo orientation constant for
                    // setRequestedOrientation.
                    int requestedOrientation = uiEventMessageSystemOverrideOrientation.getSystemUIVisibility();
                    setRequestedOrientation(requestedOrientation);
                    break;
                case SYSTEM_ORIENTATION_REQUEST:
                    UIEventMessage_UiUtility uiEventMessageSystemOrientation = (UIEventMessage_UiUtility) uiEvent;
                    // A query rather than a change: the current requested orientation is written
                    // onto the message for the sender to read.
                    uiEventMessageSystemOrientation.setSystemOrientation(getRequestedOrientation());
                    break;
                case SHOW_ESCALATED_ACTIVITY:
                    // Handed to the authentication provider as a notifications request of type
                    // EscalatedActivity.
                    AppDep.getDep().getAuthenticationProvider().presentNotifications(NotificationsType.EscalatedActivity);
                    break;
                case BONUS_DIALOG_SHOW:
                    UIEventMessage_Present uiEventMessagePresent = (UIEventMessage_Present) uiEvent;
                    // The factory picks a dialog from the bundle; when it returns null, nothing is
                    // shown.
                    BonusDialog bonusDialog = com.calbeza.component.components.bonus_dialog.BonusDialogFactory.Companion.getDialog(uiEventMessagePresent.getDataObjectAsBundle());

                    if(bonusDialog != null)
                        getPresentationLayer().showBonusDialog(bonusDialog);
                    break;
                case FIREBASE_SET_CURRENT_SCREEN:
                    UIEventMessage_Firebase uiEventMessageFirebase = (UIEventMessage_Firebase) uiEvent;
                    // Tags the screen named by the message with the Firebase analytics provider,
                    // passing this activity.
                    AppDep.getDep().getAnalyticsHandler().getAnalyticsProvider(AnalyticsHandler.AnalyticsProviders.FIREBASE).tagScreen(this, uiEventMessageFirebase.getScreenName());
                    break;
                default:
            }
        }
    }
}
