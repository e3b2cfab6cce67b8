/*
 * Hosts members pages in a WebView overlay and keeps reality checks suppressed while the page is
 * open. Auth and pipeline-status events from the event bus are queued and drained in
 * uiReadyToBeUpdated. Finish results from the page decide whether to close. handleMembersClose
 * acts only after the orchestrator pipeline has completed: it lifts the suppression, refreshes the
 * session and, for the lost-login page, starts authentication. A back key press sets
 * requestedClose, and the close finishes on a later resume or pipeline-completion event.
 */
package com.calbeza.component.components.webviews.members;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calbeza.component.components.members_menu.MembersData;
import com.calbeza.component.components.webviews.base.WebViewResult;
import com.calbeza.component.components.webviews.uiEvents.UIEventMessage_FinishWebView;
import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.component.uiEvents.UIEventMessage_Auth;
import com.calbeza.component.uiEvents.UIEventMessage_InAppBrowserUrl;
import com.calbeza.component.uiEvents.UIEventMessage_PipelineStatusUpdate;

import app.shared.component.AppComponentHolder;
import com.calbeza.bet365CasinoApp.NewJersey.R;
import com.calbeza.component.interfaces.AuthenticationInterface;
import app.shared.core.ui.failtoload.FailToLoadBase;
import app.shared.core.ui.failtoload.FailToLoadFragment;
import app.shared.core.ui.webview.client.WebViewClientBase;
import app.library.core.components.webview.javascript.JavaScriptInterfaceBase;
import app.shared.core.ui.webview.fragment.MembersJavaScriptInterface;
import com.calbeza.component.components.webviews.base.WebViewBaseFragment;
import app.shared.core.ui.webview.members.MembersSessionRefresh;
import app.shared.core.ui.webview.members.MembersWebViewClient;
import app.core.common.screen.ScreenData;

import org.greenrobot.eventbus.Subscribe;

public class MembersWebViewFragment extends WebViewBaseFragment {

    public static final String TAG = MembersWebViewFragment.class.getCanonicalName();
    private static final int HELP_REDIRECT_DELAY_MS = 1000;

    public enum BundleKey {
        IS_FIRST_PROGRESS_LOAD,
    }

    /**
     * Static, shared by every instance of this class through getWebViewInstance and
     * setWebViewInstance.
     */
    @SuppressLint("StaticFieldLeak")
    private static WebView webView = null;

    public MembersWebViewClient membersWebViewClient;

    private boolean isFirstProgressLoad = true;
    /**
     * Set by the back key; while set, handleMembersCloseRealityChecks closes the page instead of
     * suppressing reality checks again.
     */
    private boolean requestedClose = false;

    /**
     * Clears every cached event when isJoinNow is true; otherwise does nothing.
     */
    public static void clearEventCache(boolean isJoinNow, boolean isLostLogin) {
        if(isJoinNow){
            AppComponentHolder.getComponentDep().getEventCacheInterface().clearAllEvents();
        }
    }

    @Override
    public FragmentTransaction getShowFragmentTransaction(FragmentTransaction transaction) {
        transaction.addToBackStack(TAG);
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        transaction.add(R.id.mainContainer, this, TAG);
        return transaction;
    }

