/*
 * Builds UI event messages and posts them on the app's event bus. Every constructor except the
 * no-arg one goes through createMessage. It takes the persistent, generic and transient flags from
 * DeviceUtils annotation checks on this instance, draws a fresh id from the client constants
 * provider and, when asked, posts the message. If the generic flag is set it can also wrap the
 * message in a GenericEventEncapsulator. Messages can be stored in and loaded from the event
 * cache, keyed by the event type's string form.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Bundle;

import androidx.annotation.Keep;

import com.calbeza.orchestrator.AppDep;
import com.google.gson.annotations.SerializedName;

import com.calbeza.component.utilities.DeviceUtils;
import lib.shared.core.bundle.BundleConvertible;
import com.calbeza.component.interfaces.UIEvent;
import shared.core.ui.generic.GenericEventEncapsulator;

import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicLong;

@Keep
public class UIEventMessage<T> implements UIEvent {
    /**
     * Returned unchanged by isAllowedToBeStoredInOnSavedInstanceState.
     */
    private static final boolean ALLOW_TO_BE_STORED_IN_ON_SAVED_INSTANCE_STATE = true;
    private static final String STRING_PARAM = "STRING_PARAM";

    @SerializedName("IsGeneric")
    public boolean isGeneric;

    @SerializedName("EventConfig")
    public UIEventMessageType eventType;

    @SerializedName("DataObject")
    public T dataObject;

    @SerializedName("IsPersistent")
    public boolean isPersistent;

    @SerializedName("IsTransient")
    public boolean isTransient;

    /**
     * Nullable. getUniqueEventId reports 0 when no id was assigned, as after the no-arg
     * constructor.
     */
    @SerializedName("UniqueEventId")
    public AtomicLong uniqueEventId;

    /**
     * Sets nothing and dispatches nothing; the parcel wrapper fills the fields directly
     * afterwards.
     */
    public UIEventMessage() {
    }

    public UIEventMessage(UIEventMessageType eventType, T dataObject) {
        // Dispatch defaults to true, so building a message this way posts it at once.
        this(eventType, dataObject, true);
    }

    public UIEventMessage(UIEventMessageType eventType, T dataObject, boolean dispatch) {
        createMessage(eventType, dataObject, dispatch, true);
    }

    /**
     * createMessage overwrites the copied persistent, transient and id values with
     * annotation-derived ones and a fresh id. Passing false still posts to the bus, but this
     * message is not turned back into a new GenericEventEncapsulator.
     */
    public UIEventMessage(GenericEventEncapsulator event) {
        this.eventType = event.getUIEventType();
        this.dataObject = (T) event.getDataObject();
        this.isPersistent = event.isPersistent();
        this.isTransient = event.isTransient();
        this.uniqueEventId = new AtomicLong(event.getUniqueEventId());

        createMessage(this.eventType, this.dataObject, true, false);
    }

    private void createMessage(UIEventMessageType eventType, T dataObject, boolean dispatch, boolean genericDispatch) {
        this.eventType = eventType;
        this.dataObject = dataObject;
        this.isPersistent = DeviceUtils.getAnnotatedPersistentEvent(this);
        this.isGeneric = DeviceUtils.getAnnotatedGenericEvent(this);
        // Each call takes a new id from the provider, so every createMessage call replaces any
        // earlier id.
        this.uniqueEventId = AppDep.getDep().getClientConstantsProvider().getUniqueEventId();
        // persistent events are always transient as well
        this.isTransient = isPersistent ? true : DeviceUtils.getAnnotatedTransientEvent(this);

        // With dispatch false neither the bus post nor the generic wrap happens; the generic wrap
        // also needs genericDispatch.
        if (dispatch) {
            dispatch();

            if (genericDispatch) {
                dispatchGeneric();
            }
        }
    }

    public void dispatch() {
        // Subscribers receive this same instance.
        AppDep.getDep().getEventBus().post(this);
    }

    public static Object loadEvent(Type type, UIEventMessageType eventMessageType) {
        // The key matches getUIEventCacheTag, so this reads what persistEvent stored for that
        // event type. The type argument tells the cache what to build, and callers must cast the
        // result.
        return AppDep.getDep().getEventCachePrefs().load(eventMessageType.toString(), type);
    }


    @Override
    public boolean shouldConvert() {
        return false;
    }

    public void dispatchGeneric() {
        if (isGeneric) {
            // The new encapsulator is not kept, so only its construction matters here. Nothing
            // happens unless isGeneric was set.
            new GenericEventEncapsulator(getUIEventType(), getDataObjectAsBundle());
        }
    }

    @Override
    public UIEventMessageType getUIEventType() {
        return eventType;
    }

    @Override
    public T getDataObject() {
        return dataObject;
    }

    @Override
    public boolean isPersistent() {
        return this.isPersistent;
    }

    @Override
    public boolean isTransient() {
        return this.isTransient;
    }

    @Override
    public void setIsPersistent(boolean isPersistent) {
        this.isPersistent = isPersistent;
    }

    @Override
    public void setIsTransient(boolean isTransient) {
        this.isTransient = isTransient;
    }

    @Override
    public String getUIEventCacheTag() {
        // A message with no eventType, such as one from the no-arg constructor, throws here, and
        // so does persistEvent.
        return eventType.toString();
    }

    @Override
    public Long getUniqueEventId() {
        return uniqueEventId != null ? uniqueEventId.get() : 0L;
    }

    @Override
    public void setUniqueEventId(AtomicLong key) {
        this.uniqueEventId = key;
    }

    @Override
    public boolean isAllowedToBeStoredInOnSavedInstanceState() {
        return ALLOW_TO_BE_STORED_IN_ON_SAVED_INSTANCE_STATE;
    }

    @Override
    public void persistEvent() {
        AppDep.getDep().getEventCachePrefs().persist(getUIEventCacheTag(), this);
    }

    public void createMessage(UIEventMessageType eventConfigurationType, T dataObject, boolean dispatch) {
        // Public form that always permits the generic wrap, and it rederives every flag and the
        // id.
        createMessage(eventConfigurationType, dataObject, dispatch, true);
    }

    /**
     * BundleConvertible wins. A Bundle goes as it is, a String under STRING_PARAM. Any other value,
     * including null, gives an empty Bundle.
     */
    public Bundle getDataObjectAsBundle() {
        T dataObject = this.dataObject;
        Bundle bundle;

        if (dataObject instanceof BundleConvertible) {
            bundle = ((BundleConvertible) dataObject).asBundle();
        } else if (dataObject instanceof Bundle) {
            bundle = (Bundle) dataObject;
        } else {
            if (dataObject instanceof String) {
                bundle = new Bundle();
                bundle.putString(STRING_PARAM, ((String) this.dataObject));
            } else {
                bundle = new Bundle();
            }
        }

        return bundle;
    }

    public void resetStorageFlags() {
        // Only the flags are cleared; the type, data and id stay. After this, dispatchGeneric does
        // nothing.
        isTransient = false;
        isPersistent = false;
        isGeneric = false;
    }
}
