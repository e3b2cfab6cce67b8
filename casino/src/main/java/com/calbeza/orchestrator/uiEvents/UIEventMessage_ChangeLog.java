/*
 * A persistent change-log message carrying a payload of any type. Since createMessage forces
 * transient whenever persistent is set, it is marked transient too.
 */
package com.calbeza.orchestrator.uiEvents;

import app.common.core.annotations.EventMessage;

@EventMessage(isPersistent = true)
public class UIEventMessage_ChangeLog<T> extends UIEventMessage<T> {

    /**
     * Full class name, e.g. com.calbeza.orchestrator.uiEvents.UIEventMessage_ChangeLog.
     */
    public static final String TAG = UIEventMessage_ChangeLog.class.getName();

    /**
     * Used when restoring from a parcel.
     */
    public UIEventMessage_ChangeLog() {}

    /**
     * Posts to the bus as soon as it is built.
     */
    public UIEventMessage_ChangeLog(UIEventMessageType changeLogMessageType, T data) {
        super(changeLogMessageType, data);
    }
}
