/*
 * Carries a bonus-dialog event across a parcel. The event is rebuilt from its no-argument
 * constructor, and then its data object, type and three flags are filled in the order
 * writeToParcel wrote them. getTarget exposes the restored or wrapped event.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

@SuppressWarnings("unused")
public class UIEventMessage_BonusDialog$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_BonusDialog> {

  private UIEventMessage_BonusDialog target;

  private UIEventMessage_BonusDialog$$Parcelable(Parcel in) {
    target = new UIEventMessage_BonusDialog();
    // A bonus dialog built from a message type alone has a null data object here.
    target.dataObject = (Object)Parcels.readGeneric(in);
    target.eventType = (UIEventMessageType)in.readValue(null);
    target.isPersistent = (boolean)in.readValue(null);
    target.isTransient = (boolean)in.readValue(null);
    target.isGeneric = (boolean)in.readValue(null);
  }

  public static final Creator<UIEventMessage_BonusDialog$$Parcelable> CREATOR = new Creator<UIEventMessage_BonusDialog$$Parcelable>() {
    public UIEventMessage_BonusDialog$$Parcelable createFromParcel(Parcel in) {
      return new UIEventMessage_BonusDialog$$Parcelable(in);
    }

    public UIEventMessage_BonusDialog$$Parcelable[] newArray(int size) {
      return new UIEventMessage_BonusDialog$$Parcelable[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // writeValue boxes each boolean to a non-null Boolean, so the reading side can unbox without a
    // null check.
    Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, (Object)target.dataObject);
    parcel.writeValue(target.eventType);
    parcel.writeValue(target.isPersistent);
    parcel.writeValue(target.isTransient);
    parcel.writeValue(target.isGeneric);
  }

  /**
   * Wraps the given event without copying it.
   */
  public UIEventMessage_BonusDialog$$Parcelable(UIEventMessage_BonusDialog object) { target = object; }
  @Override public UIEventMessage_BonusDialog getTarget() { return target; }
}
