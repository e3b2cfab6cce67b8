package com.calbeza.orchestrator.dependencies;

import com.calbeza.orchestrator.AppDep;

/**
 * Where the user stands in the app's start: validated once the start-up pipeline's checks pass,
 * post checks completed once it has finished; both are false in a new process. Login state comes
 * from the authentication provider.
 */
public class UserProfileProvider {
    private volatile boolean validated;
    private volatile boolean pipelinePostChecksCompleted;

    public boolean isValidated() {
        return validated;
    }

    public boolean pipelinePostChecksCompleted() {
        return pipelinePostChecksCompleted;
    }

    public void setValidated(boolean validated) {
        this.validated = validated;
    }

    public void setPipelinePostChecksCompleted(boolean completed) {
        this.pipelinePostChecksCompleted = completed;
    }

    public boolean isUserAuthenticated() {
        return AppDep.getDep().getAuthenticationProvider().isAuthenticated();
    }
}
