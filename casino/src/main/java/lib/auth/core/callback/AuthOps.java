package lib.auth.core.callback;

import com.calbeza.auth.error.Error;
import com.calbeza.auth.user.User;

/** Authentication operations' callbacks. */
public interface AuthOps {
    /** The end of an authentication request: the user on success, or the error. */
    interface CompletionCallback {
        void onComplete(User user, Error error);
    }
}
