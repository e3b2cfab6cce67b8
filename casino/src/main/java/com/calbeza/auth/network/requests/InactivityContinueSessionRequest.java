/*
 * Sends a GET to /Session/InactivityContinue with a caller-built query string and reports one
 * outcome to the delegate when the command finishes. setParameters stores the string that
 * getKeyUrl appends, so it has to be called before the URL is read. onFinished parses the result
 * into an InactivityContinueSessionResponse: an error in the body, malformed JSON or a non-success
 * status each go to the fail callback.
 */
package com.calbeza.auth.network.requests;

import com.calbeza.net.api.ICommand;
import com.calbeza.net.request.GetRequest;

import app.modules.auth.network.responses.InactivityContinueSessionResponse;
import app.modules.auth.requests.RequestParameters;
import core.sdk.foundation.errors.NetworkErrors;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * GET request. The parameters are appended to the URL as a query string rather than sent as a
 * body.
 */
public class InactivityContinueSessionRequest extends GetRequest implements RequestParameters {
  /**
   * Goes between the path and the query string, so the URL has a slash before the question mark.
   */
  private static final String PARAM_DIVIDER = "/?";
  private final InactivityContinueSessionListener delegate;
  /**
   * Stays null until setParameters runs. It is kept apart from the inherited parameters field, so
   * nothing is sent as a body.
   */
  private String queryParameters;

  public InactivityContinueSessionRequest(String baseURL, InactivityContinueSessionListener delegate) {
    this.baseURL = baseURL;
    this.delegate = delegate;
  }

  @Override
  public RequestParameters setParameters(String parameters) {
    // Kept only for getKeyUrl.
    this.queryParameters = parameters;

    return this;
  }

  @Override
  public void onFinished(ICommand command) {
    // Reads the status from the command passed in, not from the inherited command field.
    if (command.getStatus() == ICommand.CommandStatus.kSuccess) {
      String result = command.getResult();
      try {
        JSONObject json = new JSONObject(result);
        InactivityContinueSessionResponse response = new InactivityContinueSessionResponse(json);
        // A body that parses but carries an error still counts as a failure.
        if (response.getError() != null) {
          delegate.inactivityContinueSessionRequestDidFail(response.getError());
        } else {
          delegate.inactivityContinueSessionRequestCompletedSuccessfully(response);
        }
      } catch (JSONException exception) {
        delegate.inactivityContinueSessionRequestDidFail(com.calbeza.auth.error.Error.networkRequestError());
      }
    } else {
      delegate.inactivityContinueSessionRequestDidFail(new com.calbeza.auth.error.Error(NetworkErrors.networkConnectionError()));
    }
  }

  @Override
  public Set<String> getParameterNames(Set<String> parameters) {
    // pid is the only declared name. Its value must already be in the string given to
    // setParameters.
    parameters.add("pid");

    return parameters;
  }

  @Override
  public String getKeyUrl() {
    // For example, parameters "pid=5" give "/Session/InactivityContinue/?pid=5". If setParameters
    // was never called, the URL ends in "null".
    return new StringBuilder("/Session/InactivityContinue")
        .append(PARAM_DIVIDER)
        .append(this.queryParameters).toString();
  }

  public interface InactivityContinueSessionListener {
    void inactivityContinueSessionRequestCompletedSuccessfully(InactivityContinueSessionResponse response);
    void inactivityContinueSessionRequestDidFail(com.calbeza.auth.error.Error error);
  }
}
