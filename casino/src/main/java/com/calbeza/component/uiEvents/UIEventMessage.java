package com.calbeza.component.uiEvents;

import android.os.Bundle;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import app.shared.component.AppComponentHolder;
import com.calbeza.component.uiEvents.UiEventData;
import com.calbeza.component.interfaces.UIEvent;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A UIEventMessage is a class that represents messages for the user interface
 * They are posted on the event bus
 * These are defined as types rather than strings for type safety
 */

@Keep
public class UIEventMessage<T> implements UIEvent {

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
     * Taken from the client constants at construction, or copied from UiEventData.
     * getUniqueEventId unwraps it, so it must be set before that call.
     */
    @SerializedName("UniqueEventId")
    public AtomicLong uniqueEventId;

    private final static boolean ALLOW_TO_BE_STORED_IN_ON_SAVED_INSTANCE_STATE = true;

    /**
     * Performs no dispatch and sets no event id. The parcel reader builds instances through this
     * constructor.
     */
    public UIEventMessage(){
        //NO OP CONSTRUCTOR
    }
    /**
     * Constructor -takes an enum type
     *
     * @param eventType UIEventMessageType - the type of this event
     */
    public UIEventMessage(UIEventMessageType eventType) {
        this(eventType, null);
    }

    /**
     * Constructor - takes an enum and an object
     *
     * @param eventType   UIEventMessageType - the type of this event
     * @param dataObject An object with extra information for this event, can be null
     */
    public UIEventMessage(UIEventMessageType eventType, T dataObject) {
        this(eventType, dataObject, false);
    }

    /**
     * Constructor - takes an enum, an object and whether or not the data object is of a
     * type known to the entire app. If it is generic it is necessary to create a bundle
     * of the data object.
     *
     * @param eventType   UIEventMessageType - the type of this event
     * @param dataObject An object with extra information for this event, can be null
     * @param isGeneric   Boolean indicating if the dataObject should be converted to a bundle,
     *                   this is necessary if it is not known to the receiving end.
     */
    public UIEventMessage(UIEventMessageType eventType, T dataObject, boolean isGeneric) {
        // Defaults dispatchEvent to true, so every shorter constructor posts the event
        // immediately.
        this(eventType, dataObject, isGeneric, true);
    }

    /**
     * Constructor - takes an enum, an object, whether or not the data object is of a
     * type known to the entire app and whether or not to self broadcast. If it is generic it is necessary to create a bundle
     * of the data object.
     *
     * @param eventType     UIEventMessageType - the type of this event
     * @param dataObject    An object with extra information for this event, can be null
     * @param isGeneric     Boolean indicating if the dataObject should be converted to a bundle,
     *                      this is necessary if it is not known to the receiving end.
     * @param dispatchEvent Boolean - should the event be dispatched across the bus.
     */
    public UIEventMessage(UIEventMessageType eventType, T dataObject, boolean isGeneric, boolean dispatchEvent) {
        super();
        this.isGeneric = isGeneric;
        this.eventType = eventType;
        this.dataObject = dataObject;
        // Set before createMessage so the posted event already carries its id.
        this.uniqueEventId = AppComponentHolder.getComponentDep().getClientConstantsInterface().getUniqueEventId();
        createMessage(dispatchEvent);
    }

    /**
     * Constructor - takes a UIEventData object and uses that to create a message.
     * This will always assume it has not receieved a generic data object.
     */
    public UIEventMessage(UiEventData uiEventInfo) {
        super();
        this.eventType = uiEventInfo.getUIEventType();
        // Unchecked cast. A mismatched T only shows up where dataObject is later used as T.
        this.dataObject = (T) uiEventInfo.getDataObject();
        this.isPersistent = uiEventInfo.isPersistent();
        this.isTransient = uiEventInfo.isTransient();
        this.uniqueEventId = new AtomicLong(uiEventInfo.getUniqueEventId());
        // isGeneric stays false here, so only the plain bus post happens and no further
        // UiEventData is built.
        createMessage(true);
    }

    /**
     * Handles the creation of this event. If dispatchEvent = true then the message will be
     * dispatched onto the bus.
     */
    private void createMessage(boolean dispatchEvent) {
        if (dispatchEvent) {
            // Posted on the bus first, then wrapped when generic.
            dispatch();
            dispatchGeneric();
        }
    }

    /**
     * Dispatches the event across the event bus.
     */
    public void dispatch() {
        AppComponentHolder.getComponentDep().getEventBus().post(this);
    }

    /**
     * Wraps this event and its bundle data in a UiEventData object.
     */
    public void dispatchGeneric() {
        // When isGeneric is true, dataObject must be a Bundle, or this cast throws
        // ClassCastException.
        if (isGeneric) {
            new UiEventData(this, (Bundle) (getDataObject()));
        }
    }

    @Override
    public T getDataObject() {
        return dataObject;
    }

    @Override
    public String getUIEventCacheTag() {
        return null;
    }

    @Override
    public UIEventMessageType getUIEventType() {
        return eventType;
    }

    @Override
    public Long getUniqueEventId() {
        return uniqueEventId.get();
    }

    @Override
    public boolean isAllowedToBeStoredInOnSavedInstanceState() {
        return ALLOW_TO_BE_STORED_IN_ON_SAVED_INSTANCE_STATE;
    }

    @Override
    public boolean isPersistent() {
        return isPersistent;
    }

    @Override
    public boolean isTransient() {
        return isTransient;
    }

    @Override
    public void persistEvent() {
        AppComponentHolder.getComponentDep().getEventCacheInterface().cacheEvent(this);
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
    public void setUniqueEventId(AtomicLong uniqueEventId) {
        this.uniqueEventId = uniqueEventId;
    }

    @Override
    public boolean shouldConvert() {
        return false;
    }
}
