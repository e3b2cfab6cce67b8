package lib.core.orchestrator.delegates;

import com.calbeza.auth.error.Error;
import com.calbeza.auth.user.User;

import lib.core.auth.callbacks.CompletionHandler;

/** The outcome of AuthenticationProvider.authenticate. */
public interface AuthenticationProviderDelegate {
    /** The flow is over; the user may or may not be authenticated (a cancelled login). */
    void authenticationProviderDidFinish(User user);

    /** A login has just happened; call completion.onComplete() to go on to authenticationProviderDidFinish. */
    void authenticationProviderDidFinishLogin(User user, CompletionHandler completion);

    void authenticationProviderDidFail(Error error);
}
