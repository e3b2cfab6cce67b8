/*
 * Sends a GET to one of three session logout paths, chosen by LogoutType, and reports to a
 * LogoutListener. onFinished fails the reply when it holds an error object "E" whose code "C" is
 * above zero, or when "R" is not true. Otherwise it passes this request to the success callback.
 */
package com.calbeza.auth.network.requests;

import com.calbeza.net.api.ICommand;
import com.calbeza.net.request.GetRequest;

import core.sdk.foundation.errors.NetworkErrors;

import org.json.JSONException;
import org.json.JSONObject;

public class LogoutRequest extends GetRequest {
  private static final String JSON_RESULT = "R";

  private final LogoutListener delegate;
  private final LogoutType logoutType;

  public LogoutRequest(String baseURL, LogoutListener delegate, LogoutType logoutType) {
    this.baseURL = baseURL;
    this.delegate = delegate;
    this.logoutType = logoutType;
  }

  @Override
  public void onFinished(ICommand command) {
    if (command.getStatus() == ICommand.CommandStatus.kSuccess) {
      String result = command.getResult();
      try {
        JSONObject json = new JSONObject(result);

        if(json.has("E")){
          JSONObject error = json.getJSONObject("E");
          // A missing or non-numeric C, or an E that is not an object, throws JSONException and
          // ends as a network request error; a C of zero or less falls through.
          if(error != JSONObject.NULL && error.getInt("C") > 0) {
            com.calbeza.auth.error.Error err = com.calbeza.auth.error.Error.errorFromJSONError(error);
            this.delegate.logoutRequestDidFail(err);
            return;
          }
        }

        // optBoolean gives false when R is missing, so a reply without R also fails.
        if(json.optBoolean(JSON_RESULT) == false){
          this.delegate.logoutRequestDidFail(com.calbeza.auth.error.Error.networkRequestError());
          return;
        }

        this.delegate.logoutRequestCompletedSuccessfully(this);
      } catch (JSONException exception) {
        delegate.logoutRequestDidFail(com.calbeza.auth.error.Error.networkRequestError());
      }
    } else {
      delegate.logoutRequestDidFail(new com.calbeza.auth.error.Error(NetworkErrors.networkConnectionError()));
    }
  }

  @Override
  public String getKeyUrl() {
    // sessionExpired, sessionLimit and unauthenticated have no case of their own and fall through
    // to /Session/Logout.
    switch (this.logoutType) {
      case normal:
        return "/Session/Logout";
      case realityCheck:
        return "/Session/RealityCheckLogout";
      case inactivity:
        return "/Session/InactivityLogout";
    }
    // by default
    return "/Session/Logout";
  }

  public interface LogoutListener {
    void logoutRequestCompletedSuccessfully(LogoutRequest logoutRequest);
    void logoutRequestDidFail(com.calbeza.auth.error.Error error);
  }

  public enum LogoutType {
    normal,
    realityCheck,
    inactivity,
    sessionExpired,
    sessionLimit,
    unauthenticated
  }
}
