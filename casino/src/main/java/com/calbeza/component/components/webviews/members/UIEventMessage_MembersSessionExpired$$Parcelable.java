/*
 * Wraps UIEventMessage_MembersSessionExpired so it can be written to and rebuilt from a Parcel.
 * The Bundle holding the members URL travels as the generic data object, followed by the event
 * type and three Boolean flags, in the same order on both sides.
 */
package com.calbeza.component.components.webviews.members;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_MembersSessionExpired$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_MembersSessionExpired> {

public UIEventMessage_MembersSessionExpired$$Parcelable(UIEventMessage_MembersSessionExpired target) { this.target = target; }

private UIEventMessage_MembersSessionExpired$$Parcelable(Parcel parcel) {
// The event is rebuilt through its no-argument constructor, and each field is then set directly in
// write order, so a field that is not listed here is lost in transit.
target = new UIEventMessage_MembersSessionExpired<>();
target.dataObject = Parcels.readGeneric(parcel);
target.eventType = (UIEventMessageType) parcel.readValue(null);
target.isPersistent = (Boolean) parcel.readValue(null);
target.isTransient = (Boolean) parcel.readValue(null);
target.isGeneric = (Boolean) parcel.readValue(null);
}

@Override
public void writeToParcel(Parcel parcel, int flags) {
Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
parcel.writeValue(target.eventType);
parcel.writeValue(target.isPersistent);
parcel.writeValue(target.isTransient);
parcel.writeValue(target.isGeneric);
}

/**
 * Zero means the contents hold no file descriptors.
 */
@Override
public int describeContents() { return 0; }

@Override
public UIEventMessage_MembersSessionExpired getTarget() { return target; }

/**
 * Android finds this field by name to turn a Parcel back into the wrapper; newArray only
 * allocates.
 */
public static final Parcelable.Creator<UIEventMessage_MembersSessionExpired$$Parcelable> CREATOR = new Creator<UIEventMessage_MembersSessionExpired$$Parcelable>() {


@Override
public UIEventMessage_MembersSessionExpired$$Parcelable createFromParcel(Parcel parcel) { return new UIEventMessage_MembersSessionExpired$$Parcelable(parcel); }

@Override
public UIEventMessage_MembersSessionExpired$$Parcelable[] newArray(int size) { return new UIEventMessage_MembersSessionExpired$$Parcelable[size]; }
};

private UIEventMessage_MembersSessionExpired target;
}
