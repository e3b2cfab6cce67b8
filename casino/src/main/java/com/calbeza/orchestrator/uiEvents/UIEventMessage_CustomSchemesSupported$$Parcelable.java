/*
 * Serialises a UIEventMessage_CustomSchemesSupported, whose payload is a Bundle, through an
 * Android Parcel. writeToParcel hands that Bundle to Parcels.writeGeneric with the type
 * determineDataType reports, then writes eventType and three flags. CREATOR's private constructor
 * restores them in order. The restored copy is built with the no-argument constructor, not the one
 * that calls dispatch. getTarget returns the wrapped message.
 */
package com.calbeza.orchestrator.uiEvents;

@SuppressWarnings("unused")
public class UIEventMessage_CustomSchemesSupported$$Parcelable implements android.os.Parcelable, com.calbeza.notabene.ParcelWrapper<com.calbeza.orchestrator.uiEvents.UIEventMessage_CustomSchemesSupported> {
  private com.calbeza.orchestrator.uiEvents.UIEventMessage_CustomSchemesSupported target;

  /**
   * Android finds this by name; createFromParcel builds a wrapper, and newArray makes an empty
   * array.
   */
  public static final android.os.Parcelable.Creator<com.calbeza.orchestrator.uiEvents.UIEventMessage_CustomSchemesSupported$$Parcelable> CREATOR
    = new android.os.Parcelable.Creator<com.calbeza.orchestrator.uiEvents.UIEventMessage_CustomSchemesSupported$$Parcelable>() {
    public com.calbeza.orchestrator.uiEvents.UIEventMessage_CustomSchemesSupported$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new com.calbeza.orchestrator.uiEvents.UIEventMessage_CustomSchemesSupported$$Parcelable(parcel);
    }

    public com.calbeza.orchestrator.uiEvents.UIEventMessage_CustomSchemesSupported$$Parcelable[] newArray(int size) {
      return new com.calbeza.orchestrator.uiEvents.UIEventMessage_CustomSchemesSupported$$Parcelable[size];
    }
  };

  /**
   * Field reads must follow the write order exactly, starting with the payload.
   */
  private UIEventMessage_CustomSchemesSupported$$Parcelable(android.os.Parcel parcel) {
    com.calbeza.orchestrator.uiEvents.UIEventMessage_CustomSchemesSupported _com_calbeza_orchestrator_uiEvents_UIEventMessage_CustomSchemesSupported = new com.calbeza.orchestrator.uiEvents.UIEventMessage_CustomSchemesSupported();
    target = _com_calbeza_orchestrator_uiEvents_UIEventMessage_CustomSchemesSupported;
    // The restored Bundle is what getResponse reads its response string from.
    _com_calbeza_orchestrator_uiEvents_UIEventMessage_CustomSchemesSupported.dataObject = com.calbeza.notabene.Parcels.readGeneric(parcel);
    _com_calbeza_orchestrator_uiEvents_UIEventMessage_CustomSchemesSupported.eventType = (com.calbeza.orchestrator.uiEvents.UIEventMessageType) parcel.readValue(null);
    _com_calbeza_orchestrator_uiEvents_UIEventMessage_CustomSchemesSupported.isPersistent = (Boolean) parcel.readValue(null);
    _com_calbeza_orchestrator_uiEvents_UIEventMessage_CustomSchemesSupported.isTransient = (Boolean) parcel.readValue(null);
    _com_calbeza_orchestrator_uiEvents_UIEventMessage_CustomSchemesSupported.isGeneric = (Boolean) parcel.readValue(null);
  }

  public UIEventMessage_CustomSchemesSupported$$Parcelable(com.calbeza.orchestrator.uiEvents.UIEventMessage_CustomSchemesSupported object) {
    target = object;
  }

  /**
   * The wrapped message must be non-null, since its fields are read directly.
   */
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    com.calbeza.notabene.Parcels.writeGeneric(parcel, com.calbeza.notabene.Parcels.determineDataType(target.dataObject), flags, target.dataObject);
    parcel.writeValue(target.eventType);
    parcel.writeValue(target.isPersistent);
    parcel.writeValue(target.isTransient);
    parcel.writeValue(target.isGeneric);
  }

  public int describeContents() {
    // Zero is returned, so no file descriptors are declared.
    return 0;
  }

  public com.calbeza.orchestrator.uiEvents.UIEventMessage_CustomSchemesSupported getTarget() {
    return target;
  }
}
