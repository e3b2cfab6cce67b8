package core.sdk.foundation.errors;

import sdk.modules.core.error.ServiceError;

/** Errors of the network layer. */
public final class NetworkErrors {
    public static final String NETWORK_ERROR_DOMAIN = "com.calbeza.bet365NetworkErrorDomain";
    public static final int CONNECTION_ERROR = 1;

    private NetworkErrors() { }

    /** The server could not be reached, or answered with a failure status. */
    public static ServiceError networkConnectionError() {
        return new ServiceError(NETWORK_ERROR_DOMAIN, CONNECTION_ERROR, "The connection to the server failed");
    }
}
