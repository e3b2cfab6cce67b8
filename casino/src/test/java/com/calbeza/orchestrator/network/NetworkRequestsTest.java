/*
 * Checks two layers of the network code: the OkHttp Request that NetworkRequestProvider.getRequest
 * builds from a service message type and a Bundle of arguments, and the outcome DownloadTask
 * reports through a DownloadCallback when the request reaches a MockWebServer. setUp starts the
 * server and sets the casino.server.url system property to its root URL, and tearDown clears the
 * property before shutting the server down. The download helper turns each callback into a short
 * string, so one test can compare success, failure and cancellation in turn.
 */
package com.calbeza.orchestrator.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import com.calbeza.orchestrator.AppDep;
import com.calbeza.orchestrator.feeds.Changelog;
import com.calbeza.orchestrator.feeds.Mars;
import com.calbeza.orchestrator.providers.NetworkRequestProvider;
import com.calbeza.orchestrator.services.ServiceMessageType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import app.core.service.network.DownloadCallback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** Feed requests as NetworkRequestProvider builds them, and DownloadTask's outcomes over OkHttp. */
@RunWith(RobolectricTestRunner.class)
public class NetworkRequestsTest {
    /**
     * Every download here goes out as the changelog request, so the same type both starts it and
     * cancels it.
     */
    private static final ServiceMessageType CHANGELOG = ServiceMessageType.SERVICE_EVENT_GET_CHANGELOG_REQ;
    /**
     * JUnit makes a new instance for each test, so every test gets its own server with an empty
     * response queue and request log.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        // The root URL carries the port the server was given, so requests built after this reach
        // this test's server.
        System.setProperty("casino.server.url", server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        // The property is cleared before shutdown, so no later test sees the address of a server
        // that is gone.
        System.clearProperty("casino.server.url");
        server.shutdown();
    }

    @Test
    public void countryBonusClaimAndDeepLinkRequestsTakeTheirOwnForms() {
        // The Bundle is empty because the country code comes from the client constants, as the
        // next assertion checks.
        HttpUrl country = NetworkRequestProvider.getRequest(ServiceMessageType.SERVICE_EVENT_GET_COUNTRY_ALLOWED_REQ, new Bundle()).url();
        assertEquals(AppDep.getDep().getClientConstantsProvider().getCountryCode(), country.queryParameter("Iso2Code"));
        // The parameter is sent as Iso2Code only, never also under the longer name.
        assertFalse(country.queryParameterNames().contains("CountryIso2Code"));

        Bundle claim = new Bundle();
        // The Bundle keys PROMO_TOKEN and PROMOTION_TYPE come out as the query parameters Token
        // and PromotionType, and the int 3 comes out as the string "3".
        claim.putString("PROMO_TOKEN", "spring-cash");
        claim.putInt("PROMOTION_TYPE", 3);
        Request post = NetworkRequestProvider.getRequest(ServiceMessageType.SERVICE_EVENT_PREGAME_DIALOG_OFFERS_ACTION_CLAIM_REQ, claim);
        assertEquals("POST", post.method());
        // Although the request is a POST, its arguments travel in the query string, as the
        // assertions below show.
        assertEquals(Arrays.asList("csp", "MyOffers", "ClaimBonus"), post.url().pathSegments());
        assertEquals("spring-cash", post.url().queryParameter("Token"));
        assertEquals("3", post.url().queryParameter("PromotionType"));

        Bundle offer = new Bundle();
        // The key is the enum constant's name, not a separate string.
        offer.putString(Mars.BundleKey.OFFER_ID.name(), "spring-spins");
        HttpUrl mars = NetworkRequestProvider.getRequest(ServiceMessageType.SERVICE_EVENT_GET_MARS_REQ, offer).url();
        // The offer id becomes the last path segment, and no query string is added.
        assertEquals(Arrays.asList("members", "mem", "mars", "spring-spins"), mars.pathSegments());
        assertNull(mars.query());
    }

    /**
     * Queues one response, starts a changelog download and waits for its callback. The result is
     * "success " plus the feed's data, or "failure " plus the error code (null when the callback
     * gets no feed), or "cancelled".
     */
    private String download(MockResponse response) throws Exception {
        server.enqueue(response);
        CompletableFuture<String> outcome = new CompletableFuture<>();
        DownloadTask.executeDownloadRequest(CHANGELOG, new DownloadCallback<Changelog>() {
            @Override
            public void onSuccess(Changelog result) {
                outcome.complete("success " + result.getData());
            }

            @Override
            public void onFailure(Changelog result) {
                outcome.complete("failure " + (result == null ? null : result.getError().getErrorCode()));
            }

            @Override
            public void onCancelled() {
                outcome.complete("cancelled");
            }
        });
        // A response with a header delay is one the test means to cancel: the call is still
        // waiting for headers, so the cancel comes before any success or failure.
        if (response.getHeadersDelay(TimeUnit.MILLISECONDS) > 0) DownloadTask.cancelDownloadRequest(CHANGELOG);
        // If no callback fires within five seconds, get throws TimeoutException, which fails the
        // test instead of hanging it.
        return outcome.get(5, TimeUnit.SECONDS);
    }

    @Test
    public void downloadsSucceedFailOrAreCancelled() throws Exception {
        // The contents of the LV object come back as getData, which prints as {CC=3}.
        assertEquals("success {CC=3}", download(new MockResponse().setBody("{\"LV\":{\"CC\":3}}")));
        // Only the first download's request is taken from the server; the later requests are not
        // checked.
        assertEquals("/csp/Changelog/versions", server.takeRequest().getRequestUrl().encodedPath());
        // A 500 fails with no feed even when the body is valid JSON, and the next line shows that
        // a body that is not JSON fails the same way.
        assertEquals("failure null", download(new MockResponse().setResponseCode(500).setBody("{\"LV\":{}}")));
        assertEquals("failure null", download(new MockResponse().setBody("<html>not json")));
        // A body with an E object fails with a feed whose error code is the C value, here 6.
        assertEquals("failure 6", download(new MockResponse().setBody("{\"E\":{\"C\":6,\"D\":\"update\"}}")));
        // The two-second header delay keeps the call pending long enough for the helper to cancel
        // it.
        assertEquals("cancelled", download(new MockResponse().setBody("{}").setHeadersDelay(2, TimeUnit.SECONDS)));
    }
}
