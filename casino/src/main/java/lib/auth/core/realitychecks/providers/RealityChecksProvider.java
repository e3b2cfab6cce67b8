/*
 * Fetches the win/loss summary for the reality-check dialog and keeps its three strings for the
 * dialog's getters. setUp sends the request only when win/loss checks are supported. The success
 * callback wraps the summary in a UIEventMessage_Alerts, and onEventMessage stores the strings
 * from ALERT_RC_UPDATED messages.
 */
package lib.auth.core.realitychecks.providers;

import com.calbeza.auth.alerts.UIEventMessage_Alerts;
import com.calbeza.auth.error.Error;
import com.calbeza.auth.network.requests.WinLossRequest;
import com.calbeza.auth.uiEvents.UIEventMessageType;

import org.greenrobot.eventbus.Subscribe;

import core.sdk.auth.model.responses.WinLossSummary;
import lib.auth.core.AuthenticationManager;

/** The reality-check dialog's win/loss block: fetched when the dialog is set up, kept formatted. */
public class RealityChecksProvider {
    private final AuthenticationManager manager;
    private String winLossHeader;
    private String sportsAmount;
    private String gamingAmount;

    public RealityChecksProvider(AuthenticationManager manager) {
        this.manager = manager;
    }

    public void setUp() {
        // Without win/loss support no request is made, and the getters stay null unless an
        // ALERT_RC_UPDATED message arrives.
        if (!manager.getConfiguration().supportsWinLossRealityChecks()) {
            return;
        }
        WinLossRequest request = new WinLossRequest(manager.baseUrl(), new WinLossRequest.WinLossDelegate() {
            @Override
            public void winLossRequestCompletedSuccessfully(WinLossSummary summary) {
                new UIEventMessage_Alerts(summary);
            }

            @Override
            public void winLossRequestDidFail(Error error) {
                // A failed fetch leaves any earlier strings in place.
                manager.handleError(error);
            }
        });
        request.setParameters(manager.buildParameters(request, AuthenticationManager.values()));
        request.execute();
    }

    @Subscribe
    public void onEventMessage(UIEventMessage_Alerts message) {
        // Other alert types are ignored; an update replaces all three strings together.
        if (message.getUIEventType() == UIEventMessageType.ALERT_RC_UPDATED) {
            winLossHeader = message.getWinLossHeader();
            sportsAmount = message.getSportsAmount();
            gamingAmount = message.getGamingAmount();
        }
    }

    public String getWinLossHeader() {
        return winLossHeader;
    }

    public String getSportsAmount() {
        return sportsAmount;
    }

    public String getGamingAmount() {
        return gamingAmount;
    }
}
