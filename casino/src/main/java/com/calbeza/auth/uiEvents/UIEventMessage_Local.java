/*
 * Event message whose type-only constructor skips the bus post; the payload constructor still
 * posts, through the parent default.
 */
package com.calbeza.auth.uiEvents;

public class UIEventMessage_Local<T> extends UIEventMessage<T> {
	public UIEventMessage_Local() { }

	public UIEventMessage_Local(UIEventMessageType eventType) {
		// Builds a message with a fresh id but no payload and does not post it.
		super(eventType, null, false);
	}

	public UIEventMessage_Local(UIEventMessageType type, T dataObject) {
		super(type, dataObject);
	}
}
