/*
 * Serialises a UIEventMessage_CoreContent through an Android Parcel and gives it back through
 * ParcelWrapper.getTarget. writeToParcel emits the payload using Parcels.writeGeneric with a type
 * from determineDataType, then four header fields. The private constructor, reached only from
 * CREATOR, reads them back in the same order into a message made with the no-argument constructor.
 */
package com.calbeza.orchestrator.uiEvents;

@SuppressWarnings("unused")
public class UIEventMessage_CoreContent$$Parcelable implements android.os.Parcelable, com.calbeza.notabene.ParcelWrapper<com.calbeza.orchestrator.uiEvents.UIEventMessage_CoreContent> {
  private com.calbeza.orchestrator.uiEvents.UIEventMessage_CoreContent target;

  /**
   * Android uses this to build wrappers from a Parcel and to allocate typed arrays.
   */
  public static final android.os.Parcelable.Creator<com.calbeza.orchestrator.uiEvents.UIEventMessage_CoreContent$$Parcelable> CREATOR
    = new android.os.Parcelable.Creator<com.calbeza.orchestrator.uiEvents.UIEventMessage_CoreContent$$Parcelable>() {
    public com.calbeza.orchestrator.uiEvents.UIEventMessage_CoreContent$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new com.calbeza.orchestrator.uiEvents.UIEventMessage_CoreContent$$Parcelable(parcel);
    }

    public com.calbeza.orchestrator.uiEvents.UIEventMessage_CoreContent$$Parcelable[] newArray(int size) {
      return new com.calbeza.orchestrator.uiEvents.UIEventMessage_CoreContent$$Parcelable[size];
    }
  };

  /**
   * Field order here and in writeToParcel is a shared contract; adding a field means adding it at
   * the same position in both.
   */
  private UIEventMessage_CoreContent$$Parcelable(android.os.Parcel parcel) {
    com.calbeza.orchestrator.uiEvents.UIEventMessage_CoreContent _com_calbeza_orchestrator_uiEvents_UIEventMessage_CoreContent = new com.calbeza.orchestrator.uiEvents.UIEventMessage_CoreContent();
    target = _com_calbeza_orchestrator_uiEvents_UIEventMessage_CoreContent;
    // If the payload was null when written, getVersion on the rebuilt message returns -1 instead
    // of reading a version.
    _com_calbeza_orchestrator_uiEvents_UIEventMessage_CoreContent.dataObject = com.calbeza.notabene.Parcels.readGeneric(parcel);
    _com_calbeza_orchestrator_uiEvents_UIEventMessage_CoreContent.eventType = (com.calbeza.orchestrator.uiEvents.UIEventMessageType) parcel.readValue(null);
    _com_calbeza_orchestrator_uiEvents_UIEventMessage_CoreContent.isPersistent = (Boolean) parcel.readValue(null);
    _com_calbeza_orchestrator_uiEvents_UIEventMessage_CoreContent.isTransient = (Boolean) parcel.readValue(null);
    _com_calbeza_orchestrator_uiEvents_UIEventMessage_CoreContent.isGeneric = (Boolean) parcel.readValue(null);
  }

  public UIEventMessage_CoreContent$$Parcelable(com.calbeza.orchestrator.uiEvents.UIEventMessage_CoreContent object) {
    target = object;
  }

  /**
   * target must not be null here.
   */
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    com.calbeza.notabene.Parcels.writeGeneric(parcel, com.calbeza.notabene.Parcels.determineDataType(target.dataObject), flags, target.dataObject);
    parcel.writeValue(target.eventType);
    parcel.writeValue(target.isPersistent);
    parcel.writeValue(target.isTransient);
    parcel.writeValue(target.isGeneric);
  }

  public int describeContents() {
    // Zero: nothing such as a file descriptor needs special handling.
    return 0;
  }

  public com.calbeza.orchestrator.uiEvents.UIEventMessage_CoreContent getTarget() {
    return target;
  }
}
