/*
 * Serialises a UIEventMessage_SelectAGameUpdate into a Parcel and back. The payload goes first
 * through Parcels.writeGeneric, tagged with a data type chosen from its runtime value, and the
 * event type and three flags follow via writeValue. The private constructor reads them in the same
 * order into a message made by the no-arg constructor.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_SelectAGameUpdate$$Parcelable
    implements Parcelable, ParcelWrapper<UIEventMessage_SelectAGameUpdate> {

  public static final Parcelable.Creator<UIEventMessage_SelectAGameUpdate$$Parcelable> CREATOR =
      new Parcelable.Creator<UIEventMessage_SelectAGameUpdate$$Parcelable>() {

        @Override
        public UIEventMessage_SelectAGameUpdate$$Parcelable createFromParcel(Parcel parcel) {
          return new UIEventMessage_SelectAGameUpdate$$Parcelable(parcel);
        }

        @Override
        public UIEventMessage_SelectAGameUpdate$$Parcelable[] newArray(int size) {
          return new UIEventMessage_SelectAGameUpdate$$Parcelable[size];
        }
      };

  private UIEventMessage_SelectAGameUpdate target;

  /**
   * Going through the no-arg constructor means the encapsulator check is not applied here, and the
   * fields come only from the parcel.
   */
  private UIEventMessage_SelectAGameUpdate$$Parcelable(Parcel parcel) {
    target = new UIEventMessage_SelectAGameUpdate();
    target.dataObject = Parcels.readGeneric(parcel);
    target.eventType = (UIEventMessageType) parcel.readValue(null);
    target.isPersistent = (boolean) parcel.readValue(null);
    target.isTransient = (boolean) parcel.readValue(null);
    target.isGeneric = (boolean) parcel.readValue(null);
  }

  public UIEventMessage_SelectAGameUpdate$$Parcelable(UIEventMessage_SelectAGameUpdate target) {
    this.target = target;
  }

  @Override
  public UIEventMessage_SelectAGameUpdate getTarget() {
    return target;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Any change to this write order must be mirrored in the parcel constructor, since values are
    // read by position, not by name.
    Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
    parcel.writeValue(target.eventType);
    parcel.writeValue(target.isPersistent);
    parcel.writeValue(target.isTransient);
    parcel.writeValue(target.isGeneric);
  }
}
