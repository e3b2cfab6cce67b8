/*
 * Retrieves a win/loss summary from the /Session/winloss path with a GET and hands it to a
 * delegate. The caller learns the required key from getParameterNames and supplies the query
 * string through setParameters; getKeyUrl appends it to the path after a separator, and
 * getParameters returns the same stored string. onFinished parses the command result into a
 * summary and reports success, or failure with the summary's own error or a connection error.
 */
package com.calbeza.auth.network.requests;

import com.calbeza.auth.error.Error;
import com.calbeza.net.api.ICommand;
import com.calbeza.net.request.GetRequest;

import core.sdk.auth.model.responses.WinLossSummary;
import core.sdk.auth.requests.ParameterizedRequest;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import static core.sdk.foundation.errors.NetworkErrors.networkConnectionError;

public class WinLossRequest extends GetRequest implements ParameterizedRequest {

    //------------------------------------------------------------------------------------------
    // Constants
    //------------------------------------------------------------------------------------------

    private static final String PARAM_DIVIDER = "/?";

    //------------------------------------------------------------------------------------------
    // Class Members
    //------------------------------------------------------------------------------------------

    private final WinLossDelegate delegate;
    /**
     * Null until setParameters; read by getKeyUrl and getParameters.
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
    public WinLossRequest(String baseUrl, WinLossDelegate completion) {
        this.baseURL = baseUrl;

        this.delegate = completion;
    }

    //------------------------------------------------------------------------------------------
    // Request overrides
    //------------------------------------------------------------------------------------------

    @Override
    public String getKeyUrl() {
        // Given setParameters("a=1"), this returns "/Session/winloss/?a=1"; the path keeps the
        // lowercase segment as written.
        return "/Session/winloss" + PARAM_DIVIDER + queryParameters;
    }

    @Override
    public Set<String> getParameterNames(Set<String> params) {
        // Single key added to, and returned in, the caller's set.
        params.add("pid");
        return params;
    }

    public String getParameters() {
        // Returns the raw stored string, without the separator.
        return queryParameters;
    }

    @Override
    public ParameterizedRequest setParameters(String postPayload) {
        this.queryParameters = postPayload;
        // Returns this so the call can be chained.
        return this;
    }

    @Override
    public void onFinished(ICommand command) {
        // Every outcome of the command ends in exactly one delegate callback.
        if (this.command.getStatus() == ICommand.CommandStatus.kSuccess) {

            String result = this.command.getResult();
            try {

                JSONObject resultDictionary = new JSONObject(result);
                WinLossSummary res = new WinLossSummary(resultDictionary);
                // A summary that carries an error is reported as a failure and is not delivered.
                if (res.getError() != null)
                    delegate.winLossRequestDidFail(res.getError());
                else
                    delegate.winLossRequestCompletedSuccessfully(res);

            } catch (JSONException e) {
                // Invalid JSON here is reported with the same connection error as a failed
                // command, so the delegate receives identical errors for both cases.
                delegate.winLossRequestDidFail(new Error(networkConnectionError()));
            }
        } else {
            delegate.winLossRequestDidFail(new Error(networkConnectionError()));
        }
    }

    //------------------------------------------------------------------------------------------
    // Delegate
    //------------------------------------------------------------------------------------------

    public interface WinLossDelegate {
        /**
         * Receives the parsed summary, which onFinished has only checked for an error before
         * passing it on.
         */
        void winLossRequestCompletedSuccessfully(WinLossSummary summary);
        void winLossRequestDidFail(Error error);
    }
}
