/*
 * Carries a UIEventMessage_MyOffersTabFreeSpinsAdapter across an Android Parcel. writeToParcel
 * writes the generic data object and then the event type and three Boolean flags. The private
 * Parcel constructor, reached through CREATOR, builds a fresh target and reads the same fields
 * back in the same order. getTarget hands the rebuilt message to callers.
 */
package com.calbeza.component.components.members_menu.myoffers_tab;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_MyOffersTabFreeSpinsAdapter$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.component.components.members_menu.myoffers_tab.UIEventMessage_MyOffersTabFreeSpinsAdapter> {
  private com.calbeza.component.components.members_menu.myoffers_tab.UIEventMessage_MyOffersTabFreeSpinsAdapter target;

  public UIEventMessage_MyOffersTabFreeSpinsAdapter$$Parcelable(com.calbeza.component.components.members_menu.myoffers_tab.UIEventMessage_MyOffersTabFreeSpinsAdapter target) {
    this.target = target;
  }

  private UIEventMessage_MyOffersTabFreeSpinsAdapter$$Parcelable(Parcel parcel) {
    target = new com.calbeza.component.components.members_menu.myoffers_tab.UIEventMessage_MyOffersTabFreeSpinsAdapter();
    // Read order must mirror writeToParcel exactly; swapping any two reads would assign values to
    // the wrong fields or fail the casts.
    target.dataObject = Parcels.readGeneric(parcel);
    target.eventType = (UIEventMessageType) parcel.readValue(null);
    // The Boolean casts also accept null, since writeValue records a null flag and readValue
    // returns it as null.
    target.isPersistent = (Boolean) parcel.readValue(null);
    target.isTransient = (Boolean) parcel.readValue(null);
    target.isGeneric = (Boolean) parcel.readValue(null);
  }

  public static final Parcelable.Creator<UIEventMessage_MyOffersTabFreeSpinsAdapter$$Parcelable> CREATOR = new Parcelable.Creator<UIEventMessage_MyOffersTabFreeSpinsAdapter$$Parcelable>() {
    @Override
    public UIEventMessage_MyOffersTabFreeSpinsAdapter$$Parcelable createFromParcel(Parcel parcel) {
      return new UIEventMessage_MyOffersTabFreeSpinsAdapter$$Parcelable(parcel);
    }

    @Override
    public UIEventMessage_MyOffersTabFreeSpinsAdapter$$Parcelable[] newArray(int size) {
      return new UIEventMessage_MyOffersTabFreeSpinsAdapter$$Parcelable[size];
    }
  };

  @Override
  public int describeContents() {
    // Zero says the parcel holds no special objects such as file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The data object goes first, tagged with a type chosen from its runtime value, so the
    // readGeneric call at the start of the Parcel constructor knows how to decode it.
    Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
    parcel.writeValue(target.eventType);
    parcel.writeValue(target.isPersistent);
    parcel.writeValue(target.isTransient);
    parcel.writeValue(target.isGeneric);
  }

  @Override
  public com.calbeza.component.components.members_menu.myoffers_tab.UIEventMessage_MyOffersTabFreeSpinsAdapter getTarget() {
    return target;
  }

}
