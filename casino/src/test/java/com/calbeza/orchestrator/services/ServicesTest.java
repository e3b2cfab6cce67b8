/*
 * Sends feed requests through their static sendRequestMessage methods and reads the resulting
 * UIEventMessage events off the app's event bus. Each test checks how many calls a flow made by
 * counting the server's recorded requests by path. setUp clears the hold-offs, starts a new server
 * and registers this instance on the bus. After that, onEvent queues every UI event, and await
 * takes events from that queue until one of the wanted class turns up. tearDown stops the comms
 * service before the server.
 */
package com.calbeza.orchestrator.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.os.Parcel;

import com.calbeza.orchestrator.AppDep;
import com.calbeza.orchestrator.feeds.ChildSupportAccept;
import com.calbeza.orchestrator.feeds.ChildSupportCheck;
import com.calbeza.orchestrator.feeds.CoreContent;
import com.calbeza.orchestrator.feeds.CountryAllowed;
import com.calbeza.orchestrator.feeds.CountryAllowed$$Parcelable;
import com.calbeza.orchestrator.feeds.FeaturesEnabled;
import com.calbeza.orchestrator.feeds.GameDetailFeed;
import com.calbeza.orchestrator.feeds.PromoOptIn;
import com.calbeza.orchestrator.uiEvents.UIEventMessage;
import com.calbeza.orchestrator.uiEvents.UIEventMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_ApplicationError;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_ChildSupport;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_CountryAllowed;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_GameDetailDataObtained;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_OptIn;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_Present;
import com.calbeza.stubs.content.ContentServer;
import com.calbeza.notabene.Parcels;

import app.base.orchestrator.holdoff.HoldOffManager;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.shared.component.StringIds;

