/*
 * Keeps one static AppComponentHolder as the module's shared registry. init builds it, and the
 * constructor creates the providers the module owns and registers eight of them on the current
 * EventBus. The orchestrator then injects its services through the setters; their getters return
 * null until then. getComponentDep returns null before init, so init and the setters must run
 * before component code reads them. setEventBus keeps the eight subscribers attached to whichever
 * bus is current.
 */
package app.shared.component;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.calbeza.component.interfaces.AuthenticationInterface;
import com.calbeza.component.interfaces.ContentProvider;
import com.calbeza.component.interfaces.DynamicConstants;
import com.calbeza.component.interfaces.EventCache;
import com.calbeza.component.interfaces.ImageProvider;
import com.calbeza.component.interfaces.Logger;
import com.calbeza.component.interfaces.Utility;
import com.calbeza.component.providers.EnabledFeaturesProvider;
import com.calbeza.component.providers.GamesDictionaryProvider;
import com.calbeza.component.providers.HardcodedFeaturesProvider;

import org.greenrobot.eventbus.EventBus;

import app.core.common.config.ClientConstants;
import app.core.orchestration.analytics.AnalyticsHandlerContract;

/**
 * The component module's service locator. AppDep.init creates it with {@link #init(Application)}
 * and hands in the orchestrator's shared services through the setters, so both modules use the
 * same event bus, constants and analytics. Services the component owns start with their own
 * implementation.
 */
public class AppComponentHolder {

    /**
     * Replaced by each init call, so every getComponentDep caller sees the latest holder.
     */
    private static AppComponentHolder componentDep;

    private final Application application;
    /**
     * Starts as the default bus so the constructor can register subscribers before any setEventBus
     * call.
     */
    private EventBus eventBus = EventBus.getDefault();
    /**
     * This field and the next four stay null until their setters are called; this class never
     * fills them itself.
     */
    private ClientConstants clientConstantsInterface;
    private DynamicConstants dynamicConstantsInterface;
    private UserProfile userConstantsInterface;
    private OrchestratorInterface orchestratorInterface;
    private AnalyticsHandlerContract analyticsHandler;
    /**
     * Field initializers run before the constructor body, so these owned providers exist when the
     * constructor registers them.
     */
    private EnabledFeaturesProvider enabledFeaturesProvider = new EnabledFeaturesProvider();
    private HardcodedFeaturesProvider hardcodedFeaturesProvider = new HardcodedFeaturesProvider();
    /**
     * Assigned in the constructor because two of these three are built from the application passed
     * in.
     */
    private EventCache eventCacheInterface;
    private Utility utilityInterface;
    private ImageProvider imageProviderInterface;
    private com.calbeza.component.components.pregame_dialog_offer.PreGameDialogProvider preGameDialogOfferProvider =
            new com.calbeza.component.components.pregame_dialog_offer.PreGameDialogProvider();
    /**
     * Supplied from outside through setMembersMenuProvider; null until then.
     */
    private com.calbeza.component.components.members_menu.MembersMenuProvider membersMenuProvider;
    private com.calbeza.component.components.members_menu.myoffers_tab.MyOffersTabProvider myOffersTabProvider =
            new com.calbeza.component.components.members_menu.myoffers_tab.MyOffersTabProvider();
    private GamesDictionaryProvider gamesDictionaryProvider = new GamesDictionaryProvider();
    private com.calbeza.component.components.currency_formatter.CurrencyFormatterProvider currencyFormatterProvider =
            new com.calbeza.component.components.currency_formatter.CurrencyFormatterProvider();
    /**
     * Stays null until getNavBarProvider first runs.
     */
    private com.calbeza.component.components.navigation.NavBarProvider navBarProvider;
    private com.calbeza.component.components.navigation.OffersWebViewUrlDataProvider offersWebViewUrlDataProvider =
            new com.calbeza.component.components.navigation.OffersWebViewUrlDataProvider();
    private com.calbeza.component.components.session_header.SessionHeaderProvider sessionHeaderProvider =
            new com.calbeza.component.components.session_header.SessionHeaderProvider();
    private com.calbeza.component.components.server_time.ServerTimeProvider serverTimeProvider =
            new com.calbeza.component.components.server_time.ServerTimeProvider();
    private com.calbeza.component.components.categories.CategoriesNavigationProvider categoriesNavigationProvider =
            new com.calbeza.component.components.categories.CategoriesNavigationProvider();
    private shared.platform.component.ui.scheduled.ScheduledGamesDataProvider scheduledGamesDataProvider;
    private com.calbeza.component.components.jackpot_slider.JackpotsProvider jackpotsProvider =
            new com.calbeza.component.components.jackpot_slider.JackpotsProvider();
    private app.shared.core.components.topics.TopicProvider topicProvider = new app.shared.core.components.topics.TopicProvider();
    private app.core.component.ui.search.SearchProvider searchProvider = new app.core.component.ui.search.SearchProvider();
    private core.component.shared.modules.favourites.FavouritesProvider favouritesProvider = new core.component.shared.modules.favourites.FavouritesProvider();
    /**
     * The recently-played provider, exposed only as a ContentProvider; it is one of the eight bus
     * subscribers.
     */
    private ContentProvider contentProviderInterface = new com.calbeza.component.providers.RecentlyPlayedProvider();

