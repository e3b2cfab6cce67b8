/*
 * Carries a UIEventMessage_PartialGamesContent across an Android Parcel. writeToParcel writes the
 * payload, then eventType and the three Boolean flags. CREATOR rebuilds a new message through the
 * private constructor, which reads them back in that same order, and getTarget returns the result.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;

public class UIEventMessage_PartialGamesContent$$Parcelable
    implements Parcelable, ParcelWrapper<UIEventMessage_PartialGamesContent> {

  private UIEventMessage_PartialGamesContent target;

  public static final Parcelable.Creator<UIEventMessage_PartialGamesContent$$Parcelable> CREATOR
      = new Creator<UIEventMessage_PartialGamesContent$$Parcelable>() {
    @Override
    public UIEventMessage_PartialGamesContent$$Parcelable createFromParcel(Parcel in) {
      return new UIEventMessage_PartialGamesContent$$Parcelable(in);
    }

    @Override
    public UIEventMessage_PartialGamesContent$$Parcelable[] newArray(int size) {
      return new UIEventMessage_PartialGamesContent$$Parcelable[size];
    }
  };

  /**
   * The read order must match writeToParcel exactly; swapping two reads assigns values to the
   * wrong fields or fails a cast.
   */
  private UIEventMessage_PartialGamesContent$$Parcelable(Parcel in) {
    target  = new UIEventMessage_PartialGamesContent();
    target.dataObject = com.calbeza.notabene.Parcels.readGeneric(in);
    target.eventType = (UIEventMessageType)in.readValue(null);
    target.isPersistent = (java.lang.Boolean)in.readValue(null);
    target.isTransient = (java.lang.Boolean)in.readValue(null);
    target.isGeneric = (java.lang.Boolean)in.readValue(null);
  }

  /**
   * Holds the reference without copying, so later edits to the message are what gets written; a
   * null target makes writeToParcel throw NullPointerException.
   */
  public UIEventMessage_PartialGamesContent$$Parcelable(UIEventMessage_PartialGamesContent target) {
    this.target = target;
  }

  @Override
  public int describeContents() {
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
  public UIEventMessage_PartialGamesContent getTarget() {
    return target;
  }
}
