package lib.core.orchestrator.activities;

import com.calbeza.auth.error.Error;
import com.calbeza.auth.user.User;
import com.calbeza.component.components.members_menu.MembersData;
import com.calbeza.orchestrator.AppDep;
import com.calbeza.orchestrator.uiEvents.UIEventMessage_ShowMembersPage;

import lib.auth.core.callback.AuthOps;

/**
 * Opens a members page that needs a login once the login the user was asked for has finished:
 * the page is asked for again when the user is now signed in; a failed or cancelled login opens
 * nothing.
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
        }
    }
}
