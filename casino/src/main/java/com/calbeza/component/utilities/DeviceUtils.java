/*
 * Static helpers with no state of their own: dp-to-pixel rounding, a screen-size test on the
 * shared component holder's resources, and readers of an event's options. The persistent and
 * transient readers accept either the EventMessage annotation on the event's class or, when the
 * event is an orchestrator UIEventMessage, the flag its type carries.
 */
package com.calbeza.component.utilities;

import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import app.common.core.annotations.EventMessage;
import app.shared.component.AppComponentHolder;

/**
 * Device facts and dp conversion, and the reading of a UI event class's options (EventMessage
 * annotation), which an orchestrator message's type may also set.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static int convertDpToPx(float dp, DisplayMetrics metrics) {
        // applyDimension returns a float and Math.round rounds half up, so 1.5 dp at density 1.5
        // (2.25 px) becomes 2 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics));
    }

    /** A large or bigger screen. */
    public static boolean isTablet() {
        // The mask keeps only the size bits of screenLayout, so large and xlarge pass the check
        // below while small, normal and undefined do not.
        int size = AppComponentHolder.getComponentDep().getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isPhone() {
        return !isTablet();
    }

    public static boolean getAnnotatedPersistentEvent(Object event) {
        EventMessage options = event.getClass().getAnnotation(EventMessage.class);
        // Either source is enough. An unannotated orchestrator message still counts as persistent
        // when its type says so, and a missing annotation falls through to the type check instead
        // of failing.
        return (options != null && options.isPersistent()) || orchestratorType(event) != null && orchestratorType(event).getIsPersistent();
    }

    public static boolean getAnnotatedTransientEvent(Object event) {
        EventMessage options = event.getClass().getAnnotation(EventMessage.class);
        return (options != null && options.isTransient()) || orchestratorType(event) != null && orchestratorType(event).getIsTransient();
    }

    public static boolean getAnnotatedGenericEvent(Object event) {
        EventMessage options = event.getClass().getAnnotation(EventMessage.class);
        // The generic flag has no orchestrator fallback: only the annotation can set it.
        return options != null && options.isGeneric();
    }

    /**
     * Null for anything that is not an orchestrator UIEventMessage, which is how the readers above
     * skip the type check.
     */
    private static com.calbeza.orchestrator.uiEvents.UIEventMessageType orchestratorType(Object event) {
        return event instanceof com.calbeza.orchestrator.uiEvents.UIEventMessage
                ? ((com.calbeza.orchestrator.uiEvents.UIEventMessage<?>) event).getUIEventType() : null;
    }
}
