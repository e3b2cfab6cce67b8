package shared.core.ui.generic;

import android.os.Bundle;
import android.util.Log;

import com.calbeza.component.interfaces.UIEvent;
import com.calbeza.component.uiEvents.UiEventData;
import com.calbeza.orchestrator.uiEvents.UIEventMessageType;

import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

/**
 * The bridge between the orchestrator's and the component's UI events. A generic event is posted
 * on the bus and then wrapped in its module's carrier; this router, registered on the bus by
 * AppDep, builds the other module's event class of the same name from the carrier, through that
 * class's carrier constructor. The type travels by its value (the two modules' type enums agree on
 * values, not on ordinals), and an event built here is not sent back.
 */
public class GenericEventRouter {
    private static final String TAG = GenericEventRouter.class.getSimpleName();
    private static final String ORCHESTRATOR_EVENTS = "com.calbeza.orchestrator.uiEvents.";

    /** Component event classes that take a UiEventData. */
    private static final String[] COMPONENT_EVENTS = {
            "com.calbeza.component.components.categories.UIEventMessage_CategoryGamesUpdated",
            "com.calbeza.component.components.download_provider.UIEventMessage_Download",
            "com.calbeza.component.components.eightimmortals_root.UIEventMessage_EightImmortalsSelectGame",
            "com.calbeza.component.components.failed_to_load.UIEventMessage_FailedToLoad",
            "com.calbeza.component.components.featured_page.UIEventMessage_GamesHomePageContentUpdate",
            "com.calbeza.component.components.free_spins.UIEventMessage_FreeSpinsData",
            "com.calbeza.component.components.loading_dialog.UIEventMessage_DismissLoadingDialog",
            "com.calbeza.component.components.members_menu.UIEventMessage_MembersDropDown",
            "com.calbeza.component.components.members_menu.UIEventMessage_MembersMenuShowGameInfo",
            "com.calbeza.component.components.members_menu.UIEventMessage_ShowMembersPage",
            "com.calbeza.component.components.members_menu.UIEventMessage_UnreadMessages",
            "com.calbeza.component.components.members_menu.myoffers_tab.UIEventMessage_MyOffersTabFeedUpdated",
            "com.calbeza.component.components.pregame_dialog_offer.UIEventMessage_PregameDialogOfferFeedUpdated",
            "com.calbeza.component.components.scheduled_games.UIEventMessage_ScheduledGamesFeedUpdated",
            "com.calbeza.component.components.search.UIEventMessage_PartialGamesContentUpdated",
            "com.calbeza.component.components.server_time.UIEventMessage_ServerTimeUpdated",
            "com.calbeza.component.components.splash_screen.uiEvents.UIEventMessage_LocationUpdate",
            "com.calbeza.component.components.splash_screen.uiEvents.UIEventMessage_SplashScreenUpdate",
            "com.calbeza.component.components.topics.UIEventMessage_TopicsGamesUpdated",
            "com.calbeza.component.components.webviews.uiEvents.UIEventMessage_WebViewFragment",
            "com.calbeza.component.uiEvents.UIEventMessage_ApplicationError",
            "com.calbeza.component.uiEvents.UIEventMessage_Auth",
            "com.calbeza.component.uiEvents.UIEventMessage_ChangeLog",
            "com.calbeza.component.uiEvents.UIEventMessage_CommsStatusUpdated",
            "com.calbeza.component.uiEvents.UIEventMessage_CoreContentUpdated",
            "com.calbeza.component.uiEvents.UIEventMessage_EventCacheRequestData",
            "com.calbeza.component.uiEvents.UIEventMessage_FeaturesUpdated",
            "com.calbeza.component.uiEvents.UIEventMessage_GameDetailDataObtained",
            "com.calbeza.component.uiEvents.UIEventMessage_GamePlay",
            "com.calbeza.component.uiEvents.UIEventMessage_GeoLocation",
            "com.calbeza.component.uiEvents.UIEventMessage_OneSecTimerFired",
            "com.calbeza.component.uiEvents.UIEventMessage_PipelineStatusUpdate",
            "com.calbeza.component.uiEvents.UIEventMessage_RecentlyPlayedUpdate",
            "com.calbeza.component.uiEvents.UIEventMessage_SelectBottomNavItem",
            "com.calbeza.component.uiEvents.UIEventMessage_ShowPage",
    };

