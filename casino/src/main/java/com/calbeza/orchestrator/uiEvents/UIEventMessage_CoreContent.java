/*
 * Persistent-tagged message whose accessors treat the payload as CoreContentData.
 */
package com.calbeza.orchestrator.uiEvents;

import com.calbeza.component.feeds.CoreContentData;

import app.common.core.annotations.EventMessage;

@EventMessage(isPersistent = true)
public class UIEventMessage_CoreContent<T> extends UIEventMessage<T> {
    public static final String TAG = UIEventMessage_CoreContent.class.getName();

    public UIEventMessage_CoreContent(){}

    public UIEventMessage_CoreContent(final UIEventMessageType eventType, final T dataObject) {
        super(eventType, dataObject);
    }

    public CoreContentData getCoreContent() {
        // Casts the payload directly: a payload of another type throws ClassCastException, and a
        // null payload returns null.
        return (CoreContentData)getDataObject();
    }

    public Integer getVersion() {
        CoreContentData data = (CoreContentData)getDataObject();
        // A null payload gives -1 instead of throwing; for example, a message made with the
        // no-argument constructor reports -1.
        return data != null ? data.getVersion() : Integer.valueOf(-1);
    }
}
