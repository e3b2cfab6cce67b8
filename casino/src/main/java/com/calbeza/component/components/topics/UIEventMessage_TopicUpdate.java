/*
 * Marks its content with the TOPIC_UPDATE type that TopicsListFragment switches on, and keeps an
 * empty constructor for the parcel wrapper to fill in.
 */
package com.calbeza.component.components.topics;

import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;

public class UIEventMessage_TopicUpdate<T> extends UIEventMessage<T> {

    public UIEventMessage_TopicUpdate() {

    }

    public UIEventMessage_TopicUpdate(T content) {
        super(UIEventMessageType.TOPIC_UPDATE, content);

    }
}
