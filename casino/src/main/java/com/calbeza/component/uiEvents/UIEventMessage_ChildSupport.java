/*
 * Generic event message whose type-only constructor passes a null payload and true upward.
 */
package com.calbeza.component.uiEvents;

public class UIEventMessage_ChildSupport<T> extends UIEventMessage<T> {
    public UIEventMessage_ChildSupport(){}

    public UIEventMessage_ChildSupport(UIEventMessageType eventType){
        super(eventType, null, true);
    }
}
