/*
 * Makes a UIEventMessage_Present parcelable. writeToParcel writes the payload and then the type
 * and flag fields. CREATOR reads them back into a blank message via the private constructor, and
 * getTarget returns the wrapped or rebuilt message.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_Present$$Parcelable
    implements Parcelable, ParcelWrapper<UIEventMessage_Present>
{

  private UIEventMessage_Present target;

  public static final Parcelable.Creator<UIEventMessage_Present$$Parcelable> CREATOR
      = new Parcelable.Creator<UIEventMessage_Present$$Parcelable>()
  {
    public UIEventMessage_Present$$Parcelable createFromParcel(
        Parcel parcel)
    {
      return new UIEventMessage_Present$$Parcelable(
          parcel);
    }

    public UIEventMessage_Present$$Parcelable[] newArray(
        int size)
    {
      return new UIEventMessage_Present$$Parcelable[size];
    }
  };

  /**
   * Reads in writeToParcel's order: payload, eventType, then the three flags. A mismatch shifts
   * every later field.
   */
  private UIEventMessage_Present$$Parcelable(Parcel parcel)
  {
    target = new UIEventMessage_Present();
    target.dataObject = (Object) Parcels.readGeneric(parcel);
    target.eventType = (UIEventMessageType) parcel.readValue((null));
    target.isPersistent = (Boolean) parcel.readValue((null));
    target.isTransient = (Boolean) parcel.readValue((null));
    target.isGeneric = (Boolean) parcel.readValue((null));
  }

  public UIEventMessage_Present$$Parcelable(
      UIEventMessage_Present target)
  {
    this.target = target;
  }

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

  /**
   * Returns either the message passed to the public constructor or the one rebuilt from a Parcel.
   */
  public UIEventMessage_Present getTarget() {
    return target;
  }
}
