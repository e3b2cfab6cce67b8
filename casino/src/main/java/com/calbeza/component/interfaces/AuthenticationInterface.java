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
}
