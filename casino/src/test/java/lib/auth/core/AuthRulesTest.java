/*
 * Checks the rules of authentication directly on the AuthenticationManager from AppDependencies
 * and its UserAuthenticationData, with no server. It covers whether an expiry string still counts
 * as a valid token, how handleError clears stored data for some error codes, and how a win/loss
 * summary reaches the reality-check provider. setUp fetches both objects before each test.
 */
package lib.auth.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calbeza.auth.alerts.UIEventMessage_Alerts;
import com.calbeza.auth.error.Error;
import com.calbeza.auth.user.UserAuthenticationData;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

import core.sdk.auth.model.responses.WinLossSummary;
import lib.auth.core.realitychecks.providers.RealityChecksProvider;

/** The rules the logins rest on: token expiry, server-driven resets, win/loss. */
@RunWith(RobolectricTestRunner.class)
public class AuthRulesTest {
    private AuthenticationManager manager;
    private UserAuthenticationData data;

    @Before
    public void setUp() {
        manager = AppDependencies.getDep().getAuthenticationManager();
        data = manager.getUserAuthenticationData();
    }

    /**
     * A token is set first, so the expiry string alone decides the result.
     */
    private boolean validWithExpiry(String expiry) {
        data.setAuthToken("token");
        data.setAuthTokenExpiry(expiry);
        return data.authTokenIsValid();
    }

    /**
     * Builds an expiry: the UTC time, moved by the given minutes and written to the second, then
     * the fraction, then the UTC offset in the given pattern. For example, inMinutes(5,
     * ".0000000", "xx") ends in a time five minutes ahead followed by .0000000+0000, and "xxx"
     * writes the offset as +00:00.
     */
    private static String inMinutes(long minutes, String fraction, String offsetPattern) {
        return OffsetDateTime.now(ZoneOffset.UTC).plusMinutes(minutes)
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")) + fraction
                + OffsetDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern(offsetPattern));
    }

    @Test
    public void tokenExpiryReadsSevenDigitFractionsAndBothOffsetForms() {
        // Five minutes ahead is valid with either offset form. One minute back is expired even
        // with the largest seven-digit fraction.
        assertTrue(validWithExpiry(inMinutes(5, ".0000000", "xxx")));
        assertTrue(validWithExpiry(inMinutes(5, ".0000000", "xx")));
        assertFalse(validWithExpiry(inMinutes(-1, ".9999999", "xx")));
        // An expiry that cannot be parsed counts as not valid instead of throwing.
        assertFalse(validWithExpiry("not a date"));
        data.setCurrentState(UserAuthenticationData.UserAuthenticationState.PinEnabled);
        // PinEnabled is not enough while the expiry is still "not a date"; once the expiry lies
        // five minutes ahead, the passcode counts as enabled.
        assertFalse(data.passcodeIsEnabled());
        data.setAuthTokenExpiry(inMinutes(5, ".0000000", "xxx"));
        assertTrue(data.passcodeIsEnabled());
    }

    private void storeToken() {
        data.setDeviceID("device");
        data.setAuthToken("token");
        data.setCurrentState(UserAuthenticationData.UserAuthenticationState.PinEnabled);
    }

    @Test
    public void serverErrorsResetTheStoredDataByCode() throws Exception {
        storeToken();
        // Codes 5 and 2 leave the token and device id untouched. Code 10 clears both and returns
        // the state to Standard.
        manager.handleError(Error.errorFromJSONError(new JSONObject("{\"C\":5,\"D\":\"validation\"}")));
        assertEquals("token", data.getAuthToken());
        manager.handleError(Error.errorFromJSONError(new JSONObject("{\"C\":2,\"D\":\"unauthenticated\"}")));
        assertEquals("token", data.getAuthToken());
        assertEquals("device", data.getDeviceID());
        manager.handleError(Error.errorFromJSONError(new JSONObject("{\"C\":10,\"D\":\"token\"}")));
        assertNull(data.getAuthToken());
        assertNull(data.getDeviceID());
        assertEquals(UserAuthenticationData.UserAuthenticationState.Standard, data.getCurrentState());
    }

    @Test
    public void winLossReachesTheRealityCheckFormatted() throws Exception {
        // The message is only constructed, never posted, and the provider still reflects its
        // summary.
        new UIEventMessage_Alerts(new WinLossSummary(new JSONObject(
                "{\"SWL\":\"-5\",\"GWL\":\"12.5\",\"SSD\":\"2024-01-01\",\"SST\":\"10:00\",\"TZ\":\"UTC\"}")));
        RealityChecksProvider winLoss = AppDependencies.getDep().getRealityChecksProvider();
        // The header is built from SST, SSD and TZ. Amounts get two decimal places, so -5 becomes
        // -5.00 and 12.5 becomes 12.50.
        assertEquals("Since 10:00 on 2024-01-01 (UTC)", winLoss.getWinLossHeader());
        assertEquals("-5.00", winLoss.getSportsAmount());
        assertEquals("12.50", winLoss.getGamingAmount());
        // A summary that carries an E object clears the header.
        new UIEventMessage_Alerts(new WinLossSummary(new JSONObject("{\"E\":{\"C\":5,\"D\":\"none\"}}")));
        assertNull(winLoss.getWinLossHeader());
    }
}
