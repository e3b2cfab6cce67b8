/*
 * Asks the server to revert an authentication token with a POST and tells a delegate whether it
 * worked. The encoded body given to setParameters goes into the inherited parameters field, and
 * getParameterNames names the two keys it must contain. On finish, only a non-success command
 * status or an error object in a parsed JSON body leads to the failure callback. The success
 * callback receives this request object instead of any parsed response data.
 */
package com.calbeza.auth.network.requests;

import com.calbeza.auth.error.Error;
import com.calbeza.net.api.ICommand;
import com.calbeza.net.request.PostRequest;

import core.sdk.auth.model.responses.RevertAuthTokenResponse;
import core.sdk.auth.requests.ParameterizedRequest;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import static core.sdk.foundation.errors.NetworkErrors.networkConnectionError;

public class RevertAuthTokenRequest extends PostRequest implements ParameterizedRequest {

    //------------------------------------------------------------------------------------------
    // Class Members
    //------------------------------------------------------------------------------------------

    private final RevertAuthTokenDelegate delegate;

    //------------------------------------------------------------------------------------------
    // Network request
    //------------------------------------------------------------------------------------------

    public RevertAuthTokenRequest(String baseUrl, RevertAuthTokenDelegate delegate) {
        this.baseURL = baseUrl;

        this.delegate = delegate;
    }

    //------------------------------------------------------------------------------------------
    // Request overrides
    //------------------------------------------------------------------------------------------

    @Override
    public String getKeyUrl() {
        return "/Authentication/RevertAuthorisationToken";
    }

    /**
     * Adds DeviceID and AuthenticationToken to the caller's set and returns the same set.
     */
    @Override
    public Set<String> getParameterNames(Set<String> params) {
        params.add("DeviceID");
        params.add("AuthenticationToken");

        return params;
    }

    @Override
    public ParameterizedRequest setParameters(String postPayload) {
        // Stored as the POST payload field; the URL path stays fixed.
        this.parameters = postPayload;
        return this;
    }

    @Override
    public void onFinished(ICommand command) {
        if (this.command.getStatus() == ICommand.CommandStatus.kSuccess) {

            String result = this.command.getResult();
            try {

                JSONObject resultDictionary = new JSONObject(result);
                RevertAuthTokenResponse res = new RevertAuthTokenResponse(resultDictionary);

                if (res.getError() != null) {
                    delegate.revertAuthTokenRequestDidFail(res.getError());
                } else {
                    // The parsed response is not passed on; only its error field is checked before
                    // reporting success.
                    delegate.revertAuthTokenRequestCompletedSuccessfully(this);
                }
            } catch (JSONException e) {
                // A body that is not valid JSON also counts as success, so an empty or non-JSON
                // reply from a successful command still completes through the success callback.
                delegate.revertAuthTokenRequestCompletedSuccessfully(this);
            }
        } else {
            // Only a failed command produces a connection error here.
            delegate.revertAuthTokenRequestDidFail(new Error(networkConnectionError()));
        }
    }

    //------------------------------------------------------------------------------------------
    // Delegate
    //------------------------------------------------------------------------------------------

    public interface RevertAuthTokenDelegate {
        void revertAuthTokenRequestCompletedSuccessfully(RevertAuthTokenRequest request);
        void revertAuthTokenRequestDidFail(Error error);
    }
}
