/*
 * Sends a POST to /Authentication/SetPin and reports the outcome to an
 * AlternativeAuthSetupListener. The caller sets the parameter string through setParameters, and
 * getParameterNames lists the names the request expects. When the command finishes, onFinished
 * parses the reply into an AlternativeAuthSetupResponse built with the constructor's pin and calls
 * one of the listener's two methods.
 */
package com.calbeza.auth.network.requests;

import com.calbeza.net.api.ICommand;
import com.calbeza.net.request.PostRequest;

import app.modules.auth.network.responses.AlternativeAuthSetupResponse;
import app.modules.auth.requests.RequestParameters;
import core.sdk.foundation.errors.NetworkErrors;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class AlternativeAuthSetupRequest extends PostRequest implements RequestParameters {

  public interface AlternativeAuthSetupListener {
    void alternativeAuthSetupRequestCompleted(AlternativeAuthSetupResponse response);

    void alternativeAuthSetupRequestDidFail(com.calbeza.auth.error.Error error);
  }

  private final AlternativeAuthSetupListener delegate;
  /**
   * The pin goes to the response constructor together with the parsed reply.
   */
  private final String pin;

  public AlternativeAuthSetupRequest(String baseURL, String pin, AlternativeAuthSetupListener delegate) {
    super.baseURL = baseURL;
    this.delegate = delegate;
    this.pin = pin;
  }

  @Override
  public RequestParameters setParameters(String parameters) {
    this.parameters = parameters;
    return this;
  }

  @Override
  public Set<String> getParameterNames(Set<String> parameters) {
    // Adds the names into the caller's set and returns that same set.
    parameters.add("pin");
    parameters.add("StandardAuthenticationToken");
    parameters.add("AuthenticationMethod");
    parameters.add("DeviceID");
    return parameters;
  }

  @Override
  public void onFinished(ICommand command) {
    // Status and result are read from the command field held by the request, not from the
    // argument.
    if (super.command.getStatus() == ICommand.CommandStatus.kSuccess) {
      String result = super.command.getResult();
      try {
        JSONObject json = new JSONObject(result);
        AlternativeAuthSetupResponse response = new AlternativeAuthSetupResponse(json, pin);

        // A reply that parses can still carry a server error, and that error goes to the failure
        // callback instead of the response.
        if (response.getError() != null) {
          delegate.alternativeAuthSetupRequestDidFail(response.getError());
        } else {
          delegate.alternativeAuthSetupRequestCompleted(response);
        }
      } catch (JSONException exception) {
        // Text that does not parse becomes a generic network request error; a non-success status,
        // handled below, becomes a connection error.
        delegate.alternativeAuthSetupRequestDidFail(com.calbeza.auth.error.Error.networkRequestError());
      }
    } else {
      delegate.alternativeAuthSetupRequestDidFail(new com.calbeza.auth.error.Error(NetworkErrors.networkConnectionError()));
    }
  }

  @Override
  public String getKeyUrl() {
    return "/Authentication/SetPin";
  }
}
