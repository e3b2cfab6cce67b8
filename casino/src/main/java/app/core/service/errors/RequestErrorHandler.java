package app.core.service.errors;

import android.os.Bundle;

import com.calbeza.component.feeds.BaseFeedData;
import com.calbeza.component.feeds.ErrorDictionary;
import com.calbeza.orchestrator.uiEvents.UIEventMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_Present;

import lib.core.orchestrator.errors.ErrorHandler;

/**
 * Turns a failed feed request into what the user sees: the error the server reported goes to the
 * ErrorHandler; a failure with no error (transport or parsing) shows the given network-failure
 * screen, when the feed names one.
 */
public class RequestErrorHandler {
    public void handleRequestError(Bundle failureBundle, UIEventMessageType networkFailureType) {
        BaseFeedData feed = BaseFeedData.fromBundle(failureBundle);
        ErrorDictionary error = feed != null ? feed.getError() : null;

        if (error != null) {
            new ErrorHandler().handleError(error, failureBundle);
        } else if (networkFailureType != null) {
            new UIEventMessage_Present(networkFailureType, failureBundle);
        }
    }
}
