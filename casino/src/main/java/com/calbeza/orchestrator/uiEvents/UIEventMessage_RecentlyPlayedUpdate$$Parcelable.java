/*
 * Moves a UIEventMessage_RecentlyPlayedUpdate through an Android Parcel. writeToParcel stores the
 * payload with Parcels.writeGeneric and the four header fields with writeValue. CREATOR passes the
 * Parcel to the private constructor, which rebuilds the message in the same order. getTarget hands
 * the message back to the caller.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_RecentlyPlayedUpdate$$Parcelable
        implements Parcelable, ParcelWrapper<UIEventMessage_RecentlyPlayedUpdate>
{

  private UIEventMessage_RecentlyPlayedUpdate target;

  public static final Parcelable.Creator<UIEventMessage_RecentlyPlayedUpdate$$Parcelable> CREATOR
          = new Parcelable.Creator<UIEventMessage_RecentlyPlayedUpdate$$Parcelable>()
  {
    public UIEventMessage_RecentlyPlayedUpdate$$Parcelable createFromParcel(
          Parcel parcel)
    {
      return new UIEventMessage_RecentlyPlayedUpdate$$Parcelable(
              parcel);
    }

    public UIEventMessage_RecentlyPlayedUpdate$$Parcelable[] newArray(
          int size)
    {
      return new UIEventMessage_RecentlyPlayedUpdate$$Parcelable[size];
    }
  };

  /**
   * The read order must match writeToParcel exactly, because each value is taken from the Parcel's
   * current position rather than looked up by name.
   */
  private UIEventMessage_RecentlyPlayedUpdate$$Parcelable(Parcel parcel)
  {
    target = new UIEventMessage_RecentlyPlayedUpdate();
    target.dataObject = (Object) Parcels.readGeneric(parcel);
    target.eventType = (UIEventMessageType) parcel.readValue((null));
    target.isPersistent = (Boolean) parcel.readValue((null));
    target.isTransient = (Boolean) parcel.readValue((null));
    target.isGeneric = (Boolean) parcel.readValue((null));
  }

  public UIEventMessage_RecentlyPlayedUpdate$$Parcelable(
        UIEventMessage_RecentlyPlayedUpdate target)
  {
    this.target = target;
  }

  /**
   * The payload is written first, tagged by determineDataType, followed by eventType and the three
   * flags.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags,
            (Object) target.dataObject);
    parcel.writeValue((java.lang.Object) target.eventType);
    parcel.writeValue((java.lang.Object) target.isPersistent);
    parcel.writeValue((java.lang.Object) target.isTransient);
    parcel.writeValue((java.lang.Object) target.isGeneric);
  }

  public int describeContents() {
    return 0;
  }

  public UIEventMessage_RecentlyPlayedUpdate getTarget() {
    return target;
  }
}
