package core.sdk.auth.session;

import com.calbeza.auth.error.Error;
import com.calbeza.auth.user.User;

/** Session requests' completion, handed through SessionRequest back to whoever asked. */
public final class SessionManager {
    private SessionManager() { }

    public interface Completion {
        void onComplete(User user, Error error);
    }
}
