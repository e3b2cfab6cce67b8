/*
 * Presentation-layer event whose optional payload is a Boolean from-background flag; each
 * constructor that takes a type posts to the bus.
 */
package com.calbeza.auth.uiEvents;

public class UIEventMessage_PresentationLayer extends UIEventMessage {
	public UIEventMessage_PresentationLayer() { }

	public UIEventMessage_PresentationLayer(UIEventMessageType eventType) {
		super(eventType, null, true);
	}

	public UIEventMessage_PresentationLayer(UIEventMessageType eventType, boolean isFromBackground) {
		super(eventType, isFromBackground, true);
	}

	public boolean getIsFromBackground() {
		// Unboxes the payload, so it needs the flag constructor; a message built with only a type
		// has a null payload here.
		return (Boolean) getDataObject();
	}
}