    /**
     * Protected, so code outside this class and its subclasses obtains a holder through init.
     */
    protected AppComponentHolder(Application application) {
        this.application = application;
        this.eventCacheInterface = new com.calbeza.component.providers.EventCacheProvider();
        this.utilityInterface = new com.calbeza.component.providers.UtilityProvider(application);
        this.imageProviderInterface = new com.calbeza.component.providers.PicassoImageProvider(application);
        // This list and both lists in setEventBus must name the same providers. Otherwise a bus
        // change would leave a provider on the old bus or never move it to the new one.
        eventBus.register(contentProviderInterface);
        eventBus.register(serverTimeProvider);
        eventBus.register(categoriesNavigationProvider);
        eventBus.register(jackpotsProvider);
        eventBus.register(currencyFormatterProvider);
        eventBus.register(topicProvider);
        eventBus.register(searchProvider);
        eventBus.register(favouritesProvider);
    }

    /** Creates the holder for this application; the one that getComponentDep returns from then on. */
    public static AppComponentHolder init(Application application) {
        // Each call builds a fresh holder with new provider instances, so objects taken from an
        // earlier holder are no longer what the getters return.
        componentDep = new AppComponentHolder(application);
        return componentDep;
    }

    public static AppComponentHolder getComponentDep() {
        // Null until init has run.
        return componentDep;
    }

    /**
     * The bus given to setEventBus if any, otherwise the default bus.
     */
    public EventBus getEventBus() { return eventBus; }
    /** Moves the holder's own subscribers to the given bus. */
    public void setEventBus(EventBus eventBus) {
        // Unregistering from the old bus first keeps each subscriber on one bus. Passing the bus
        // already in use also works, because every provider is unregistered before it is
        // registered again.
        this.eventBus.unregister(contentProviderInterface);
        this.eventBus.unregister(serverTimeProvider);
        this.eventBus.unregister(categoriesNavigationProvider);
        this.eventBus.unregister(jackpotsProvider);
        this.eventBus.unregister(currencyFormatterProvider);
        this.eventBus.unregister(topicProvider);
        this.eventBus.unregister(searchProvider);
        this.eventBus.unregister(favouritesProvider);
        // The field is switched before registering, so getEventBus already returns the new bus
        // while the providers move.
        this.eventBus = eventBus;
        eventBus.register(contentProviderInterface);
        eventBus.register(serverTimeProvider);
        eventBus.register(categoriesNavigationProvider);
        eventBus.register(jackpotsProvider);
        eventBus.register(currencyFormatterProvider);
        eventBus.register(topicProvider);
        eventBus.register(searchProvider);
        eventBus.register(favouritesProvider);
    }

    /**
     * The Application itself serves as the app-wide Context, so holding it keeps no activity
     * alive.
     */
    public Context getAppContext() { return application; }

    public Resources getResources() { return application.getResources(); }

    /**
     * Injected from outside and null until set; FooterDelegate reads its base help URL through
     * this getter.
     */
    public ClientConstants getClientConstantsInterface() { return clientConstantsInterface; }
    public void setClientConstantsInterface(ClientConstants clientConstants) { this.clientConstantsInterface = clientConstants; }

    public DynamicConstants getDynamicConstantsInterface() { return dynamicConstantsInterface; }
    public void setDynamicConstantsInterface(DynamicConstants dynamicConstants) { this.dynamicConstantsInterface = dynamicConstants; }

    public UserProfile getUserConstantsInterface() { return userConstantsInterface; }
    public void setUserConstantsInterface(UserProfile userProfile) { this.userConstantsInterface = userProfile; }

