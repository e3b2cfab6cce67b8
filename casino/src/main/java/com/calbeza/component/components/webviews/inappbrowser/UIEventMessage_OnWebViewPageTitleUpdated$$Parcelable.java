/*
 * Wraps UIEventMessage_OnWebViewPageTitleUpdated so it can be written to and rebuilt from a
 * Parcel. writeToParcel and the private Parcel constructor must handle the same five fields in the
 * same order.
 */
package com.calbeza.component.components.webviews.inappbrowser;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_OnWebViewPageTitleUpdated$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_OnWebViewPageTitleUpdated> {

public UIEventMessage_OnWebViewPageTitleUpdated$$Parcelable(UIEventMessage_OnWebViewPageTitleUpdated target) { this.target = target; }

/**
 * Reads in write order: the generic data object (the title), the event type, then the three flags.
 * Reordering either side would misread every field after the change.
 */
private UIEventMessage_OnWebViewPageTitleUpdated$$Parcelable(Parcel parcel) {
target = new UIEventMessage_OnWebViewPageTitleUpdated();
target.dataObject = Parcels.readGeneric(parcel);
target.eventType = (UIEventMessageType) parcel.readValue(null);
// Read as a boxed Boolean because writeValue also records null flags.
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

@Override
public int describeContents() { return 0; }

@Override
public UIEventMessage_OnWebViewPageTitleUpdated getTarget() { return target; }

/**
 * Android finds this field by name to turn a Parcel back into the wrapper.
 */
public static final Parcelable.Creator<UIEventMessage_OnWebViewPageTitleUpdated$$Parcelable> CREATOR = new Creator<UIEventMessage_OnWebViewPageTitleUpdated$$Parcelable>() {


@Override
public UIEventMessage_OnWebViewPageTitleUpdated$$Parcelable createFromParcel(Parcel parcel) { return new UIEventMessage_OnWebViewPageTitleUpdated$$Parcelable(parcel); }

@Override
public UIEventMessage_OnWebViewPageTitleUpdated$$Parcelable[] newArray(int size) { return new UIEventMessage_OnWebViewPageTitleUpdated$$Parcelable[size]; }
};

private UIEventMessage_OnWebViewPageTitleUpdated target;
}
