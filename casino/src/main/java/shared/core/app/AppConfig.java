package shared.core.app;

import android.app.Application;

import com.calbeza.orchestrator.AppDep;

import shared.core.api.config.MarketConstants;
import shared.core.api.config.ViewModelProvider;
import shared.core.api.location.GeoLocationApi;

/**
 * Run-time configuration the Application hands to AppDep: market constants, modules, servers and
 * switches.
 */
public interface AppConfig {
    /** Domain the app's servers are named under unless a setting points elsewhere. */
    String DOMAIN_DEFAULT = "localhost";

    Application getApplication();

    String getAscDefault();

    int getChangeLogPollIntervalDefault();

    String getDomainDefault();

    GeoLocationApi getGeoLocationApi();

    MarketConstants getMarketConstants();

    AppDep.Modules[] getModules();

    boolean getShouldWebChromeClient_useLegacyOnCreateWindow();

    ViewModelProvider getViewModelProvider();

    boolean isAppsFlyerEnabled();
}
