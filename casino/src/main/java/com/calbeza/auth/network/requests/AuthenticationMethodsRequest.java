/*
 * Sends the parameter string from setParameters by POST to /Authentication/Methods and passes the
 * outcome to an AuthenticationMethodsListener. The expected parameter names are CountryCode,
 * Device and UserAgent. onFinished checks the finished command's status and parses the body as
 * JSON. It reports success only when the parsed response has no error.
 */
package com.calbeza.auth.network.requests;

import com.calbeza.net.api.ICommand;
import com.calbeza.net.request.PostRequest;

import app.modules.auth.network.responses.AuthenticationMethodsResponse;
import app.modules.auth.requests.RequestParameters;
import core.sdk.foundation.errors.NetworkErrors;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthenticationMethodsRequest extends PostRequest implements RequestParameters {
  public interface AuthenticationMethodsListener {
    void authenticationMethodsRequestCompletedSuccessfully(AuthenticationMethodsResponse authenticationMethodsResponse);
    void authenticationMethodsRequestDidFail(com.calbeza.auth.error.Error error);
  }

  private final AuthenticationMethodsListener delegate;

  public AuthenticationMethodsRequest(String baseUrl, AuthenticationMethodsListener delegate) {
    super.baseURL = baseUrl;
    this.delegate = delegate;
  }

  @Override
  public RequestParameters setParameters(String parameters) {
    this.parameters = parameters;
    return this;
  }

  @Override
  public Set<String> getParameterNames(Set<String> parameters) {
    parameters.add("CountryCode");
    parameters.add("Device");
    parameters.add("UserAgent");
    return parameters;
  }

  @Override
  public void onFinished(ICommand command) {
    // Here the status and the result come from the command argument.
    if (command.getStatus() == ICommand.CommandStatus.kSuccess) {
      String result = command.getResult();
      try {
        JSONObject json = new JSONObject(result);
        AuthenticationMethodsResponse authenticationMethodsResponse = new AuthenticationMethodsResponse(json);

        // error is a public field of the response; a non-null value means the server reported a
        // failure even though the command itself succeeded.
        if (authenticationMethodsResponse.error != null) {
          delegate.authenticationMethodsRequestDidFail(authenticationMethodsResponse.error);
        } else {
          delegate.authenticationMethodsRequestCompletedSuccessfully(authenticationMethodsResponse);
        }
      } catch (JSONException e) {
        // Both kinds of failure go to the same listener method: a parse failure gives
        // networkRequestError, and a failed command gives a network connection error.
        delegate.authenticationMethodsRequestDidFail(com.calbeza.auth.error.Error.networkRequestError());
      }
    } else {
      delegate.authenticationMethodsRequestDidFail(new com.calbeza.auth.error.Error(NetworkErrors.networkConnectionError()));
    }
  }

  @Override
  public String getKeyUrl() {
    return "/Authentication/Methods";
  }
}
