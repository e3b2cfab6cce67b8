/*
 * Lets a members page message travel in an Android Parcel. writeToParcel writes the data object
 * through Parcels.writeGeneric, then the event type and the three flags. CREATOR's private
 * constructor reads them back in matching order.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_ShowMembersPage$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.uiEvents.UIEventMessage_ShowMembersPage> {

  private com.calbeza.orchestrator.uiEvents.UIEventMessage_ShowMembersPage target;

  public static final Parcelable.Creator<UIEventMessage_ShowMembersPage$$Parcelable>
      CREATOR
      = new Parcelable.Creator<UIEventMessage_ShowMembersPage$$Parcelable>() {
    @Override
    public UIEventMessage_ShowMembersPage$$Parcelable createFromParcel(Parcel in) {
      return new UIEventMessage_ShowMembersPage$$Parcelable(in);
    }

    @Override
    public UIEventMessage_ShowMembersPage$$Parcelable[] newArray(int size) {
      return new UIEventMessage_ShowMembersPage$$Parcelable[size];
    }
  };

  private UIEventMessage_ShowMembersPage$$Parcelable(Parcel in) {
    // Rebuilding goes through the no-argument constructor, which skips withScreenType, so the data
    // object comes back exactly as written, with no Bundle-to-screen-type conversion.
    this.target = new com.calbeza.orchestrator.uiEvents.UIEventMessage_ShowMembersPage();
    target.dataObject = Parcels.readGeneric(in);
    target.eventType = (com.calbeza.orchestrator.uiEvents.UIEventMessageType) in.readValue(null);
    target.isPersistent = (boolean) in.readValue(null);
    target.isTransient = (boolean) in.readValue(null);
    target.isGeneric = (boolean) in.readValue(null);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The data object may be a screen type or null, depending on which constructor built the
    // message.
    Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
    parcel.writeValue(target.eventType);
    parcel.writeValue(target.isPersistent);
    parcel.writeValue(target.isTransient);
    parcel.writeValue(target.isGeneric);
  }

  public UIEventMessage_ShowMembersPage$$Parcelable(
      com.calbeza.orchestrator.uiEvents.UIEventMessage_ShowMembersPage target) {
    this.target = target;
  }

  @Override
  public com.calbeza.orchestrator.uiEvents.UIEventMessage_ShowMembersPage getTarget() {
    return target;
  }
}
