/*
 * Lets a UIEventMessage_CommsServiceStatus cross process or component boundaries inside a Parcel,
 * and hands the message back through ParcelWrapper.getTarget. Writing stores the payload through
 * Parcels.writeGeneric, tagged with the type that determineDataType picks, and then the event type
 * and the three Boolean flags. CREATOR reverses this through the private Parcel constructor. The
 * two methods share one fixed field order that must stay in step.
 */
package com.calbeza.orchestrator.uiEvents;

@SuppressWarnings("unused")
public class UIEventMessage_CommsServiceStatus$$Parcelable implements android.os.Parcelable, com.calbeza.notabene.ParcelWrapper<com.calbeza.orchestrator.uiEvents.UIEventMessage_CommsServiceStatus> {
  private com.calbeza.orchestrator.uiEvents.UIEventMessage_CommsServiceStatus target;

  /**
   * Required static factory: createFromParcel rebuilds a wrapper from the stream, and newArray
   * allocates an empty typed array.
   */
  public static final android.os.Parcelable.Creator<com.calbeza.orchestrator.uiEvents.UIEventMessage_CommsServiceStatus$$Parcelable> CREATOR
    = new android.os.Parcelable.Creator<com.calbeza.orchestrator.uiEvents.UIEventMessage_CommsServiceStatus$$Parcelable>() {
    public com.calbeza.orchestrator.uiEvents.UIEventMessage_CommsServiceStatus$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new com.calbeza.orchestrator.uiEvents.UIEventMessage_CommsServiceStatus$$Parcelable(parcel);
    }

    public com.calbeza.orchestrator.uiEvents.UIEventMessage_CommsServiceStatus$$Parcelable[] newArray(int size) {
      return new com.calbeza.orchestrator.uiEvents.UIEventMessage_CommsServiceStatus$$Parcelable[size];
    }
  };

  /**
   * A new message is made with the no-argument constructor, and its fields are then assigned
   * directly from the parcel in write order.
   */
  private UIEventMessage_CommsServiceStatus$$Parcelable(android.os.Parcel parcel) {
    com.calbeza.orchestrator.uiEvents.UIEventMessage_CommsServiceStatus _com_calbeza_orchestrator_uiEvents_UIEventMessage_CommsServiceStatus = new com.calbeza.orchestrator.uiEvents.UIEventMessage_CommsServiceStatus();
    target = _com_calbeza_orchestrator_uiEvents_UIEventMessage_CommsServiceStatus;
    _com_calbeza_orchestrator_uiEvents_UIEventMessage_CommsServiceStatus.dataObject = com.calbeza.notabene.Parcels.readGeneric(parcel);
    _com_calbeza_orchestrator_uiEvents_UIEventMessage_CommsServiceStatus.eventType = (com.calbeza.orchestrator.uiEvents.UIEventMessageType) parcel.readValue(null);
    // writeValue and readValue carry null, so a flag that was never set comes back as null rather
    // than false.
    _com_calbeza_orchestrator_uiEvents_UIEventMessage_CommsServiceStatus.isPersistent = (Boolean) parcel.readValue(null);
    _com_calbeza_orchestrator_uiEvents_UIEventMessage_CommsServiceStatus.isTransient = (Boolean) parcel.readValue(null);
    _com_calbeza_orchestrator_uiEvents_UIEventMessage_CommsServiceStatus.isGeneric = (Boolean) parcel.readValue(null);
  }

  public UIEventMessage_CommsServiceStatus$$Parcelable(com.calbeza.orchestrator.uiEvents.UIEventMessage_CommsServiceStatus object) {
    target = object;
  }

  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // A message built with the one-argument constructor has a null payload, so determineDataType
    // is given null in that case.
    com.calbeza.notabene.Parcels.writeGeneric(parcel, com.calbeza.notabene.Parcels.determineDataType(target.dataObject), flags, target.dataObject);
    parcel.writeValue(target.eventType);
    parcel.writeValue(target.isPersistent);
    parcel.writeValue(target.isTransient);
    parcel.writeValue(target.isGeneric);
  }

  public int describeContents() {
    // Returns zero because no file descriptors are written.
    return 0;
  }

  public com.calbeza.orchestrator.uiEvents.UIEventMessage_CommsServiceStatus getTarget() {
    return target;
  }
}
