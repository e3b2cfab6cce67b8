/*
 * Wraps a topics-games-updated message so it can cross an Android Parcel. writeToParcel writes the
 * message's dataObject through the Parcels helpers, then its event type and three flags as boxed
 * values. CREATOR calls the private constructor, which reads them back in that same order into a
 * new message, and getTarget returns that message. A field added to one method must be added at
 * the same position in the other, or every later read lands on the wrong value.
 */
package com.calbeza.component.components.topics;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_TopicsGamesUpdated$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_TopicsGamesUpdated>
{
  private UIEventMessage_TopicsGamesUpdated topicsGamesUpdated;
  /**
   * Android looks up this static CREATOR field to rebuild the wrapper from a parcel; newArray only
   * allocates an empty array of the given size.
   */
  public static final Parcelable.Creator<UIEventMessage_TopicsGamesUpdated$$Parcelable> CREATOR = new Parcelable.Creator<UIEventMessage_TopicsGamesUpdated$$Parcelable>() {
    @Override
    public UIEventMessage_TopicsGamesUpdated$$Parcelable createFromParcel(Parcel parcel1) {
      return new UIEventMessage_TopicsGamesUpdated$$Parcelable(parcel1);
    }
    
    @Override
    public UIEventMessage_TopicsGamesUpdated$$Parcelable[] newArray(int size) {
      return new UIEventMessage_TopicsGamesUpdated$$Parcelable[size];
    }
  };
  
  // Reads the fields in the same order writeToParcel writes them.
  private UIEventMessage_TopicsGamesUpdated$$Parcelable(Parcel parcel) {
    topicsGamesUpdated = new UIEventMessage_TopicsGamesUpdated();
    topicsGamesUpdated.dataObject = Parcels.readGeneric(parcel);
    topicsGamesUpdated.eventType = (UIEventMessageType)parcel.readValue(null);
    topicsGamesUpdated.isPersistent = (Boolean)parcel.readValue(null);
    topicsGamesUpdated.isTransient = (Boolean)parcel.readValue(null);
    topicsGamesUpdated.isGeneric = (Boolean)parcel.readValue(null);
  }
  
  /**
   * Keeps the caller's instance itself, not a copy, so later changes to that message show through
   * getTarget.
   */
  public UIEventMessage_TopicsGamesUpdated$$Parcelable(UIEventMessage_TopicsGamesUpdated topicsGamesUpdated_) {
    topicsGamesUpdated = topicsGamesUpdated_;
  }
  
  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Parcels.writeGeneric(parcel, Parcels.determineDataType(topicsGamesUpdated.dataObject), flags, topicsGamesUpdated.dataObject);
    parcel.writeValue(topicsGamesUpdated.eventType);
    parcel.writeValue(Boolean.valueOf(topicsGamesUpdated.isPersistent));
    parcel.writeValue(Boolean.valueOf(topicsGamesUpdated.isTransient));
    parcel.writeValue(Boolean.valueOf(topicsGamesUpdated.isGeneric));
  }
  
  @Override
  public int describeContents() {
    return 0;
  }
  
  @Override
  public UIEventMessage_TopicsGamesUpdated getTarget() {
    return topicsGamesUpdated;
  }
}
