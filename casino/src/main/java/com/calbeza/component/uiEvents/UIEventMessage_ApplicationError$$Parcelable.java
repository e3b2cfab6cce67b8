/*
 * Lets an application-error UI event travel through an Android Parcel. writeToParcel writes the
 * event's data object, then its type and three Boolean flags. The private Parcel constructor,
 * reached through CREATOR, builds a new event from those values in the same order, and getTarget
 * hands back the wrapped instance.
 */
package com.calbeza.component.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_ApplicationError$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_ApplicationError> {
private UIEventMessage_ApplicationError target;

public UIEventMessage_ApplicationError$$Parcelable(UIEventMessage_ApplicationError target) {
this.target = target;
}

/**
 * The reads must follow exactly the order writeToParcel uses, because a Parcel has no field names;
 * swapping two reads would put values in the wrong fields or make a cast fail.
 */
private UIEventMessage_ApplicationError$$Parcelable(Parcel parcel) {
target = new UIEventMessage_ApplicationError();
target.dataObject = (java.lang.Object)Parcels.readGeneric(parcel);
target.eventType = (com.calbeza.component.uiEvents.UIEventMessageType)parcel.readValue(null);
target.isPersistent = (Boolean)parcel.readValue(null);
target.isTransient = (Boolean)parcel.readValue(null);
target.isGeneric = (Boolean)parcel.readValue(null);
}

@Override
public int describeContents() {
return 0;
}

@Override
public void writeToParcel(Parcel parcel, int flags) {
// The data object is written first, together with the type that Parcels.determineDataType picks
// for it, and the constructor reads it back first through readGeneric.
Parcels.writeGeneric(parcel, Parcels.determineDataType((target.dataObject)), flags, (target.dataObject));

parcel.writeValue(target.eventType);
parcel.writeValue(target.isPersistent);
parcel.writeValue(target.isTransient);
parcel.writeValue(target.isGeneric);
}

@Override
public UIEventMessage_ApplicationError getTarget() {
return this.target;
}

public static final Creator<UIEventMessage_ApplicationError$$Parcelable> CREATOR = new Creator<UIEventMessage_ApplicationError$$Parcelable>() {
@Override
public UIEventMessage_ApplicationError$$Parcelable createFromParcel(Parcel source) {
UIEventMessage_ApplicationError$$Parcelable target = new UIEventMessage_ApplicationError$$Parcelable(source);
return target;
}

@Override
public UIEventMessage_ApplicationError$$Parcelable[] newArray(int size) {
return new UIEventMessage_ApplicationError$$Parcelable[size];
}

};
}
