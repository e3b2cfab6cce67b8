package app.modules.auth.requests;

import java.util.Set;

/** A request whose "name=value&..." parameters are built by the caller from getParameterNames. */
public interface RequestParameters {
    RequestParameters setParameters(String parameters);

    /** Adds the names of the parameters this request needs to the given set and returns it. */
    Set<String> getParameterNames(Set<String> parameters);
}
