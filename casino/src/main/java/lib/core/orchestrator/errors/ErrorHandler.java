package lib.core.orchestrator.errors;

import android.os.Bundle;

import com.calbeza.component.error.CSPErrorCode;
import com.calbeza.component.feeds.ErrorDictionary;
import com.calbeza.orchestrator.uiEvents.UIEventMessageType;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_ApplicationError;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_CSPShowHoldingPage;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_Present;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_ShowSimpleDialog;

import lib.auth.core.AuthStrings;

/**
 * Shows what an error means to the user. A content-server error picks its screen: holding page,
 * version update page, country restricted screen; any other error (another server code, sign-in,
 * start-up) shows the application error dialog, or after a failed login a dialog about the login.
 */
public class ErrorHandler {

    /** As handleError, for the error that a login failed with. */
    public void handleLoginError(com.calbeza.auth.error.Error e) {
        handleError(new ErrorDictionary(e.getErrorDomain(), e.getErrorCode(), e.getErrorDescription()), null, true);
    }

    public void handleError(ErrorDictionary error) {
        handleError(error, null);
    }

    /** As handleError(error), with the failed request's payload passed on to the screen. */
    public void handleError(ErrorDictionary error, Bundle payload) {
        handleError(error, payload, false);
    }

    private void handleError(ErrorDictionary error, Bundle payload, boolean login) {
        switch (CSPErrorCode.isCSPError(error) ? CSPErrorCode.get(error.getErrorCode()) : CSPErrorCode.UNHANDLED_ERROR) {
            case SHOW_HOLDING_PAGE:
                new UIEventMessage_CSPShowHoldingPage<>(UIEventMessageType.CSP_SHOW_HOLDING_PAGE, payload);
                break;
            case UNSUPPORTED_VERSION:
                new UIEventMessage_Present(UIEventMessageType.SHOW_VERSION_UPDATE_PAGE, payload);
                break;
            case USER_COUNTRY_LOCATION_RESTRICTED:
                new UIEventMessage_Present(UIEventMessageType.USER_COUNTRY_LOCATION_RESTRICTED, payload);
                break;
            default:
                if (login) {
                    new UIEventMessage_ShowSimpleDialog<>().setTitle(AuthStrings.auth_login_unsuccessful).setMessage(AuthStrings.auth_Please_try_again)
                            .setButtonType(UIEventMessage_ShowSimpleDialog.DIALOG_TYPE.DIALOG_WITH_OK).build();
                } else {
                    new UIEventMessage_ApplicationError(UIEventMessageType.CSP_ERROR_SHOW_APPLICATION_ERROR, payload);
                }
                break;
        }
    }
}
