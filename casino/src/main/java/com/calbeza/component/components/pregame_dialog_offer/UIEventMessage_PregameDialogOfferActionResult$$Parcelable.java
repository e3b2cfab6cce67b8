/*
 * Moves a UIEventMessage_PregameDialogOfferActionResult through a Parcel by writing its five
 * base-class fields and reading them back into a fresh instance. writeToParcel and the private
 * parcel constructor share one fixed order: data object, event type, then the persistent,
 * transient and generic flags. CREATOR builds a wrapper from a parcel. The public constructor
 * wraps an existing message so it can be sent, and getTarget returns the message held either way.
 */
package com.calbeza.component.components.pregame_dialog_offer;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_PregameDialogOfferActionResult$$Parcelable
        implements Parcelable, ParcelWrapper<com.calbeza.component.components.pregame_dialog_offer.UIEventMessage_PregameDialogOfferActionResult> {
  public static final Parcelable.Creator<UIEventMessage_PregameDialogOfferActionResult$$Parcelable> CREATOR = new Parcelable.Creator<UIEventMessage_PregameDialogOfferActionResult$$Parcelable>() {
    @Override
    public UIEventMessage_PregameDialogOfferActionResult$$Parcelable createFromParcel(Parcel parcel) {
      return new UIEventMessage_PregameDialogOfferActionResult$$Parcelable(parcel);
    }

    @Override
    public UIEventMessage_PregameDialogOfferActionResult$$Parcelable[] newArray(int size) {
      return new UIEventMessage_PregameDialogOfferActionResult$$Parcelable[size];
    }
  };

  private com.calbeza.component.components.pregame_dialog_offer.UIEventMessage_PregameDialogOfferActionResult target;

  private UIEventMessage_PregameDialogOfferActionResult$$Parcelable(android.os.Parcel parcel) {
    // The message class declares none of the fields assigned below, so they come from
    // UIEventMessage and must stay reachable from this package.
    com.calbeza.component.components.pregame_dialog_offer.UIEventMessage_PregameDialogOfferActionResult newTarget = new com.calbeza.component.components.pregame_dialog_offer.UIEventMessage_PregameDialogOfferActionResult();
    newTarget.dataObject = Parcels.readGeneric(parcel);
    newTarget.eventType = (UIEventMessageType) parcel.readValue(null);
    // Each flag comes back through readValue as a boxed Boolean, so a flag written as null is read
    // back as null rather than false.
    newTarget.isPersistent = (Boolean) parcel.readValue(null);
    newTarget.isTransient = (Boolean) parcel.readValue(null);
    newTarget.isGeneric = (Boolean) parcel.readValue(null);
    target = newTarget;
  }

  public UIEventMessage_PregameDialogOfferActionResult$$Parcelable(com.calbeza.component.components.pregame_dialog_offer.UIEventMessage_PregameDialogOfferActionResult target) {
    this.target = target;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // dataObject is written first, tagged with the type Parcels.determineDataType gives for it, so
    // that Parcels.readGeneric reads it from the same slot.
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
  public com.calbeza.component.components.pregame_dialog_offer.UIEventMessage_PregameDialogOfferActionResult getTarget() {
    return target;
  }

}
