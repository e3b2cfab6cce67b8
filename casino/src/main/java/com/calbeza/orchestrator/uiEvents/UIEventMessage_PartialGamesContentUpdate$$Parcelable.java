/*
 * Lets a UIEventMessage_PartialGamesContentUpdate travel inside an Android Parcel. The public
 * constructor wraps an existing message for writing. CREATOR calls the private constructor, which
 * starts from the no-argument message and fills its fields straight from the Parcel, and getTarget
 * exposes whichever message the wrapper holds.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;

public class UIEventMessage_PartialGamesContentUpdate$$Parcelable
    implements Parcelable, ParcelWrapper<UIEventMessage_PartialGamesContentUpdate> {

  private UIEventMessage_PartialGamesContentUpdate target;

  public static final Parcelable.Creator<UIEventMessage_PartialGamesContentUpdate$$Parcelable> CREATOR
      = new Creator<UIEventMessage_PartialGamesContentUpdate$$Parcelable>() {
    @Override
    public UIEventMessage_PartialGamesContentUpdate$$Parcelable createFromParcel(Parcel in) {
      return new UIEventMessage_PartialGamesContentUpdate$$Parcelable(in);
    }

    @Override
    public UIEventMessage_PartialGamesContentUpdate$$Parcelable[] newArray(int size) {
      return new UIEventMessage_PartialGamesContentUpdate$$Parcelable[size];
    }
  };

  /**
   * Fields are set directly on the target, so they must stay visible to this package. They are
   * read in the order writeToParcel puts them down: payload, eventType, isPersistent, isTransient,
   * isGeneric.
   */
  private UIEventMessage_PartialGamesContentUpdate$$Parcelable(Parcel in) {
    target  = new UIEventMessage_PartialGamesContentUpdate();
    target.dataObject = com.calbeza.notabene.Parcels.readGeneric(in);
    target.eventType = (UIEventMessageType)in.readValue(null);
    target.isPersistent = (java.lang.Boolean)in.readValue(null);
    target.isTransient = (java.lang.Boolean)in.readValue(null);
    target.isGeneric = (java.lang.Boolean)in.readValue(null);
  }

  public UIEventMessage_PartialGamesContentUpdate$$Parcelable(UIEventMessage_PartialGamesContentUpdate target) {
    this.target = target;
  }

  @Override
  public int describeContents() {
    // Zero reports no special contents, such as file descriptors, in the written data.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    com.calbeza.notabene.Parcels.writeGeneric(parcel, com.calbeza.notabene.Parcels.determineDataType(target.dataObject), i, target.dataObject);
    parcel.writeValue(target.eventType);
    parcel.writeValue((Boolean)target.isPersistent);
    parcel.writeValue((Boolean)target.isTransient);
    parcel.writeValue((Boolean)target.isGeneric);
  }

  @Override
  public UIEventMessage_PartialGamesContentUpdate getTarget() {
    return target;
  }
}
