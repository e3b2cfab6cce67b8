/*
 * Sends a POST to the PIN validation rules endpoint and reports the outcome to a delegate. The
 * caller builds the request with a base URL and a delegate, learns the keys the body needs from
 * getParameterNames, and passes the encoded body to setParameters, which stores it in the
 * inherited parameters field. When the command finishes, onFinished turns its result into one
 * delegate call: success with the parsed response, or failure with the server's error, a request
 * error or a connection error.
 */
package com.calbeza.auth.network.requests;

import com.calbeza.auth.error.Error;
import com.calbeza.net.api.ICommand;
import com.calbeza.net.request.PostRequest;

import core.sdk.auth.model.responses.PinValidationRulesResponse;
import core.sdk.auth.requests.ParameterizedRequest;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import static core.sdk.foundation.errors.NetworkErrors.networkConnectionError;

public class PinValidationRulesRequest extends PostRequest implements ParameterizedRequest {

    //------------------------------------------------------------------------------------------
    // Class Members
    //------------------------------------------------------------------------------------------

    private final PinValidationRulesDelegate delegate;

    //------------------------------------------------------------------------------------------
    // Network request
    //------------------------------------------------------------------------------------------

    public PinValidationRulesRequest(String baseUrl, PinValidationRulesDelegate delegate) {
        this.baseURL = baseUrl;

        this.delegate = delegate;
    }

    //------------------------------------------------------------------------------------------
    // Request overrides
    //------------------------------------------------------------------------------------------

    @Override
    public String getKeyUrl() {
        return "/Authentication/PinValidationRules";
    }

    /**
     * Adds the three names this endpoint needs to the caller's set and returns that same set; a
     * name already present stays only once, because a set ignores duplicates.
     */
    @Override
    public Set<String> getParameterNames(Set<String> params) {
        params.add("StandardAuthenticationToken");
        params.add("DeviceID");
        params.add("AuthenticationMethod");

        return params;
    }

    @Override
    public ParameterizedRequest setParameters(String postPayload) {
        // The payload goes into the inherited field rather than into the URL, so getKeyUrl stays a
        // fixed path with no query string.
        this.parameters = postPayload;
        // Returns this so the call can be chained after construction.
        return this;
    }

    @Override
    public void onFinished(ICommand command) {
        // A non-success status skips parsing entirely and ends in a connection error in the else
        // branch.
        if (this.command.getStatus() == ICommand.CommandStatus.kSuccess) {

            String result = this.command.getResult();
            try {

                JSONObject resultDictionary = new JSONObject(result);
                PinValidationRulesResponse res = new PinValidationRulesResponse(resultDictionary);
                // A well-formed body can still carry an error object; in that case the error goes
                // to the failure callback and the response is not delivered.
                if (res.getError() != null)
                    delegate.pinValidationRulesRequestDidFail(res.getError());
                else
                    delegate.pinValidationRulesRequestCompletedSuccessfully(res);

            } catch (JSONException e) {
                // A body that is not valid JSON is reported as a request error, kept apart from
                // the connection error used when the command itself fails.
                delegate.pinValidationRulesRequestDidFail(Error.networkRequestError());
            }
        }
        else
            delegate.pinValidationRulesRequestDidFail(new Error(networkConnectionError()));
    }

    //------------------------------------------------------------------------------------------
    // Delegate
    //------------------------------------------------------------------------------------------

    public interface PinValidationRulesDelegate {
        void pinValidationRulesRequestCompletedSuccessfully(PinValidationRulesResponse response);
        void pinValidationRulesRequestDidFail(Error error);
    }
}
