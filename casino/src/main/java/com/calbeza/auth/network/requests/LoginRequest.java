/*
 * Builds a login POST to /lp/default.aspx from one of three parameter holders and reports the
 * parsed LoginResponse to a LoginListener. An instance starts empty and is set up by an init
 * overload, which copies the holder's parameter string and records the login type. execute must
 * come after init, because it posts the stored parameters and onFinished calls the stored
 * listener. execute takes a fresh command from CommandFactory, with this request as its listener.
 */
package com.calbeza.auth.network.requests;

import com.calbeza.net.api.ICommand;
import com.calbeza.net.request.PostRequest;

import app.modules.auth.network.responses.LoginResponse;
import app.modules.auth.requests.RequestParameters;
import app.modules.net.commands.CommandFactory;
import core.sdk.foundation.errors.NetworkErrors;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginRequest extends PostRequest {
  private LoginListener delegate;
  private String loginType;

  /**
   * Every field stays null until an init overload runs.
   */
  public LoginRequest() { }

  /**
   * Shared by the overloads: the holder type decides only which parameter names apply, and the
   * string itself is copied unchanged.
   */
  private void init(String baseURL, String parameters, String loginType, LoginListener listener) {
    super.baseURL = baseURL;
    super.parameters = parameters;
    this.delegate = listener;
    this.loginType = loginType;
  }

  /**
   * Returns this, so construction and init can be chained.
   */
  public LoginRequest init(String baseURL, TokenLoginParameters tokenLoginParameters, String loginType, LoginListener listener) {
    init(baseURL, tokenLoginParameters.parameters, loginType, listener);
    return this;
  }

  public LoginRequest init(String baseURL, PinLoginParameters parameters, String loginType, LoginListener listener) {
    init(baseURL, parameters.parameters, loginType, listener);
    return this;
  }

  public LoginRequest init(String baseURL, CredentialsLoginParameters parameters, String loginType, LoginListener listener) {
    init(baseURL, parameters.parameters, loginType, listener);
    return this;
  }

  @Override
  public void onFinished(ICommand command) {
    if (command.getStatus() == ICommand.CommandStatus.kSuccess) {
      String result = command.getResult();
      try {
        JSONObject json = new JSONObject(result);
        // loginType is handed to the response together with the JSON, unchanged from init.
        LoginResponse response = new LoginResponse(json, loginType);
        // Any reply that parses goes to the success callback, and this method checks nothing else
        // in it, not even a server error inside the reply.
        delegate.loginRequestCompletedSuccessfully(response);
      } catch (JSONException exception) {
        delegate.loginRequestDidFail(com.calbeza.auth.error.Error.networkRequestError());
      }
    } else {
      delegate.loginRequestDidFail(new com.calbeza.auth.error.Error(NetworkErrors.networkConnectionError()));
    }
  }

  @Override
  public void execute() {
    // A new command is taken on each execute, so a second execute replaces the earlier command on
    // this request.
    command = CommandFactory.getCmd();
    command.setListener(this);
    // The listener and setIfError are both set before execPost starts the request.
    command.setIfError(null);
    command.execPost(getUrl(), parameters);
  }

  @Override
  public String getKeyUrl() {
    return "/lp/default.aspx";
  }

  /**
   * All three holders list txtType, AuthenticationMethod, platform, Device and DeviceID. They
   * differ only in the rest: pin with AuthenticationToken, AuthenticationToken alone, or
   * txtUsername and txtPassword.
   */
  public static class PinLoginParameters implements RequestParameters {
    /**
     * Public so that init can read it; setParameters fills it and returns this holder.
     */
    public String parameters;

    @Override
    public RequestParameters setParameters(String parameters) {
      this.parameters = parameters;
      return this;
    }

    @Override
    public Set<String> getParameterNames(Set<String> parameters) {
      parameters.add("pin");
      parameters.add("AuthenticationToken");
      parameters.add("txtType");
      parameters.add("AuthenticationMethod");
      parameters.add("platform");
      parameters.add("Device");
      parameters.add("DeviceID");

      return parameters;
    }
  }

  public static class TokenLoginParameters implements RequestParameters {
    public String parameters;

    @Override
    public RequestParameters setParameters(String parameters) {
      this.parameters = parameters;
      return this;
    }

    @Override
    public Set<String> getParameterNames(Set<String> parameters) {
      parameters.add("AuthenticationToken");
      parameters.add("txtType");
      parameters.add("AuthenticationMethod");
      parameters.add("platform");
      parameters.add("Device");
      parameters.add("DeviceID");

      return parameters;
    }
  }

  public static class CredentialsLoginParameters implements RequestParameters {
    public String parameters;

    @Override
    public RequestParameters setParameters(String parameters) {
      this.parameters = parameters;
      return this;
    }

    @Override
    public Set<String> getParameterNames(Set<String> parameters) {
      parameters.add("txtUsername");
      parameters.add("txtPassword");
      parameters.add("txtType");
      parameters.add("AuthenticationMethod");
      parameters.add("platform");
      parameters.add("Device");
      parameters.add("DeviceID");

      return parameters;
    }
  }

  public interface LoginListener {
    void loginRequestCompletedSuccessfully(LoginResponse loginResponse);
    void loginRequestDidFail(com.calbeza.auth.error.Error error);
  }
}
