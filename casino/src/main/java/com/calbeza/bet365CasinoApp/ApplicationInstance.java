/*
 * Application subclass that supplies the build, flavor and market settings that the shared core
 * reads through AppConfig, AppInfo and ImageProviderOwner. Most getters return fixed values. The
 * geolocation provider and the MarketConstants object are built in onCreate, so getGeoLocationApi,
 * getMarketConstants, getModules and onConfigurationChanged depend on onCreate having run. Inside
 * onCreate, initCallbacks runs before dmc exists, while init runs only after it is set. The
 * enforced locale is applied both when the base context attaches and on each configuration change.
 */
package com.calbeza.bet365CasinoApp;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.calbeza.bet365CasinoApp.NewJersey.R;
import com.calbeza.component.enums.Environment;
import com.calbeza.orchestrator.AppDep;

import shared.core.app.AppConfig;
import shared.core.app.AppConstants;
import shared.core.app.AppInfo;
import shared.core.app.location.GeoLocationProvider;
import shared.core.app.viewmodel.ViewModelProviderImpl;
import shared.core.component.utils.LocaleUtils;
import shared.core.api.features.HardcodedFeatures;
import shared.core.api.location.GeoLocationApi;
import shared.core.api.config.ImageProviderOwner;
import shared.core.api.config.MarketConstants;
import shared.core.api.config.ViewModelProvider;

@SuppressLint("Registered")
public class ApplicationInstance extends Application implements AppConfig, AppInfo, ImageProviderOwner {

    private static final String WEB_SOCKET_PROD_HOST_NJ = "nj-pshudws";
    private static final String WEB_SOCKET_HOST = "pshudws";
    private static final String WEB_PRODUCT_TARGET = "casino";
    private static final String PUSH_MESSAGE_PRODUCT_CODE = "CASNO";
    private static final String MARS_PATH = null;
    private static final boolean IS_APPSFLYER_ENABLED = true;

    private static final int PRODUCT_TYPE = 3;
    private static final int PRODUCT_ID = 41;

    public MarketConstants dmc;
    private GeoLocationApi geoLocationApi;

    /**
     * Chooses the production prefix when the flavor environment matches PreLive or Live, ignoring
     * case. For example, getFlavorEnvironment returns "live", which equals Live's name ignoring
     * case, so the NJ host prefix is returned.
     */
    private String getWebSocketHostPrefix() {
        String environment = getFlavorEnvironment();
        boolean isProd = Environment.PreLive.name().equalsIgnoreCase(environment) ||
                Environment.Live.name().equalsIgnoreCase(environment);
        return isProd ? WEB_SOCKET_PROD_HOST_NJ : WEB_SOCKET_HOST;
    }

    @Override
    public void attachBaseContext(Context base) {
        // The context returned by filterLocale, not base itself, is what the superclass attaches,
        // so it has to be computed before the super call.
        Context localizedContext = LocaleUtils.filterLocale(base, AppConstants.ENFORCED_LOCALE);
        super.attachBaseContext(localizedContext);
    }

    @Override
    public String getApkSource() {
        return AppInfo.APK_SOURCE;
    }

    @Override
    public int getAppLaunchIconResourceId() {
        return R.mipmap.ic_launcher;
    }

    @Override
    public int getAppVersionCode() {
        // This version code and the version name below are repeated as literals in the
        // MarketConstants built in onCreate, so they must be changed together.
        return 2367;
    }

    @Override
    public String getAppVersionName() {
        return "1.0.23";
    }

    @Override
    public Application getApplication() {
        return this;
    }

    @Override
    public String getApplicationId() {
        return "com.calbeza.bet365CasinoApp.NewJersey";
    }

    @Override
    public String getAscDefault() {
        return "";
    }

    @Override
    public String getBuildType() {
        return "release";
    }

    @Override
    public int getChangeLogPollIntervalDefault() {
        // 5 * 60 = 300, the same 300 passed to MarketConstants in onCreate.
        return 5 * 60;
    }

    @Override
    public String getDeveloper() {
        return "NA";
    }

    @Override
    public String getDomainDefault() {
        return AppConfig.DOMAIN_DEFAULT;
    }

    @Override
    public String getFlavor() {
        return "VendorNewJerseyLive";
    }

    @Override
    public String getFlavorEnvironment() {
        return "live";
    }

    @Override
    public String getFlavorMarket() {
        return "NewJersey";
    }

    @Override
    public String getFlavorStore() {
        return "Vendor";
    }

    @Override
    public GeoLocationApi getGeoLocationApi() {
        // Null until onCreate assigns the provider.
        return geoLocationApi;
    }

    @Override
    public String getGitBranch() {
        return "HEAD";
    }

    @Override
    public MarketConstants getMarketConstants() {
        // Null until onCreate builds the MarketConstants.
        return dmc;
    }

    @Override
    public AppDep.Modules[] getModules() {
        // The module list is chosen by AppDep from the current dmc, so the result depends on
        // onCreate having built it.
        return AppDep.getDep().getModules(dmc);
    }

    @Override
    public int getProductId() {
        return PRODUCT_ID;
    }

    @Override
    public int getProductType() {
        return PRODUCT_TYPE;
    }

    @Override
    public boolean getShouldWebChromeClient_useLegacyOnCreateWindow() {
        return false;
    }

    @Override
    public long getTimestamp() {
        return 1625052412194L;
    }

    @Override
    public ViewModelProvider getViewModelProvider() {
        // A new ViewModelProviderImpl is returned on every call, so callers needing one shared
        // instance must keep their own reference.
        return new ViewModelProviderImpl();
    }

    @Override
    public boolean isAppsFlyerEnabled() {
        return IS_APPSFLYER_ENABLED;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the market's enforced locale after the system changes configuration. The
        // context filterLocale returns is not kept here, and dmc must already exist.
        LocaleUtils.filterLocale(this, dmc.getEnforcedLocale());
        AppDep.getDep().onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Created before any AppDep call, so getGeoLocationApi is non-null while AppDep
        // initialises.
        geoLocationApi = new GeoLocationProvider();
        AppDep.getDep().initCallbacks(this);
        // Application id, version name, version code and the 300 interval repeat values from the
        // getters above. The last argument is derived from the flavor environment via
        // getWebSocketHostPrefix.
        dmc = new MarketConstants(
                "com.calbeza.bet365CasinoApp.NewJersey",
                "com",
                65,
                111,
                "1.0.23",
                2367,
                AppConstants.ENFORCED_LOCALE,
                "USD",
                AppConfig.DOMAIN_DEFAULT,
                "",
                300,
                1,
                WEB_PRODUCT_TARGET,
                "responsiblegaming",
                MARS_PATH,
                AppConstants.AUTHENTICATION_PARAMETERS,
                new HardcodedFeatures(AppConstants.HARDCODED_FEATURES),

                PUSH_MESSAGE_PRODUCT_CODE,
                null,
                getWebSocketHostPrefix()
        );
        // Runs last, after dmc and geoLocationApi are set, so init can read both through this
        // instance.
        AppDep.getDep().init(this);
    }
}
