package app.core.common.config;

import com.calbeza.component.enums.Store;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The client's constants: server URLs, product, locale and device values, and the app-wide
 * counter of UI event ids. The orchestrator provides the values (from the market constants).
 */
public interface ClientConstants {

    /** One counter for every module, so event ids never repeat. */
    AtomicLong EVENT_ID_COUNTER = new AtomicLong();

    /** A fresh unique event id. */
    default AtomicLong getUniqueEventId() {
        return new AtomicLong(EVENT_ID_COUNTER.incrementAndGet());
    }

    String getCdnUrl();
    String getBaseHelpURL();
    String getBaseResponsibleGamblingURL();
    String getBaseMembersURL();
    String getCompleteMembersURL(String url);
    String getJoinNowUrl();
    String getBaseCSPURL();
    String getBaseWebProductURL();
    boolean isExternalLink(String url);
    boolean getMembersShowBalancePreference();
    boolean isAPKSource(Store store);
    String getAPKSource();
    String getAppVersionName();
    String getCountryCode();
    String getCurrencyCode();
    String getLanguageCultureName();
    String getOperatingSystem();
    String getUserAgent();
    int getProductID();
    boolean getSecureEnabled();
    boolean isPostmessageEnabled();
}
