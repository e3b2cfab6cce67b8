/*
 * Fetches the remaining inactivity time of a session with a GET and hands the parsed result to a
 * delegate. Parameters travel in the URL: setParameters stores a query string, and getKeyUrl
 * appends it to the fixed path after a separator, so setParameters has to run before the URL is
 * built. getParameterNames tells the caller the single key to supply. onFinished parses the
 * command result and ends in one delegate call, either success with the response or failure with
 * an error.
 */
package com.calbeza.auth.network.requests;

import com.calbeza.auth.error.Error;
import com.calbeza.net.api.ICommand;
import com.calbeza.net.request.GetRequest;

import core.sdk.auth.model.responses.RemainingInactivityTimeResponse;
import core.sdk.auth.requests.ParameterizedRequest;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import static core.sdk.foundation.errors.NetworkErrors.networkConnectionError;

public class RemainingInactivityTimeRequest extends GetRequest implements ParameterizedRequest {

    //------------------------------------------------------------------------------------------
    // Constants
    //------------------------------------------------------------------------------------------

    private static final String PARAM_DIVIDER = "/?";

    //------------------------------------------------------------------------------------------
    // Class Members
    //------------------------------------------------------------------------------------------

    private final RemainingInactivityTimeDelegate delegate;
    /**
     * Query string set by setParameters; it stays null until that call and is read only by
     * getKeyUrl.
     */
    private String queryParameters;

    //------------------------------------------------------------------------------------------
    // Network request
    //------------------------------------------------------------------------------------------

    /**
     * Default constructor
     * @param baseUrl Base Url for the request
     * @param completion Delegate
     */
    public RemainingInactivityTimeRequest(String baseUrl, RemainingInactivityTimeDelegate completion) {
        this.baseURL = baseUrl;

        this.delegate = completion;
    }

    //------------------------------------------------------------------------------------------
    // Request overrides
    //------------------------------------------------------------------------------------------

    @Override
    public String getKeyUrl() {
        // For example, after setParameters("a=1") this returns
        // "/Session/RemainingInactivityTime/?a=1".
        return "/Session/RemainingInactivityTime" + PARAM_DIVIDER + queryParameters;
    }

    @Override
    public Set<String> getParameterNames(Set<String> params) {
        // Only one key is added; the set passed in is changed in place and then returned.
        params.add("pid");
        return params;
    }

    @Override
    public ParameterizedRequest setParameters(String postPayload) {
        // Despite the parameter's name, the string is used as a URL query, not as a request body.
        this.queryParameters = postPayload;
        return this;
    }

    @Override
    public void onFinished(ICommand command) {
        // Status and result are read from the command passed in to this method.
        if (command.getStatus() == ICommand.CommandStatus.kSuccess) {

            String result = command.getResult();
            try {

                JSONObject resultDictionary = new JSONObject(result);
                RemainingInactivityTimeResponse res = new RemainingInactivityTimeResponse(resultDictionary);
                // An error object inside otherwise valid JSON goes to the failure callback, not
                // the success one.
                if (res.getError() != null)
                    delegate.remainingInactivityTimeRequestDidFail(res.getError());
                else
                    delegate.remainingInactivityTimeRequestCompletedSuccessfully(res);

            } catch (JSONException e) {
                // Unparseable JSON is reported as a request error; a failed command falls to the
                // else branch and gets a connection error instead.
                delegate.remainingInactivityTimeRequestDidFail(Error.networkRequestError());
            }
        }
        else
            delegate.remainingInactivityTimeRequestDidFail(new Error(networkConnectionError()));
    }

    //------------------------------------------------------------------------------------------
    // Delegate
    //------------------------------------------------------------------------------------------

    public interface RemainingInactivityTimeDelegate {
        void remainingInactivityTimeRequestCompletedSuccessfully(RemainingInactivityTimeResponse response);
        void remainingInactivityTimeRequestDidFail(Error error);
    }
}
