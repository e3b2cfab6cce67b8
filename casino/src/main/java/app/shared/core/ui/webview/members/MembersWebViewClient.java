/*
 * Checks first for URLs under the help and responsible-gambling bases, and finishes the members
 * web view with a help-redirect result and the full URL. Any other URL falls back to the base
 * class's mailto/tel handling.
 */
package app.shared.core.ui.webview.members;

import android.webkit.WebView;

import com.calbeza.component.components.webviews.base.WebViewResult;
import com.calbeza.component.components.webviews.uiEvents.UIEventMessage_FinishWebView;

import app.shared.core.ui.webview.client.WebViewClientBase;

/** The members pages' client: help and responsible-gambling pages open in the in-app browser. */
public class MembersWebViewClient extends WebViewClientBase {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (startsWith(url, helpBaseUrl) || startsWith(url, responsibleGamblingBaseUrl)) {
            new UIEventMessage_FinishWebView<>(WebViewResult.REDIRECTING_TO_HELP, url);
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
