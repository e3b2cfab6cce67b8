/*
 * Persists a user's authentication state in a private shared-preferences file and wraps a cookie
 * store for session cookies. Every preference read or write goes through getUserSharedPref, which
 * opens the file via init on first use, and the setters write with apply. handleAuthSetupResponse
 * records a token, its expiry and the state for the chosen method, and for fingerprint setup also
 * stores an encrypted PIN. The enabled checks combine that stored state with authTokenIsValid, and
 * the reset methods clear the stored values in part or in full.
 */
package com.calbeza.auth.user;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Base64;

import com.calbeza.auth.AuthenticationConstants;
import com.calbeza.auth.error.APIErrorCode;
import com.calbeza.auth.error.AuthenticationRuntimeException;

import lib.auth.core.AppDependencies;
import shared.auth.module.CookieStorage;
import shared.auth.module.security.PinHelper;

import okhttp3.Cookie;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoField;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class UserAuthenticationData {

  /**
   * Keys inside the authModulePrefs file; renaming one means values already saved under the old
   * key are no longer found.
   */
  private static final String AUTHENTICATED_KEY = "authenticatedKey";

  private static final String USERNAME_KEY = "usernameKey";

  private static final String CURRENCY_KEY = "currencyKey";

  private static final String CURRENT_STATE_KEY = "currentStateKey";

  private static final String DEVICE_ID_KEY = "deviceIDKey";

  private static final String IS_ALTERNATIVE_TOKEN_KEY = "isAlternativeTokenKey";

  private static final String AUTH_TOKEN_KEY = "authTokenKey";

  private static final String AUTH_TOKEN_EXPIRY_KEY = "authTokenExpiryKey";

  private static final String PIN_ENTRY_ATTEMPTS_KEY = "pinEntryAttemptsKey";

  private static final String ENCODED_PIN = "encodedPin";

  private static final String ENCODED_IV = "encodedIV";

  private static final String TIMES_PIN_OFFERED_KEY = "timesOfferedKey";

  private static final String TIMES_TOUCH_OFFERED_KEY = "timesTouchOfferedKey";

  public static final String SHARED_PREFS_AUTH_NAME = "authModulePrefs";

  /**
   * Created with this object; every cookie read and removal here goes through it.
   */
  private final CookieStorage cookieStorage = new CookieStorage();

  /**
   * Stays null until init finds an application context.
   */
  private SharedPreferences userSharedPref;

  private PinHelper pinHelper = new PinHelper();

  /**
   * The possible auth states of a User or Device
   */
  public enum UserAuthenticationState {

    Standard(0),
    PrefersPin(1),
    PrefersTouch(2),
    PinEnabled(3),
    TouchEnabled(4),
    KMLEnabled(5); // KML auth

    public final int value;

    UserAuthenticationState(int value) {
      this.value = value;
    }

    public int getValue() {
      return value;
    }

    /**
     * Any value outside 0 to 5 falls back to Standard, e.g. 9 gives Standard.
     */
    public static UserAuthenticationState get(int value) {
      switch (value) {
        case 0 :
          return Standard;
        case 1 :
          return PrefersPin;
        case 2 :
          return PrefersTouch;
        case 3 :
          return PinEnabled;
        case 4 :
          return TouchEnabled;
        case 5 :
          return KMLEnabled;
      }
      return Standard;
    }
  }

  /**
   * If init still finds no context, this returns null and the caller's edit or get call throws
   * NullPointerException.
   */
  private SharedPreferences getUserSharedPref() {
    if (userSharedPref == null) {
      this.init();
    }
    return userSharedPref;
  }

  public void setPinEntryAttempts(int pinEntryAttempts) {
    getUserSharedPref().edit().putInt(PIN_ENTRY_ATTEMPTS_KEY, pinEntryAttempts).apply();
  }

  public int getPinEntryAttempts() {
    return getUserSharedPref().getInt(PIN_ENTRY_ATTEMPTS_KEY, 0);
  }

  public void setTimesPinOffered(int timesOffered) {
    getUserSharedPref().edit().putInt(TIMES_PIN_OFFERED_KEY, timesOffered).apply();
  }

  public void setTimesTouchOffered(int timesTouchOffered) {
    getUserSharedPref().edit().putInt(TIMES_TOUCH_OFFERED_KEY, timesTouchOffered).apply();
  }

  public int getTimesTouchAuthOffered() {
    return getUserSharedPref().getInt(TIMES_TOUCH_OFFERED_KEY, 0);
  }

  public int getTimesPinAuthOffered() {
    return getUserSharedPref().getInt(TIMES_PIN_OFFERED_KEY, 0);
  }

  /**
   * Reads the stored count and writes it back plus one, e.g. 2 becomes 3; a missing key counts as
   * 0, so the first call stores 1.
   */
  public void incrementTimesPinOffered() {
    int timesPinOffered = getTimesPinAuthOffered();
    setTimesPinOffered(++timesPinOffered);
  }

  public void incrementTimesTouchOffered() {
    int timesTouchOffered = getTimesTouchAuthOffered();
    setTimesTouchOffered(++timesTouchOffered);
  }

  public void setEncodedPin(String encodedPin) {
    getUserSharedPref().edit().putString(ENCODED_PIN, encodedPin).apply();
  }

  public void setEncodedIv(String encodedIv) {
    getUserSharedPref().edit().putString(ENCODED_IV, encodedIv).apply();
  }

  public String getEncodedPin() {
    return getUserSharedPref().getString(ENCODED_PIN, null);
  }

  public String getEncodedIv() {
    return getUserSharedPref().getString(ENCODED_IV, null);
  }

  // Maps the auth method to the state stored after setup
  private UserAuthenticationState userAuthState(AuthenticationConstants.AuthMethods type) {
    // Pin gives PinEnabled, Fingerprint gives TouchEnabled, and every other method gives
    // KMLEnabled.
    switch (type) {
      case Pin :
        return UserAuthenticationState.PinEnabled;
      case Fingerprint :
        return UserAuthenticationState.TouchEnabled;

      default :
        return UserAuthenticationState.KMLEnabled;
    }
  }

  /**
   * This method is to be called when a user has been authenticated, it will persist the user's data
   *
   * @param password    - value stored encrypted as the generated PIN for fingerprint auth
   * @param authMethods - the auth method selected
   */
  public void handleAuthSetupResponse(String token,
                                      String tokenExpiry,
                                      AuthenticationConstants.AuthMethods authMethods,
                                      String password) {
    // The token is flagged as alternative before it and its expiry are stored, and the state for
    // the method is written last, e.g. Pin gives PinEnabled.
    setAlternativeToken(true);
    setAuthToken(token);
    setAuthTokenExpiry(tokenExpiry);
    setCurrentState(userAuthState(authMethods));

    // The password is stored only for fingerprint setup on API 23 or later; for other methods or
    // older devices no PIN is written and any PIN stored earlier stays.
    if (authMethods == AuthenticationConstants.AuthMethods.Fingerprint && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      setGeneratedPin(password);
    }
  }

  /**
   * Returns null unless both an encoded PIN and an IV are stored; otherwise both are decoded from
   * Base64 and passed to the PIN helper, so the IV must be the one saved with that PIN.
   */
  public final StringBuffer getGeneratedPin() {
    String encodedPin = getEncodedPin();
    String encodedIv = getEncodedIv();
    StringBuffer decryptedPin = null;

    if (encodedPin != null && encodedIv != null) {
      byte[] pinByteArr = Base64.decode(encodedPin, Base64.DEFAULT);
      byte[] ivByteArr = Base64.decode(encodedIv, Base64.DEFAULT);

      decryptedPin = pinHelper.decryptPin(pinByteArr, ivByteArr);
    }
    return decryptedPin;
  }

  /**
   * With a password, the IV and the ciphertext are stored as Base64. With null, only the PIN is
   * cleared and the earlier IV stays stored, which getGeneratedPin ignores because the PIN is
   * null.
   */
  public final void setGeneratedPin(String password) {
    String encodedPin = null;
    String encodedIv;

    if (password != null) {
      byte[] pinByteArray = pinHelper.encryptPin(new StringBuffer(password));
      // The IV is read from the helper after encryptPin runs, and it is saved before the PIN.
      encodedIv = Base64.encodeToString(pinHelper.getIv(), Base64.DEFAULT);
      encodedPin = Base64.encodeToString(pinByteArray, Base64.DEFAULT);
      setEncodedIv(encodedIv);
    }
    setEncodedPin(encodedPin);
  }

  public void setDeviceID(String deviceID) {
    getUserSharedPref().edit().putString(DEVICE_ID_KEY, deviceID).apply();
  }

  public String getDeviceID() {
    return getUserSharedPref().getString(DEVICE_ID_KEY, null);
  }

  public void setAuthToken(String authToken) {
    getUserSharedPref().edit().putString(AUTH_TOKEN_KEY, authToken).apply();
  }

  public String getAuthToken() {
    return getUserSharedPref().getString(AUTH_TOKEN_KEY, null);
  }

  public void setAuthTokenExpiry(String tokenExpiry) {
    getUserSharedPref().edit().putString(AUTH_TOKEN_EXPIRY_KEY, tokenExpiry).apply();
  }

  public String getAuthTokenExpiry() {
    return getUserSharedPref().getString(AUTH_TOKEN_EXPIRY_KEY, null);
  }

  /**
   * A missing or unparseable expiry counts as expired. So does one equal to the current instant,
   * because after() is strict. The offset written in the text is used, independent of device
   * settings.
   */
  public boolean authTokenHasNotExpired() {
    String expiryDate;

    // The expected text looks like yyyy-MM-ddTHH:mm:ss, then an optional fraction, then an offset.
    if ((expiryDate = getAuthTokenExpiry()) != null) {
      // Up to 9 fraction digits (the server sends 7) and an offset as +00:00, +0000 or Z.
      DateTimeFormatter formatter = new DateTimeFormatterBuilder()
        .appendPattern("yyyy-MM-dd'T'HH:mm:ss")
        .optionalStart().appendFraction(ChronoField.NANO_OF_SECOND, 0, 9, true).optionalEnd()
        .appendPattern("[XXX][XX]").toFormatter(Locale.US);
      // Both values are Dates built from epoch instants, so the comparison does not depend on the
      // device time zone.
      final Date currentDate = new Date(System.currentTimeMillis());
      Date tokenExpiry;

      try {
        // A parse failure returns false, so a malformed expiry counts as expired instead of
        // throwing.
        tokenExpiry = Date.from(OffsetDateTime.parse(expiryDate, formatter).toInstant());
      } catch (DateTimeParseException pe) {
        return false;
      }

      return tokenExpiry.after(currentDate);
    }
    return false;
  }

  /**
   * Needs both a stored token and an unexpired expiry; each call reads both again from
   * preferences.
   */
  public boolean authTokenIsValid() {
    return getAuthToken() != null && authTokenHasNotExpired();
  }

  public void setCurrentState(UserAuthenticationState userType) {
    getUserSharedPref().edit().putInt(CURRENT_STATE_KEY, userType.getValue()).apply();
  }

  /**
   * A missing key gives Standard. Any exception while reading, such as the ClassCastException
   * getInt throws when the key holds a non-int, is wrapped in AuthenticationRuntimeException.
   */
  public UserAuthenticationState getCurrentState() {
    try {
      return UserAuthenticationState.get(
        getUserSharedPref().getInt(CURRENT_STATE_KEY, UserAuthenticationState.Standard.getValue()));
    } catch (Exception e) {
      throw new AuthenticationRuntimeException("Invalid variable state, caused potentially by OOM",
        e);
    }
  }

  /**
   * PrefersPin counts even without a token, but PinEnabled counts only while the token is valid,
   * so a PinEnabled user with an expired token gives false.
   */
  public boolean userPrefersPin() {
    return getCurrentState() == UserAuthenticationState.PrefersPin || passcodeIsEnabled();
  }

  /**
   * Same rule for touch: PrefersTouch counts on its own, while TouchEnabled needs a valid token.
   */
  public boolean userPrefersTouch() {
    return getCurrentState() == UserAuthenticationState.PrefersTouch || fingerprintIsEnabled();
  }

  public void setCurrency(String ccy) {
    getUserSharedPref().edit().putString(CURRENCY_KEY, ccy).apply();
  }

  public String getCurrency() {
    return getUserSharedPref().getString(CURRENCY_KEY, null);
  }

  /**
   * When the context is null, userSharedPref is left unchanged, so a later call through
   * getUserSharedPref can still open the file.
   */
  public void init() {
    Context context = AppDependencies.getDep().getApplicationContext();

    if (context != null) {
      userSharedPref = context.getSharedPreferences(
        SHARED_PREFS_AUTH_NAME, Context.MODE_PRIVATE);
    }
  }

  public void setAuthenticated(boolean authenticated) {
    getUserSharedPref().edit().putBoolean(AUTHENTICATED_KEY, authenticated).apply();
  }

  public boolean isAuthenticated() {
    return getUserSharedPref().getBoolean(AUTHENTICATED_KEY, false);
  }

  public void setAlternativeToken(boolean isAlternative) {
    getUserSharedPref().edit().putBoolean(IS_ALTERNATIVE_TOKEN_KEY, isAlternative).apply();
  }

  public boolean isAlternativeToken() {
    return getUserSharedPref().getBoolean(IS_ALTERNATIVE_TOKEN_KEY, false);
  }

  private void removeAAATCookie() {
    cookieStorage.removeAAATCookie();
  }

  public void resetAlternativeAuthOfferedCount() {
    setTimesPinOffered(0);
    setTimesTouchOffered(0);
  }

  public void resetAuthenticationData() {
    resetAuthenticationData(0);
  }

  /**
   * The alternative flag, PIN attempts, PIN, IV, offer counters, authenticated flag, currency and
   * the AAAT cookie are always cleared. When the code equals the unauthenticated error code,
   * device ID, token, expiry and state are kept; any other code clears them and sets the state to
   * Standard. The no-argument overload passes 0.
   */
  public void resetAuthenticationData(int apiErrorCode) {
    setAlternativeToken(false);
    setPinEntryAttempts(0);
    setEncodedPin(null);
    setEncodedIv(null);
    setTimesPinOffered(0);
    setTimesTouchOffered(0);
    if (apiErrorCode != APIErrorCode.UnauthenticatedError.getErrorCode()) {
      setDeviceID(null);
      setAuthToken(null);
      setAuthTokenExpiry(null);
      setCurrentState(UserAuthenticationState.Standard);
    }
    setAuthenticated(false);
    setCurrency(null);
    removeAAATCookie();
  }

  /**
   * clear removes every key in the file, including username, device ID and offer counters. commit
   * writes synchronously, so the file is empty once this returns, and the annotation silences the
   * lint warning about using commit instead of apply.
   */
  @SuppressLint("ApplySharedPref")
  public void removeAllAuthCookies() {
    cookieStorage.removeAllAuthCookies();
    getUserSharedPref().edit().clear().commit();
  }

  public void setUsername(String username) {
    getUserSharedPref().edit().putString(USERNAME_KEY, username).apply();
  }

  public String getUsername() {
    return getUserSharedPref().getString(USERNAME_KEY, null);
  }

  public String get04SessionToken() {
    return this.cookieStorage.get04SessionToken();
  }

  public String getAnySessionToken() {
    return this.cookieStorage.getAnySessionToken();
  }

  public String getPstkSessionToken() {
    return this.cookieStorage.getPstkSessionToken();
  }

  /**
   * Returns the first 04 session cookie, or null when the store returns null or an empty list.
   */
  public Cookie get04SessionCookie() {
    Cookie cookie = null;

    List<Cookie> as04SessionCookies = this.cookieStorage.get04SessionCookie();
    if (as04SessionCookies != null && as04SessionCookies.size() >= 1) {
      cookie = as04SessionCookies.get(0);
    }
    return cookie;
  }

  public void remove04SessionCookies() {
    this.cookieStorage.remove04SessionCookies();
  }

  public boolean hasUsernameCookie() {
    return this.cookieStorage.hasUsernameCookie();
  }

  /**
   * Uses the same check as hasUsernameCookie: a stored username cookie means the username is
   * remembered.
   */
  public boolean shouldRememberUsername() {
    return this.cookieStorage.hasUsernameCookie();
  }

  public CookieStorage getCookieStorage() {
    return cookieStorage;
  }

  /**
   * Offers PIN while fewer than three offers are recorded: counts 0, 1 and 2 give true, and 3
   * gives false.
   */
  public boolean shouldOfferPinAuth() {
    return getTimesPinAuthOffered() < 3;
  }

  public boolean shouldOfferTouchAuth() {
    // Uses <= where the PIN check uses <, so touch is still offered at a count of 3 and stops at
    // 4.
    return getTimesTouchAuthOffered() <= 3;
  }

  /**
   * If the user has touch as the current state and a valid auth token, then Fingerprint auth is enabled
   *
   * @return whether fingerprint auth is enabled
   */
  public boolean fingerprintIsEnabled() {
    return getCurrentState() == UserAuthenticationState.TouchEnabled && authTokenIsValid();
  }

  public boolean isKeepMeLoggedInEnabled() {
    // KMLEnabled is the state stored for any setup method other than Pin or Fingerprint; it counts
    // only while the token is valid.
    return getCurrentState() == UserAuthenticationState.KMLEnabled && authTokenIsValid();
  }

  public boolean passcodeIsEnabled() {
    return getCurrentState() == UserAuthenticationState.PinEnabled && authTokenIsValid();
  }
}
