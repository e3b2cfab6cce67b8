/*
 * Parcels a UIEventMessage_ScheduledGamesFeed and restores it. writeToParcel emits the Object
 * payload through Parcels.writeGeneric with a type picked from its runtime value, then eventType
 * and the three flags. The private constructor reads them back in that exact order. The wrapper
 * holds the message itself, so each write reflects its fields at the time it runs.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_ScheduledGamesFeed$$Parcelable
    implements Parcelable, ParcelWrapper<UIEventMessage_ScheduledGamesFeed> {

  public static final Parcelable.Creator<UIEventMessage_ScheduledGamesFeed$$Parcelable> CREATOR =
      new Parcelable.Creator<UIEventMessage_ScheduledGamesFeed$$Parcelable>() {

        @Override
        public UIEventMessage_ScheduledGamesFeed$$Parcelable createFromParcel(Parcel parcel) {
          return new UIEventMessage_ScheduledGamesFeed$$Parcelable(parcel);
        }

        @Override
        public UIEventMessage_ScheduledGamesFeed$$Parcelable[] newArray(int size) {
          return new UIEventMessage_ScheduledGamesFeed$$Parcelable[size];
        }
      };

  private UIEventMessage_ScheduledGamesFeed target;

  /**
   * Uses the no-arg constructor, which skips the messageType null check, so eventType is whatever
   * the parcel held. Each (boolean) cast unboxes, so a null in a flag slot throws.
   */
  private UIEventMessage_ScheduledGamesFeed$$Parcelable(Parcel parcel) {
    target = new UIEventMessage_ScheduledGamesFeed();
    target.dataObject = Parcels.readGeneric(parcel);
    target.eventType = (UIEventMessageType) parcel.readValue(null);
    target.isPersistent = (boolean) parcel.readValue(null);
    target.isTransient = (boolean) parcel.readValue(null);
    target.isGeneric = (boolean) parcel.readValue(null);
  }

  public UIEventMessage_ScheduledGamesFeed$$Parcelable(UIEventMessage_ScheduledGamesFeed target) {
    this.target = target;
  }

  @Override
  public UIEventMessage_ScheduledGamesFeed getTarget() {
    return target;
  }

  /**
   * Zero means no special contents such as file descriptors are flagged.
   */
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
}