    /** Orchestrator simple name -> component simple name, where the two differ. */
    private static final Map<String, String> COMPONENT_NAMES = new HashMap<>();

    static {
        COMPONENT_NAMES.put("UIEventMessage_CoreContentUpdate", "UIEventMessage_CoreContentUpdated");
        COMPONENT_NAMES.put("UIEventMessage_PartialGamesContentUpdate", "UIEventMessage_PartialGamesContentUpdated");
        COMPONENT_NAMES.put("UIEventMessage_MyOffersTabClaimActionResultFeed", "UIEventMessage_MyOffersTabFeedUpdated");
        COMPONENT_NAMES.put("UIEventMessage_UIEventMessage_AreFragmentsInBackStack", "UIEventMessage_AreFragmentsInBackStack");
    }

    private final Map<String, String> componentClasses = new HashMap<>();
    /**
     * The event last posted on each thread, by type value: the one whose carrier is built next.
     * Keyed by type, as a subscriber may post its own events before the carrier comes.
     */
    private final ThreadLocal<Map<Integer, UIEvent>> lastPosted = ThreadLocal.withInitial(HashMap::new);

    public GenericEventRouter() {
        for (String className : COMPONENT_EVENTS) {
            componentClasses.put(className.substring(className.lastIndexOf('.') + 1), className);
        }
    }

    @Subscribe
    public void onOrchestratorEvent(com.calbeza.orchestrator.uiEvents.UIEventMessage<?> event) {
        if (event.getUIEventType() != null) lastPosted.get().put(event.getUIEventType().getValue(), event);
    }

    @Subscribe
    public void onComponentEvent(com.calbeza.component.uiEvents.UIEventMessage<?> event) {
        if (event.getUIEventType() != null) lastPosted.get().put(event.getUIEventType().getValue(), event);
    }

    /** An orchestrator event for the component. */
    @Subscribe
    public void onOrchestratorCarrier(GenericEventEncapsulator<?> carrier) {
        // The carrier an orchestrator event builds holds no id or flags: they are the event's own,
        // so that the component's queues can tell one event from the next.
        UIEvent source = lastPosted.get().get(carrier.getUIEventType().getValue());
        String name = sourceName(carrier.getUIEventType().getValue());
        if (name == null) return;
        String componentName = COMPONENT_NAMES.containsKey(name) ? COMPONENT_NAMES.get(name) : name;
        Object data = carrier.getDataObject();
        UiEventData uiEventData = new UiEventData(carrier.getUIEventType().getValue(),
                data instanceof Bundle ? (Bundle) data : new Bundle(),
                source.isPersistent(), source.isTransient(), source.getUniqueEventId());
        build(componentClasses.get(componentName), UiEventData.class, uiEventData);
    }

    /** A component event for the orchestrator. */
    @Subscribe
    public void onComponentCarrier(UiEventData carrier) {
        int value = carrier.getUIEventType().getValue();
        String name = sourceName(value);
        if (name == null) return;
        for (Map.Entry<String, String> renamed : COMPONENT_NAMES.entrySet()) {
            if (renamed.getValue().equals(name)) name = renamed.getKey();
        }
        GenericEventEncapsulator<Object> encapsulator = new GenericEventEncapsulator<>(
                UIEventMessageType.mapIdToInternalType(value), carrier.getDataObject(),
                carrier.isPersistent(), carrier.isTransient(), carrier.getUniqueEventId());
        build(ORCHESTRATOR_EVENTS + name, GenericEventEncapsulator.class, encapsulator);
    }

    /** Simple class name of the event this thread just posted, if it has the carrier's type. */
    private String sourceName(int typeValue) {
        UIEvent source = lastPosted.get().remove(typeValue);
        if (source == null) {
            Log.w(TAG, "no posted event of type " + typeValue + " to route");
            return null;
        }
        return source.getClass().getSimpleName();
    }

    private static void build(String className, Class<?> carrierClass, Object carrier) {
        if (className == null) return;
        try {
            Constructor<?> constructor = Class.forName(className).getConstructor(carrierClass);
            constructor.newInstance(carrier);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            Log.d(TAG, className + " can't take a " + carrierClass.getSimpleName());
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
