/*
 * Base fragment around one WebView that subclasses store through getWebViewInstance and
 * setWebViewInstance, so the view can outlive the fragment's view hierarchy. onCreate creates the
 * view, or gives a kept one the new context, and loads the argument URL when
 * shouldLoadUrlFromArguments allows. onCreateView moves the view into the container, and
 * onDestroyView detaches it. onDestroy blanks and destroys it unless instance state was saved.
 * Event-bus messages are queued and later dispatched by type in uiReadyToBeUpdated. The fragment
 * is also its own progress and full-screen listener, turning those callbacks into progress-bar
 * visibility and system UI visibility events.
 */
package com.calbeza.component.components.webviews.base;

import android.content.MutableContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.BindView;

import androidx.fragment.app.FragmentTransaction;

import com.calbeza.component.components.download_provider.UIEventMessage_Download;
import com.calbeza.component.components.failed_to_load.UIEventMessage_FailedToLoad;
import com.calbeza.component.components.webviews.WebChromeClientFactory;
import com.calbeza.component.components.webviews.uiEvents.UIEventMessage_FinishWebView;
import com.calbeza.component.components.webviews.uiEvents.UIEventMessage_SendEmailIntent;
import com.calbeza.component.components.webviews.uiEvents.UIEventMessage_SendTelephoneIntent;
import com.calbeza.component.components.webviews.uiEvents.UIEventMessage_WebViewError;
import com.calbeza.component.fragments.BaseFragment;
import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.component.uiEvents.UIEventMessage_UiUtility;

import app.shared.component.AppComponentHolder;
import app.shared.component.IdIds;
import app.shared.component.LayoutIds;
import app.core.common.screen.ScreenData;
import app.common.core.data.download.DownloadData;
import app.shared.core.ui.failtoload.FailToLoadBase;
import app.library.core.components.webview.WebViewSettingsFactory;
import app.library.core.components.webview.javascript.JavaScriptInterfaceBase;
import com.calbeza.component.utilities.FocusUtils;
import com.calbeza.component.interfaces.ModuleScreen;
import com.calbeza.component.interfaces.UIEvent;

import org.greenrobot.eventbus.Subscribe;

public abstract class WebViewBaseFragment extends BaseFragment implements ModuleScreen, WebChromeClientFactory.FullScreenListener, WebChromeClientFactory.ProgressListener {
    private static final String ABOUT_BLANK_URL = "about:blank";
    /**
     * Bundle key under which loadFromHistory survives a save and restore.
     */
    private static final String LOAD_FROM_HISTORY = "LOAD_FROM_HISTORY";
    public static final int PROGRESS_FULLY_COMPLETED_PERCENT = 100;
    /**
     * The progress bar hides once progress reaches this value, before the page reports full
     * completion.
     */
    public static final int PROGRESS_VISUALLY_COMPLETED_PERCENT = 80;
    /**
     * Flags sent as system UI visibility while a custom view is full screen; normalScreenMode,
     * which is 0, is sent otherwise.
     */
    public static int fullScreenMode = 5894;
    /**
     * Static, so it is shared by every instance. It holds the last flags sent, and onResume
     * reapplies them.
     */
    private static int lastSystemUIVisibility;
    public static int normalScreenMode = 0;

    //resource injection
    @BindView(IdIds.webviewContainer)
    public FrameLayout webViewContainer;
    @BindView(IdIds.webviewContainerParent)
    public ViewGroup webViewContainerParent;
    @BindView(IdIds.webviewProgressBar)
    public ProgressBar webviewProgressBar;

    public WebChromeClientFactory webChromeClientFactory = new WebChromeClientFactory();
    public WebViewSettingsFactory webViewSettingsFactory = new WebViewSettingsFactory();
    /**
     * When true, onCreate does not load the argument URL. It is restored from saved state before
     * the web view is generated.
     */
    private boolean loadFromHistory = false;

    /**
     * Handles a download request from the web view by posting a download start
     * event together with the cookies for the URL.
     */
    public static void startDownload(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // Only the URL, MIME type and the cookies for the URL go into DownloadData.
        String cookies = CookieManager.getInstance().getCookie(url);
        new UIEventMessage_Download<>(
                UIEventMessageType.DOWNLOAD_START_DOWNLOAD,
                new DownloadData(url, mimeType, null,
                        cookies));
    }


