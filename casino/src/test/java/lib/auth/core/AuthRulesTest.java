package lib.auth.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calbeza.auth.alerts.UIEventMessage_Alerts;
import com.calbeza.auth.error.Error;
import com.calbeza.auth.network.requests.LoginRequest;
import com.calbeza.auth.user.UserAuthenticationData;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import app.modules.auth.network.responses.LoginResponse;
import core.sdk.auth.model.responses.PinValidationRulesResponse;
import core.sdk.foundation.errors.NetworkErrors;
import core.sdk.auth.model.responses.WinLossSummary;
import lib.auth.core.realitychecks.providers.RealityChecksProvider;

/** The rules the logins rest on: token expiry, server-driven resets, PIN rules, request parameters, win/loss. */
@RunWith(RobolectricTestRunner.class)
public class AuthRulesTest {
    private AuthenticationManager manager;
    private UserAuthenticationData data;

    @Before
    public void setUp() {
        manager = AppDependencies.getDep().getAuthenticationManager();
        data = manager.getUserAuthenticationData();
    }

    private boolean validWithExpiry(String expiry) {
        data.setAuthToken("token");
        data.setAuthTokenExpiry(expiry);
        return data.authTokenIsValid();
    }

    private static String inMinutes(long minutes, String fraction, String offsetPattern) {
        return OffsetDateTime.now(ZoneOffset.UTC).plusMinutes(minutes)
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")) + fraction
                + OffsetDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern(offsetPattern));
    }

    @Test
    public void tokenExpiryReadsSevenDigitFractionsAndBothOffsetForms() {
        assertTrue(validWithExpiry(inMinutes(5, ".0000000", "xxx")));
        assertTrue(validWithExpiry(inMinutes(5, ".0000000", "xx")));
        assertFalse(validWithExpiry(inMinutes(-1, ".9999999", "xx")));
        assertFalse(validWithExpiry("not a date"));
        data.setCurrentState(UserAuthenticationData.UserAuthenticationState.PinEnabled);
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
    public void pinRulesRejectRepeatsRunsAndOtherLengths() throws Exception {
        PinValidationRulesResponse strict = new PinValidationRulesResponse(
                new JSONObject("{\"L\":4,\"AllowRepeatedDigits\":false,\"AllowSequentialDigits\":false}"));
        assertTrue(strict.isValid("2580"));
        for (String pin : new String[]{"1234", "9876", "7777", "258", "25801", "25a0", null}) {
            assertFalse(pin, strict.isValid(pin));
        }
        assertTrue(new PinValidationRulesResponse(new JSONObject("{}")).isValid("7777"));
    }

    @Test
    public void parametersComeFromTheRequestsNamesWithFixedValuesAndOneDeviceId() {
        LoginRequest.CredentialsLoginParameters login = new LoginRequest.CredentialsLoginParameters();
        String first = manager.buildParameters(login, AuthenticationManager.values("txtUsername", "a b&c", "txtPassword", "p=1"));
        assertTrue(first, first.matches("txtUsername=a\\+b%26c&txtPassword=p%3D1&platform=Android&Device=Android&DeviceID=[0-9a-f-]{36}"));
        String again = manager.buildParameters(login, AuthenticationManager.values());
        assertEquals(first.substring(first.indexOf("DeviceID")), again.substring(again.indexOf("DeviceID")));
    }

    @Test
    public void winLossReachesTheRealityCheckFormatted() throws Exception {
        new UIEventMessage_Alerts(new WinLossSummary(new JSONObject(
                "{\"SWL\":\"-5\",\"GWL\":\"12.5\",\"SSD\":\"2024-01-01\",\"SST\":\"10:00\",\"TZ\":\"UTC\"}")));
        RealityChecksProvider winLoss = AppDependencies.getDep().getRealityChecksProvider();
        assertEquals("Since 10:00 on 2024-01-01 (UTC)", winLoss.getWinLossHeader());
        assertEquals("-5.00", winLoss.getSportsAmount());
        assertEquals("12.50", winLoss.getGamingAmount());
        new UIEventMessage_Alerts(new WinLossSummary(new JSONObject("{\"E\":{\"C\":5,\"D\":\"none\"}}")));
        assertNull(winLoss.getWinLossHeader());
    }

    @Test
    public void noServerSetFailsLikeAnUnreachableServer() {
        List<Error> errors = new ArrayList<>();
        manager.loginWithCredentials("player1", "Correct-Horse-1", new LoginRequest.LoginListener() {
            @Override
            public void loginRequestCompletedSuccessfully(LoginResponse response) {
                errors.add(null);
            }

            @Override
            public void loginRequestDidFail(Error error) {
                errors.add(error);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(NetworkErrors.NETWORK_ERROR_DOMAIN, errors.get(0).getErrorDomain());
    }
}
