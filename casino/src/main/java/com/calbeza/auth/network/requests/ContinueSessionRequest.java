/*
 * Sends a POST to /Session/RealityCheckContinue with the single parameter name pid and reports to
 * a ContinueSessionListener. A failed command becomes a connection error, and text that does not
 * parse becomes a request error. An error inside a parsed ContinueSessionResponse goes to
 * continueSessionRequestDidFail; otherwise the response goes to the success callback.
 */
package com.calbeza.auth.network.requests;

import com.calbeza.net.api.ICommand;
import com.calbeza.net.request.PostRequest;

import app.modules.auth.network.responses.ContinueSessionResponse;
import app.modules.auth.requests.RequestParameters;
import core.sdk.foundation.errors.NetworkErrors;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class ContinueSessionRequest extends PostRequest implements RequestParameters {
  private final ContinueSessionListener delegate;

  public ContinueSessionRequest(String baseURL, ContinueSessionListener delegate) {
    super.baseURL = baseURL;
    this.delegate = delegate;
  }

  @Override
  public RequestParameters setParameters(String parameters) {
    this.parameters = parameters;
    return this;
  }

  @Override
  public void onFinished(ICommand command) {
    // The status is read from the request's own command field, not from the argument.
    if (super.command.getStatus() == ICommand.CommandStatus.kSuccess) {
      String result = super.command.getResult();
      try {
        JSONObject json = new JSONObject(result);
        ContinueSessionResponse response = new ContinueSessionResponse(json);
        if (response.getError() != null) {
          delegate.continueSessionRequestDidFail(response.getError());
        } else {
          delegate.continueSessionRequestCompletedSuccessfully(response);
        }
      } catch (JSONException exception) {
        delegate.continueSessionRequestDidFail(com.calbeza.auth.error.Error.networkRequestError());
      }
    } else {
      delegate.continueSessionRequestDidFail(new com.calbeza.auth.error.Error(NetworkErrors.networkConnectionError()));
    }
  }

  @Override
  public Set<String> getParameterNames(Set<String> parameters) {
    parameters.add("pid");

    return parameters;
  }

  @Override
  public String getKeyUrl() {
    return "/Session/RealityCheckContinue";
  }

  /**
   * Results arrive through this listener, which the constructor stores; a null listener would make
   * onFinished throw on its first callback.
   */
  public interface ContinueSessionListener {
    void continueSessionRequestCompletedSuccessfully(ContinueSessionResponse response);
    void continueSessionRequestDidFail(com.calbeza.auth.error.Error error);
  }
}
