/*
 * Base UI event carrying a type and a generic payload. A constructor that takes a type draws a
 * fresh id from the app's events interface, sets the fields and, unless told not to, posts the
 * message to the internal event bus. The public fields and the empty constructor let serializers
 * and the parcel wrappers fill messages in directly.
 */
package com.calbeza.auth.uiEvents;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import lib.auth.core.AppDependencies;
import lib.auth.core.events.UIEventData;

import java.util.concurrent.atomic.AtomicLong;

@Keep
public class UIEventMessage<T> implements UIEventData {
	@SerializedName("UniqueEventId")
	public AtomicLong uniqueEventId;
	@SerializedName("EventConfig")
	public UIEventMessageType eventType;
	@SerializedName("DataObject")
	public T dataObject;

	/**
	 * Leaves every field null; used when a message is rebuilt from a Parcel or JSON.
	 */
	public UIEventMessage() { }

	public UIEventMessage(UIEventMessageType eventType, T data) {
		// Posts by default.
		createMessage(eventType, data, true);
	}

	public UIEventMessage(UIEventMessageType eventType, T data, boolean postToBus) {
		createMessage(eventType, data, postToBus);
	}

	private void createMessage(UIEventMessageType evtType, T data, boolean postToBus) {
		uniqueEventId = AppDependencies.getDep().getConstantsProvider().getEventsInterface().getUniqueEventId();
		eventType = evtType;
		dataObject = data;
		// The post comes last, so subscribers receive a message whose id, type and payload are
		// already set.
		if(postToBus)
			AppDependencies.getDep().internalEventBusPost(this);
	}

	/* UIEventData implementation. */

	@Override
	public T getDataObject() {
		return this.dataObject;
	}

	@Override
	public Long getUniqueEventId() {
		// Needs uniqueEventId to be set, which only createMessage does.
		return uniqueEventId.get();
	}

	@Override
	public UIEventMessageType getUIEventType() {
		return eventType;
	}
}
