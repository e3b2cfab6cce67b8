/*
 * Shows a web page in an overlay on mainContainer, with a title bar and a close button, on top of
 * the shared web-view base fragment. Page-title changes arrive on the event bus and are queued.
 * They are written to the title view once the base reports the UI ready. The close button, an
 * unconsumed back key and, once the orchestrator pipeline has completed, a finish result each pop
 * this page by TAG and allow reality checks again. The WebView sits in a static field. Its history
 * and the first-load flag survive a saved-state cycle.
 */
package com.calbeza.component.components.webviews.inappbrowser;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calbeza.component.components.members_menu.MembersData;
import com.calbeza.component.components.members_menu.UIEventMessage_ShowMembersPage;
import com.calbeza.component.components.webviews.base.WebViewBaseFragment;
import com.calbeza.component.components.webviews.uiEvents.UIEventMessage_FinishWebView;
import com.calbeza.component.uiEvents.UIEventMessage;

import app.shared.component.AppComponentHolder;
import com.calbeza.bet365CasinoApp.NewJersey.R;
import com.calbeza.component.interfaces.UIEvent;
import app.shared.core.ui.failtoload.FailToLoadBase;
import app.shared.core.ui.failtoload.FailToLoadFragment;
import app.shared.core.ui.webview.inappbrowser.InAppBrowserWebViewClient;

import org.greenrobot.eventbus.Subscribe;

public class InAppBrowserWebViewFragment extends WebViewBaseFragment {

    /**
     * Used as the back-stack name, the fragment tag and the module tag, so a pop by TAG with
     * POP_BACK_STACK_INCLUSIVE removes this page's entry and everything stacked above it.
     */
    public static final String TAG = InAppBrowserWebViewFragment.class.getCanonicalName();

    public static final String SLASH = "/";

    public enum BundleKey {
        IS_FIRST_PROGRESS_LOAD
    }

    /**
     * Shown in the title view in place of a null page title.
     */
    public static final String EMPTY = "";

    @BindView(R.id.txtViewTitle) public TextView txtViewTitle;

    /**
     * Static, so every instance of this class reads and replaces the same WebView through
     * getWebViewInstance and setWebViewInstance.
     */
    @SuppressLint("StaticFieldLeak")
    private static WebView webView = null;

    /**
     * Stays true until a load reports PROGRESS_FULLY_COMPLETED_PERCENT. After that,
     * onProgressChanged stops passing progress to the base, so later navigations show none.
     */
    private boolean isFirstProgressLoad = true;

    private InAppBrowserWebViewClient client;

    /**
     * The page is added rather than replaced, so the screen below stays in place. The animations
     * are set before add so that they apply to it. The back-stack name is what close and
     * handleClose pop by.
     */
    @Override
    public FragmentTransaction getShowFragmentTransaction(FragmentTransaction transaction) {
        transaction.addToBackStack(TAG);
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        transaction.add(R.id.mainContainer, this, TAG);
        return transaction;
    }

    @Override
    public String getModuleTag() {
        return TAG;
    }

    @OnClick(R.id.imageButtonClose)
    public void onImageButtonCloseClicked(){
        close();
    }

