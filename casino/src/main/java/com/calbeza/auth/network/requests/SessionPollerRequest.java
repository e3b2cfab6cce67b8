/*
 * Polls session state at /realityCheck/PollSessionState with a GET and passes the parsed result to
 * a delegate. The query string given to setParameters is both appended to the URL by getKeyUrl and
 * returned by getParameters, so setParameters must come first for either to see it.
 * getParameterNames reports the single key the caller has to put into that string. onFinished
 * turns the command result into exactly one delegate call, success or failure.
 */
package com.calbeza.auth.network.requests;

import com.calbeza.auth.error.Error;
import com.calbeza.net.api.ICommand;
import com.calbeza.net.request.GetRequest;

import core.sdk.auth.model.responses.SessionPollResponse;
import core.sdk.auth.requests.ParameterizedRequest;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import static core.sdk.foundation.errors.NetworkErrors.networkConnectionError;

public class SessionPollerRequest extends GetRequest implements ParameterizedRequest {

    //------------------------------------------------------------------------------------------
    // Constants
    //------------------------------------------------------------------------------------------

    private static final String PARAM_DIVIDER = "/?";

    //------------------------------------------------------------------------------------------
    // Class Members
    //------------------------------------------------------------------------------------------

    private final SessionPollerDelegate delegate;

    /**
     * Shared by getKeyUrl and getParameters; null until setParameters runs.
     */
    private String queryParameters;

    //------------------------------------------------------------------------------------------
    // Network request
    //------------------------------------------------------------------------------------------

    public SessionPollerRequest(String baseUrl, SessionPollerDelegate completion) {
        this.baseURL = baseUrl;

        this.delegate = completion;
    }

    //------------------------------------------------------------------------------------------
    // Session requests
    //------------------------------------------------------------------------------------------

    @Override
    public String getKeyUrl() {
        // With setParameters("a=1"), this yields "/realityCheck/PollSessionState/?a=1".
        return "/realityCheck/PollSessionState" + PARAM_DIVIDER + queryParameters;
    }

    @Override
    public Set<String> getParameterNames(Set<String> params) {
        // The one key the caller must include in the query string.
        params.add("pid");

        return params;
    }

    /**
     * Returns the string exactly as stored, without the separator that getKeyUrl adds.
     */
    public String getParameters() {
        return queryParameters;
    }

    @Override
    public ParameterizedRequest setParameters(String postPayload) {
        this.queryParameters = postPayload;
        // Returns this so it can be chained.
        return this;
    }

    @Override
    public void onFinished(ICommand command) {
        if (command.getStatus() == ICommand.CommandStatus.kSuccess) {

            String result = command.getResult();
            try {

                JSONObject resultDictionary = new JSONObject(result);
                SessionPollResponse res = new SessionPollResponse(resultDictionary);
                // Any error object in the parsed body routes to the failure callback even though
                // the command itself succeeded.
                if (res.getError() != null)
                    delegate.sessionPollerRequestDidFail(res.getError());
                else
                    delegate.sessionPollerRequestCompletedSuccessfully(res);

            } catch (JSONException e) {
                // Invalid JSON becomes a request error; a failed command falls to the else branch
                // and a connection error.
                delegate.sessionPollerRequestDidFail(Error.networkRequestError());
            }
        }
        else
            delegate.sessionPollerRequestDidFail(new Error(networkConnectionError()));
    }

    //------------------------------------------------------------------------------------------
    // Delegate
    //------------------------------------------------------------------------------------------

    public interface SessionPollerDelegate {
        void sessionPollerRequestCompletedSuccessfully(SessionPollResponse response);
        void sessionPollerRequestDidFail(Error error);
    }
}
