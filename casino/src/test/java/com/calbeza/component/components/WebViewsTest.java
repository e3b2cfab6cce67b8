/*
 * Starts MainActivity, posts the messages that ask for the members page, in-app browser, game play
 * and game info screens, and checks the web views those screens hold through Robolectric's WebView
 * shadow. Three subscribers turn session-expiry, members-page and in-app browser messages into
 * strings in posted, so one list records what each screen passes on. openWindow acts out a page
 * opening a new window, and shown idles the main looper before each fragment lookup. start must
 * run before any message is posted, because it builds the activity and registers the listener.
 */
package com.calbeza.component.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Looper;
import android.os.ResultReceiver;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.calbeza.component.components.gameinfo.GameInfoFragment;
import com.calbeza.component.components.gamepod.GamesDictionary;
import com.calbeza.component.components.members_menu.UIEventMessage_ShowMembersPage;
import com.calbeza.component.components.webviews.gameplay.GamePlayWebViewFragment;
import com.calbeza.component.components.webviews.inappbrowser.InAppBrowserWebViewFragment;
import com.calbeza.component.components.webviews.inappbrowser.UIEventMessage_OnWebViewPageTitleUpdated;
import com.calbeza.component.components.webviews.members.MembersWebViewFragment;
import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.component.uiEvents.UIEventMessage_InAppBrowserUrl;
import com.calbeza.orchestrator.AppDep;
import com.calbeza.orchestrator.activities.MainActivity;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_GamePlay;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_MembersSessionExpired;
import com.calbeza.stubs.content.ContentServer;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

import java.util.ArrayList;
import java.util.List;

import app.core.common.screen.ScreenData;
import app.library.core.components.webview.javascript.JavaScriptInterfaceBase;
import app.shared.component.IdIds;

/** The web-view screens as MainActivity opens them from the messages that ask for them. */
@RunWith(RobolectricTestRunner.class)
public class WebViewsTest {
    /**
     * Entries begin with expired, members or browser and follow delivery order.
     */
    private final List<Object> posted = new ArrayList<>();
    private MainActivity activity;

    @Subscribe
    public void onSessionExpired(UIEventMessage_MembersSessionExpired message) {
        posted.add("expired " + message.getMembersURL());
    }

    @Subscribe
    public void onMembersPage(UIEventMessage_ShowMembersPage message) {
        Bundle bundle = (Bundle) message.getDataObject();
        // Reads the LINK_URL and SHOULD_AUTH entries from the Bundle the members-page message
        // carries.
        posted.add("members " + bundle.getString("LINK_URL") + " auth=" + bundle.getBoolean("SHOULD_AUTH"));
    }

    @Subscribe
    public void onInAppBrowser(com.calbeza.orchestrator.uiEvents.UIEventMessage_InAppBrowserUrl message) {
        posted.add("browser " + message.getUrl());
    }

    /**
     * Follows the WebView new-window handshake. The chrome client's onCreateWindow is expected to
     * put a child WebView into the transport, and the child's client is then asked to load url,
     * which shows where the app routes it.
     */
    private WebView openWindow(WebView parent, String url) {
        Message message = Message.obtain(new Handler(Looper.getMainLooper()));
        // WebViewTransport is an inner class, so it is created from the parent instance.
        message.obj = parent.new WebViewTransport();
        // The arguments mean the window is not a dialog, it comes from a user gesture, and the
        // message's obj carries the transport back.
        shadowOf(parent).getWebChromeClient().onCreateWindow(parent, false, true, message);
        WebView window = ((WebView.WebViewTransport) message.obj).getWebView();
        shadowOf(window).getWebViewClient().shouldOverrideUrlLoading(window, url);
        return window;
    }

    @Test
    public void newWindowsOfAPageOpenHelpInTheBrowserAndOtherPagesInTheParentEvenBeforeItHasLoaded() {
        start();
        new UIEventMessage_ShowMembersPage(UIEventMessageType.MEMBERS_SHOW_JOIN);
        WebView parent = ((MembersWebViewFragment) shown(MembersWebViewFragment.TAG)).getWebViewInstance();
        String help = AppDep.getDep().getClientConstantsProvider().getBaseHelpURL() + "faq";
        String page = "http://partner.example/promotions";

        // Opened before the parent has loaded any page of its own.
        openWindow(parent, help);
        openWindow(parent, page);
        // A non-help page from a new window loads in the parent itself.
        assertEquals(page, shadowOf(parent).getLastLoadedUrl());
        openWindow(parent, help);
        shadowOf(Looper.getMainLooper()).idle();
        // Both help URLs went to the in-app browser, the second one after the partner page had
        // loaded in the parent.
        assertEquals("[browser " + help + ", browser " + help + "]", posted.toString());
    }

