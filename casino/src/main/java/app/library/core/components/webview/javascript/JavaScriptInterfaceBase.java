package app.library.core.components.webview.javascript;

import android.webkit.JavascriptInterface;

import com.calbeza.component.components.webviews.base.WebViewResult;
import com.calbeza.component.components.webviews.uiEvents.UIEventMessage_FinishWebView;

/**
 * What a page may call on the app (as window.AndroidNotificationsInterface): close its screen with
 * a result, e.g. closeWebView("SESSION_EXPIRED", location.href).
 */
public class JavaScriptInterfaceBase {

    /** Posts the finish of the web view with the named {@link WebViewResult}; unknown names are ignored. */
    @JavascriptInterface
    public void closeWebView(String result, String url) {
        for (WebViewResult webViewResult : WebViewResult.values()) {
            if (webViewResult.name().equals(result)) {
                new UIEventMessage_FinishWebView<>(webViewResult, url);
                return;
            }
        }
    }
}