    public OrchestratorInterface getOrchestratorInterface() { return orchestratorInterface; }
    public void setOrchestratorInterface(OrchestratorInterface orchestratorInterface) { this.orchestratorInterface = orchestratorInterface; }

    public AnalyticsHandlerContract getAnalyticsHandler() { return analyticsHandler; }
    public void setAnalyticsHandler(AnalyticsHandlerContract analyticsHandler) { this.analyticsHandler = analyticsHandler; }

    /**
     * Owned providers have no setters here, so each of these getters returns the same instance for
     * the holder's lifetime.
     */
    public EnabledFeaturesProvider getEnabledFeaturesProvider() { return enabledFeaturesProvider; }

    public HardcodedFeaturesProvider getHardcodedFeaturesProvider() { return hardcodedFeaturesProvider; }

    public EventCache getEventCacheInterface() { return eventCacheInterface; }

    public Utility getUtilityInterface() { return utilityInterface; }

    public ImageProvider getImageProviderInterface() { return imageProviderInterface; }
    public com.calbeza.component.components.pregame_dialog_offer.PreGameDialogProvider getPreGameDialogOfferProvider() { return preGameDialogOfferProvider; }

    public com.calbeza.component.components.members_menu.MembersMenuProvider getMembersMenuProvider() { return membersMenuProvider; }
    public void setMembersMenuProvider(com.calbeza.component.components.members_menu.MembersMenuProvider provider) { this.membersMenuProvider = provider; }
    public com.calbeza.component.components.members_menu.myoffers_tab.MyOffersTabProvider getMyOffersTabProvider() { return myOffersTabProvider; }

    public com.calbeza.component.components.currency_formatter.CurrencyFormatterProvider getCurrencyFormatterProvider() { return currencyFormatterProvider; }

    public com.calbeza.component.components.navigation.OffersWebViewUrlDataProvider getOffersWebViewUrlDataProvider() { return offersWebViewUrlDataProvider; }

    /** Created on first use, so that it registers on the bus handed in by then. */
    public com.calbeza.component.components.navigation.NavBarProvider getNavBarProvider() {
        // The first call creates the instance, and every later call returns that same one.
        if (navBarProvider == null) navBarProvider = new com.calbeza.component.components.navigation.NavBarProvider();
        return navBarProvider;
    }

    public com.calbeza.component.components.categories.CategoriesNavigationProvider getCategoriesNavigationProvider() { return categoriesNavigationProvider; }

    public com.calbeza.component.components.session_header.SessionHeaderProvider getSessionHeaderProvider() { return sessionHeaderProvider; }

    public com.calbeza.component.components.server_time.ServerTimeProvider getServerTimeProvider() { return serverTimeProvider; }

    public app.shared.core.components.topics.TopicProvider getTopicProvider() { return topicProvider; }

    public app.core.component.ui.search.SearchProvider getSearchProvider() { return searchProvider; }

    public core.component.shared.modules.favourites.FavouritesProvider getFavouritesProvider() { return favouritesProvider; }

    public ContentProvider getContentProviderInterface() { return contentProviderInterface; }

    public GamesDictionaryProvider getGamesDictionaryProvider() { return gamesDictionaryProvider; }

    /**
     * Declared as JackpotsOfSliderInterface, so callers get only that view, while the field keeps
     * the concrete type used for bus registration.
     */
    public com.calbeza.component.components.jackpot_slider.JackpotsOfSliderInterface getJackpotsProvider() { return jackpotsProvider; }

    /** Null where the market runs no scheduled games. */
    public shared.platform.component.ui.scheduled.ScheduledGamesDataProvider getScheduledGamesDataProvider() { return scheduledGamesDataProvider; }

    /** What the component reads about the signed-in user; filled by the auth session. */
    public interface UserProfile {
        /**
         * A boxed Double, so callers that unbox it must allow for null.
         */
        Double getTotalBalance();
        String getLastLoginTime();
        String getUsername();
        boolean isShowOffersContent();
    }

    /** The orchestrator's services that component screens call back into. */
    public interface OrchestratorInterface {
        AuthenticationInterface getAuthenticationProviderInterfaceLimited();
        NavBarProviderInterface getNavBarProviderInterface();
        ClientConstants getClientConstantsProviderInterface();
        ImageProvider getImageProviderInterface();
        boolean hasPipelineCompleted();
        Logger getLogger();
        app.shared.component.widgets.cta.CtaProvider getCtaProvider();
    }

    /** The orchestrator's side of the nav bar. */
    public interface NavBarProviderInterface {
        void onButtonLoginClicked();
    }
}
