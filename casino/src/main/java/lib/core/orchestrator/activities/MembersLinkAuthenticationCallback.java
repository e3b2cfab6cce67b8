package lib.core.orchestrator.activities;

import com.calbeza.auth.error.Error;
import com.calbeza.auth.user.User;
import com.calbeza.component.components.members_menu.MembersData;
import com.calbeza.orchestrator.AppDep;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_ShowMembersPage;

import lib.auth.core.callback.AuthOps;
import lib.core.orchestrator.errors.ErrorHandler;

/**
 * Opens a members page that needs a login once the login the user was asked for has finished:
 * the page is asked for again when the user is now signed in. A failed login opens nothing and
 * tells the user, as the nav bar's Log In does; a cancelled one opens nothing and says nothing.
 */
public class MembersLinkAuthenticationCallback implements AuthOps.CompletionCallback {
    private final MembersData.MembersScreenType screenType;

    public MembersLinkAuthenticationCallback(MembersData.MembersScreenType screenType) {
        this.screenType = screenType;
    }

    @Override
    public void onComplete(User user, Error error) {
        if (error == null && AppDep.getDep().getAuthenticationProvider().isAuthenticated()) {
            new UIEventMessage_ShowMembersPage(screenType);
        } else if (error != null) {
            new ErrorHandler().handleLoginError(error);
        }
    }
}
