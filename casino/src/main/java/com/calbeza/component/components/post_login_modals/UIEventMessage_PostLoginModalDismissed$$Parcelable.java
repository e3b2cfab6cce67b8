/*
 * Lets a UIEventMessage_PostLoginModalDismissed cross an Android Parcel. writeToParcel puts the
 * data object first and then four message fields. The private Parcel constructor rebuilds a new
 * message by reading those values in that same sequence, and getTarget exposes the result. Android
 * reaches this path through the static CREATOR.
 */
package com.calbeza.component.components.post_login_modals;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

@SuppressWarnings("unchecked")
public class UIEventMessage_PostLoginModalDismissed$$Parcelable
    implements Parcelable, ParcelWrapper<com.calbeza.component.components.post_login_modals.UIEventMessage_PostLoginModalDismissed> {
  private com.calbeza.component.components.post_login_modals.UIEventMessage_PostLoginModalDismissed target;

  public UIEventMessage_PostLoginModalDismissed$$Parcelable(
      com.calbeza.component.components.post_login_modals.UIEventMessage_PostLoginModalDismissed target) {
    this.target = target;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // determineDataType records what kind of object the payload is, so that readGeneric on the
    // receiving side can rebuild it. Here that payload is the Bundle holding
    // IS_REDIRECTING_TO_MEMBERS.
    Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
    // These four writes form a positional contract with the reads below. Adding or moving a field
    // means changing both places together, or later values are read into the wrong fields.
    parcel.writeValue(target.eventType);
    parcel.writeValue(target.isPersistent);
    parcel.writeValue(target.isTransient);
    parcel.writeValue(target.isGeneric);
  }

  @Override
  public int describeContents() {
    // No file descriptors are reported in the contents.
    return 0;
  }

  public com.calbeza.component.components.post_login_modals.UIEventMessage_PostLoginModalDismissed getTarget() {
    return target;
  }

  /**
   * createFromParcel runs the private constructor, and newArray returns an array of nulls of the
   * requested size.
   */
  public static final Parcelable.Creator<com.calbeza.component.components.post_login_modals.UIEventMessage_PostLoginModalDismissed$$Parcelable> CREATOR = new Parcelable.Creator<com.calbeza.component.components.post_login_modals.UIEventMessage_PostLoginModalDismissed$$Parcelable>() {
    @Override
    public com.calbeza.component.components.post_login_modals.UIEventMessage_PostLoginModalDismissed$$Parcelable createFromParcel(
        Parcel parcel) {
      return new com.calbeza.component.components.post_login_modals.UIEventMessage_PostLoginModalDismissed$$Parcelable(parcel);
    }

    @Override
    public com.calbeza.component.components.post_login_modals.UIEventMessage_PostLoginModalDismissed$$Parcelable[] newArray(
        int size) {
      return new com.calbeza.component.components.post_login_modals.UIEventMessage_PostLoginModalDismissed$$Parcelable[size];
    }
  };

  private UIEventMessage_PostLoginModalDismissed$$Parcelable(Parcel parcel) {

    // The no-argument constructor is used, and the fields are then assigned one by one from the
    // parcel.
    com.calbeza.component.components.post_login_modals.UIEventMessage_PostLoginModalDismissed message = new com.calbeza.component.components.post_login_modals.UIEventMessage_PostLoginModalDismissed();

    message.dataObject = Parcels.readGeneric(parcel);
    // Passing null to readValue selects the default class loader. The casts hold only if the
    // writer above produced these exact types in this order.
    message.eventType = (com.calbeza.component.uiEvents.UIEventMessageType) parcel.readValue( null );
    message.isPersistent = (java.lang.Boolean) parcel.readValue( null );
    message.isTransient = (java.lang.Boolean) parcel.readValue( null );
    message.isGeneric = (java.lang.Boolean) parcel.readValue( null );

    target = message;
  }
}
