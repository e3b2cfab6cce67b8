/*
 * Runs an abstract full-screen dialog that hosts a WebView built in code. onViewStateRestored
 * creates the WebView and either restores its history or loads the URL from the arguments.
 * setupCore then places it in the contentView container and configures its settings, clients,
 * focus and cookies. The current WebView sits behind a weak reference that a pop-up replacement
 * may repoint. tel and mailto links go to other apps, pop-ups take a legacy or new route, and the
 * back key walks history before closeAndComplete dismisses and notifies the static completion
 * listener.
 */
package com.calbeza.auth.ui.viewcontrollers;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.MailTo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.browser.customtabs.CustomTabsIntent;

import butterknife.BindColor;

import com.calbeza.auth.Log;
import com.calbeza.auth.interfaces.Logger;

import app.shared.util.helpers.Helpers;
import lib.auth.core.AuthColors;
import lib.auth.core.AuthIds;
import lib.auth.core.AuthStrings;
import lib.auth.core.AppDependencies;
import app.auth.core.callbacks.CompletionListener;
import lib.auth.core.ui.dialog.BaseDialogFragment;
import app.auth.core.utils.UrlHelper;
import app.auth.core.utils.TimeFormatter;

import java.lang.ref.WeakReference;

abstract public class BaseWebViewFragment extends BaseDialogFragment {

    /**
     * newOnCreateWindow replaces every GN_2 in a help link with GN_1 before opening it.
     */
    public static final String GN_1 = "gn=1";
    public static final String GN_2 = "gn=2";

    /**
     * Static, so all instances share one listener; closeAndComplete calls it after dismissing and
     * skips it when it is null.
     */
    public static CompletionListener completion;

    /**
     * Weak, so this reference alone doesn't keep the WebView alive; the container it is added to
     * holds it.
     */
    private WeakReference<WebView> webViewWeakReference;

    /**
     * Filled from a color resource by BaseWebViewFragment_ViewBinding and used as the custom tab
     * toolbar color.
     */
    @BindColor(AuthColors.auth_bet365green) public int bet365Green;

    private static final String URL_KEY = "URL";

    public String url;

    /**
     * Probe URL: isIntentAvailable checks an ACTION_VIEW intent for it to tell whether anything
     * can open web links.
     */
    private static final String BET365_TEST_SITE = "http://www.sportsbook.example";

    private static final String BET365_SCHEME = "bet365";
    private static final String GAMING_SCHEME = "gaming";
    private static final String TEL_SCHEME = "tel";
    private static final String MAILTO_SCHEME = "mailto";

    /**
     * Returning true consumes the back key. While the WebView has history it goes back one page;
     * at the first page the dialog closes through closeAndComplete. Other keys return false and
     * keep their default handling.
     */
    private boolean handleBackKey(WebView webView, DialogInterface dialog, int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                closeAndComplete();
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only the URL and MIME type reach the app's downloadRequested, after which the page is
     * reloaded.
     */
    public static void handleDownload(WebView webView, String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        AppDependencies.getDep().downloadRequested(url, mimeType);
        webView.reload();
    }

    /**
     * Always returns false, so the WebView still handles every touch itself. Down and up events
     * also give it focus when it lacks it, and up calls performClick; other actions return at
     * once.
     */
    public static boolean handleTouch(View v, MotionEvent ev) {
        switch (ev.getAction()) {
            case (MotionEvent.ACTION_DOWN):
                break;
            case (MotionEvent.ACTION_UP):
                v.performClick();
                break;
            default:
                return false;
        }

        if (!v.hasFocus()) {
            v.requestFocus();
            v.requestFocusFromTouch();
        }
        return false;
    }

    /**
     * "tel:123?x=1" splits on ':' to "123?x=1", then on '?' to "123". The -1 limit keeps trailing
     * empty strings, so "tel:" yields "" rather than an index error. With several colons, only the
     * text between the first two survives.
     */
    public static String convertToMsg(String url) {

        if (url.contains(":")) {
            url = url.split(":", -1)[1];
        }
        if (url.contains("?")) {
            url = url.split("\\?")[0];
        }
        return url;
    }

    public static Bundle getBundle(String url) {
        return Helpers.bundleOf(URL_KEY,url);
    }

    /**
     * Fallback shown when no app could take a tel or mailto link. The button has no listener, so
     * tapping it just dismisses.
     */
    private void simpleDialogMessage(String title, String message) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(AuthStrings.auth_webview_close, null);
        builder.show();
    }

