/*
 * Installs a chrome client on a WebView. Geolocation prompts are answered by whether the origin
 * counts as external. Page progress goes to an optional listener, and custom-view show and hide
 * become full-screen changes. Pages that open a new window get a temporary WebView whose
 * WebViewClientWrapper catches the first URL load. That URL goes to the in-app browser event, the
 * external URL opener or the parent view, and the temporary view is then destroyed.
 */
package com.calbeza.component.components.webviews;

import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calbeza.component.uiEvents.UIEventMessage_InAppBrowserUrl;

import app.shared.component.AppComponentHolder;

public class WebChromeClientFactory {
    /**
     * Used only as the data URI of the probe intent built in isChromeTabsSupported.
     */
    private static final String BET365_TEST_SITE = "http://www.test-site.example";

    public interface FullScreenListener {
        void onFullScreenModeChanged(boolean isFullScreenMode);
    }

    public interface ProgressListener {
        void onProgressChanged(int progress);
    }

    /**
     * Inner, not static, so it can call the factory's private link checks. It holds the temporary
     * view to destroy, the view that asked for the window and that view's own client.
     */
    public class WebViewClientWrapper extends WebViewClient {
        public WebView parentWebView;
        public WebView tmpWebView;
        public WebViewClient wrappedClient;

        public WebViewClientWrapper(WebView tmpWebView, WebView parentWebView, WebViewClient wrappedClient) {
            this.tmpWebView = tmpWebView;
            this.parentWebView = parentWebView;
            this.wrappedClient = wrappedClient;
        }

        @Override // android.webkit.WebViewClient
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // The parent's client is asked first, with the parent view passed in. The wrapper
            // routes the URL itself only when that client declines.
            if (!this.wrappedClient.shouldOverrideUrlLoading(this.parentWebView, url)) {
                // A help link opened from a page that is not itself a help page goes to the in-app
                // browser. Both checks are evaluated, and isHelpLink returns false when the
                // parent's URL is null.
                if (WebChromeClientFactory.this.isHelpLink(url)  &  !isHelpLink(parentWebView.getUrl())){
                    WebChromeClientFactory.this.launchInAppBrowserUrl(url);
                } else if (isChromeTabsSupported() && isExternalLink(url)) {
                    AppComponentHolder.getComponentDep().getUtilityInterface().openExternalUrl(url);
                } else {
                    // The parent's history is cleared and its current URL reloaded before the new
                    // URL is loaded into the parent view.
                    this.parentWebView.clearHistory();
                    this.parentWebView.loadUrl(this.parentWebView.getUrl());
                    this.parentWebView.loadUrl(url);
                }
            }
            // Runs whichever branch was taken. Returning true stops the temporary view from
            // loading the URL itself.
            this.tmpWebView.destroy();
            return true;
        }
    }

    private boolean isChromeTabsSupported() {
        // Asks whether any handler exists for a VIEW intent on an http URL; external links are
        // opened that way only when one does.
        Intent browserIntent = new Intent("android.intent.action.VIEW");
        browserIntent.setData(Uri.parse(BET365_TEST_SITE));
        return AppComponentHolder.getComponentDep().getUtilityInterface().isIntentAvailable(browserIntent);
    }

    private boolean isExternalLink(String url) {
        return AppComponentHolder.getComponentDep().getClientConstantsInterface().isExternalLink(url);
    }

    private boolean isHelpLink(String url) {
        if (url == null) return false;
        Uri curUri = Uri.parse(url);
        Uri helpUrl = Uri.parse(AppComponentHolder.getComponentDep().getClientConstantsInterface().getBaseHelpURL());
        Uri responsibleGambling = Uri.parse(AppComponentHolder.getComponentDep().getClientConstantsInterface().getBaseResponsibleGamblingURL());
        return curUri.getHost() != null && (curUri.getHost().equalsIgnoreCase(helpUrl.getHost()) || curUri.getHost().equalsIgnoreCase(responsibleGambling.getHost()));
    }

    private void launchInAppBrowserUrl(String url){
        // The message is built only for its side effect, and the instance is not kept.
        new UIEventMessage_InAppBrowserUrl(url);
    }

    public void setupWebChromeClient(WebView webView, WebViewClient webViewClient, final ProgressListener progressBarDelegate, final FullScreenListener onFullScreenRequestListener) {
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // A null origin, or one classed as external, is refused. The final false means the
                // answer is not retained, so the prompt is handled again on the next request.
                boolean allow = origin != null && !WebChromeClientFactory.this.isExternalLink(origin);
                callback.invoke(origin, allow, false);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressBarDelegate != null) {
                    progressBarDelegate.onProgressChanged(newProgress);
                }
            }

            @Override
            public boolean onCreateWindow(WebView parentView, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // Builds the temporary view with the parent's context and hands it back through
                // the WebViewTransport in resultMsg. sendToTarget completes the request, and
                // returning true reports that a window was supplied.
                WebView tmpWebView = new WebView(parentView.getContext());
                tmpWebView.setWebViewClient(new WebViewClientWrapper(tmpWebView, parentView, webViewClient));
                ((WebView.WebViewTransport) resultMsg.obj).setWebView(tmpWebView);
                resultMsg.sendToTarget();
                return true;
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                // Unlike the progress listener, the full-screen listener is called without a null
                // check, so callers must pass one.
                onFullScreenRequestListener.onFullScreenModeChanged(false);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                // The custom view is released through its callback straight away, and the listener
                // is then told full-screen mode is on.
                callback.onCustomViewHidden();
                onFullScreenRequestListener.onFullScreenModeChanged(true);
            }
        });
    }
}
