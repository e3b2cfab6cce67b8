/*
 * Packs a UIEventMessage_CommsStatusUpdated into a Parcel and unpacks it again, acting as both
 * Parcelable and ParcelWrapper. Outgoing data goes payload first, through Parcels.writeGeneric
 * with a detected data type, then eventType, isPersistent, isTransient and isGeneric through
 * writeValue. Incoming data runs through CREATOR into the private constructor, which fills a blank
 * message in that order. getTarget exposes the wrapped or rebuilt message.
 */
package com.calbeza.orchestrator.uiEvents;

@SuppressWarnings("unused")
public class UIEventMessage_CommsStatusUpdated$$Parcelable implements android.os.Parcelable, com.calbeza.notabene.ParcelWrapper<com.calbeza.orchestrator.uiEvents.UIEventMessage_CommsStatusUpdated> {
  private com.calbeza.orchestrator.uiEvents.UIEventMessage_CommsStatusUpdated target;

  /**
   * Android requires a public static CREATOR. Each createFromParcel call yields a wrapper around a
   * newly built message.
   */
  public static final android.os.Parcelable.Creator<com.calbeza.orchestrator.uiEvents.UIEventMessage_CommsStatusUpdated$$Parcelable> CREATOR
    = new android.os.Parcelable.Creator<com.calbeza.orchestrator.uiEvents.UIEventMessage_CommsStatusUpdated$$Parcelable>() {
    public com.calbeza.orchestrator.uiEvents.UIEventMessage_CommsStatusUpdated$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new com.calbeza.orchestrator.uiEvents.UIEventMessage_CommsStatusUpdated$$Parcelable(parcel);
    }

    public com.calbeza.orchestrator.uiEvents.UIEventMessage_CommsStatusUpdated$$Parcelable[] newArray(int size) {
      return new com.calbeza.orchestrator.uiEvents.UIEventMessage_CommsStatusUpdated$$Parcelable[size];
    }
  };

  /**
   * target is set before the fields are filled, so getTarget returns this same object once
   * construction finishes.
   */
  private UIEventMessage_CommsStatusUpdated$$Parcelable(android.os.Parcel parcel) {
    com.calbeza.orchestrator.uiEvents.UIEventMessage_CommsStatusUpdated _com_calbeza_orchestrator_uiEvents_UIEventMessage_CommsStatusUpdated = new com.calbeza.orchestrator.uiEvents.UIEventMessage_CommsStatusUpdated();
    target = _com_calbeza_orchestrator_uiEvents_UIEventMessage_CommsStatusUpdated;
    _com_calbeza_orchestrator_uiEvents_UIEventMessage_CommsStatusUpdated.dataObject = com.calbeza.notabene.Parcels.readGeneric(parcel);
    _com_calbeza_orchestrator_uiEvents_UIEventMessage_CommsStatusUpdated.eventType = (com.calbeza.orchestrator.uiEvents.UIEventMessageType) parcel.readValue(null);
    // Each flag is cast from the value read back; a stream written in a different order would fail
    // the cast or swap flags.
    _com_calbeza_orchestrator_uiEvents_UIEventMessage_CommsStatusUpdated.isPersistent = (Boolean) parcel.readValue(null);
    _com_calbeza_orchestrator_uiEvents_UIEventMessage_CommsStatusUpdated.isTransient = (Boolean) parcel.readValue(null);
    _com_calbeza_orchestrator_uiEvents_UIEventMessage_CommsStatusUpdated.isGeneric = (Boolean) parcel.readValue(null);
  }

  /**
   * Wraps an existing message for writing without copying its fields; later changes to the message
   * show up in the next writeToParcel.
   */
  public UIEventMessage_CommsStatusUpdated$$Parcelable(com.calbeza.orchestrator.uiEvents.UIEventMessage_CommsStatusUpdated object) {
    target = object;
  }

  /**
   * Fails on a null target, because each line reads a field of it.
   */
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    com.calbeza.notabene.Parcels.writeGeneric(parcel, com.calbeza.notabene.Parcels.determineDataType(target.dataObject), flags, target.dataObject);
    parcel.writeValue(target.eventType);
    parcel.writeValue(target.isPersistent);
    parcel.writeValue(target.isTransient);
    parcel.writeValue(target.isGeneric);
  }

  public int describeContents() {
    // No special parcel contents are reported.
    return 0;
  }

  public com.calbeza.orchestrator.uiEvents.UIEventMessage_CommsStatusUpdated getTarget() {
    return target;
  }
}
