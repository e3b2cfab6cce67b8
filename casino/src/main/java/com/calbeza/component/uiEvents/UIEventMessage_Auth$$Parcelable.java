/*
 * Packs an authentication UI event into an Android Parcel and rebuilds it. It writes and reads the
 * data object first, then the event type and the persistent, transient and generic flags. CREATOR
 * calls the private constructor to create a fresh event, and getTarget returns the event this
 * wrapper holds.
 */
package com.calbeza.component.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_Auth$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_Auth> {
private UIEventMessage_Auth target;

public UIEventMessage_Auth$$Parcelable(UIEventMessage_Auth target) {
this.target = target;
}

/**
 * Each field is read back in the order writeToParcel wrote it, because the Parcel stores only a
 * sequence of values with no names to match them.
 */
private UIEventMessage_Auth$$Parcelable(Parcel parcel) {
target = new UIEventMessage_Auth();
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
// Parcels.determineDataType sets the type used to write the data object, which readGeneric reads
// back before the other fields.
Parcels.writeGeneric(parcel, Parcels.determineDataType((target.dataObject)), flags, (target.dataObject));

parcel.writeValue(target.eventType);
parcel.writeValue(target.isPersistent);
parcel.writeValue(target.isTransient);
parcel.writeValue(target.isGeneric);
}

@Override
public UIEventMessage_Auth getTarget() {
return this.target;
}

public static final Creator<UIEventMessage_Auth$$Parcelable> CREATOR = new Creator<UIEventMessage_Auth$$Parcelable>() {
@Override
public UIEventMessage_Auth$$Parcelable createFromParcel(Parcel source) {
UIEventMessage_Auth$$Parcelable target = new UIEventMessage_Auth$$Parcelable(source);
return target;
}

@Override
public UIEventMessage_Auth$$Parcelable[] newArray(int size) {
return new UIEventMessage_Auth$$Parcelable[size];
}

};
}
