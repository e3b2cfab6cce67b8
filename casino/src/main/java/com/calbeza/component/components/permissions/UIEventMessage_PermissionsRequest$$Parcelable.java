/*
 * Carries a UIEventMessage_PermissionsRequest across an Android Parcel. writeToParcel stores the
 * data object first and then four message fields in a fixed order. The private Parcel constructor
 * reads them back in that same order into a fresh message, which getTarget returns. Android finds
 * the static CREATOR to start the rebuild.
 */
package com.calbeza.component.components.permissions;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

@SuppressWarnings("unchecked")
public class UIEventMessage_PermissionsRequest$$Parcelable
    implements Parcelable, ParcelWrapper<com.calbeza.component.components.permissions.UIEventMessage_PermissionsRequest> {
  private com.calbeza.component.components.permissions.UIEventMessage_PermissionsRequest target;

  public UIEventMessage_PermissionsRequest$$Parcelable(
      com.calbeza.component.components.permissions.UIEventMessage_PermissionsRequest target) {
    this.target = target;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The detected data type is written with the value so that readGeneric can restore it. For a
    // permission request this is the Bundle of permissions, code and receiver.
    Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
    // The order eventType, isPersistent, isTransient, isGeneric must match the reads in the
    // private constructor. Swapping two writes would put values into the wrong fields on the other
    // side.
    parcel.writeValue(target.eventType);
    parcel.writeValue(target.isPersistent);
    parcel.writeValue(target.isTransient);
    parcel.writeValue(target.isGeneric);
  }

  @Override
  public int describeContents() {
    // 0 means the contents are not flagged as holding file descriptors.
    return 0;
  }

  public com.calbeza.component.components.permissions.UIEventMessage_PermissionsRequest getTarget() {
    return target;
  }

  /**
   * createFromParcel delegates to the private constructor, and newArray only allocates an empty
   * array of the wrapper type.
   */
  public static final Parcelable.Creator<com.calbeza.component.components.permissions.UIEventMessage_PermissionsRequest$$Parcelable> CREATOR = new Parcelable.Creator<com.calbeza.component.components.permissions.UIEventMessage_PermissionsRequest$$Parcelable>() {
    @Override
    public com.calbeza.component.components.permissions.UIEventMessage_PermissionsRequest$$Parcelable createFromParcel(
        Parcel parcel) {
      return new com.calbeza.component.components.permissions.UIEventMessage_PermissionsRequest$$Parcelable(parcel);
    }

    @Override
    public com.calbeza.component.components.permissions.UIEventMessage_PermissionsRequest$$Parcelable[] newArray(
        int size) {
      return new com.calbeza.component.components.permissions.UIEventMessage_PermissionsRequest$$Parcelable[size];
    }
  };

  private UIEventMessage_PermissionsRequest$$Parcelable(Parcel parcel) {

    // The empty constructor creates the message, and every field is then filled directly from the
    // parcel.
    com.calbeza.component.components.permissions.UIEventMessage_PermissionsRequest message = new com.calbeza.component.components.permissions.UIEventMessage_PermissionsRequest();

    message.dataObject = Parcels.readGeneric(parcel);
    // readValue(null) uses the default class loader. Each cast relies on writeToParcel having
    // written that type in this position, and a Boolean written as null comes back as null.
    message.eventType = (com.calbeza.component.uiEvents.UIEventMessageType) parcel.readValue( null );
    message.isPersistent = (java.lang.Boolean) parcel.readValue( null );
    message.isTransient = (java.lang.Boolean) parcel.readValue( null );
    message.isGeneric = (java.lang.Boolean) parcel.readValue( null );

    target = message;
  }
}