/**
 * The services as AppDep starts them: a feed's request goes out as a service message, the
 * dispatcher downloads it from the content server stand-in, and the feed's event comes back on the
 * bus: the rules and error paths the screens' tests don't reach.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    /**
     * onEvent fills this queue and await drains it, possibly from different threads, so a blocking
     * queue is used.
     */
    private final LinkedBlockingQueue<Object> events = new LinkedBlockingQueue<>();
    private ContentServer server;

    /**
     * Takes every UIEventMessage of any type; await picks out the ones a test needs.
     */
    @Subscribe
    public void onEvent(UIEventMessage<?> event) {
        events.add(event);
    }

    @Before
    public void setUp() throws Exception {
        // Hold-offs are one per process: an earlier test's request whose answer was dropped with its
        // loopers' queues at its end would hold this test's request of that kind off.
        HoldOffManager.getInstance().removeHoldOffs("");
        server = new ContentServer().start();
        // Registered after the server is up, so no event is missed from the test's first request.
        AppDep.getDep().getEventBus().register(this);
    }

    @After
    public void tearDown() {
        AppDep.getDep().getCommsLayer().stopCommsService();
        server.stop();
    }

    /**
     * All polls share one 20 s deadline, and each poll waits only for the time left. For example,
     * after 15 s of unrelated events the next poll waits at most 5 s. Events of other classes are
     * dropped for good, and once the deadline passes poll returns null and the loop ends.
     */
    private <T> T await(Class<T> type) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        for (Object event; (event = events.poll(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS)) != null; ) {
            if (type.isInstance(event)) return type.cast(event);
        }
        // The message lists the server's recorded requests, which shows how far the flow got.
        throw new AssertionError("no " + type.getSimpleName() + " after " + server.getRequests());
    }

    private long requestsFor(String path) {
        return server.getRequests().stream().filter(r -> r.contains(path)).count();
    }

    @Test
    public void aKeyedFeedIsHeldOffWhileInTransit() throws Exception {
        // Two identical requests for the same game go out back to back. The second is held off
        // while the first is in transit, so only one reaches the server.
        GameDetailFeed.sendRequestMessage("gold-rush", true);
        GameDetailFeed.sendRequestMessage("gold-rush", true);
        await(UIEventMessage_GameDetailDataObtained.class);
        // The detail feed's answer is written into the games dictionary under the game's token.
        assertEquals("Gold Rush", AppDep.getDep().getGamesDictionaryProvider().getGameDictionaryFromToken("gold-rush").gameName);
        assertEquals(1, requestsFor("/csp/Games/Detail"));
    }

    @Test
    public void countryCheckRetriesThreeTimesThenFails() throws Exception {
        // Every attempt gets a 503.
        server.serve("/csp/Country/Allowed", 503, "");
        // The cast selects the Bundle overload of sendRequestMessage.
        CountryAllowed.sendRequestMessage((Bundle) null);
        UIEventMessage_CountryAllowed<?> result = await(UIEventMessage_CountryAllowed.class);
        assertSame(UIEventMessageType.COUNTRY_ALLOWED_API_FAILURE, result.getUIEventType());
        assertNull(result.getDataObject());
        // There are three attempts in all, then the failure event with no data.
        assertEquals(3, requestsFor("/csp/Country/Allowed"));
    }

    @Test
    public void aCountryAllowedSavedDuringACheckAndRestoredAfterItLeavesTheNextCheckFree() throws Exception {
        CountryAllowed.sendRequestMessage((Bundle) null);
        // The object is written to the parcel while the first check is still in transit.
        Parcel saved = Parcel.obtain();
        Parcels.wrap(new CountryAllowed()).writeToParcel(saved, 0);
        await(UIEventMessage_CountryAllowed.class);
        // Rewinds the parcel so createFromParcel reads it from the start. The object is restored
        // only after the first check's event has arrived.
        saved.setDataPosition(0);
        CountryAllowed$$Parcelable.CREATOR.createFromParcel(saved);
        CountryAllowed.sendRequestMessage((Bundle) null);
        await(UIEventMessage_CountryAllowed.class);
        // Two requests show that the restored object did not hold the second check off.
        assertEquals(2, requestsFor("/csp/Country/Allowed"));
    }

    @Test
    public void childSupportIsCheckedThenAcceptedOnTheServer() throws Exception {
        ChildSupportCheck.sendRequestMessage();
        // The check must finish before the accept is sent, because await drops any event that
        // comes before the one it waits for.
        assertSame(UIEventMessageType.CHILDSUPPORT_CHECKED, await(UIEventMessage_ChildSupport.class).getUIEventType());
        ChildSupportAccept.sendRequestMessage();
        assertSame(UIEventMessageType.CHILDSUPPORT_ACCEPTED, await(UIEventMessage_ChildSupport.class).getUIEventType());
        // The method is part of the recorded request line, so this counts only the accept sent as
        // a POST.
        assertEquals(1, requestsFor("POST /csp/ChildSupport/Accept"));
    }

    @Test
    public void failuresGoToTheErrorScreens() throws Exception {
        // The answer is a 200, but the E object in its body still counts as an error (code 3) and
        // brings up the application error.
        server.serve("/csp/CoreContent/Content", 200, "{\"E\":{\"C\":3,\"D\":\"system error\"}}");
        CoreContent.sendRequestMessage();
        assertSame(UIEventMessageType.CSP_ERROR_SHOW_APPLICATION_ERROR, await(UIEventMessage_ApplicationError.class).getUIEventType());

        server.serve("/csp/Optin/Optin", 500, "");
        PromoOptIn.sendRequestMessage(new Bundle());
        // A failed opt-in still delivers a PromoOptIn, and its message is the opt-in-failed string
        // from the resources.
        assertEquals(AppDep.getDep().getResources().getString(StringIds.opt_in_failed),
                ((PromoOptIn) await(UIEventMessage_OptIn.class).getDataObject()).getMessageBasedOnStatus());

        server.serve("/csp/Features/Enabled", 500, "");
        FeaturesEnabled.sendRequestMessage();
        // The features failure arrives as a UIEventMessage_Present with its own event type.
        assertSame(UIEventMessageType.NETWORK_REQUEST_FAILURE_FEATURES_ENABLED, await(UIEventMessage_Present.class).getUIEventType());
    }
}
