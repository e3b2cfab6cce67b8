/*
 * Makes a UIEventMessage_PostLoginModalDismissed parcelable by wrapping it. writeToParcel stores
 * the payload via the Parcels helpers, then eventType and the three flags. The private constructor
 * used by CREATOR reads them back in that order into a message made with the no-argument
 * constructor, and getTarget gives the caller that message.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;

public class UIEventMessage_PostLoginModalDismissed$$Parcelable
    implements Parcelable, ParcelWrapper<UIEventMessage_PostLoginModalDismissed> {

  private UIEventMessage_PostLoginModalDismissed target;

  public static final Parcelable.Creator<UIEventMessage_PostLoginModalDismissed$$Parcelable> CREATOR
      = new Creator<UIEventMessage_PostLoginModalDismissed$$Parcelable>() {
    @Override
    public UIEventMessage_PostLoginModalDismissed$$Parcelable createFromParcel(Parcel in) {
      return new UIEventMessage_PostLoginModalDismissed$$Parcelable(in);
    }

    @Override
    public UIEventMessage_PostLoginModalDismissed$$Parcelable[] newArray(int size) {
      return new UIEventMessage_PostLoginModalDismissed$$Parcelable[size];
    }
  };

  private UIEventMessage_PostLoginModalDismissed$$Parcelable(Parcel in) {
    target  = new UIEventMessage_PostLoginModalDismissed();
    // The payload is read first because writeToParcel writes it first; getIsRedirectingToMembers
    // later casts this value to Bundle.
    target.dataObject = com.calbeza.notabene.Parcels.readGeneric(in);
    target.eventType = (UIEventMessageType)in.readValue(null);
    target.isPersistent = (java.lang.Boolean)in.readValue(null);
    target.isTransient = (java.lang.Boolean)in.readValue(null);
    target.isGeneric = (java.lang.Boolean)in.readValue(null);
  }

  public UIEventMessage_PostLoginModalDismissed$$Parcelable(UIEventMessage_PostLoginModalDismissed target) {
    this.target = target;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    // The flags argument i is forwarded to writeGeneric, so the payload is written with the same
    // flags the wrapper received.
    com.calbeza.notabene.Parcels.writeGeneric(parcel, com.calbeza.notabene.Parcels.determineDataType(target.dataObject), i, target.dataObject);
    parcel.writeValue(target.eventType);
    parcel.writeValue((Boolean)target.isPersistent);
    parcel.writeValue((Boolean)target.isTransient);
    parcel.writeValue((Boolean)target.isGeneric);
  }

  @Override
  public UIEventMessage_PostLoginModalDismissed getTarget() {
    return target;
  }
}
