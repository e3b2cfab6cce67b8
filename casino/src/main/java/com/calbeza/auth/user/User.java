/*
 * Holds one signed-in player's profile and balances in memory, while the stored authentication
 * flag, currency and session cookies sit in a UserAuthenticationData that each User creates for
 * itself. clone copies each field into a fresh User. reset puts the fields back to their
 * constructor defaults and clears part of the stored auth state. resetUserAuthData clears the
 * stored token, PIN and device data instead. The helper keeps its values in one named
 * shared-preferences file, so values written through one User's helper are read back through any
 * other User's helper.
 */
package com.calbeza.auth.user;

import java.util.Date;

public class User {

    /**
     * In-memory flag only, separate from the authenticated value that UserAuthenticationData
     * stores; setAuthenticated here does not touch the stored one.
     */
    private boolean authenticated = false;

    private String username;

    /**
     * Balances are boxed Doubles that stay null until set and become null again after reset, so
     * callers must check for null before unboxing.
     */
    private Double totalBalance;

    private Double bonusBalance;

    private Double withdrawableBalance;

    private Double nonWithdrawableBalance;

    private Double gamingTotalBalance;

    private Double ringfencedBalance;

    private String countryCode;

    private String currencyCode;

    private String customerID;

    private String lastLoginTime;

    private String codiceFiscale;

    private String telebetReference;

    /**
     * The defaults of playAllowed, isShowOffersContent, hasActiveOffers and languageId are
     * restored by reset, so a field added here also needs a line there and in clone.
     */
    private boolean playAllowed = true;

    private boolean isShowOffersContent = true;

    private boolean hasActiveOffers = false;

    private String userHash;

    private Date loggedInTime;

    private int languageId = 1;

    private UserAuthenticationData userAuthenticationData;

    /**
     * init runs here so the helper opens its preferences as soon as the User exists; if no
     * application context is available yet, the helper tries again lazily on its first read or
     * write.
     */
    public User() {
        this.userAuthenticationData = new UserAuthenticationData();
        this.userAuthenticationData.init();
    }

    /**
     * Fields are copied by reference, so the Date in loggedInTime is the same object in both users
     * and changing it through one changes the other. Only the helper is new, built by the
     * constructor.
     */
    public static User clone(User user) {
        User clonedUser = new User();
        clonedUser.authenticated = user.authenticated;
        clonedUser.username = user.username;
        clonedUser.totalBalance = user.totalBalance;
        clonedUser.bonusBalance = user.bonusBalance;
        clonedUser.withdrawableBalance = user.withdrawableBalance;
        clonedUser.nonWithdrawableBalance = user.nonWithdrawableBalance;
        clonedUser.gamingTotalBalance = user.gamingTotalBalance;
        clonedUser.ringfencedBalance = user.ringfencedBalance;
        clonedUser.currencyCode = user.currencyCode;
        clonedUser.countryCode = user.countryCode;
        clonedUser.customerID = user.customerID;
        clonedUser.lastLoginTime = user.lastLoginTime;
        clonedUser.codiceFiscale = user.codiceFiscale;
        clonedUser.telebetReference = user.telebetReference;
        clonedUser.playAllowed = user.playAllowed;
        clonedUser.hasActiveOffers = user.hasActiveOffers;
        clonedUser.userHash = user.userHash;
        clonedUser.loggedInTime = user.loggedInTime;
        // init runs a second time here, as the constructor already called it. The flag and
        // currency are then written into preferences, and both helpers open the same named file,
        // so this writes back values that are already stored there.
        clonedUser.userAuthenticationData.init();
        clonedUser.userAuthenticationData.setAuthenticated(user.userAuthenticationData.isAuthenticated());
        clonedUser.userAuthenticationData.setCurrency(user.userAuthenticationData.getCurrency());
        clonedUser.isShowOffersContent = user.isShowOffersContent;
        clonedUser.languageId = user.languageId;

        return clonedUser;
    }

    public String getAnySessionToken() {
        return userAuthenticationData.getAnySessionToken();
    }

    public Double getBonusBalance() {
        return bonusBalance;
    }

    public String getCodiceFiscale() {
        return codiceFiscale;
    }

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Reads the currency stored by the helper, not the currencyCode field, so a value passed to
     * setCurrencyCode is not what this returns.
     */
    public String getCurrencyCode() {
        return userAuthenticationData.getCurrency();
    }

    public String getCustomerID() {
        return customerID;
    }

    public Double getGamingTotalBalance() {
        return gamingTotalBalance;
    }

