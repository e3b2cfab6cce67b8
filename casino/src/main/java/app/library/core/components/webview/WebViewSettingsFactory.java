package app.library.core.components.webview;

import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

/** The settings every web-view screen gives its WebView. */
public class WebViewSettingsFactory {

    /** Scripts, DOM storage, pages opening windows (handled by WebChromeClientFactory) and zooming. */
    public void setup(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportMultipleWindows(true);
        settings.setGeolocationEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
    }

    /** Lets the page's fields take the keyboard focus. */
    public void setupKeyboardFocusMode(WebView webView) {
        webView.setFocusable(true);
        webView.setFocusableInTouchMode(true);
        webView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
    }
}
