/*
 * Carries a UIEventMessage_CoreContentUpdate across a Parcel. writeToParcel stores the payload
 * through Parcels.writeGeneric after determineDataType classifies it, then eventType and the three
 * flags through writeValue. The private constructor, called by CREATOR, reads them back in that
 * order. The wrapped message is reached through getTarget from the ParcelWrapper interface.
 */
package com.calbeza.orchestrator.uiEvents;

@SuppressWarnings("unused")
public class UIEventMessage_CoreContentUpdate$$Parcelable implements android.os.Parcelable, com.calbeza.notabene.ParcelWrapper<com.calbeza.orchestrator.uiEvents.UIEventMessage_CoreContentUpdate> {
  private com.calbeza.orchestrator.uiEvents.UIEventMessage_CoreContentUpdate target;

  /**
   * Static creator that Android looks up by name. createFromParcel uses the private constructor,
   * and newArray returns a sized array of nulls.
   */
  public static final android.os.Parcelable.Creator<com.calbeza.orchestrator.uiEvents.UIEventMessage_CoreContentUpdate$$Parcelable> CREATOR
    = new android.os.Parcelable.Creator<com.calbeza.orchestrator.uiEvents.UIEventMessage_CoreContentUpdate$$Parcelable>() {
    public com.calbeza.orchestrator.uiEvents.UIEventMessage_CoreContentUpdate$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new com.calbeza.orchestrator.uiEvents.UIEventMessage_CoreContentUpdate$$Parcelable(parcel);
    }

    public com.calbeza.orchestrator.uiEvents.UIEventMessage_CoreContentUpdate$$Parcelable[] newArray(int size) {
      return new com.calbeza.orchestrator.uiEvents.UIEventMessage_CoreContentUpdate$$Parcelable[size];
    }
  };

  /**
   * The message's data constructor fixes CORE_CONTENT_UPDATE, but here eventType is taken from the
   * parcel, because the no-argument constructor sets none.
   */
  private UIEventMessage_CoreContentUpdate$$Parcelable(android.os.Parcel parcel) {
    com.calbeza.orchestrator.uiEvents.UIEventMessage_CoreContentUpdate _com_calbeza_orchestrator_uiEvents_UIEventMessage_CoreContentUpdate = new com.calbeza.orchestrator.uiEvents.UIEventMessage_CoreContentUpdate();
    target = _com_calbeza_orchestrator_uiEvents_UIEventMessage_CoreContentUpdate;
    _com_calbeza_orchestrator_uiEvents_UIEventMessage_CoreContentUpdate.dataObject = com.calbeza.notabene.Parcels.readGeneric(parcel);
    // Read second because the payload was written first; a mismatch misaligns every later field.
    _com_calbeza_orchestrator_uiEvents_UIEventMessage_CoreContentUpdate.eventType = (com.calbeza.orchestrator.uiEvents.UIEventMessageType) parcel.readValue(null);
    _com_calbeza_orchestrator_uiEvents_UIEventMessage_CoreContentUpdate.isPersistent = (Boolean) parcel.readValue(null);
    _com_calbeza_orchestrator_uiEvents_UIEventMessage_CoreContentUpdate.isTransient = (Boolean) parcel.readValue(null);
    _com_calbeza_orchestrator_uiEvents_UIEventMessage_CoreContentUpdate.isGeneric = (Boolean) parcel.readValue(null);
  }

  /**
   * Keeps a reference to the given message, which must be non-null before writeToParcel runs.
   */
  public UIEventMessage_CoreContentUpdate$$Parcelable(com.calbeza.orchestrator.uiEvents.UIEventMessage_CoreContentUpdate object) {
    target = object;
  }

  public void writeToParcel(android.os.Parcel parcel, int flags) {
    com.calbeza.notabene.Parcels.writeGeneric(parcel, com.calbeza.notabene.Parcels.determineDataType(target.dataObject), flags, target.dataObject);
    parcel.writeValue(target.eventType);
    parcel.writeValue(target.isPersistent);
    parcel.writeValue(target.isTransient);
    parcel.writeValue(target.isGeneric);
  }

  public int describeContents() {
    // No file descriptors, so zero.
    return 0;
  }

  public com.calbeza.orchestrator.uiEvents.UIEventMessage_CoreContentUpdate getTarget() {
    return target;
  }
}
