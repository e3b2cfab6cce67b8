/*
 * Carries a UIEventMessage_PregameDialogOfferProviderUpdated across a Parcel. writeToParcel stores
 * the data object, the event type and three flags in a fixed order, and the private constructor
 * reads them back in exactly that order onto a new message. CREATOR is the platform's entry point
 * for unpacking, and the public constructor wraps a message that already exists. writeToParcel
 * reads target's fields directly, so the wrapper must not be built around null.
 */
package com.calbeza.component.components.pregame_dialog_offer;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_PregameDialogOfferProviderUpdated$$Parcelable
        implements Parcelable, ParcelWrapper<com.calbeza.component.components.pregame_dialog_offer.UIEventMessage_PregameDialogOfferProviderUpdated> {
  public static final Parcelable.Creator<UIEventMessage_PregameDialogOfferProviderUpdated$$Parcelable> CREATOR = new Parcelable.Creator<UIEventMessage_PregameDialogOfferProviderUpdated$$Parcelable>() {
    @Override
    public UIEventMessage_PregameDialogOfferProviderUpdated$$Parcelable createFromParcel(Parcel parcel) {
      return new UIEventMessage_PregameDialogOfferProviderUpdated$$Parcelable(parcel);
    }

    @Override
    public UIEventMessage_PregameDialogOfferProviderUpdated$$Parcelable[] newArray(int size) {
      return new UIEventMessage_PregameDialogOfferProviderUpdated$$Parcelable[size];
    }
  };

  private com.calbeza.component.components.pregame_dialog_offer.UIEventMessage_PregameDialogOfferProviderUpdated target;

  private UIEventMessage_PregameDialogOfferProviderUpdated$$Parcelable(android.os.Parcel parcel) {
    // The no-argument constructor skips the one that sets PREGAME_DIALOG_PROVIDER_UPDATED, so the
    // event type here comes only from the parcel.
    com.calbeza.component.components.pregame_dialog_offer.UIEventMessage_PregameDialogOfferProviderUpdated newTarget = new com.calbeza.component.components.pregame_dialog_offer.UIEventMessage_PregameDialogOfferProviderUpdated<>();
    newTarget.dataObject = Parcels.readGeneric(parcel);
    // The cast back to UIEventMessageType holds only if the writer put that enum in this slot,
    // which writeToParcel does as its second value.
    newTarget.eventType = (UIEventMessageType) parcel.readValue(null);
    newTarget.isPersistent = (Boolean) parcel.readValue(null);
    newTarget.isTransient = (Boolean) parcel.readValue(null);
    newTarget.isGeneric = (Boolean) parcel.readValue(null);
    target = newTarget;
  }

  public UIEventMessage_PregameDialogOfferProviderUpdated$$Parcelable(com.calbeza.component.components.pregame_dialog_offer.UIEventMessage_PregameDialogOfferProviderUpdated target) {
    this.target = target;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // The order here is a contract with the constructor above. Adding, removing or moving one
    // write without the matching read shifts every value after it.
    Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
    parcel.writeValue(target.eventType);
    parcel.writeValue(target.isPersistent);
    parcel.writeValue(target.isTransient);
    parcel.writeValue(target.isGeneric);
  }

  @Override
  public int describeContents() {
    // Zero declares that the parcel carries no file descriptors.
    return 0;
  }

  @Override
  public com.calbeza.component.components.pregame_dialog_offer.UIEventMessage_PregameDialogOfferProviderUpdated getTarget() {
    return target;
  }

}
