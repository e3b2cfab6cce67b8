/*
 * Fetches the authentication state of a session with a plain GET and reports it to a delegate. It
 * takes no parameters, so the URL is the fixed path alone. onFinished parses the command result
 * into a response and makes one delegate call: success with the response, or failure with the
 * response's own error, a request error for invalid JSON, or a connection error when the command
 * did not succeed.
 */
package com.calbeza.auth.network.requests;

import com.calbeza.auth.error.Error;
import com.calbeza.net.api.ICommand;
import com.calbeza.net.request.GetRequest;

import core.sdk.auth.model.responses.AuthenticationStateResponse;

import org.json.JSONException;
import org.json.JSONObject;

import static core.sdk.foundation.errors.NetworkErrors.networkConnectionError;

public class SessionAuthenticationStateRequest extends GetRequest {

    //------------------------------------------------------------------------------------------
    // Class Members
    //------------------------------------------------------------------------------------------

    private final SessionAuthenticationStateDelegate delegate;

    //------------------------------------------------------------------------------------------
    // Network request
    //------------------------------------------------------------------------------------------

    public SessionAuthenticationStateRequest(String baseUrl, SessionAuthenticationStateDelegate completion) {
        this.baseURL = baseUrl;

        this.delegate = completion;
    }

    //------------------------------------------------------------------------------------------
    // Request overrides
    //------------------------------------------------------------------------------------------

    @Override
    public String getKeyUrl() {
        // No query string is appended, as this class does not implement ParameterizedRequest and
        // has nothing to store.
        return "/Session/AuthenticationState";
    }

    @Override
    public void onFinished(ICommand command) {
        if (command.getStatus() == ICommand.CommandStatus.kSuccess) {

            String result = command.getResult();
            try {

                JSONObject resultDictionary = new JSONObject(result);
                AuthenticationStateResponse res = new AuthenticationStateResponse(resultDictionary);
                // An error carried inside valid JSON takes precedence over the parsed data, which
                // is then not delivered.
                if (res.getError() != null)
                    delegate.requestDidFail(res.getError());
                else
                    delegate.requestCompletedSuccessfully(res);

            } catch (JSONException e) {
                // Parse failure maps to a request error, kept apart from the connection error used
                // for a failed command.
                delegate.requestDidFail(Error.networkRequestError());
            }
        }
        else
            delegate.requestDidFail(new Error(networkConnectionError()));
    }

    //------------------------------------------------------------------------------------------
    // Delegate
    //------------------------------------------------------------------------------------------

    public interface SessionAuthenticationStateDelegate {
        void requestCompletedSuccessfully(AuthenticationStateResponse response);
        void requestDidFail(Error error);
    }
}
