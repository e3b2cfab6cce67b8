/*
 * Lets a UIEventMessage_PartialGamesContentUpdated travel through an Android Parcel. writeToParcel
 * writes dataObject, eventType and the isPersistent, isTransient and isGeneric flags in that
 * order. The private parcel constructor reads the values back in the identical order into a new
 * instance built with the no-argument constructor. Android rebuilds wrappers through CREATOR, and
 * getTarget hands back the wrapped message.
 */
package com.calbeza.component.components.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_PartialGamesContentUpdated$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.component.components.search.UIEventMessage_PartialGamesContentUpdated> {
  private com.calbeza.component.components.search.UIEventMessage_PartialGamesContentUpdated target;

  private UIEventMessage_PartialGamesContentUpdated$$Parcelable(Parcel parcel) {
    target = new com.calbeza.component.components.search.UIEventMessage_PartialGamesContentUpdated();
    target.dataObject = (java.lang.Object) Parcels.readGeneric(parcel);
    target.eventType = (UIEventMessageType) parcel.readValue(null);
    // The flags are cast to Boolean objects rather than unboxed, so a null written by writeValue
    // comes back as null, not false.
    target.isPersistent = (Boolean) parcel.readValue(null);
    target.isTransient = (Boolean) parcel.readValue(null);
    target.isGeneric = (Boolean) parcel.readValue(null);
  }

  public static final Parcelable.Creator<UIEventMessage_PartialGamesContentUpdated$$Parcelable> CREATOR = new Parcelable.Creator<UIEventMessage_PartialGamesContentUpdated$$Parcelable>() {
    public UIEventMessage_PartialGamesContentUpdated$$Parcelable createFromParcel(Parcel parcel) {
      return new UIEventMessage_PartialGamesContentUpdated$$Parcelable(parcel);
    }

    public UIEventMessage_PartialGamesContentUpdated$$Parcelable[] newArray(int size) {
      return new UIEventMessage_PartialGamesContentUpdated$$Parcelable[size];
    }
  };

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    // dataObject goes first because the parcel constructor reads it first; any change to this
    // order must be made in both places or every later value shifts.
    Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
    parcel.writeValue(target.eventType);
    parcel.writeValue(target.isPersistent);
    parcel.writeValue(target.isTransient);
    parcel.writeValue(target.isGeneric);
  }

  public UIEventMessage_PartialGamesContentUpdated getTarget() {
    return target;
  }

  public UIEventMessage_PartialGamesContentUpdated$$Parcelable(com.calbeza.component.components.search.UIEventMessage_PartialGamesContentUpdated target) {
    this.target = target;
  }
}