    /**
     * This pop is asynchronous, so the page goes only when the manager runs its pending
     * transactions. Reality checks are allowed again straight away.
     */
    private void close() {
        getParentFragmentManager().popBackStack(TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        liftRealityChecks();
    }

    /** The reality checks that stepped aside for this page (responsible gambling) may show again once it closes. */
    private static void liftRealityChecks() {
        AppComponentHolder.getComponentDep().getOrchestratorInterface().getAuthenticationProviderInterfaceLimited().suppressRealityChecks(false);
    }

    /**
     * Does nothing until the orchestrator pipeline has completed, and returns whether it closed.
     * Once it has, the pop runs immediately, so the page is gone before this returns.
     */
    private boolean handleClose(){
        if(AppComponentHolder.getComponentDep().getOrchestratorInterface().hasPipelineCompleted()){
            getParentFragmentManager().popBackStackImmediate(TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            liftRealityChecks();
            return true;
        } else {
            return false;
        }
    }

    private void updateTitle(String titleText) {
        txtViewTitle.setText((titleText == null) ? EMPTY : titleText);
    }

    /**
     * Null or empty URLs are ignored. A leading slash is dropped before the screen-type lookup, so
     * "/abc" and "abc" resolve alike. The matched screen's URL then goes into a new
     * show-members-page event with true.
     */
    private void handleRedirectToMembers(String pageUrl) {
        if((pageUrl != null) && (!pageUrl.isEmpty())){
            String url = (pageUrl.startsWith(SLASH)) ? pageUrl.substring(1):pageUrl;

            MembersData.MembersScreenType screenType = MembersData.getScreenTypeForMembers(url);

            new UIEventMessage_ShowMembersPage(screenType.getUrl(), true);
        }
    }

    /**
     * The event is only queued here; the title is set later in uiReadyToBeUpdated.
     */
    @Subscribe
    public void onEventMessage(UIEventMessage_OnWebViewPageTitleUpdated ev) {
        addToUIEventQueue(ev);
    }

    @Override
    public int getInjectLayout() {
        return R.layout.inappbrowser_layout;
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
    public void onCreate(Bundle savedInstanceState) {
        // The client is built and initialised before super.onCreate, so getWebviewClient already
        // returns it while the base is created.
        client = new InAppBrowserWebViewClient();
        client.init();
        super.onCreate(savedInstanceState);
    }

    @Override
    public WebViewClient getWebviewClient() {
        return client;
    }

    @Override
    public Class<? extends FailToLoadBase> getFailToLoadFragmentClass() {
        return FailToLoadFragment.class;
    }

    @Override
    public void handleWebViewFinishEventMessage(UIEventMessage_FinishWebView eventMessage) {
        // The close attempt comes first and only takes effect after the pipeline has completed.
        // Only a REDIRECT_TO_MEMBERS result then goes on to open the matching members page.
        handleClose();
        switch (eventMessage.getWebViewResult()) {
            case REDIRECT_TO_MEMBERS:
                handleRedirectToMembers(eventMessage.getWebResultUrl());
                break;
        }
    }

    /**
     * The base gets the first chance at the key. When it does not consume it, the page closes
     * itself, so this always reports the key as handled.
     */
    @Override
    public boolean onBackKeyPressed() {
        boolean isPageScreenRemove = super.onBackKeyPressed();
        if (!isPageScreenRemove) {
            close();
            isPageScreenRemove = true;
        }
        return isPageScreenRemove;
    }

    @Override
    public void onProgressChanged(int progress) {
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

        // A null bundle leaves the first-load flag and the WebView untouched.
        if (savedInstanceState != null) {
            isFirstProgressLoad = savedInstanceState.getBoolean(BundleKey.IS_FIRST_PROGRESS_LOAD.name());
            webView.restoreState(savedInstanceState);
        }
    }

    /**
     * The flag and the WebView history are stored before super. setLoadFromHistory(true) tells the
     * base to load from that saved history.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(BundleKey.IS_FIRST_PROGRESS_LOAD.name(), isFirstProgressLoad);

        webView.saveState(outState);
        setLoadFromHistory(true);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void uiReadyToBeUpdated(UIEvent uiEvent) {
        // Title events update the title view, and every event, title or not, is still passed to
        // the base afterwards.
        switch (((UIEventMessage) uiEvent).getUIEventType()) {
            case ON_WEBVIEW_PAGE_TITLE_UPDATED:
                updateTitle(((UIEventMessage_OnWebViewPageTitleUpdated)uiEvent).getTitle());
                break;
        }

        super.uiReadyToBeUpdated(uiEvent);
    }
}
