package com.calbeza.auth.ui.viewcontrollers;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import lib.auth.core.AuthLayout;

/**
 * The identity check (secondary auth) page the server asks for after a password login. The page
 * ends by opening SECONDARY_AUTH_COMPLETE, which closes the dialog and lets the login go on.
 */
public class SecondaryAuthWebViewFragment extends BaseWebViewFragment {
    public static final String TAG = SecondaryAuthWebViewFragment.class.getCanonicalName();
    public static final String SECONDARY_AUTH_COMPLETE = "bet365:secondaryauthcomplete";

    @Override
    public int injectLayout() {
        return AuthLayout.auth_webview_dialog;
    }

    @Override
    public String getModuleTag() {
        return TAG;
    }

    @Override
    public WebViewClient getWebViewClient() {
        return new SchemeWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String urlString) {
                if (urlString.startsWith(SECONDARY_AUTH_COMPLETE)) {
                    userFinishedSecondaryAuth();
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, urlString);
            }
        };
    }
}
