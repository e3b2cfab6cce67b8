/*
 * Lets a PregameDialogOfferUiUpdate travel in a Parcel by writing its event and then its data, and
 * rebuilding a new instance from those two values in the same order. The platform unpacks through
 * the static CREATOR, which always goes through the private parcel constructor. The public
 * constructor wraps an existing update so it can be written. getTarget returns whichever instance
 * the wrapper holds.
 */
package com.calbeza.component.components.pregame_dialog_offer;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class PregameDialogOfferUiUpdate$$Parcelable
        implements Parcelable, ParcelWrapper<com.calbeza.component.components.pregame_dialog_offer.PregameDialogOfferUiUpdate> {
  /**
   * The platform finds this factory by the field name CREATOR, so the field must stay public,
   * static and named exactly so.
   */
  public static final Parcelable.Creator<PregameDialogOfferUiUpdate$$Parcelable> CREATOR = new Parcelable.Creator<PregameDialogOfferUiUpdate$$Parcelable>() {
    @Override
    public PregameDialogOfferUiUpdate$$Parcelable createFromParcel(Parcel parcel) {
      return new PregameDialogOfferUiUpdate$$Parcelable(parcel);
    }

    @Override
    public PregameDialogOfferUiUpdate$$Parcelable[] newArray(int size) {
      return new PregameDialogOfferUiUpdate$$Parcelable[size];
    }
  };

  private com.calbeza.component.components.pregame_dialog_offer.PregameDialogOfferUiUpdate target;

  private PregameDialogOfferUiUpdate$$Parcelable(android.os.Parcel parcel) {
    // The instance comes from the empty constructor and is then filled field by field, so the
    // update class needs a no-argument constructor and assignable public fields.
    com.calbeza.component.components.pregame_dialog_offer.PregameDialogOfferUiUpdate newTarget = new com.calbeza.component.components.pregame_dialog_offer.PregameDialogOfferUiUpdate<>();
    newTarget.event = (com.calbeza.component.components.pregame_dialog_offer.PregameDialogOfferUiUpdate.Event) parcel.readValue(null);
    newTarget.data = Parcels.readGeneric(parcel);
    target = newTarget;
  }

  public PregameDialogOfferUiUpdate$$Parcelable(com.calbeza.component.components.pregame_dialog_offer.PregameDialogOfferUiUpdate target) {
    this.target = target;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // Must mirror the read order in the private constructor, event first and then data; swapping
    // either side misreads both values.
    parcel.writeValue(target.event);
    // The data's type is taken from the value itself via Parcels.determineDataType, so the wrapper
    // copes with any T and a null data.
    Parcels.writeGeneric(parcel, Parcels.determineDataType(target.data), flags, target.data);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.calbeza.component.components.pregame_dialog_offer.PregameDialogOfferUiUpdate getTarget() {
    return target;
  }

}
