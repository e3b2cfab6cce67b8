/*
 * Packs a UIEventMessage_PregameDialogOfferShow into a Parcel and unpacks it again. The five
 * base-class fields are written as data object, event type, persistent, transient and generic, and
 * the private constructor restores them in that same sequence onto an instance made with the empty
 * constructor. The platform unpacks through CREATOR, and callers who send a message wrap it with
 * the public constructor.
 */
package com.calbeza.component.components.pregame_dialog_offer;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_PregameDialogOfferShow$$Parcelable
        implements Parcelable, ParcelWrapper<com.calbeza.component.components.pregame_dialog_offer.UIEventMessage_PregameDialogOfferShow> {
  public static final Parcelable.Creator<UIEventMessage_PregameDialogOfferShow$$Parcelable> CREATOR = new Parcelable.Creator<UIEventMessage_PregameDialogOfferShow$$Parcelable>() {
    @Override
    public UIEventMessage_PregameDialogOfferShow$$Parcelable createFromParcel(Parcel parcel) {
      return new UIEventMessage_PregameDialogOfferShow$$Parcelable(parcel);
    }

    @Override
    public UIEventMessage_PregameDialogOfferShow$$Parcelable[] newArray(int size) {
      return new UIEventMessage_PregameDialogOfferShow$$Parcelable[size];
    }
  };

  private com.calbeza.component.components.pregame_dialog_offer.UIEventMessage_PregameDialogOfferShow target;

  private UIEventMessage_PregameDialogOfferShow$$Parcelable(android.os.Parcel parcel) {
    // A blank message is created and filled from the parcel, so the bundle-building constructor of
    // the message class never runs here.
    com.calbeza.component.components.pregame_dialog_offer.UIEventMessage_PregameDialogOfferShow newTarget = new com.calbeza.component.components.pregame_dialog_offer.UIEventMessage_PregameDialogOfferShow();
    newTarget.dataObject = Parcels.readGeneric(parcel);
    newTarget.eventType = (UIEventMessageType) parcel.readValue(null);
    newTarget.isPersistent = (Boolean) parcel.readValue(null);
    newTarget.isTransient = (Boolean) parcel.readValue(null);
    newTarget.isGeneric = (Boolean) parcel.readValue(null);
    target = newTarget;
  }

  public UIEventMessage_PregameDialogOfferShow$$Parcelable(com.calbeza.component.components.pregame_dialog_offer.UIEventMessage_PregameDialogOfferShow target) {
    this.target = target;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // Mirrors the constructor's reads one for one. Because dataObject's type is computed at write
    // time, whatever bundle the message holds is stored with its own type tag.
    Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
    parcel.writeValue(target.eventType);
    parcel.writeValue(target.isPersistent);
    parcel.writeValue(target.isTransient);
    parcel.writeValue(target.isGeneric);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.calbeza.component.components.pregame_dialog_offer.UIEventMessage_PregameDialogOfferShow getTarget() {
    return target;
  }

}
