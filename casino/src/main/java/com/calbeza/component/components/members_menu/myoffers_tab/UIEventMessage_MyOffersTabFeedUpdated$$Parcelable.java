/*
 * Writes a UIEventMessage_MyOffersTabFeedUpdated into a Parcel and reads it back. The generic
 * payload is written first, then the event type and three flags, and the private constructor reads
 * them in that exact order.
 */
package com.calbeza.component.components.members_menu.myoffers_tab;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_MyOffersTabFeedUpdated$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_MyOffersTabFeedUpdated> {
  private UIEventMessage_MyOffersTabFeedUpdated target;

  public UIEventMessage_MyOffersTabFeedUpdated$$Parcelable(UIEventMessage_MyOffersTabFeedUpdated target) {
    this.target = target;
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    // determineDataType picks how the payload is written, and readGeneric in the constructor has
    // to be the first read to stay aligned with it.
    Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
    parcel.writeValue(target.eventType);
    parcel.writeValue(target.isPersistent);
    parcel.writeValue(target.isTransient);
    parcel.writeValue(target.isGeneric);
  }

  @SuppressWarnings("unchecked")
  private UIEventMessage_MyOffersTabFeedUpdated$$Parcelable(Parcel parcel) {
    target = new UIEventMessage_MyOffersTabFeedUpdated();
    // The instance comes from the no-argument constructor, so its fields are set here directly
    // rather than by a superclass constructor. The payload is whatever readGeneric returns.
    target.dataObject = com.calbeza.notabene.Parcels.readGeneric(parcel);
    target.eventType = ((UIEventMessageType)parcel.readValue(null));
    target.isPersistent = ((java.lang.Boolean)parcel.readValue(null));
    target.isTransient = ((java.lang.Boolean)parcel.readValue(null));
    target.isGeneric = ((java.lang.Boolean)parcel.readValue(null));
  }

  public UIEventMessage_MyOffersTabFeedUpdated getTarget() {
    return target;
  }

  /**
   * Android looks up this CREATOR field to rebuild wrappers. createFromParcel delegates to the
   * private reader, and newArray allocates an empty array of the requested size.
   */
  public static final Parcelable.Creator<com.calbeza.component.components.members_menu.myoffers_tab.UIEventMessage_MyOffersTabFeedUpdated$$Parcelable> CREATOR = new Parcelable.Creator<com.calbeza.component.components.members_menu.myoffers_tab.UIEventMessage_MyOffersTabFeedUpdated$$Parcelable>() {
    @SuppressWarnings({
      "unchecked",
      "hiding"
    })
    public UIEventMessage_MyOffersTabFeedUpdated$$Parcelable createFromParcel(Parcel parcel) {
      return new UIEventMessage_MyOffersTabFeedUpdated$$Parcelable(parcel);
    }

    @SuppressWarnings({
      "unchecked",
      "hiding"
    })
    public UIEventMessage_MyOffersTabFeedUpdated$$Parcelable[] newArray(int size) {
      return new UIEventMessage_MyOffersTabFeedUpdated$$Parcelable[size];
    }
  };
}
