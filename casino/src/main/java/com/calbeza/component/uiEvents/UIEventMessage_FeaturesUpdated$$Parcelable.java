/*
 * Wraps a UIEventMessage_FeaturesUpdated for passing through an Android Parcel. Writing emits the
 * payload through Parcels.writeGeneric and then the event type and three Boolean flags through
 * Parcel.writeValue. Reading happens in the private constructor, which CREATOR calls, and restores
 * those values in that same order on a new message. getTarget returns the wrapped instance.
 */
package com.calbeza.component.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_FeaturesUpdated$$Parcelable
    implements Parcelable, ParcelWrapper<com.calbeza.component.uiEvents.UIEventMessage_FeaturesUpdated>
{
  private com.calbeza.component.uiEvents.UIEventMessage_FeaturesUpdated target;

  private UIEventMessage_FeaturesUpdated$$Parcelable(Parcel in) {
    this.target = new com.calbeza.component.uiEvents.UIEventMessage_FeaturesUpdated();
    // Comes first so the reader stays aligned with writeToParcel, which writes the payload before
    // anything else.
    target.dataObject = (java.lang.Object) Parcels.readGeneric(in);
    target.eventType = (com.calbeza.component.uiEvents.UIEventMessageType) in.readValue(null);
    target.isPersistent = (java.lang.Boolean) in.readValue(null);
    target.isTransient = (java.lang.Boolean) in.readValue(null);
    target.isGeneric = (java.lang.Boolean) in.readValue(null);
  }

  /**
   * Stores the given message unchanged; it is read only when writeToParcel runs.
   */
  public UIEventMessage_FeaturesUpdated$$Parcelable(com.calbeza.component.uiEvents.UIEventMessage_FeaturesUpdated target) {
    this.target = target;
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
    // Last value written, so it must also be the last one read.
    parcel.writeValue(target.isGeneric);
  }

  @Override
  @SuppressWarnings("unchecked")
  public com.calbeza.component.uiEvents.UIEventMessage_FeaturesUpdated getTarget() {
    return target;
  }

  /**
   * Android looks up this static field to create instances from a Parcel.
   */
  @SuppressWarnings("unused")
  public static final Parcelable.Creator<UIEventMessage_FeaturesUpdated$$Parcelable> CREATOR = new Parcelable.Creator<UIEventMessage_FeaturesUpdated$$Parcelable>() {
    @Override
    public UIEventMessage_FeaturesUpdated$$Parcelable createFromParcel(Parcel parcel) {
      return new UIEventMessage_FeaturesUpdated$$Parcelable(parcel);
    }

    @Override
    public UIEventMessage_FeaturesUpdated$$Parcelable[] newArray(int size) {
      return new UIEventMessage_FeaturesUpdated$$Parcelable[size];
    }
  };
}
