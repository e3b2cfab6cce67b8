/*
 * The web view sits in a static field, so it outlives this fragment: a fragment preloaded while
 * hidden and the one shown later both use the same view. Showing the fragment adds it on top of
 * the main container and records a back-stack entry named by TAG. Leaving always pops that entry
 * by name.
 */
package com.calbeza.component.components.webviews.gameplay;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calbeza.component.components.webviews.base.WebViewBaseFragment;
import com.calbeza.component.components.webviews.uiEvents.UIEventMessage_FinishWebView;

import app.shared.component.IdIds;
import app.shared.core.ui.failtoload.FailToLoadBase;
import app.shared.core.ui.failtoload.FailToLoadFragment;
import app.shared.core.ui.webview.client.WebViewClientBase;

/**
 * The game play screen: the game's page (ScreenData URL) in a web view over the app. The page
 * closing the game (any finish result) or back with no page history leaves it. It may be added
 * hidden ahead of time to preload a game.
 */
public class GamePlayWebViewFragment extends WebViewBaseFragment {

    public static final String TAG = GamePlayWebViewFragment.class.getCanonicalName();

    @SuppressLint("StaticFieldLeak")
    private static WebView webView = null;

    private final WebViewClientBase client = new WebViewClientBase();

    @Override
    public FragmentTransaction getShowFragmentTransaction(FragmentTransaction transaction) {
        // This entry name is what close() pops back to.
        transaction.addToBackStack(TAG);
        transaction.add(IdIds.mainContainer, this, TAG);
        return transaction;
    }

    @Override
    public String getModuleTag() {
        return TAG;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        client.init();
        super.onCreate(savedInstanceState);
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
    public WebViewClient getWebviewClient() {
        return client;
    }

    @Override
    public Class<? extends FailToLoadBase> getFailToLoadFragmentClass() {
        return FailToLoadFragment.class;
    }

    @Override
    public void handleWebViewFinishEventMessage(UIEventMessage_FinishWebView webViewFinish) {
        close();
    }

    @Override
    public boolean onBackKeyPressed() {
        // A hidden, preloaded game lets back go to whatever is shown.
        if (isHidden()) return false;
        // The base class gets back first; if it does not handle it, the screen closes, and back is
        // consumed either way.
        if (!super.onBackKeyPressed()) close();
        return true;
    }

    private void close() {
        // Inclusive pops the TAG entry and every entry above it.
        getParentFragmentManager().popBackStack(TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
}