    /**
     * Clears the error screen and reloads the web page.
     */
    public void handleConnectivityRetry() {
        // The error fragment is removed before the reload, so the page shows again.
        clearErrorScreen();
        getWebViewInstance().reload();
    }

    /**
     * Needs to be overridden to handle the finish web view event.
     *
     * @param webViewFinish the finish event
     */
    public abstract void handleWebViewFinishEventMessage(final UIEventMessage_FinishWebView webViewFinish);

    /**
     * Logic for clearing the error screen.
     */
    public void clearErrorScreen() {
        if (hasErrorScreen()) {
            FragmentTransaction clearTransaction = getChildFragmentManager().beginTransaction();
            // Looks the error fragment up by the canonical name of getFailToLoadFragmentClass, the
            // same tag hasErrorScreen checks.
            clearTransaction.remove(getChildFragmentManager().findFragmentByTag(getFailToLoadFragmentClass().getCanonicalName()));
            clearTransaction.commit();
        }
    }

    public JavaScriptInterfaceBase createJavaScriptInterfaceInstance() {
        return new JavaScriptInterfaceBase();
    }

    public WebView createWebViewInstance() {
        // A MutableContextWrapper is used so recontextWebViewInstance can later swap the base
        // context when a kept view is reused by a new fragment context.
        WebView webView = new WebView(new MutableContextWrapper(getContext()));
        webViewSettingsFactory.setup(webView);

        webView.setWebViewClient(getWebviewClient());
        // The same client is given to the chrome client factory, so URLs from new windows are
        // first offered to it.
        webChromeClientFactory.setupWebChromeClient(webView, getWebviewClient(), this, this);
        // Pages reach the bridge under the name AndroidNotificationsInterface.
        webView.addJavascriptInterface(createJavaScriptInterfaceInstance(), "AndroidNotificationsInterface");
        // The method reference matches the DownloadListener callback signature.
        webView.setDownloadListener(WebViewBaseFragment::startDownload);
        webView.setAccessibilityDelegate(new View.AccessibilityDelegate());
        return webView;
    }

    public void destroyWebViewInstance() {

        setSystemUIVisibility(normalScreenMode);
        // Leaves normal screen mode and asks for the soft keyboard to be hidden with no resize.
        new UIEventMessage_UiUtility(UIEventMessageType.SYSTEM_KEYBOARD_VISIBILITY_UPDATED, (WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING));
        // release the web view unless the instance state has been saved
        if (!hasCalledSaveInstanceState() && getWebViewInstance() != null) {
            // Loads a blank page before destroy, so the old page is no longer shown.
            getWebViewInstance().loadUrl(ABOUT_BLANK_URL);
            getWebViewInstance().destroy();
            setWebViewInstance(null);
        }
    }


    /**
     * Simple utility method
     *
     * @param jsString The complete string to be evaluated
     */
    public void evaluateJavascript(String jsString) {
        // Needs a live web view. The result callback is null, so any value the script returns is
        // dropped.
        getWebViewInstance().evaluateJavascript(jsString, null);
    }

    public void generateWebView() {
        if (getWebViewInstance() == null) {
            // A fresh view resets the saved-state flag, so destroyWebViewInstance will release it
            // again. A kept view only gets the current context. Keyboard focus mode is applied in
            // both cases.
            resetHasCalledSaveInstanceState();
            setWebViewInstance(createWebViewInstance());
        } else {
            recontextWebViewInstance();
        }
        webViewSettingsFactory.setupKeyboardFocusMode(getWebViewInstance());
    }

    abstract public Class<? extends FailToLoadBase> getFailToLoadFragmentClass();

    @Override
    public int getInjectLayout() {
        return LayoutIds.webview_screen;
    }

    @Override
    public abstract FragmentTransaction getShowFragmentTransaction(FragmentTransaction transaction);

    public abstract WebView getWebViewInstance();

    abstract public WebViewClient getWebviewClient();

    /**
     * Checks whether the error screen exists before performing logic on it.
     *
     * @return whether or not the alert fragment exists or not
     */
    public boolean hasErrorScreen() {
        return (getChildFragmentManager().findFragmentByTag(getFailToLoadFragmentClass().getCanonicalName()) != null);
    }

