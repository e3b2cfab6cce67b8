/*
 * A message subtype whose data constructor always tags it SEARCH_UPDATE; the empty constructor
 * serves the Parcelable wrapper.
 */
package com.calbeza.component.components.search;

import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;

public class UIEventMessage_SearchUpdate<T> extends UIEventMessage<T> {
	
	public UIEventMessage_SearchUpdate() {
	}
	
	public UIEventMessage_SearchUpdate(T data) {
		super(UIEventMessageType.SEARCH_UPDATE, data);
	}
}
