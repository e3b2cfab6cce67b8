package app.shared.core.ui.webview.members;

import com.calbeza.auth.error.Error;
import com.calbeza.auth.user.User;
import com.calbeza.component.components.webviews.members.MembersWebViewFragment;

import core.sdk.auth.session.SessionManager;

/**
 * The session refresh asked for when the members pages close (balance and details may have
 * changed there); once it answers, a join drops the cached content so that it is fetched anew.
 */
public class MembersSessionRefresh implements SessionManager.Completion {
    private final boolean isJoinNow;

    public MembersSessionRefresh(boolean isJoinNow) {
        this.isJoinNow = isJoinNow;
    }

    @Override
    public void onComplete(User user, Error error) {
        MembersWebViewFragment.clearEventCache(isJoinNow, false);
    }
}
