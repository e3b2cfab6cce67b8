package lib.auth.core;

/** What the host app tells the auth module and does for it. */
public interface ExternalAppConfiguration {
    /** Links the module asks the host to open. */
    enum HostLink {
        JOIN,
        LOST_LOGIN,
        ACCOUNT_HISTORY,
        RESPONSIBLE_GAMBLING,
        INACTIVITY_SETTINGS,
        NOTIFICATIONS
    }

    /** The sign-in server's address (from the app's setting), or null when none is set. */
    String getAuthenticationBaseURL();

    /** The fixed request values by parameter name (platform, Device, txtType, pid ...). */
    java.util.Map<String, String> getAuthenticationParameters();

    String getBaseHelpURL();

    boolean getShouldWebChromeClient_useLegacyOnCreateWindow();

    boolean isExternalLink(String url);

    void openHelpLink(String url);

    void openHostLink(HostLink link);

    void downloadRequested(String url, String mimeType);

    boolean supportsRealityChecks();

    boolean supportsWinLossRealityChecks();

    boolean supportsInactivityAlerts();

    boolean getShouldDisplaySimpleInactivityDialog();

    boolean shouldDisplaySimpleLoginDialog();
}
