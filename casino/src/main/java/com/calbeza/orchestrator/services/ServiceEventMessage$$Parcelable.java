/*
 * Wraps a ServiceEventMessage so it can travel in an Android Parcel. writeToParcel writes the
 * event type, the delay and the payload bundle with writeValue. CREATOR rebuilds a fresh message
 * by reading those three values back in the same order through the setters. The order in put and
 * get must match, because Parcel values carry no names.
 */
package com.calbeza.orchestrator.services;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;

public class ServiceEventMessage$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.services.ServiceEventMessage>
{
    /**
     * The wrapped message, set by either constructor and handed back as is by getTarget.
     */
    private com.calbeza.orchestrator.services.ServiceEventMessage target;

    public static final Parcelable.Creator<com.calbeza.orchestrator.services.ServiceEventMessage$$Parcelable> CREATOR = new Parcelable.Creator<com.calbeza.orchestrator.services.ServiceEventMessage$$Parcelable>() {

        @Override
        public com.calbeza.orchestrator.services.ServiceEventMessage$$Parcelable createFromParcel(Parcel parcel) {
            return new com.calbeza.orchestrator.services.ServiceEventMessage$$Parcelable(parcel);
        }

        @Override
        public com.calbeza.orchestrator.services.ServiceEventMessage$$Parcelable[] newArray(int size) {
            return new com.calbeza.orchestrator.services.ServiceEventMessage$$Parcelable[size];
        }
    };

    public ServiceEventMessage$$Parcelable(com.calbeza.orchestrator.services.ServiceEventMessage target) {
        this.target = target;
    }

    @Override
    public com.calbeza.orchestrator.services.ServiceEventMessage getTarget() {
        return target;
    }

    private com.calbeza.orchestrator.services.ServiceEventMessage get(Parcel p) {
        com.calbeza.orchestrator.services.ServiceEventMessage target = new com.calbeza.orchestrator.services.ServiceEventMessage();
        // Reads happen in the order put writes them: type, then delay, then bundle.
        target.setServiceEventType((com.calbeza.orchestrator.services.ServiceMessageType)p.readValue(null));
        target.setMessageDelay((java.lang.Long)p.readValue(null));
        // A null bundle read here becomes an empty Bundle, because setBundle replaces null.
        target.setBundle((android.os.Bundle)p.readValue(null));
        return target;
    }

    private ServiceEventMessage$$Parcelable(Parcel parcel) {
        this.target = get(parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        put(target, parcel);
    }

    private void put(com.calbeza.orchestrator.services.ServiceEventMessage target, Parcel parcel) {
        parcel.writeValue(target.getServiceEventType());
        // writeValue boxes the long delay as a Long, which get casts back before unboxing it in
        // setMessageDelay.
        parcel.writeValue(target.getMessageDelay());
        parcel.writeValue(target.getBundle());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
