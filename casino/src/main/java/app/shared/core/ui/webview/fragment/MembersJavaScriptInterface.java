package app.shared.core.ui.webview.fragment;

import app.library.core.components.webview.javascript.JavaScriptInterfaceBase;

/** The interface the members pages call (session expired, password retry, ... through closeWebView). */
public class MembersJavaScriptInterface extends JavaScriptInterfaceBase {
}
