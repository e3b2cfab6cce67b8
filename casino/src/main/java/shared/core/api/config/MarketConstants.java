/*
 * Immutable holder for the market's settings. The constructor takes every value in a fixed order
 * and the getters return them unchanged, with no checks or defaults, so a null passed in comes
 * back as null.
 */
package shared.core.api.config;

import shared.core.api.features.HardcodedFeatures;

import java.util.Map;

/**
 * The market's constants, built once by the Application: identity, version, locale, currency,
 * servers, paths and the hard-coded feature switches. AppDep's client constants read them.
 */
public class MarketConstants {
    private final String applicationId;
    private final String topLevelDomain;
    private final int marketId;
    private final int countryId;
    private final String versionName;
    private final int versionCode;
    /**
     * LocaleUtils.filterLocale takes a locale written as en_US or en-US, the form
     * AppConstants.ENFORCED_LOCALE uses.
     */
    private final String enforcedLocale;
    private final String currencyCode;
    private final String domain;
    private final String asc;
    private final int changeLogPollInterval;
    private final int apiVersion;
    private final String webProductTarget;
    private final String responsibleGamblingPath;
    private final String marsPath;
    /**
     * Kept as the map that was passed in, not a copy. AppConstants.AUTHENTICATION_PARAMETERS is
     * unmodifiable, so when that map is passed its values cannot change afterwards.
     */
    private final Map<String, String> authenticationParameters;
    /**
     * A feature is on only if it was in the array HardcodedFeatures was built from, for example
     * RegulatedFeature.GeoLocation in AppConstants.HARDCODED_FEATURES.
     */
    private final HardcodedFeatures hardcodedFeatures;
    private final String pushMessageProductCode;
    private final String userAgentSuffix;
    private final String webSocketHostPrefix;

    /**
     * Twenty positional parameters, with several Strings and ints next to each other, so swapping
     * two of them, such as marketId and countryId, still compiles. Match the order of the fields
     * when calling.
     */
    public MarketConstants(String applicationId, String topLevelDomain, int marketId, int countryId,
                           String versionName, int versionCode, String enforcedLocale,
                           String currencyCode, String domain, String asc,
                           int changeLogPollInterval, int apiVersion, String webProductTarget,
                           String responsibleGamblingPath, String marsPath,
                           Map<String, String> authenticationParameters,
                           HardcodedFeatures hardcodedFeatures, String pushMessageProductCode,
                           String userAgentSuffix, String webSocketHostPrefix) {
        this.applicationId = applicationId;
        this.topLevelDomain = topLevelDomain;
        this.marketId = marketId;
        this.countryId = countryId;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.enforcedLocale = enforcedLocale;
        this.currencyCode = currencyCode;
        this.domain = domain;
        this.asc = asc;
        this.changeLogPollInterval = changeLogPollInterval;
        this.apiVersion = apiVersion;
        this.webProductTarget = webProductTarget;
        this.responsibleGamblingPath = responsibleGamblingPath;
        this.marsPath = marsPath;
        this.authenticationParameters = authenticationParameters;
        this.hardcodedFeatures = hardcodedFeatures;
        this.pushMessageProductCode = pushMessageProductCode;
        this.userAgentSuffix = userAgentSuffix;
        this.webSocketHostPrefix = webSocketHostPrefix;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getEnforcedLocale() {
        return enforcedLocale;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getDomain() {
        return domain;
    }

    public String getWebProductTarget() {
        return webProductTarget;
    }

    public String getResponsibleGamblingPath() {
        return responsibleGamblingPath;
    }

    /**
     * Returns the same HardcodedFeatures instance on every call; it has no setters, so all callers
     * share one fixed set of switches.
     */
    public HardcodedFeatures getHardcodedFeatures() {
        return hardcodedFeatures;
    }

    public String getPushMessageProductCode() {
        return pushMessageProductCode;
    }

    public String getWebSocketHostPrefix() {
        return webSocketHostPrefix;
    }
}