    @Override
    public boolean onBackKeyPressed() {
        // Back steps through web history first. Returning false leaves the key to the caller once
        // there is no history.
        if (getWebViewInstance() != null && getWebViewInstance().canGoBack()) {
            getWebViewInstance().goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            loadFromHistory = savedInstanceState.getBoolean(LOAD_FROM_HISTORY, false);
        }

        generateWebView();
        // History is cleared first, so back cannot return to a page from before the argument URL.
        if (shouldLoadUrlFromArguments(savedInstanceState)) {
            getWebViewInstance().clearHistory();
            getWebViewInstance().loadUrl(ScreenData.getUrlToLoad(getArguments()));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View returnView=super.onCreateView(inflater, container, savedInstanceState);

        // The view may still belong to an earlier container, so that parent is emptied before the
        // view is added here; this removes all of that parent's children, not only the web view.
        if (container != null && getWebViewInstance() != null) {
            ViewParent parent = getWebViewInstance().getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeAllViews();
            }
            webViewContainer.addView(getWebViewInstance());
        }

        return returnView;
    }

    @Override
    public void onDestroy() {
        // The web view is released before the superclass destroy runs.
        destroyWebViewInstance();

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Detaches the kept web view so it does not stay attached to a destroyed hierarchy.
        if(webViewContainer != null){
            webViewContainer.removeAllViews();
        }
        super.onDestroyView();
    }

    @Subscribe
    public void onEventMessage(final UIEventMessage_FailedToLoad failedToLoad) {
        // Bus events are only queued here and are acted on when uiReadyToBeUpdated drains the
        // queue.
        addToUIEventQueue(failedToLoad);
    }

    @Subscribe
    public void onEventMessage(final UIEventMessage_FinishWebView webViewFinish) {
        addToUIEventQueue(webViewFinish);
    }

    @Subscribe
    public void onEventMessage(UIEventMessage_SendEmailIntent emailIntent) {
        addToUIEventQueue(emailIntent);
    }

    @Subscribe
    public void onEventMessage(UIEventMessage_SendTelephoneIntent telephoneIntent) {
        addToUIEventQueue(telephoneIntent);
    }

    @Subscribe
    public void onEventMessage(final UIEventMessage_WebViewError webViewError) {
        addToUIEventQueue(webViewError);
    }

