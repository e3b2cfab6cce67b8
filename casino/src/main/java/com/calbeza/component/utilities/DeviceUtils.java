package com.calbeza.component.utilities;

import app.common.core.annotations.EventMessage;
import app.shared.component.AppComponentHolder;

/**
 * Device class checks, and the reading of a UI event class's options (EventMessage annotation),
 * which a message's type may also set.
 */
public final class DeviceUtils {
    private static final int TABLET_SMALLEST_WIDTH_DP = 600;

    private DeviceUtils() {
    }

    /** A tablet: the screen's smallest width is at least 600dp. */
    public static boolean isTablet() {
        return AppComponentHolder.getComponentDep().getResources().getConfiguration().smallestScreenWidthDp >= TABLET_SMALLEST_WIDTH_DP;
    }

    public static boolean isPhone() {
        return !isTablet();
    }

    public static boolean getAnnotatedPersistentEvent(Object event) {
        EventMessage options = event.getClass().getAnnotation(EventMessage.class);
        return (options != null && options.isPersistent()) || orchestratorType(event) != null && orchestratorType(event).getIsPersistent();
    }

    public static boolean getAnnotatedTransientEvent(Object event) {
        EventMessage options = event.getClass().getAnnotation(EventMessage.class);
        return (options != null && options.isTransient()) || orchestratorType(event) != null && orchestratorType(event).getIsTransient();
    }

    public static boolean getAnnotatedGenericEvent(Object event) {
        EventMessage options = event.getClass().getAnnotation(EventMessage.class);
        return options != null && options.isGeneric();
    }

    private static com.calbeza.orchestrator.uiEvents.UIEventMessageType orchestratorType(Object event) {
        return event instanceof com.calbeza.orchestrator.uiEvents.UIEventMessage
                ? ((com.calbeza.orchestrator.uiEvents.UIEventMessage<?>) event).getUIEventType() : null;
    }
}
