/*
 * Declares a message subtype with no behavior of its own. Its three constructors pass straight
 * through to UIEventMessage, and the form that takes only a type supplies null as the data.
 */
package com.calbeza.component.components.search;

import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;

import com.calbeza.component.uiEvents.UiEventData;

public class UIEventMessage_PartialGamesContentUpdated extends UIEventMessage {
	
	public UIEventMessage_PartialGamesContentUpdated() {
	}
	
	public UIEventMessage_PartialGamesContentUpdated(UIEventMessageType eventType) {
		super(eventType,null);
	}
	
	public UIEventMessage_PartialGamesContentUpdated(UiEventData eventType) {
		super(eventType);
	}
}
