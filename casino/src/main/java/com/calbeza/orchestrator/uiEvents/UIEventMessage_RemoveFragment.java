/*
 * Event message with a String payload; the constructor forwards the fragment tag to the base
 * class, and getFragmentTag returns dataObject.
 */
package com.calbeza.orchestrator.uiEvents;

public class UIEventMessage_RemoveFragment<T> extends UIEventMessage<String> {

    public UIEventMessage_RemoveFragment() {
    }

    public UIEventMessage_RemoveFragment(UIEventMessageType eventMessageType, String fragTag) {
        super(eventMessageType, fragTag);
    }


    public String getFragmentTag() {
        return this.dataObject;
    }

}
