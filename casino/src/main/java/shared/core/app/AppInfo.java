package shared.core.app;

/**
 * Build facts of the app: identity, version, flavour and product, fixed when the app is built
 * (the Application implements it).
 */
public interface AppInfo {
    /** The store the APK was built for; sent to the content server as "apksource". */
    String APK_SOURCE = "web";

    String getApkSource();

    int getAppLaunchIconResourceId();

    int getAppVersionCode();

    String getAppVersionName();

    String getApplicationId();

    String getBuildType();

    String getDeveloper();

    String getFlavor();

    String getFlavorEnvironment();

    String getFlavorMarket();

    String getFlavorStore();

    String getGitBranch();

    int getProductId();

    int getProductType();

    long getTimestamp();
}