    public boolean getIsShowOffersContent() {
        return isShowOffersContent;
    }

    public int getLanguageId() {
        return languageId;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public Date getLoggedInTime() {
        return loggedInTime;
    }

    public Double getNonWithdrawableBalance() {
        return nonWithdrawableBalance;
    }

    public String getPstkSessionToken() {
        return userAuthenticationData.getPstkSessionToken();
    }

    public Double getRingfencedBalance() {
        return ringfencedBalance;
    }

    public String getTelebetReference() {
        return telebetReference;
    }

    public Double getTotalBalance() {
        return totalBalance;
    }

    public UserAuthenticationData getUserAuthenticationData() {
        return userAuthenticationData;
    }

    public String getUserHash() {
        return userHash;
    }

    public String getUsername() {
        return username;
    }

    public Double getWithdrawableBalance() {
        return withdrawableBalance;
    }

    /**
     * True when the cookie store yields at least one 04 session cookie; the helper returns null
     * for a null or empty list.
     */
    public boolean has04SessionCookie() {
        return this.userAuthenticationData.get04SessionCookie() != null;
    }

    public boolean hasActiveOffers() {
        return hasActiveOffers;
    }

    public boolean isPlayAllowed() {
        return playAllowed;
    }

    /**
     * Token, expiry, device ID, PIN and auth state stay stored after this; resetUserAuthData
     * clears those.
     */
    public void reset() {
        this.username = null;
        this.authenticated = false;
        this.totalBalance = null;
        this.bonusBalance = null;
        this.withdrawableBalance = null;
        this.nonWithdrawableBalance = null;
        this.gamingTotalBalance = null;
        this.ringfencedBalance = null;
        this.currencyCode = null;
        this.countryCode = null;
        this.customerID = null;
        this.lastLoginTime = null;
        this.codiceFiscale = null;
        this.telebetReference = null;
        this.playAllowed = true;
        this.hasActiveOffers = false;
        this.userHash = null;
        this.loggedInTime = null;
        this.isShowOffersContent = true;
        this.languageId = 1;

        // In the helper, only the 04 session cookies, the authenticated flag and the currency are
        // cleared.
        this.userAuthenticationData.remove04SessionCookies();
        this.userAuthenticationData.setAuthenticated(false);
        this.userAuthenticationData.setCurrency(null);
    }

    /**
     * Clears stored token, expiry, device ID, PIN, state and offer counters via
     * resetAuthenticationData with code 0, then the stored username; the in-memory fields are left
     * as they are.
     */
    public void resetUserAuthData() {
        this.userAuthenticationData.resetAuthenticationData();
        this.userAuthenticationData.setUsername(null);
    }

    public void setAuthenticated(boolean authenticated) {
        this.authenticated = authenticated;
    }

    public void setBonusBalance(Double bonusBalance) {
        this.bonusBalance = bonusBalance;
    }

    public void setCodiceFiscale(String fiscalCode) {
        this.codiceFiscale = fiscalCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public void setGamingTotalBalance(Double gamingTotalBalance) {
        this.gamingTotalBalance = gamingTotalBalance;
    }

    public void setHasActiveOffers(boolean hasActiveOffers) {
        this.hasActiveOffers = hasActiveOffers;
    }

    public void setIsShowOffersContent(boolean isShowOffersContent) {
        this.isShowOffersContent = isShowOffersContent;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public void setLoggedInTime(Date loggedInTime) {
        this.loggedInTime = loggedInTime;
    }

    public void setNonWithdrawableBalance(Double nonWithdrawableBalance) {
        this.nonWithdrawableBalance = nonWithdrawableBalance;
    }

    public void setPlayAllowed(boolean playAllowed) {
        this.playAllowed = playAllowed;
    }

    public void setRingfencedBalance(Double ringfencedBalance) {
        this.ringfencedBalance = ringfencedBalance;
    }

    public void setTelebetReference(String telebetReference) {
        this.telebetReference = telebetReference;
    }

    public void setTotalBalance(Double totalBalance) {
        this.totalBalance = totalBalance;
    }

    /**
     * The new helper is not initialised here, but its getters and setters open preferences on
     * first use.
     */
    public void setUserAuthenticationData(UserAuthenticationData userAuthenticationData) {
        this.userAuthenticationData = userAuthenticationData;
    }

    public void setUserHash(String hash) {
        this.userHash = hash;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWithdrawableBalance(Double withdrawableBalance) {
        this.withdrawableBalance = withdrawableBalance;
    }

}
