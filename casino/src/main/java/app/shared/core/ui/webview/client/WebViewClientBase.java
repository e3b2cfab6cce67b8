/*
 * Routes web view navigation. mailto: and tel: links are handed off as UI event messages carrying
 * the text after the scheme, and a main-frame load error raises a connectivity-error event. init()
 * must run before the redirect checks in subclasses, because the three base URLs stay null until
 * then.
 */
package app.shared.core.ui.webview.client;

import android.os.Bundle;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calbeza.component.components.failed_to_load.UIEventMessage_FailedToLoad;
import com.calbeza.component.components.webviews.uiEvents.UIEventMessage_SendEmailIntent;
import com.calbeza.component.components.webviews.uiEvents.UIEventMessage_SendTelephoneIntent;
import com.calbeza.component.uiEvents.UIEventMessageType;

import app.core.common.config.ClientConstants;
import app.shared.component.AppComponentHolder;

/**
 * The web views' client: mailto: and tel: links go to the system (through the screen), a page
 * that fails to load shows the screen's fail-to-load view. Subclasses add their own redirects.
 */
public class WebViewClientBase extends WebViewClient {
    private static final String MAILTO = "mailto:";
    private static final String TEL = "tel:";

    protected String membersBaseUrl;
    protected String helpBaseUrl;
    protected String responsibleGamblingBaseUrl;

    /** Reads the servers' addresses that the redirect rules compare against. */
    public void init() {
        ClientConstants constants = AppComponentHolder.getComponentDep().getClientConstantsInterface();
        membersBaseUrl = constants.getBaseMembersURL();
        helpBaseUrl = constants.getBaseHelpURL();
        responsibleGamblingBaseUrl = constants.getBaseResponsibleGamblingURL();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null) return false;
        Bundle bundle = new Bundle();
        // The bundle is built before the scheme is checked, and it stores the text after the first
        // colon. For example, "tel:0123" gives "0123". Both intents use the email message's key.
        bundle.putString(UIEventMessage_SendEmailIntent.URL_KEY, url.substring(url.indexOf(':') + 1));
        if (url.startsWith(MAILTO)) {
            new UIEventMessage_SendEmailIntent<>(bundle);
            return true;
        }
        if (url.startsWith(TEL)) {
            new UIEventMessage_SendTelephoneIntent<>(bundle);
            return true;
        }
        // Any other URL, http(s) included, returns false, so the WebView loads it itself.
        return false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // The request overload passes on to the string overload, so subclasses only need to
        // override the string version.
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Failures of subresources such as images are ignored here.
        if (request.isForMainFrame()) {
            new UIEventMessage_FailedToLoad(UIEventMessageType.WEBVIEW_CONNECTIVITY_ERROR, new Bundle());
        }
    }

    protected static boolean startsWith(String url, String base) {
        // A null base, as before init(), never matches.
        return url != null && base != null && url.startsWith(base);
    }
}
