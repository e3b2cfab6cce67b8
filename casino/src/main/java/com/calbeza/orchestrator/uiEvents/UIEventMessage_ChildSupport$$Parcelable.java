/*
 * Wraps a UIEventMessage_ChildSupport so it can travel in an Android Parcel. It implements
 * Parcelable, and ParcelWrapper, whose getTarget returns the wrapped message. writeToParcel
 * flattens the payload and four header fields in a fixed order. CREATOR calls the private Parcel
 * constructor, which reads that same sequence back into a fresh message built with the no-argument
 * constructor.
 */
package com.calbeza.orchestrator.uiEvents;

@SuppressWarnings("unused")
public class UIEventMessage_ChildSupport$$Parcelable implements android.os.Parcelable, com.calbeza.notabene.ParcelWrapper<com.calbeza.orchestrator.uiEvents.UIEventMessage_ChildSupport> {
  private com.calbeza.orchestrator.uiEvents.UIEventMessage_ChildSupport target;

  /**
   * Android looks up this static field by name to rebuild instances. createFromParcel delegates to
   * the private constructor, and newArray returns an array of nulls of the requested size.
   */
  public static final android.os.Parcelable.Creator<com.calbeza.orchestrator.uiEvents.UIEventMessage_ChildSupport$$Parcelable> CREATOR
    = new android.os.Parcelable.Creator<com.calbeza.orchestrator.uiEvents.UIEventMessage_ChildSupport$$Parcelable>() {
    public com.calbeza.orchestrator.uiEvents.UIEventMessage_ChildSupport$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new com.calbeza.orchestrator.uiEvents.UIEventMessage_ChildSupport$$Parcelable(parcel);
    }

    public com.calbeza.orchestrator.uiEvents.UIEventMessage_ChildSupport$$Parcelable[] newArray(int size) {
      return new com.calbeza.orchestrator.uiEvents.UIEventMessage_ChildSupport$$Parcelable[size];
    }
  };

  /**
   * Reads must mirror writeToParcel exactly: payload, eventType, isPersistent, isTransient, then
   * isGeneric. Reordering either side shifts every later value into the wrong field.
   */
  private UIEventMessage_ChildSupport$$Parcelable(android.os.Parcel parcel) {
    com.calbeza.orchestrator.uiEvents.UIEventMessage_ChildSupport _com_calbeza_orchestrator_uiEvents_UIEventMessage_ChildSupport = new com.calbeza.orchestrator.uiEvents.UIEventMessage_ChildSupport();
    target = _com_calbeza_orchestrator_uiEvents_UIEventMessage_ChildSupport;
    // Parcels.readGeneric recovers the payload from what writeGeneric stored, so no class has to
    // be supplied here.
    _com_calbeza_orchestrator_uiEvents_UIEventMessage_ChildSupport.dataObject = com.calbeza.notabene.Parcels.readGeneric(parcel);
    _com_calbeza_orchestrator_uiEvents_UIEventMessage_ChildSupport.eventType = (com.calbeza.orchestrator.uiEvents.UIEventMessageType) parcel.readValue(null);
    _com_calbeza_orchestrator_uiEvents_UIEventMessage_ChildSupport.isPersistent = (Boolean) parcel.readValue(null);
    _com_calbeza_orchestrator_uiEvents_UIEventMessage_ChildSupport.isTransient = (Boolean) parcel.readValue(null);
    _com_calbeza_orchestrator_uiEvents_UIEventMessage_ChildSupport.isGeneric = (Boolean) parcel.readValue(null);
  }

  public UIEventMessage_ChildSupport$$Parcelable(com.calbeza.orchestrator.uiEvents.UIEventMessage_ChildSupport object) {
    target = object;
  }

  /**
   * target must be non-null, because every write dereferences it.
   */
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    com.calbeza.notabene.Parcels.writeGeneric(parcel, com.calbeza.notabene.Parcels.determineDataType(target.dataObject), flags, target.dataObject);
    parcel.writeValue(target.eventType);
    parcel.writeValue(target.isPersistent);
    parcel.writeValue(target.isTransient);
    parcel.writeValue(target.isGeneric);
  }

  public int describeContents() {
    // Zero means no special contents, such as file descriptors, are flagged.
    return 0;
  }

  public com.calbeza.orchestrator.uiEvents.UIEventMessage_ChildSupport getTarget() {
    return target;
  }
}