    /*
     * handling of the fullscreen custom view in the webview.
     */
    @Override
    public void onFullScreenModeChanged(boolean isFullScreenMode) {
        setSystemUIVisibility(isFullScreenMode ? fullScreenMode : normalScreenMode);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getWebViewInstance() != null) {
            getWebViewInstance().onPause();
        }
    }

    /**
     * Shows the progress bar until the page is visually complete.
     */
    @Override
    public void onProgressChanged(int progress) {
        // For example, progress 79 keeps the bar visible, while 80 or 100 hides it.
        setProgressBarVisible(progress < PROGRESS_VISUALLY_COMPLETED_PERCENT);
    }

    @Override
    public void onResume() {
        // Reapplies the flags last sent by any instance, then switches the keyboard to resize mode
        // and resumes the web view before the superclass runs.
        setSystemUIVisibility(lastSystemUIVisibility);

        new UIEventMessage_UiUtility(UIEventMessageType.SYSTEM_KEYBOARD_VISIBILITY_UPDATED, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        if (getWebViewInstance() != null) {
            getWebViewInstance().onResume();
        }
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(LOAD_FROM_HISTORY, loadFromHistory);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The focusability blocker is tied to this fragment's lifecycle.
        FocusUtils.addSiblingViewsFocusabilityBlocker(getLifecycle(), view);
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Changes the URL without reloading the activity. Need to kill previous
     * Webview instance in addition to creating a new one.
     *
     * @param loadBundle the bundle holding the URL to load
     */
    public void preloadChangeUrl(Bundle loadBundle) {
        // Does nothing until the view hierarchy exists. Otherwise the old view is detached and
        // destroyed, and a fresh one is generated, added and pointed at the bundle's URL.
        if(webViewContainer != null) {
            if (getWebViewInstance() != null) {
                webViewContainer.removeView(getWebViewInstance());
                getWebViewInstance().destroy();
                setWebViewInstance(null);
            }

            generateWebView();
            webViewContainer.addView(getWebViewInstance());
            getWebViewInstance().loadUrl(ScreenData.getUrlToLoad(loadBundle));
        }
    }

    /**
     * Calling this method sets the web view's base context to the current context.
     */
    public void recontextWebViewInstance() {
        // The cast holds only for a view built by createWebViewInstance, whose context is a
        // MutableContextWrapper.
        MutableContextWrapper mutableContextWrapper = (MutableContextWrapper) getWebViewInstance().getContext();
        mutableContextWrapper.setBaseContext(getContext());
    }

    public void sendEmailIntent(UIEventMessage_SendEmailIntent sendEmailIntent) {
        AppComponentHolder.getComponentDep().getUtilityInterface().sendEmailIntent(getContext(), sendEmailIntent.getURL());
    }

    public void sendTelephoneIntent(UIEventMessage_SendTelephoneIntent sendTelephoneIntent) {
        AppComponentHolder.getComponentDep().getUtilityInterface().sendTelephoneIntent(getContext(), sendTelephoneIntent.getTelephoneNumber());
    }

    public void setLoadFromHistory(boolean fromHistory) {
        loadFromHistory = fromHistory;
    }

    /**
     * @param shouldDisplay true to show the progress bar, false to hide it
     */
    public void setProgressBarVisible(boolean shouldDisplay) {
        if (webviewProgressBar != null) {
            webviewProgressBar.setVisibility(shouldDisplay ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * This is used by the full screen mode.
     *
     * @param flag the system UI visibility flags
     */
    public void setSystemUIVisibility(int flag) {
        new UIEventMessage_UiUtility(UIEventMessageType.SYSTEM_UI_VISIBILITY_UPDATED, flag);
        // Stored so onResume can reapply the same flags.
        lastSystemUIVisibility = flag;
    }

    abstract public void setWebViewInstance(WebView webViewInstance);

    public boolean shouldLoadUrlFromArguments(Bundle savedInstanceState) {
        // No arguments, saved instance state or a history load all mean the URL is not reloaded.
        if (getArguments() == null || hasCalledSaveInstanceState() || loadFromHistory) {
            return false;
        }

        String startUrl = getWebViewInstance().getOriginalUrl();
        String loadUrl = getWebViewInstance().getUrl();
        String actualStartUrl = ScreenData.getUrlToLoad(getArguments());

        // A deeplink always loads, even when the view already shows a page.
        if (ScreenData.isDeeplink(getArguments()))
            return true;

        // The && binds tighter than ||. A view that has not loaded yet, with a null URL, always
        // loads. Otherwise it loads only on first creation with no saved state, and only when the
        // argument URL differs from the view's original URL. For example, a kept view whose
        // original URL equals the argument URL keeps its page.
        return (startUrl == null || loadUrl == null || savedInstanceState == null && !actualStartUrl.equals(startUrl));
    }

    @Override
    public void uiReadyToBeUpdated() {
        // Drains the queue, handing each event to the typed overload in order.
        while (hasUIEvents()) {
            uiReadyToBeUpdated(getUiEvent());
        }
    }

    @Override
    public void uiReadyToBeUpdated(final UIEvent uiEvent) {
        // Event types not listed are ignored here but still reach the superclass.
        switch ((UIEventMessageType) uiEvent.getUIEventType()) {
            case WEBVIEW_CONNECTIVITY_ERROR:

                //8Imms behaviour for Failure to load
                if (AppComponentHolder.getComponentDep().getDynamicConstantsInterface().isEightImmortals()) {
                    getPresentationLayer().showErrorScreen();
                } else {
                    getPresentationLayer().showChildFailToLoad(getFailToLoadFragmentClass(), getChildFragmentManager());
                }

                break;
            case WEBVIEW_SEND_EMAIL_INTENT:
                sendEmailIntent((UIEventMessage_SendEmailIntent) uiEvent);
                break;
            case WEBVIEW_CLOSE_WITH_RESULT:
                handleWebViewFinishEventMessage((UIEventMessage_FinishWebView) uiEvent);
                break;
            case CONNECTIVITY_FAIL_RETRY:
                handleConnectivityRetry();
                break;
            case WEBVIEW_SEND_TELEPHONE_INTENT:
                sendTelephoneIntent((UIEventMessage_SendTelephoneIntent) uiEvent);
                break;
        }

        // Every event, handled or not, is also passed on to the superclass.
        super.uiReadyToBeUpdated(uiEvent);
    }
}
