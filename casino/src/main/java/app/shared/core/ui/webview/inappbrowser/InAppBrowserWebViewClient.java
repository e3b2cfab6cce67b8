package app.shared.core.ui.webview.inappbrowser;

import android.webkit.WebView;

import com.calbeza.component.components.webviews.base.WebViewResult;
import com.calbeza.component.components.webviews.inappbrowser.UIEventMessage_OnWebViewPageTitleUpdated;
import com.calbeza.component.components.webviews.uiEvents.UIEventMessage_FinishWebView;

import app.shared.core.ui.webview.client.WebViewClientBase;

/** The in-app browser's client: the page title goes to the title bar, members pages leave the browser for the members screen. */
public class InAppBrowserWebViewClient extends WebViewClientBase {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (startsWith(url, membersBaseUrl)) {
            new UIEventMessage_FinishWebView<>(WebViewResult.REDIRECT_TO_MEMBERS, url.substring(membersBaseUrl.length()));
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        new UIEventMessage_OnWebViewPageTitleUpdated(view.getTitle());
    }
}
