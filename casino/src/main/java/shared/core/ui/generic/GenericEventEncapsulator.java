package shared.core.ui.generic;

import android.os.Bundle;

import com.calbeza.component.interfaces.UiEventType;
import com.calbeza.orchestrator.AppDep;
import com.calbeza.orchestrator.uiEvents.UIEventMessageType;

/**
 * An orchestrator UI event in the form every module understands: its type (mapped by value), its
 * data and storage flags. Building one from an orchestrator event posts it on the bus, where
 * GenericEventRouter builds the component's event of the same name from it; an event arriving from
 * the component comes as one of these, handed to the orchestrator event's carrier constructor.
 */
public class GenericEventEncapsulator<T> {
    private final UIEventMessageType eventType;
    private final T dataObject;
    private final boolean isPersistent;
    private final boolean isTransient;
    private final long uniqueEventId;

    /** Wraps an orchestrator event's type and Bundle and sends it to the other modules. */
    @SuppressWarnings("unchecked")
    public GenericEventEncapsulator(UiEventType type, Bundle data) {
        this(UIEventMessageType.mapIdToInternalType(type.getValue()), (T) data, false, false, 0L);
        AppDep.getDep().getEventBus().post(this);
    }

    /** An event that arrived from another module; nothing is posted. */
    public GenericEventEncapsulator(UIEventMessageType eventType, T dataObject, boolean isPersistent,
                                    boolean isTransient, long uniqueEventId) {
        this.eventType = eventType;
        this.dataObject = dataObject;
        this.isPersistent = isPersistent;
        this.isTransient = isTransient;
        this.uniqueEventId = uniqueEventId;
    }

    public UIEventMessageType getUIEventType() {
        return eventType;
    }

    public T getDataObject() {
        return dataObject;
    }

    public boolean isPersistent() {
        return isPersistent;
    }

    public boolean isTransient() {
        return isTransient;
    }

    public long getUniqueEventId() {
        return uniqueEventId;
    }
}
