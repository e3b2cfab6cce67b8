package app.shared.component.widgets.cta;

/** Carries out a promotion's call to action (the orchestrator's AppComponentHolder.OrchestratorInterface.getCtaProvider()). */
public interface CtaProvider {
    void handle(CallToAction callToAction);
}
