package com.calbeza.orchestrator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.calbeza.orchestrator.enums.OptInStatus;
import com.calbeza.orchestrator.geolocation.api.CheckReason;

import org.junit.Test;

/** Exact-name lookups that fall back to a default (job 39). */
public class SmallLookupsTest {

    @Test
    public void optInStatusMatchesExactlyAndFallsBackToNone() {
        assertEquals(OptInStatus.UserHasJustSuccessfullyOptedIn,
                OptInStatus.getByName("UserHasJustSuccessfullyOptedIn"));
        assertEquals(OptInStatus.None, OptInStatus.getByName("userhasjustsuccessfullyoptedin"));
        assertEquals(OptInStatus.None, OptInStatus.getByName(null));
    }

    @Test
    public void checkReasonParsesDisplayValueOnly() {
        assertEquals(CheckReason.gameRoundStart, CheckReason.parse("Game Round Start"));
        assertNull(CheckReason.parse("gameRoundStart"));
    }
}
