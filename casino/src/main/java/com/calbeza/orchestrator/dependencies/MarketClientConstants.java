package com.calbeza.orchestrator.dependencies;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.calbeza.component.enums.Store;

import java.util.Locale;

import app.core.common.config.ClientConstants;
import shared.core.api.config.MarketConstants;
import shared.core.app.AppConfig;
import shared.core.app.AppInfo;

/**
 * The client constants of this build and market: server URLs under the market's domain, product,
 * locale, currency and device values. The servers' root is the setting "casino.server.url" when
 * it is given (a run points it at this machine), else https://<domain>.
 */
public class MarketClientConstants implements ClientConstants {
    public static final String SERVER_URL_SETTING = "casino.server.url";
    private static final String SHOW_BALANCE_PREFERENCE = "MembersShowBalance";

    private final Context context;
    private final AppInfo appInfo;
    private final MarketConstants market;
    private final Locale locale;
    private volatile String locatedCountryCode;

    public MarketClientConstants(AppConfig config, AppInfo appInfo) {
        this.context = config.getApplication();
        this.appInfo = appInfo;
        this.market = config.getMarketConstants();
        this.locale = Locale.forLanguageTag(market.getEnforcedLocale().replace('_', '-'));
    }

    private String serverRoot() {
        String root = System.getProperty(SERVER_URL_SETTING);
        return root != null ? root.replaceAll("/+$", "") : "https://" + market.getDomain();
    }

    @Override
    public String getCdnUrl() {
        return serverRoot() + "/cdn/";
    }

    @Override
    public String getBaseHelpURL() {
        return serverRoot() + "/help/";
    }

    @Override
    public String getBaseResponsibleGamblingURL() {
        return serverRoot() + "/" + market.getResponsibleGamblingPath() + "/";
    }

    @Override
    public String getBaseMembersURL() {
        return serverRoot() + "/members/";
    }

    /** The members page at url, told which product it is opened from. */
    @Override
    public String getCompleteMembersURL(String url) {
        return Uri.parse(url).buildUpon().appendQueryParameter("prdid", String.valueOf(getProductID())).build().toString();
    }

    /** The join page's path under the members base (MembersData builds the full address). */
    @Override
    public String getJoinNowUrl() {
        return "join";
    }

    @Override
    public String getBaseCSPURL() {
        return serverRoot() + "/csp/";
    }

    @Override
    public String getBaseWebProductURL() {
        return serverRoot() + "/" + market.getWebProductTarget() + "/";
    }

    /** A link is external when it leaves the servers' host. */
    @Override
    public boolean isExternalLink(String url) {
        String host = Uri.parse(url).getHost();
        return host != null && !host.equalsIgnoreCase(Uri.parse(serverRoot()).getHost());
    }

    @Override
    public boolean getMembersShowBalancePreference() {
        return context.getSharedPreferences(SHOW_BALANCE_PREFERENCE, Context.MODE_PRIVATE).getBoolean(SHOW_BALANCE_PREFERENCE, true);
    }

    @Override
    public boolean isAPKSource(Store store) {
        return store.apkSourceEquals(getAPKSource());
    }

    @Override
    public String getAPKSource() {
        return appInfo.getApkSource();
    }

    @Override
    public String getAppVersionName() {
        return market.getVersionName();
    }

    /** The country the start-up pipeline located the device in, else the locale's. */
    @Override
    public String getCountryCode() {
        return locatedCountryCode != null ? locatedCountryCode : locale.getCountry();
    }

    public void setLocatedCountryCode(String countryCode) {
        this.locatedCountryCode = countryCode;
    }

    @Override
    public String getCurrencyCode() {
        return market.getCurrencyCode();
    }

    @Override
    public String getLanguageCultureName() {
        return locale.toLanguageTag();
    }

    @Override
    public String getOperatingSystem() {
        return "Android";
    }

    @Override
    public String getUserAgent() {
        return "Casino/" + getAppVersionName() + " (Android " + Build.VERSION.RELEASE + ")";
    }

    @Override
    public int getProductID() {
        return appInfo.getProductId();
    }

    /** Screens are kept out of screenshots and recents in release builds. */
    @Override
    public boolean getSecureEnabled() {
        return "release".equals(appInfo.getBuildType());
    }

    @Override
    public boolean isPostmessageEnabled() {
        return true;
    }
}
