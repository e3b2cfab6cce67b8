/*
 * Writes a UIEventMessage_MyOffersTabCancelDialog into a Parcel and rebuilds it from one. The data
 * object goes first, followed by the event type and three boolean flags. The private constructor
 * reads them back in that same order into an instance made with the no-argument constructor.
 */
package com.calbeza.component.components.members_menu.myoffers_tab;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_MyOffersTabCancelDialog$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_MyOffersTabCancelDialog> {
  private UIEventMessage_MyOffersTabCancelDialog target;

  public UIEventMessage_MyOffersTabCancelDialog$$Parcelable(UIEventMessage_MyOffersTabCancelDialog target) {
    this.target = target;
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    // The payload is written with writeGeneric, using the type chosen by determineDataType; the
    // readGeneric call in the constructor must therefore be the first read.
    Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
    parcel.writeValue(target.eventType);
    parcel.writeValue(target.isPersistent);
    parcel.writeValue(target.isTransient);
    parcel.writeValue(target.isGeneric);
  }

  @SuppressWarnings("unchecked")
  private UIEventMessage_MyOffersTabCancelDialog$$Parcelable(Parcel parcel) {
    target = new UIEventMessage_MyOffersTabCancelDialog();
    // dataObject is assigned directly rather than through the public constructor, so whatever
    // readGeneric returns becomes the payload that getMyOffersDictionary later casts.
    target.dataObject = com.calbeza.notabene.Parcels.readGeneric(parcel);
    target.eventType = ((UIEventMessageType)parcel.readValue(null));
    target.isPersistent = ((java.lang.Boolean)parcel.readValue(null));
    target.isTransient = ((java.lang.Boolean)parcel.readValue(null));
    target.isGeneric = ((java.lang.Boolean)parcel.readValue(null));
  }

  public UIEventMessage_MyOffersTabCancelDialog getTarget() {
    return target;
  }

  /**
   * The Parcelable lookup entry point: createFromParcel runs the private reader, and newArray only
   * allocates an array of the given size.
   */
  public static final Parcelable.Creator<com.calbeza.component.components.members_menu.myoffers_tab.UIEventMessage_MyOffersTabCancelDialog$$Parcelable> CREATOR = new Parcelable.Creator<com.calbeza.component.components.members_menu.myoffers_tab.UIEventMessage_MyOffersTabCancelDialog$$Parcelable>() {
    @SuppressWarnings({
      "unchecked",
      "hiding"
    })
    public UIEventMessage_MyOffersTabCancelDialog$$Parcelable createFromParcel(Parcel parcel) {
      return new UIEventMessage_MyOffersTabCancelDialog$$Parcelable(parcel);
    }

    @SuppressWarnings({
      "unchecked",
      "hiding"
    })
    public UIEventMessage_MyOffersTabCancelDialog$$Parcelable[] newArray(int size) {
      return new UIEventMessage_MyOffersTabCancelDialog$$Parcelable[size];
    }
  };
}
