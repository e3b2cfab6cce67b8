/*
 * Moves a UIEventMessage_ScheduledGamesFeedUpdated through a Parcel. writeToParcel puts the
 * payload first via Parcels.writeGeneric, then writes eventType, isPersistent, isTransient and
 * isGeneric with writeValue. CREATOR calls the private constructor, which makes an empty message
 * and reads the five values back in the same order.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_ScheduledGamesFeedUpdated$$Parcelable
    implements Parcelable, ParcelWrapper<UIEventMessage_ScheduledGamesFeedUpdated> {

  /**
   * The name CREATOR is what Android looks up to turn parcel bytes back into this wrapper, and
   * newArray serves typed arrays of it.
   */
  public static final Parcelable.Creator<UIEventMessage_ScheduledGamesFeedUpdated$$Parcelable> CREATOR =
      new Parcelable.Creator<UIEventMessage_ScheduledGamesFeedUpdated$$Parcelable>() {

        @Override
        public UIEventMessage_ScheduledGamesFeedUpdated$$Parcelable createFromParcel(Parcel parcel) {
          return new UIEventMessage_ScheduledGamesFeedUpdated$$Parcelable(parcel);
        }

        @Override
        public UIEventMessage_ScheduledGamesFeedUpdated$$Parcelable[] newArray(int size) {
          return new UIEventMessage_ScheduledGamesFeedUpdated$$Parcelable[size];
        }
      };

  private UIEventMessage_ScheduledGamesFeedUpdated target;

  /**
   * Values are read by position, so reading any slot out of order would mix up the types and fail
   * the casts.
   */
  private UIEventMessage_ScheduledGamesFeedUpdated$$Parcelable(Parcel parcel) {
    target = new UIEventMessage_ScheduledGamesFeedUpdated();
    target.dataObject = Parcels.readGeneric(parcel);
    target.eventType = (UIEventMessageType) parcel.readValue(null);
    target.isPersistent = (boolean) parcel.readValue(null);
    target.isTransient = (boolean) parcel.readValue(null);
    target.isGeneric = (boolean) parcel.readValue(null);
  }

  /**
   * Wraps the given message as is, with no copy, so later changes to it show up in the next write.
   */
  public UIEventMessage_ScheduledGamesFeedUpdated$$Parcelable(UIEventMessage_ScheduledGamesFeedUpdated target) {
    this.target = target;
  }

  @Override
  public UIEventMessage_ScheduledGamesFeedUpdated getTarget() {
    return target;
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
}
