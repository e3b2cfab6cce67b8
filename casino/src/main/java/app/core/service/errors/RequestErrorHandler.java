package app.core.service.errors;

import android.os.Bundle;

import com.calbeza.component.error.CSPErrorCode;
import com.calbeza.component.feeds.BaseFeedData;
import com.calbeza.component.feeds.ErrorDictionary;
import com.calbeza.orchestrator.uiEvents.UIEventMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_ApplicationError;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_CSPShowHoldingPage;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_Present;

/**
 * Turns a failed feed request into what the user sees. A content-server error picks the screen:
 * holding page, version update page, country restricted screen, else the application error
 * dialog. A failure with no error (transport or parsing) shows the given network-failure screen,
 * when the feed names one.
 */
public class RequestErrorHandler {
    public void handleRequestError(Bundle failureBundle, UIEventMessageType networkFailureType) {
        BaseFeedData feed = BaseFeedData.fromBundle(failureBundle);
        ErrorDictionary error = feed != null ? feed.getError() : null;

        if (error == null) {
            if (networkFailureType != null) {
                new UIEventMessage_Present(networkFailureType, failureBundle);
            }
            return;
        }

        switch (CSPErrorCode.isCSPError(error) ? CSPErrorCode.get(error.getErrorCode()) : CSPErrorCode.UNHANDLED_ERROR) {
            case SHOW_HOLDING_PAGE:
                new UIEventMessage_CSPShowHoldingPage<>(UIEventMessageType.CSP_SHOW_HOLDING_PAGE, failureBundle);
                break;
            case UNSUPPORTED_VERSION:
                new UIEventMessage_Present(UIEventMessageType.SHOW_VERSION_UPDATE_PAGE, failureBundle);
                break;
            case USER_COUNTRY_LOCATION_RESTRICTED:
                new UIEventMessage_Present(UIEventMessageType.USER_COUNTRY_LOCATION_RESTRICTED, failureBundle);
                break;
            default:
                new UIEventMessage_ApplicationError(UIEventMessageType.CSP_ERROR_SHOW_APPLICATION_ERROR, failureBundle);
                break;
        }
    }
}
