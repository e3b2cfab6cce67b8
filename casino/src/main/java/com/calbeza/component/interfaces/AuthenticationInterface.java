package com.calbeza.component.interfaces;

/**
 * The part of the orchestrator's authentication that component screens may drive, reached through
 * AppComponentHolder.getOrchestratorInterface().getAuthenticationProviderInterfaceLimited().
 */
public interface AuthenticationInterface {
    void restartRealityChecks();
    boolean isAuthenticated();
    void suppressRealityChecks(boolean suppress);
    void authenticate();
    /** Refreshes the signed-in user's session (balance, details); the completion hears the answer. */
    void refreshSession(core.sdk.auth.session.SessionManager.Completion completion);
}
