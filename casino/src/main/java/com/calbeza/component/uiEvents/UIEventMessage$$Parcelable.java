/*
 * Carries a UIEventMessage across an Android Parcel. The data object, the event type and three
 * flags are written in a fixed order, and the private constructor, reached through CREATOR, reads
 * them back the same way. Rebuilding uses the no-argument constructor, so a message read from a
 * parcel is not posted to the event bus. Its uniqueEventId is not parcelled and stays null.
 */
package com.calbeza.component.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.component.uiEvents.UIEventMessage> {
  private com.calbeza.component.uiEvents.UIEventMessage target;

  public static final Parcelable.Creator<UIEventMessage$$Parcelable> CREATOR
    = new Parcelable.Creator<UIEventMessage$$Parcelable>() {
    @Override
    public UIEventMessage$$Parcelable createFromParcel(Parcel parcel) {
      return new UIEventMessage$$Parcelable(parcel);
    }

    @Override
    public UIEventMessage$$Parcelable[] newArray(int size) {
      return new UIEventMessage$$Parcelable[size];
    }
  };

  private UIEventMessage$$Parcelable(Parcel parcel) {
    target = new com.calbeza.component.uiEvents.UIEventMessage();
    target.dataObject = Parcels.readGeneric(parcel);
    // The enum was written with writeValue, which stores it as a Serializable, so readValue reads
    // it back the same way.
    target.eventType = (com.calbeza.component.uiEvents.UIEventMessageType) parcel.readValue(null);
    target.isPersistent = (Boolean) parcel.readValue(null);
    target.isTransient = (Boolean) parcel.readValue(null);
    target.isGeneric = (Boolean) parcel.readValue(null);
  }

  public UIEventMessage$$Parcelable(com.calbeza.component.uiEvents.UIEventMessage object) {
    target = object;
  }

  @Override
  public int describeContents() {
    return 0;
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
  public com.calbeza.component.uiEvents.UIEventMessage getTarget() {
    return target;
  }

}
