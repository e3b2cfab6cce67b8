/*
 * Lets a version-updated message be written to and restored from an Android Parcel. The public
 * constructor wraps an existing message, and writeToParcel writes its dataObject, event type and
 * three flags. The private constructor reached through CREATOR rebuilds a fresh message from the
 * same sequence, and getTarget exposes it. Read and write order must stay identical, since values
 * are read by position.
 */
package com.calbeza.component.components.version_update;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_VersionUpdated$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_VersionUpdated>
{
  private UIEventMessage_VersionUpdated versionUpdated;
  public static final Parcelable.Creator<UIEventMessage_VersionUpdated$$Parcelable> CREATOR = new Parcelable.Creator<UIEventMessage_VersionUpdated$$Parcelable>() {
    @Override
    public UIEventMessage_VersionUpdated$$Parcelable createFromParcel(Parcel parcel1) {
      return new UIEventMessage_VersionUpdated$$Parcelable(parcel1);
    }
    
    @Override
    public UIEventMessage_VersionUpdated$$Parcelable[] newArray(int size) {
      return new UIEventMessage_VersionUpdated$$Parcelable[size];
    }
  };
  
  // Reads the fields in the same order writeToParcel writes them.
  private UIEventMessage_VersionUpdated$$Parcelable(Parcel parcel) {
    versionUpdated = new UIEventMessage_VersionUpdated();
    versionUpdated.dataObject = Parcels.readGeneric(parcel);
    versionUpdated.eventType = (UIEventMessageType)parcel.readValue(null);
    versionUpdated.isPersistent = (Boolean)parcel.readValue(null);
    versionUpdated.isTransient = (Boolean)parcel.readValue(null);
    versionUpdated.isGeneric = (Boolean)parcel.readValue(null);
  }
  
  public UIEventMessage_VersionUpdated$$Parcelable(UIEventMessage_VersionUpdated versionUpdated_) {
    versionUpdated = versionUpdated_;
  }
  
  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The type found for dataObject is handed to writeGeneric so it can encode that object;
    // readGeneric in the private constructor is its reading side.
    Parcels.writeGeneric(parcel, Parcels.determineDataType(versionUpdated.dataObject), flags, versionUpdated.dataObject);
    parcel.writeValue(versionUpdated.eventType);
    parcel.writeValue(Boolean.valueOf(versionUpdated.isPersistent));
    parcel.writeValue(Boolean.valueOf(versionUpdated.isTransient));
    parcel.writeValue(Boolean.valueOf(versionUpdated.isGeneric));
  }
  
  @Override
  public int describeContents() {
    // Zero means the parcel holds no special objects such as file descriptors.
    return 0;
  }
  
  @Override
  public UIEventMessage_VersionUpdated getTarget() {
    return versionUpdated;
  }
}
