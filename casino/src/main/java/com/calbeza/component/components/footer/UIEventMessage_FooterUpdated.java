/*
 * Event message that signals a footer update, carrying a message type and an untyped data object.
 */
package com.calbeza.component.components.footer;

import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;

public final class UIEventMessage_FooterUpdated extends UIEventMessage<Object> {
  public UIEventMessage_FooterUpdated(final UIEventMessageType messageType) {
    super(messageType);
  }

  /**
   * Lets the parcel wrapper create an empty message and then set each field from the Parcel.
   */
  public UIEventMessage_FooterUpdated() {
  }
}
