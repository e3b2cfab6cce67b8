package lib.app.orchestrator.errors;

import android.os.Bundle;

import com.calbeza.component.feeds.BaseFeedData;
import com.calbeza.orchestrator.feeds.PromoOptIn;
import com.calbeza.orchestrator.uiEvents.UIEventMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_OptIn;

import app.core.service.errors.RequestErrorHandler;

/**
 * A failed opt-in: an error the server reported goes the usual way (RequestErrorHandler); any
 * other failure still answers the opt-in with its result event, whose status then reads as a
 * failure, so the one who asked shows the opt-in error text.
 */
public class PromoOptInError extends RequestErrorHandler {
    @Override
    public void handleRequestError(Bundle failureBundle, UIEventMessageType networkFailureType) {
        PromoOptIn result = BaseFeedData.fromBundle(failureBundle);
        if (result != null && result.getError() != null) {
            super.handleRequestError(failureBundle, networkFailureType);
        } else {
            new UIEventMessage_OptIn<>(PromoOptIn.MessageTypes.SUCCESS_EVENT, result != null ? result : new PromoOptIn());
        }
    }
}
