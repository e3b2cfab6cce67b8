/*
 * Robolectric tests that drive the main screen by creating pipeline and auth event messages,
 * flushing the main looper with AuthTestBase's idle(), and then asserting on views of the activity
 * held by activityController. The first test steps the top bar's ViewFlipper through its three
 * children. The second checks the bottom bar's selection and the in-app browser that Offers opens.
 * Each test posts SHOW_MAIN_SCREEN and idles before it looks up any view.
 */
package com.calbeza.component.components.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import android.widget.ViewFlipper;

import com.calbeza.component.components.webviews.inappbrowser.InAppBrowserWebViewFragment;
import com.calbeza.orchestrator.uiEvents.UIEventMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_PipelineManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.common.screen.ScreenData;
import app.shared.component.AppComponentHolder;
import app.shared.component.IdIds;
import lib.auth.core.AuthTestBase;

/** The main screen as the pipeline's end shows it (MainActivity, SHOW_MAIN_SCREEN), with the sign-in stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AuthTestBase {

    /**
     * The generic return lets callers assign to any View subtype without a cast. A wrong declared
     * type therefore fails with a ClassCastException at the assignment, and an id missing from the
     * current layout gives null.
     */
    private <T extends android.view.View> T view(int id) {
        return activityController.get().findViewById(id);
    }

    @Test
    public void topBarGoesFromLoggedOutThroughBusyToLoggedInWithTheBalance() {
        // The message object is not kept; creating it is what triggers the screen change, which
        // idle() then lets run on the main looper.
        new UIEventMessage_PipelineManager(UIEventMessageType.SHOW_MAIN_SCREEN);
        idle();
        ViewFlipper flipper = view(IdIds.viewFlipperNavBarLoggedInOut);
        // Child 0 is the logged-out bar, shown before any sign-in has started.
        assertEquals(0, flipper.getDisplayedChild());

        // An AUTH_SESSION_REQUEST_STARTED message alone flips the bar to child 1, the busy state.
        new com.calbeza.orchestrator.uiEvents.UIEventMessage_Auth(UIEventMessageType.AUTH_SESSION_REQUEST_STARTED);
        idle();
        assertEquals(1, flipper.getDisplayedChild());

        loginWithPassword("player1", "Correct-Horse-1");
        assertEquals(2, flipper.getDisplayedChild());
        // The expected text comes from the app's own formatter for 250.0 rather than a literal, so
        // the assertion follows whatever format that formatter produces.
        assertEquals(AppComponentHolder.getComponentDep().getCurrencyFormatterProvider().getFormattedAmount(250.0),
                ((TextView) view(IdIds.txtViewAccountBalanceValue)).getText().toString());
    }

    @Test
    public void offersTabShowsItsPageAndClosingItMovesTheHighlightToThePageThatShows() {
        new UIEventMessage_PipelineManager(UIEventMessageType.SHOW_MAIN_SCREEN);
        idle();
        android.view.View offers = view(IdIds.navBarItemOffers);
        // One click must both select the item and make its label bold, and it must open the in-app
        // browser on a URL ending in "/offers/".
        offers.performClick();
        idle();
        assertTrue(offers.isSelected());
        assertEquals(android.graphics.Typeface.BOLD, ((com.calbeza.component.widgets.NavigationItem) offers).getTextView().getTypeface().getStyle());
        androidx.fragment.app.Fragment browser = activityController.get().getSupportFragmentManager().findFragmentByTag(InAppBrowserWebViewFragment.TAG);
        assertTrue(ScreenData.getUrlToLoad(browser.getArguments()).endsWith("/offers/"));

        // Closing the browser hands the highlight to Featured, the page now showing, and Offers
        // loses it.
        view(IdIds.imageButtonClose).performClick();
        idle();
        assertTrue(view(IdIds.navBarItemFeatured).isSelected());
        assertFalse(offers.isSelected());
    }
}
