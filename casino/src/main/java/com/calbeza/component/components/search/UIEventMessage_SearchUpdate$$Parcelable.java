/*
 * Lets a UIEventMessage_SearchUpdate travel through an Android Parcel. writeToParcel writes
 * dataObject, the event type and the three Boolean flags in a fixed order. The private parcel
 * constructor reads them back in that same order into an instance built with the no-argument
 * constructor. Android rebuilds the wrapper through CREATOR, and getTarget returns the message.
 */
package com.calbeza.component.components.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_SearchUpdate$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.component.components.search.UIEventMessage_SearchUpdate> {
  private com.calbeza.component.components.search.UIEventMessage_SearchUpdate target;

  private UIEventMessage_SearchUpdate$$Parcelable(Parcel parcel) {
    target = new com.calbeza.component.components.search.UIEventMessage_SearchUpdate();
    // Any field added to the message must be read here and written in writeToParcel at the same
    // position, or every later read gets the wrong value.
    target.dataObject = (java.lang.Object) Parcels.readGeneric(parcel);
    target.eventType = (UIEventMessageType) parcel.readValue(null);
    target.isPersistent = (Boolean) parcel.readValue(null);
    target.isTransient = (Boolean) parcel.readValue(null);
    target.isGeneric = (Boolean) parcel.readValue(null);
  }

  public static final Parcelable.Creator<UIEventMessage_SearchUpdate$$Parcelable> CREATOR = new Parcelable.Creator<UIEventMessage_SearchUpdate$$Parcelable>() {
    public UIEventMessage_SearchUpdate$$Parcelable createFromParcel(Parcel parcel) {
      return new UIEventMessage_SearchUpdate$$Parcelable(parcel);
    }

    public UIEventMessage_SearchUpdate$$Parcelable[] newArray(int size) {
      return new UIEventMessage_SearchUpdate$$Parcelable[size];
    }
  };

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    // A null eventType or flag is written as a null marker and read back as null, since the
    // constructor casts readValue results rather than unboxing them.
    Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
    parcel.writeValue(target.eventType);
    parcel.writeValue(target.isPersistent);
    parcel.writeValue(target.isTransient);
    parcel.writeValue(target.isGeneric);
  }

  public UIEventMessage_SearchUpdate getTarget() {
    return target;
  }

  public UIEventMessage_SearchUpdate$$Parcelable(com.calbeza.component.components.search.UIEventMessage_SearchUpdate target) {
    this.target = target;
  }
}
