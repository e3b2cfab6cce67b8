/*
 * Holds the auth module's single shared instance and its collaborators, reached statically through
 * getDep. init builds a fresh holder and publishes it before creating the collaborators. It then
 * registers each collaborator on the holder's own EventBus, and only after that marks the holder
 * initialised. Events sent through internalEventBusPost reach those subscribers. ConstantsProvider
 * hands out increasing event ids from a counter kept per holder.
 */
package lib.auth.core;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.calbeza.auth.interfaces.Logger;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.atomic.AtomicLong;

import lib.auth.core.inactivity.InactivityAlertManager;
import lib.auth.core.login.FingerprintProvider;
import lib.auth.core.login.PasscodeProvider;
import lib.auth.core.login.StandardLoginProvider;
import lib.auth.core.realitychecks.managers.RealityChecksManager;
import lib.auth.core.realitychecks.providers.RealityChecksProvider;
import lib.auth.core.ui.AuthPresentationLayer;
import shared.auth.module.CookieStorage;

/**
 * The auth module's holder: its event bus and its collaborators. The host creates it once with
 * init(app, configuration); until then isInitialised() is false.
 */
public class AppDependencies {
    /**
     * Starts as a bare instance with no application and no collaborators. getDep is therefore
     * never null, but its getters return null until init has run.
     */
    private static AppDependencies dep = new AppDependencies();

    /**
     * Per-holder counter behind getUniqueEventId. Each holder built by init starts a new counter
     * at 0.
     */
    private final AtomicLong eventIds = new AtomicLong();
    private final ConstantsProvider constantsProvider = new ConstantsProvider();
    private Application application;
    private ExternalAppConfiguration externalAppConfiguration;
    /**
     * Each holder has its own bus. Subscribers registered on an earlier holder do not hear events
     * posted on a holder built by a later init.
     */
    private EventBus eventBus = new EventBus();
    private Logger logger;
    private boolean initialised;
    private AuthenticationManager authenticationManager;
    private AuthPresentationLayer presentationLayer;
    private StandardLoginProvider standardLoginProvider;
    private PasscodeProvider passcodeProvider;
    private FingerprintProvider fingerprintProvider;
    private RealityChecksManager realityChecksManager;
    private RealityChecksProvider realityChecksProvider;
    private InactivityAlertManager inactivityAlertManager;

    /** Builds the module for the app: a new bus, the session's user, the providers and managers. */
    public static synchronized AppDependencies init(Application application, ExternalAppConfiguration configuration) {
        // init is synchronized on the class, so two concurrent inits build their holders one at a
        // time; whichever finishes last stays in dep.
        AppDependencies d = new AppDependencies();
        d.application = application;
        d.externalAppConfiguration = configuration;
        // Published before the collaborators are built, so any constructor below that calls getDep
        // gets this holder. isInitialised still reads false at that point.
        dep = d;
        CookieStorage.reload();
        d.presentationLayer = new AuthPresentationLayer(application);
        // Every provider and manager built below takes this one AuthenticationManager, so they all
        // share its User and its stored authentication data.
        d.authenticationManager = new AuthenticationManager(configuration);
        d.standardLoginProvider = new StandardLoginProvider(d.authenticationManager);
        d.passcodeProvider = new PasscodeProvider(d.authenticationManager);
        d.fingerprintProvider = new FingerprintProvider(d.authenticationManager, application);
        d.realityChecksProvider = new RealityChecksProvider(d.authenticationManager);
        d.realityChecksManager = new RealityChecksManager(d.authenticationManager, d.realityChecksProvider);
        d.inactivityAlertManager = new InactivityAlertManager(d.authenticationManager);
        // Registration happens only after every collaborator exists. register skips any subscriber
        // that is already on the bus.
        for (Object subscriber : new Object[]{d.presentationLayer, d.authenticationManager, d.standardLoginProvider,
                d.passcodeProvider, d.fingerprintProvider, d.realityChecksManager, d.realityChecksProvider, d.inactivityAlertManager}) {
            d.register(subscriber);
        }
        d.initialised = true;
        return d;
    }

    public static AppDependencies getDep() {
        return dep;
    }

    public static boolean isDebugModeEnabled() {
        // False before init, because no Application is set yet. Otherwise it reads the debuggable
        // flag from the app's ApplicationInfo.
        Context context = dep.getApplicationContext();
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public Context getApplicationContext() {
        return application;
    }

    public boolean isInitialised() {
        return initialised;
    }

    public void internalEventBusPost(Object event) {
        eventBus.post(event);
    }

    public void register(Object subscriber) {
        // EventBus rejects a second registration of the same subscriber, so this check makes
        // repeated register calls do nothing.
        if (!eventBus.isRegistered(subscriber)) {
            eventBus.register(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        eventBus.unregister(subscriber);
    }

    /**
     * Needs init to have run first: the configuration is null until then.
     */
    public void downloadRequested(String url, String mimeType) {
        externalAppConfiguration.downloadRequested(url, mimeType);
    }

    public Logger getLogger() {
        return logger;
    }

    public void setLogger(Logger logger) {
        this.logger = logger;
    }

    public ConstantsProvider getConstantsProvider() {
        return constantsProvider;
    }

    public ExternalAppConfiguration getExternalAppConfiguration() {
        return externalAppConfiguration;
    }

    public AuthenticationManager getAuthenticationManager() {
        return authenticationManager;
    }

    public AuthPresentationLayer getPresentationLayer() {
        return presentationLayer;
    }

    public StandardLoginProvider getStandardLoginProvider() {
        return standardLoginProvider;
    }

    public PasscodeProvider getPasscodeProvider() {
        return passcodeProvider;
    }

    public FingerprintProvider getFingerprintProvider() {
        return fingerprintProvider;
    }

    public RealityChecksManager getRealityChecksManager() {
        return realityChecksManager;
    }

    public RealityChecksProvider getRealityChecksProvider() {
        return realityChecksProvider;
    }

    public InactivityAlertManager getInactivityAlertManager() {
        return inactivityAlertManager;
    }

    /** The module's constants: the source of the events' unique ids. */
    public class ConstantsProvider {
        /**
         * Returns itself, so calls can be chained as getEventsInterface().getUniqueEventId().
         */
        public ConstantsProvider getEventsInterface() {
            return this;
        }

        public AtomicLong getUniqueEventId() {
            // Each call takes the next id from the holder's counter (1, 2, 3, …) and wraps it in a
            // new AtomicLong. Callers get their own object and cannot advance the shared counter
            // through it.
            return new AtomicLong(eventIds.incrementAndGet());
        }
    }
}