    /**
     * Unchecked cast to whatever type the caller assigns. It returns null when no fragment has the
     * tag, which the close checks rely on.
     */
    private <T> T shown(String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        return (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private MainActivity start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppDep.getDep().getEventBus().register(this);
        return activity;
    }

    @Test
    public void inAppBrowserLoadsTheLinkShowsThePageTitleSendsMembersPagesOnAndCloses() {
        start();
        String base = AppDep.getDep().getClientConstantsProvider().getBaseHelpURL();
        new UIEventMessage_InAppBrowserUrl(base + "rules");
        InAppBrowserWebViewFragment browser = shown(InAppBrowserWebViewFragment.TAG);
        WebView webView = browser.getWebViewInstance();
        // The browser loads exactly the posted URL, help base plus rules.
        assertEquals(base + "rules", shadowOf(webView).getLastLoadedUrl());

        new UIEventMessage_OnWebViewPageTitleUpdated("Rules");
        // The title message takes effect only after idling, which shown does before its lookup.
        shown(InAppBrowserWebViewFragment.TAG);
        assertEquals("Rules", browser.txtViewTitle.getText().toString());

        String members = AppDep.getDep().getClientConstantsProvider().getBaseMembersURL();
        // Returning true means the browser does not load the members URL itself. A members-page
        // message goes out instead, with prdid appended and auth=true.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, members + "he/deposit/"));
        shown(InAppBrowserWebViewFragment.TAG);
        assertTrue(posted.contains("members " + members + "he/deposit/?prdid="
                + AppDep.getDep().getClientConstantsProvider().getProductID() + " auth=true"));

        activity.findViewById(IdIds.imageButtonClose).performClick();
        // shown idles first, so the removal caused by the close click has run before the lookup
        // returns null.
        assertNull(shown(InAppBrowserWebViewFragment.TAG));
    }

    @Test
    public void membersPageOpensFromItsMessageAndClosesOnSessionExpiryForMainActivityToReauthenticate() {
        start();
        new UIEventMessage_ShowMembersPage(UIEventMessageType.MEMBERS_SHOW_JOIN);
        MembersWebViewFragment members = shown(MembersWebViewFragment.TAG);
        WebView webView = members.getWebViewInstance();
        // The join page is the base members URL with join and prdid=41 appended.
        assertEquals(AppDep.getDep().getClientConstantsProvider().getBaseMembersURL() + "join?prdid=41", shadowOf(webView).getLastLoadedUrl());

        ((JavaScriptInterfaceBase) shadowOf(webView).getJavascriptInterface("AndroidNotificationsInterface"))
                .closeWebView("SESSION_EXPIRED", "http://members.example/he/account");
        // Closing through the page's JavaScript interface with SESSION_EXPIRED removes the
        // fragment and posts an expiry message carrying the URL it was given.
        assertNull(shown(MembersWebViewFragment.TAG));
        assertEquals("[expired http://members.example/he/account]", posted.toString());
    }

    @Test
    public void gamePlayShowsThePreloadedGameAndAnswersWhetherItWasPreloaded() {
        start();
        Bundle game = ScreenData.setUrlToLoad(new Bundle(), "http://games.example/slot");
        new UIEventMessage_GamePlay(com.calbeza.orchestrator.uiEvents.UIEventMessageType.GAMEPLAY_PRELOAD_GAME, game);
        GamePlayWebViewFragment gamePlay = shown(GamePlayWebViewFragment.TAG);
        // The preloaded game is added hidden, with its URL already loading.
        assertTrue(gamePlay.isHidden());
        assertEquals("http://games.example/slot", shadowOf(gamePlay.getWebViewInstance()).getLastLoadedUrl());

        new UIEventMessage_GamePlay(com.calbeza.orchestrator.uiEvents.UIEventMessageType.GAMEPLAY_PRESENT_SCREEN, game);
        // Presenting with the same bundle leaves the fragment no longer hidden.
        assertFalse(((GamePlayWebViewFragment) shown(GamePlayWebViewFragment.TAG)).isHidden());
        // A one-slot array lets the anonymous receiver hand its answer out; with a null handler,
        // ResultReceiver delivers the result on the thread that sends it.
        final Bundle[] answer = new Bundle[1];
        new UIEventMessage_GamePlay(com.calbeza.orchestrator.uiEvents.UIEventMessageType.GAMEPLAY_IS_FROM_PRELOADING,
                new ResultReceiver(null) {
                    @Override
                    protected void onReceiveResult(int resultCode, Bundle resultData) {
                        answer[0] = resultData;
                    }
                });
        shown(GamePlayWebViewFragment.TAG);
        // The answer says the shown game came from preloading and repeats the preloaded URL.
        assertTrue(answer[0].getBoolean("GAMEPLAY_IS_FROM_PRELOADING"));
        assertEquals("http://games.example/slot", answer[0].getString("WEBVIEW_PRELOADING_URL"));
    }

    @Test
    public void playOnTheGameInfoPageLoadsTheGamesPageFromItsToken() throws Exception {
        // An empty offer list, so no pre-game offer dialog comes between Play and the game.
        ContentServer server = new ContentServer().start().serve("/csp/MyOffers/game", 200, "{\"M\":[]}");
        start();
        // The stored game web view is cleared before and after the test, so nothing is left over
        // for the next one.
        new GamePlayWebViewFragment().setWebViewInstance(null);
        GamesDictionary game = new GamesDictionary();
        game.gameToken = "gold-rush";
        activity.getPresentationLayer().showGameInfoPage(game);
        shown(GameInfoFragment.TAG);
        activity.findViewById(IdIds.buttonPlay).performClick();
        Await.until(() -> shown(GamePlayWebViewFragment.TAG) != null);
        String url = shadowOf(((GamePlayWebViewFragment) shown(GamePlayWebViewFragment.TAG)).getWebViewInstance()).getLastLoadedUrl();
        // The URL is read before the server stops; server.getUrl() is still used in the final
        // check.
        server.stop();
        new GamePlayWebViewFragment().setWebViewInstance(null);
        // The game URL is the content server's address, then /csp/game/ and the token, then a
        // query string; url also serves as the failure message.
        assertTrue(url, url.startsWith(server.getUrl() + "/csp/game/gold-rush?"));
    }

    @Test
    public void mailAndPhoneLinksInAWebViewGoToTheSystemWithTheirSchemeOnce() {
        start();
        new UIEventMessage_InAppBrowserUrl(AppDep.getDep().getClientConstantsProvider().getBaseHelpURL());
        WebView webView = ((InAppBrowserWebViewFragment) shown(InAppBrowserWebViewFragment.TAG)).getWebViewInstance();
        List<String> started = new ArrayList<>();
        // Each link must be taken over (true) and start one activity whose data is the link
        // unchanged. getNextStartedActivity consumes each started intent, so a second start for
        // the same link would appear as the next entry.
        for (String link : new String[]{"mailto:help@example.com", "tel:+18005550100"}) {
            assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, link));
            shown(InAppBrowserWebViewFragment.TAG);
            started.add(shadowOf(activity).getNextStartedActivity().getDataString());
        }
        assertEquals("[mailto:help@example.com, tel:+18005550100]", started.toString());
    }

    @Test
    public void aDownloadInAWebViewGoesToTheSystemDownloadManagerWithThePagesCookies() {
        start();
        String url = AppDep.getDep().getClientConstantsProvider().getBaseHelpURL() + "rules.pdf";
        new UIEventMessage_InAppBrowserUrl(AppDep.getDep().getClientConstantsProvider().getBaseHelpURL());
        WebView webView = ((InAppBrowserWebViewFragment) shown(InAppBrowserWebViewFragment.TAG)).getWebViewInstance();
        // The cookie is set on the download URL before the download starts, so the request is
        // expected to carry it as a Cookie header.
        CookieManager.getInstance().setCookie(url, "pstk=abc");
        // The arguments are URL, user agent, content disposition, MIME type and content length.
        shadowOf(webView).getDownloadListener().onDownloadStart(url, "agent", "attachment", "application/pdf", 100);
        shown(InAppBrowserWebViewFragment.TAG);
        ShadowDownloadManager downloads = shadowOf((DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE));
        // Exactly one request is expected, keeping the URL, the MIME type and the cookie header as
        // given.
        assertEquals(1, downloads.getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(0));
        assertEquals(url, request.getUri().toString());
        assertEquals("application/pdf", request.getMimeType());
        assertTrue(request.getRequestHeaders().contains(android.util.Pair.create("Cookie", "pstk=abc")));
    }
}
