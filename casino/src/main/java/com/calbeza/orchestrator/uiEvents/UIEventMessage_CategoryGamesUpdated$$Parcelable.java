/*
 * Parcels a category-games-updated event by writing its data object, event type and three flags,
 * and reads them back in the same order into a new event. The payload for this event is a Bundle,
 * so the round trip through Parcels.writeGeneric and readGeneric decides what type the restored
 * data object has.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

@SuppressWarnings("unused")
public class UIEventMessage_CategoryGamesUpdated$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_CategoryGamesUpdated> {

  private UIEventMessage_CategoryGamesUpdated target;

  private UIEventMessage_CategoryGamesUpdated$$Parcelable(Parcel in) {
    target = new UIEventMessage_CategoryGamesUpdated();
    // getCategoryURLFriendlyName casts this value back to a Bundle, so it has to come back as a
    // Bundle or that cast throws.
    target.dataObject = (Object)Parcels.readGeneric(in);
    target.eventType = (UIEventMessageType)in.readValue(null);
    target.isPersistent = (boolean)in.readValue(null);
    target.isTransient = (boolean)in.readValue(null);
    target.isGeneric = (boolean)in.readValue(null);
  }

  public static final Creator<UIEventMessage_CategoryGamesUpdated$$Parcelable> CREATOR = new Creator<UIEventMessage_CategoryGamesUpdated$$Parcelable>() {
    public UIEventMessage_CategoryGamesUpdated$$Parcelable createFromParcel(Parcel in) {
      return new UIEventMessage_CategoryGamesUpdated$$Parcelable(in);
    }

    public UIEventMessage_CategoryGamesUpdated$$Parcelable[] newArray(int size) {
      return new UIEventMessage_CategoryGamesUpdated$$Parcelable[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, (Object)target.dataObject);
    parcel.writeValue(target.eventType);
    parcel.writeValue(target.isPersistent);
    parcel.writeValue(target.isTransient);
    parcel.writeValue(target.isGeneric);
  }

  /**
   * Wraps an existing event for writing without copying it.
   */
  public UIEventMessage_CategoryGamesUpdated$$Parcelable(UIEventMessage_CategoryGamesUpdated object) { target = object; }
  @Override public UIEventMessage_CategoryGamesUpdated getTarget() { return target; }
}
