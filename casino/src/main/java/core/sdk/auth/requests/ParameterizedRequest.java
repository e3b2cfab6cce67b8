package core.sdk.auth.requests;

import app.modules.auth.requests.RequestParameters;

/** A RequestParameters whose setParameters returns the request's own type. */
public interface ParameterizedRequest extends RequestParameters {
    @Override
    ParameterizedRequest setParameters(String parameters);
}