    /**
     * An asynchronous pop of this page and everything above it. Unlike handleMembersClose, it
     * touches neither the session nor reality checks.
     */
    private void close() {
        getParentFragmentManager().popBackStack(TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * True when the URL resolved from this fragment's arguments equals the URL resolved from the
     * LOST_LOGIN screen's parameters; isFromJoinNowUrl does the same check against JOIN.
     */
    private boolean isFromLostLoginUrl(){
        Bundle lostLoginBundle = MembersData.MembersScreenType.LOST_LOGIN.getParameterBundle();
        String lostLoginUrl = ScreenData.getUrlToLoad(lostLoginBundle);

        Bundle arguments = getArguments();
        String baseUrl = ScreenData.getUrlToLoad(arguments);
        return baseUrl.equals(lostLoginUrl);
    }

    private boolean isFromJoinNowUrl(){
        Bundle joinBundle = MembersData.MembersScreenType.JOIN.getParameterBundle();
        String joinUrl = ScreenData.getUrlToLoad(joinBundle);

        Bundle arguments = getArguments();
        String baseUrl = ScreenData.getUrlToLoad(arguments);
        return baseUrl.equals(joinUrl);
    }

    public AuthenticationInterface getAuthenticationInterface() {
        return getOrchestratorInterface().getAuthenticationProviderInterfaceLimited();
    }

    public AppComponentHolder.OrchestratorInterface getOrchestratorInterface() {
        return AppComponentHolder.getComponentDep().getOrchestratorInterface();
    }

    @Subscribe
    public void handleEventMessage(UIEventMessage_Auth message) {
        addToUIEventQueue(message);
    }

    /**
     * Returns false and does nothing until the pipeline has completed. After that it allows
     * reality checks again and refreshes the session, with a flag that is true only for the join
     * page. For the lost-login page it also calls authenticate. It never pops the fragment.
     */
    public boolean handleMembersClose() {
        if (getOrchestratorInterface().hasPipelineCompleted()) {
            getAuthenticationInterface().suppressRealityChecks(false);
            boolean isJoinNow = shouldRefreshContent();
            getAuthenticationInterface().refreshSession(new MembersSessionRefresh(isJoinNow));
            if(isFromLostLoginUrl()){
                getAuthenticationInterface().authenticate();
            }
            return true;
        }
        return false;
    }

    @Subscribe
    public void handlePipelineStatusCompletedSuccessfully(UIEventMessage_PipelineStatusUpdate event) {
        addToUIEventQueue(event);
    }

    private void handleReAuthenticateMembersSession(String membersUrl) {
        new UIEventMessage_MembersSessionExpired<>(UIEventMessageType.MEMBERS_SESSION_EXPIRED, membersUrl);
    }

    private boolean shouldRefreshContent(){
        return isFromJoinNowUrl();
    }

    @Override
    public String getModuleTag() {
        return TAG;
    }

    @Override
    public JavaScriptInterfaceBase createJavaScriptInterfaceInstance() {
        return new MembersJavaScriptInterface();
    }

    @Override
    public WebView getWebViewInstance() {
        return webView;
    }

    @Override
    public void setWebViewInstance(WebView webViewInstance) {
        webView = webViewInstance;
    }

    @Override
    public String getAnalyticsTag() {
        Bundle bundle = getArguments();
        return bundle.getString(MembersData.ANALYTICS_TAG_KEY, "");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Suppression is turned on before the client and the base are set up; handleMembersClose
        // turns it off.
        getAuthenticationInterface().suppressRealityChecks(true);
        membersWebViewClient = new MembersWebViewClient();
        membersWebViewClient.init();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Once the pipeline has completed, resuming either finishes a close the back key asked for
        // or turns suppression back on.
        if(getOrchestratorInterface().hasPipelineCompleted()){
            handleMembersCloseRealityChecks();
        }
    }

    @Override
    public void uiReadyToBeUpdated() {
        // Drains the whole queue in one call. A pipeline-success event acts only if the
        // orchestrator confirms completion, and a logout closes without refreshing the session.
        // Every other type goes to the base one event at a time.
        while(hasUIEvents()){
            UIEventMessage message = (UIEventMessage)getUiEvent();
            switch (message.getUIEventType()){
                case PIPELINE_STATUS_SUCCESSFUL_COMPLETION:
                    if(getOrchestratorInterface().hasPipelineCompleted()){
                        handleMembersCloseRealityChecks();
                    }
                    break;

                case AUTH_LOGGED_OUT:
                    close();
                    break;

                default:
                    super.uiReadyToBeUpdated(message);
                    break;
            }
        }
    }
    /**
     * The flag is cleared first, so the next call suppresses reality checks again instead of
     * closing a second time.
     */
    private void handleMembersCloseRealityChecks() {
        if(requestedClose){
            requestedClose = false;
            handleMembersClose();
            close();
        } else {
            getAuthenticationInterface().suppressRealityChecks(true);
        }
    }

    @Override
    public WebViewClientBase getWebviewClient() {
        return membersWebViewClient;
    }

    @Override
    public Class<? extends FailToLoadBase> getFailToLoadFragmentClass() {
        return FailToLoadFragment.class;
    }

    @Override
    public void handleWebViewFinishEventMessage(UIEventMessage_FinishWebView eventMessage) {
        // Defaults to closing, so any result with no case of its own, REDIRECTING_TO_HELP
        // included, closes the page.
        boolean shouldClose = true;
        switch (eventMessage.getWebViewResult()) {
            case SESSION_EXPIRED:
                // Builds a session-expired event that carries the page URL, then the page closes.
                handleReAuthenticateMembersSession(eventMessage.getWebResultUrl());
                shouldClose = true;
                break;
            case SESSION_INVALID:
                // Invalid-session, password-retry and forgot-button results close only when
                // handleMembersClose succeeds, which means the pipeline has completed.
                shouldClose = handleMembersClose();
                break;
            case MODULE_PASSWORD_RETRY:
                shouldClose = handleMembersClose();
                break;
            case MODULE_FORGOT_BUTTON_PRESSED:
                shouldClose = handleMembersClose();
                break;
            case USER_DISMISSED:
                shouldClose = false;
                break;
        }
        if(shouldClose){
            close();
        }
        // For a help redirect, an in-app browser event with the result URL is built after close
        // has been requested.
        if (eventMessage.getWebViewResult() == WebViewResult.REDIRECTING_TO_HELP) {
            new UIEventMessage_InAppBrowserUrl(eventMessage.getWebResultUrl());
        }
    }

    @Override
    public boolean onBackKeyPressed() {
        // When the base does not consume the key, this returns false if handleMembersClose
        // succeeded and true while the pipeline is still running. In both cases requestedClose is
        // set, so a later resume or pipeline event finishes the close.
        boolean isPageScreenRemove = super.onBackKeyPressed();
        if (!isPageScreenRemove) {
            isPageScreenRemove = !handleMembersClose();
            requestedClose = true;
        }
        return isPageScreenRemove;
    }

    @Override
    public void onProgressChanged(int progress) {
        // Only the first page load reports progress to the base. Later navigations are silent once
        // PROGRESS_FULLY_COMPLETED_PERCENT has been seen.
        if (isFirstProgressLoad) {
            super.onProgressChanged(progress);
            if (progress == PROGRESS_FULLY_COMPLETED_PERCENT) {
                isFirstProgressLoad = false;
            }
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // A null bundle leaves the first-load flag at its current value and the WebView untouched.
        if (savedInstanceState != null) {
            isFirstProgressLoad = savedInstanceState.getBoolean(BundleKey.IS_FIRST_PROGRESS_LOAD.name());
            webView.restoreState(savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the flag and the WebView history before super; setLoadFromHistory(true) tells the
        // base to load from that history.
        outState.putBoolean(BundleKey.IS_FIRST_PROGRESS_LOAD.name(), isFirstProgressLoad);

        webView.saveState(outState);
        setLoadFromHistory(true);

        super.onSaveInstanceState(outState);
    }
}
