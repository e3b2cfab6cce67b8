/*
 * Carries one service event: a ServiceMessageType, a payload Bundle and a delay. The shorter
 * constructors call the three-argument one with an empty Bundle and a zero delay. That constructor
 * reports the event through UIEvent.onCreate, then packs the type's int value, the delay and the
 * payload into a Bundle under the three key constants and passes it to a new
 * UIEventMessage_MainServiceMessage. getServiceEventMessage reads such a Bundle back, and
 * getMessage turns the event into an android.os.Message.
 */
package com.calbeza.orchestrator.services;

import android.os.Bundle;
import android.os.Message;

import com.calbeza.orchestrator.uiEvents.UIEventMessage_MainServiceMessage;

import app.core.handlers.service.events.UIEvent;

public class ServiceEventMessage
{
    private ServiceMessageType  serviceEventType;
    private Bundle              dataPayload;
    private long                messageDelay;

    public static final String SERVICE_EVENT_TYPE = "SERVICE_EVENT_TYPE";
    public static final String MESSAGE_DELAY = "MESSAGE_DELAY";
    public static final String PARCELABLE = "PARCELABLE";

    /**
     * Sets no fields and sends nothing; the Parcel wrapper and getServiceEventMessage use it and
     * fill the fields afterwards.
     */
    public ServiceEventMessage() {  }

    public ServiceEventMessage(ServiceMessageType serviceEventType)
    {
        this(serviceEventType, new Bundle());
    }

    public ServiceEventMessage(ServiceMessageType serviceEventType, Bundle dataPayload)
    {
        this(serviceEventType, dataPayload, 0);
    }

    public ServiceEventMessage(ServiceMessageType serviceEventType, Bundle dataPayload, long messageDelay)
    {
        this.serviceEventType = serviceEventType;
        this.messageDelay = messageDelay;
        // Going through setBundle turns a null payload into an empty Bundle before it reaches
        // UIEvent.onCreate and the packed bundle.
        setBundle(dataPayload);
        
        UIEvent.onCreate(serviceEventType, this.dataPayload);

        /*  pack the event type, delay and the given payload into a bundle
            and hand it on as a main service message
        * */
        Bundle originator = new Bundle();
        originator.putInt(SERVICE_EVENT_TYPE, serviceEventType.getValue());
        originator.putLong(MESSAGE_DELAY, messageDelay);
        originator.putBundle(PARCELABLE, this.dataPayload);

        new UIEventMessage_MainServiceMessage<>(originator);
    }

    public static ServiceEventMessage getServiceEventMessage(Bundle serviceEventMessageBundle)
    {
        ServiceEventMessage returnServiceMessage = new ServiceEventMessage();

        // If the type key is absent, the lookup gets -1, which matches no constant, so
        // serviceEventType becomes null. A missing payload also stays null here, because the field
        // is set directly rather than through setBundle.
        returnServiceMessage.serviceEventType = ServiceMessageType.getInstance(serviceEventMessageBundle.getInt(SERVICE_EVENT_TYPE, -1));
        returnServiceMessage.messageDelay = serviceEventMessageBundle.getLong(MESSAGE_DELAY, 0);
        returnServiceMessage.dataPayload = serviceEventMessageBundle.getBundle(PARCELABLE);

        return returnServiceMessage;
    }

    public Bundle getBundle()                   {   return dataPayload;         }

    /** create a message whose what is the event type value
    and whose data is the payload bundle */
    public Message getMessage()
    {
        Message eventMessage = Message.obtain(null, serviceEventType.getValue());

        eventMessage.setData(dataPayload);

        return eventMessage;
    }

    public long  getMessageDelay()              {   return messageDelay;        }

    public ServiceMessageType getServiceEventType()
    {
        return serviceEventType;
    }

    /**
     * A delay of zero or a negative delay counts as not delayed.
     */
    public boolean isMessageDelayed()           {   return messageDelay > 0;    }

    public void setBundle(Bundle value)
    {
        dataPayload = (value == null) ? new Bundle() : value;
    }

    public void setMessageDelay(long value)     {   messageDelay = value;       }
    public void setServiceEventType(ServiceMessageType value) {   serviceEventType = value;   }
    @Override
    public String toString()                    {   return serviceEventType.toString();    }
}
