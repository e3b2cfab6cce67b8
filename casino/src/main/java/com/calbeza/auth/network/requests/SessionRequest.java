/*
 * Loads session data with a GET and returns it through a delegate together with a completion
 * object supplied by the caller. The completion is stored at construction and passed unchanged
 * into every delegate call, success or failure, so the delegate decides how it is used.
 * setParameters stores the query string that getKeyUrl appends to the path and that getParameters
 * returns. onFinished parses the command result and makes one delegate call.
 */
package com.calbeza.auth.network.requests;

import com.calbeza.auth.error.Error;
import com.calbeza.net.api.ICommand;
import com.calbeza.net.request.GetRequest;

import core.sdk.auth.model.responses.SessionDataResponse;
import core.sdk.auth.requests.ParameterizedRequest;
import core.sdk.auth.session.SessionManager;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import static core.sdk.foundation.errors.NetworkErrors.networkConnectionError;

public class SessionRequest extends GetRequest implements ParameterizedRequest {

    //------------------------------------------------------------------------------------------
    // Constants
    //------------------------------------------------------------------------------------------

    private static final String PARAM_DIVIDER = "/?";

    //------------------------------------------------------------------------------------------
    // Class Members
    //------------------------------------------------------------------------------------------

    private final SessionDelegate delegate;
    /**
     * Not invoked by this class; it is only forwarded to the delegate with each outcome.
     */
    private final SessionManager.Completion completion;

    /**
     * Null until setParameters; read by getKeyUrl and getParameters.
     */
    private String queryParameters;

    //------------------------------------------------------------------------------------------
    // Network request
    //------------------------------------------------------------------------------------------

    public SessionRequest(String baseUrl, SessionDelegate delegate, SessionManager.Completion completion) {
        this.baseURL = baseUrl;

        this.delegate = delegate;
        this.completion = completion;
    }

    //------------------------------------------------------------------------------------------
    // Session requests
    //------------------------------------------------------------------------------------------

    @Override
    public String getKeyUrl() {
        // For setParameters("a=1") the key URL is "/Session/Data/?a=1".
        return "/Session/Data" + PARAM_DIVIDER + queryParameters;
    }

    /**
     * Adds no names, so the caller's set comes back unchanged.
     */
    @Override
    public Set<String> getParameterNames(Set<String> params) {
        return params;
    }

    public String getParameters() {
        // Returns the stored query string without the separator.
        return queryParameters;
    }

    @Override
    public ParameterizedRequest setParameters(String postPayload) {
        this.queryParameters = postPayload;
        // Returns this for chaining.
        return this;
    }

    @Override
    public void onFinished(ICommand command) {
        if (command.getStatus() == ICommand.CommandStatus.kSuccess) {

            String result = command.getResult();
            try {

                JSONObject resultDictionary = new JSONObject(result);
                SessionDataResponse res = new SessionDataResponse(resultDictionary);
                // A server error in valid JSON goes to the failure callback, still paired with the
                // same completion.
                if (res.getError() != null)
                    delegate.sessionRequestDidFail(res.getError(), completion);
                else
                    delegate.sessionRequestCompletedSuccessfully(res, completion);

            } catch (JSONException e) {
                // Invalid JSON gives a request error; a failed command instead gets a connection
                // error below.
                delegate.sessionRequestDidFail(Error.networkRequestError(), completion);
            }
        }
        else
            delegate.sessionRequestDidFail(new Error(networkConnectionError()), completion);
    }

    //------------------------------------------------------------------------------------------
    // Delegate
    //------------------------------------------------------------------------------------------

    public interface SessionDelegate {
        /**
         * Both callbacks receive the completion given to the constructor; nothing here checks it,
         * so a null passed in arrives as null.
         */
        void sessionRequestCompletedSuccessfully(SessionDataResponse response, SessionManager.Completion completion);
        void sessionRequestDidFail(Error error, SessionManager.Completion completion);
    }
}
