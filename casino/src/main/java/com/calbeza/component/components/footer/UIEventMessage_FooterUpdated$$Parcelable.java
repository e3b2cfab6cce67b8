/*
 * Writes a UIEventMessage_FooterUpdated into an Android Parcel and rebuilds one from it, field by
 * field. The reading constructor must consume values in exactly the order writeToParcel wrote
 * them. CREATOR is the entry point Android uses to rebuild the wrapper.
 */
package com.calbeza.component.components.footer;

public class UIEventMessage_FooterUpdated$$Parcelable implements android.os.Parcelable, com.calbeza.notabene.ParcelWrapper<UIEventMessage_FooterUpdated> {
  private UIEventMessage_FooterUpdated target;

  public static final android.os.Parcelable.Creator<UIEventMessage_FooterUpdated$$Parcelable> CREATOR = new Creator<UIEventMessage_FooterUpdated$$Parcelable>() {

    public UIEventMessage_FooterUpdated$$Parcelable[] newArray(int size) {
      return new UIEventMessage_FooterUpdated$$Parcelable[size];
    }

    public UIEventMessage_FooterUpdated$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new UIEventMessage_FooterUpdated$$Parcelable(parcel);
    }

  };

  private UIEventMessage_FooterUpdated$$Parcelable(android.os.Parcel parcel) {
    UIEventMessage_FooterUpdated target = new UIEventMessage_FooterUpdated();
    // dataObject is read back using the type tag that writeToParcel stored next to it via
    // determineDataType.
    target.dataObject = com.calbeza.notabene.Parcels.readGeneric(parcel);
    target.eventType = (com.calbeza.component.uiEvents.UIEventMessageType) parcel.readValue(null);
    // The flags come back as boxed Booleans and are unboxed by these casts, matching the boxing
    // done by writeValue.
    target.isPersistent = (boolean) parcel.readValue(null);
    target.isTransient = (boolean) parcel.readValue(null);
    target.isGeneric = (boolean) parcel.readValue(null);
    this.target = target;
  }

  public UIEventMessage_FooterUpdated$$Parcelable(UIEventMessage_FooterUpdated target) {
    this.target = target;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    com.calbeza.notabene.Parcels.writeGeneric(parcel, com.calbeza.notabene.Parcels.determineDataType(target.dataObject), flags, target.dataObject);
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
  public UIEventMessage_FooterUpdated getTarget() {
    return target;
  }

}
