package sdk.modules.core.error;

/** An error raised below the auth module (transport), with its domain, code and description. */
public class ServiceError {
    private final String errorDomain;
    private final int errorCode;
    private final String errorDescription;

    public ServiceError(String errorDomain, int errorCode, String errorDescription) {
        this.errorDomain = errorDomain;
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }

    public String getErrorDomain() {
        return errorDomain;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }
}