    /**
     * The message/rfc822 type targets email clients. cc, when present, is wrapped in an array like
     * to.
     */
    public static Intent newEmailIntent(String to, String subject, String body, String cc) {

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
        intent.putExtra(Intent.EXTRA_TEXT, body);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        if (cc != null) {
            intent.putExtra(Intent.EXTRA_CC, new String[]{cc});
        }
        intent.setType("message/rfc822");
        return intent;
    }

    /**
     * Returning true stops the WebView from loading the link. Only links outside the four listed
     * schemes go to super, whose default lets the WebView load them.
     */
    public class SchemeWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String urlString) {
            UrlHelper url = new UrlHelper(urlString);

            if (url.startsWith(GAMING_SCHEME) || url.startsWith(BET365_SCHEME)) {
                // Links with these schemes are ignored
                return true;
                
            } else if (url.startsWith(TEL_SCHEME)) {
                // If no dialer exists or a value is null, the exception is caught and the number,
                // extracted by convertToMsg, is shown in a dialog instead.
                try {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url.get()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                } catch (ActivityNotFoundException | NullPointerException e) {
                    simpleDialogMessage("Phone number", convertToMsg(urlString));
                }
                return true;
                
            } else if (url.startsWith(MAILTO_SCHEME)) {
                try {
                    // MailTo splits the link into to, subject, body and cc; an absent cc is null,
                    // and newEmailIntent leaves it out.
                    MailTo mailTo = MailTo.parse(url.get());
                    Intent intent = newEmailIntent(mailTo.getTo(), mailTo.getSubject(), mailTo.getBody(), mailTo.getCc());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                } catch (ActivityNotFoundException | NullPointerException e) {
                    simpleDialogMessage("Email", convertToMsg(urlString));
                }
                return true;
                
            } else {
                return super.shouldOverrideUrlLoading(view, urlString);
            }
        }
    }

    /**
     * A hook for subclasses. setupCore and onCreateWindow_ReplaceWebView both call it, so an
     * override applies to the first WebView and to any replacement.
     */
    public WebViewClient getWebViewClient() {
        return new SchemeWebViewClient();
    }

    public boolean isHelpLink(String urlString) {
        Uri url = Uri.parse(urlString);
        Uri helpBaseUrl = Uri.parse(AppDependencies.getDep().getExternalAppConfiguration().getBaseHelpURL());
        return url.getHost() != null && url.getHost().equalsIgnoreCase(helpBaseUrl.getHost());
    }

    /**
     * Any failure, including a missing WebView, is logged at error level and swallowed.
     */
    public void loadUrl(String url) {
        try {
            getWebView().loadUrl(url);
        } catch (Exception e) {
            Log.log(Logger.Severity.ERROR, "Can't load WebView", e);
        }
    }

    @Override
    public void onDestroy() {
        onDestroyWebView();
        super.onDestroy();
    }

    /**
     * getWebView() can return null once the weak reference is cleared; teardown is skipped in that
     * case.
     */
    public void onDestroyWebView() {
        WebView wv = getWebView();
        if (wv != null) {
            wv.loadUrl("");
            wv.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // resumeTimers acts on all WebViews in the process, not just this one.
        getWebView().resumeTimers();
    }

    /**
     * The WebView's back/forward list goes into the fragment's own saved bundle, and
     * onViewStateRestored passes it back to restoreState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Save the state of the WebView
        getWebView().saveState(outState);
    }

    /**
     * Each call builds a fresh WebView and restores any saved state before setupCore attaches it.
     * The argument URL is loaded only when there is no saved state, because the restored history
     * already supplies the page.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        Dialog d = getDialog();
        // Stretches the dialog to full screen and makes it non-cancelable, so back presses are
        // left to the key listener set below.
        d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        d.setCancelable(false);

        WebView w = new WebView (getActivity());
        // Restore the state of the WebView
        if (savedInstanceState != null) {
            w.restoreState(savedInstanceState);
        }

        setupCore(w, (ViewGroup) getView());

        if (savedInstanceState == null) {
            Bundle bundle = getArguments();
            // Without arguments or a URL entry, url keeps whatever value the field already held.
            if (bundle != null) {
                String urlString = bundle.getString(URL_KEY);
                if (urlString != null) {
                    url = urlString;
                }
            }

            // Add the url to load to the webView
            loadUrl(url);
        }

        // The lambda reads the current WebView on each key press, so one installed later by
        // onCreateWindow_ReplaceWebView is used.
        d.setOnKeyListener(
                // Listener to check if the back key was pressed
                (dialog, keyCode, event) -> handleBackKey(getWebView(), dialog, keyCode, event)
        );
    }

    public void setAccept3dPartyCookies(boolean enable) {
        CookieManager.getInstance().setAcceptThirdPartyCookies(getWebView(), enable);
    }

    /**
     * Returns null once the WebView has been collected; a call before setWebView throws, because
     * the reference doesn't exist yet.
     */
    public WebView getWebView() {
        return webViewWeakReference.get();
    }

    public void setWebView(WebView webView) {
        webViewWeakReference = new WeakReference<>(webView);
    }

    public void userFinishedSecondaryAuth() {
        closeAndComplete();
    }

    /**
     * Dismissal happens before the callback. This is reached from the back key at the first page
     * and from userFinishedSecondaryAuth.
     */
    public void closeAndComplete() {
        dismiss();
        if(completion != null) {
            completion.onComplete();
        }
    }

    /**
     * setWebView must run first, because the touch, focus, cookie and chrome-client steps all
     * fetch the WebView through getWebView(). view must contain a contentView container, and index
     * 0 places the WebView behind that container's other children.
     */
    public void setupCore(WebView w, ViewGroup view) {
        setWebView(w);

        w.setId(AuthIds.auth_webview);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        ViewGroup fragmentContainer = view.findViewById(AuthIds.contentView);
        fragmentContainer.addView(w, 0, lp);

        setupWebViewSettings(w);
        setupDebugMode();

        setupWebChromeClient(w);

        setupOnTouchListener();
        setupWebViewOptions();

        setAccept3dPartyCookies(true);

        w.setWebViewClient(getWebViewClient());
        
        w.setDownloadListener((downloadUrl, userAgent, contentDisposition, mimeType, contentLength) ->
                handleDownload(w, downloadUrl, userAgent, contentDisposition, mimeType, contentLength));


        w.setAccessibilityDelegate(new View.AccessibilityDelegate());
    }

    /**
     * setWebContentsDebuggingEnabled is process-wide, and this code only ever switches it on.
     */
    public void setupDebugMode() {
        if (AppDependencies.isDebugModeEnabled()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    public void setupOnTouchListener() {
        getWebView().setOnTouchListener(BaseWebViewFragment::handleTouch);
    }

    public void setupWebViewOptions() {
        getWebView().setFocusable(true);
        getWebView().setFocusableInTouchMode(true);
        getWebView().requestFocus();
        getWebView().requestFocus(View.FOCUS_DOWN);
        getWebView().requestFocusFromTouch();
    }

    /**
     * Support for multiple windows, together with letting scripts open windows, makes window.open
     * and target=_blank links reach onCreateWindow instead of loading in place.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void setupWebViewSettings(WebView w) {
        WebSettings ws = w.getSettings();

        ws.setJavaScriptEnabled(true);
        ws.setAllowFileAccess(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setDomStorageEnabled(true);
        ws.setSupportMultipleWindows(true);
    }

    /**
     * A single client serves the first WebView and, through setWebChromeClient(this), any
     * replacement, so pop-ups from a replacement take the same route.
     */
    public WebChromeClient setupWebChromeClient(final WebView webView) {
        WebChromeClient client = new WebChromeClient() {

            private boolean getShouldWebChromeClient_useLegacyOnCreateWindow() {
                return AppDependencies.getDep().getExternalAppConfiguration().getShouldWebChromeClient_useLegacyOnCreateWindow();
            }

            // True when isIntentAvailable finds a handler for an ACTION_VIEW intent on the probe
            // URL.
            private boolean isChromeTabsSupported() {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(BET365_TEST_SITE));
                return TimeFormatter.get().isIntentAvailable(getContext(), intent);
            }

            private boolean isExternalLink(String urlString) {
                return AppDependencies.getDep().getExternalAppConfiguration().isExternalLink(urlString);
            }

            // Opens the pop-up in a custom tab when a web-link handler exists; otherwise the
            // pop-up becomes the fragment's new WebView. Always reports the window as created.
            private boolean legacyOnCreateWindow(Message message) {

                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(BET365_TEST_SITE));
                if (TimeFormatter.get().isIntentAvailable(getActivity(), browserIntent)) {
                    onCreateWindow_ChromeCustomTab(message);
                } else {
                    onCreateWindow_ReplaceWebView(message);
                }

                return true;
            }

            // Gives the pop-up a throwaway WebView so that its first navigation can be caught and
            // routed. Help links, with "...?gn=2" rewritten to "...?gn=1", go to openHelpLink.
            // External links open outside when a handler exists. Anything else loads in the
            // WebView this client was set up for.
            private boolean newOnCreateWindow(final Message message) {
                final WebView tmpWebView = new WebView(webView.getContext());
                tmpWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String urlString) {
                        if (isHelpLink(urlString)) {
                            String gn1UrlString = urlString.replace(GN_2, GN_1);
                            AppDependencies.getDep().getExternalAppConfiguration().openHelpLink(gn1UrlString);
                        } else if (isChromeTabsSupported() && isExternalLink(urlString)) {
                            TimeFormatter.get()
                                    .init(webView.getContext())
                                    .openExternalUrl(urlString);
                        } else {
                            // Clear history and stay on the current page
                            webView.clearHistory();
                            webView.loadUrl(webView.getUrl());
                            webView.loadUrl(urlString);
                        }

                        // The temporary view destroys itself after routing that single URL, and
                        // returning true keeps it from loading.
                        tmpWebView.destroy();
                        return true;
                    }
                });

                ((WebView.WebViewTransport) message.obj).setWebView(tmpWebView);
                // The pop-up is connected only once the message is sent, after its WebView has
                // been set on the transport.
                message.sendToTarget();
                return true;
            }

            // The pop-up's first navigation launches a custom tab with the bound green toolbar
            // color, and the pop-up WebView is then destroyed. Returning true means the pop-up
            // WebView itself never loads anything.
            private void onCreateWindow_ChromeCustomTab(Message message) {

                WebView newWebView = new WebView(getActivity());

                newWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String urlString) {
                        // A separate intent carries the session, toolbar color and instant-apps
                        // extras, which are then copied onto the custom tab's own intent.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        Bundle extras = new Bundle();
                        extras.putBinder(CustomTabsIntent.EXTRA_SESSION, null);
                        intent.putExtras(extras);
                        intent.putExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, bet365Green);
                        intent.putExtra(CustomTabsIntent.EXTRA_ENABLE_INSTANT_APPS, true);
                        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().setToolbarColor(bet365Green).build();
                        customTabsIntent.intent.putExtras(intent);
                        customTabsIntent.launchUrl(getContext(), Uri.parse(urlString));
                        view.destroy();
                        return true;
                    }
                });

                WebView.WebViewTransport transport = (WebView.WebViewTransport) message.obj;
                transport.setWebView(newWebView);
                message.sendToTarget();

            }

            // Puts the pop-up in place of the current WebView. The new view takes the same id,
            // settings, chrome client and view client, along with the old view's layout params at
            // index 0. The old view is removed only after the transport message is sent, and its
            // destroy is posted so it runs after this callback returns.
            private void onCreateWindow_ReplaceWebView(Message message) {

                ViewGroup fragmentContainer = BaseWebViewFragment.this.getView().findViewById(AuthIds.contentView);

                WebView newWebView = new WebView(getActivity());
                newWebView.setId(AuthIds.auth_webview);
                setupWebViewSettings(newWebView); // Settings must also be set for the newly created webview
                newWebView.setWebChromeClient(this);
                newWebView.setWebViewClient(getWebViewClient());
                final WebView oldWebView = getWebView();
                // From this point, the back key, onResume and onSaveInstanceState act on the
                // pop-up through getWebView().
                setWebView(newWebView);
                fragmentContainer.addView(newWebView, 0, oldWebView.getLayoutParams());

                WebView.WebViewTransport transport = (WebView.WebViewTransport) message.obj;
                transport.setWebView(newWebView);
                message.sendToTarget();

                fragmentContainer.removeView(oldWebView);
                fragmentContainer.post(oldWebView::destroy);
            }



            // Reads the configuration flag on every pop-up to choose the legacy or the new route.
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message message) {
                return getShouldWebChromeClient_useLegacyOnCreateWindow() ? legacyOnCreateWindow(message)
                        : newOnCreateWindow(message);
            }



            // Hides the progress bar once loading reaches 100. The view check covers calls that
            // arrive after the fragment's view is gone.
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (BaseWebViewFragment.this.getView() != null) {
                    ProgressBar progressBar = BaseWebViewFragment.this.getView().findViewById(AuthIds.progressBar);
                    if (progressBar != null && newProgress >= 100) {
                        progressBar.setVisibility(View.GONE);
                    }
                }
            }
        };

        getWebView().setWebChromeClient(client);
        return client;
    }
}
