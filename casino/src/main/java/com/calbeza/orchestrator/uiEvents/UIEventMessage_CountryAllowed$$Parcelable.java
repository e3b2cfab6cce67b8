/*
 * Moves a UIEventMessage_CountryAllowed through an Android Parcel. Writing stores the payload
 * through Parcels.writeGeneric with a detected type, followed by eventType, isPersistent,
 * isTransient and isGeneric. CREATOR's createFromParcel calls the private constructor, which reads
 * that sequence into a new message. getTarget, from ParcelWrapper, returns the message either way.
 */
package com.calbeza.orchestrator.uiEvents;

@SuppressWarnings("unused")
public class UIEventMessage_CountryAllowed$$Parcelable implements android.os.Parcelable, com.calbeza.notabene.ParcelWrapper<com.calbeza.orchestrator.uiEvents.UIEventMessage_CountryAllowed> {
  private com.calbeza.orchestrator.uiEvents.UIEventMessage_CountryAllowed target;

  /**
   * Entry point Android uses to recreate wrappers; newArray only allocates.
   */
  public static final android.os.Parcelable.Creator<com.calbeza.orchestrator.uiEvents.UIEventMessage_CountryAllowed$$Parcelable> CREATOR
    = new android.os.Parcelable.Creator<com.calbeza.orchestrator.uiEvents.UIEventMessage_CountryAllowed$$Parcelable>() {
    public com.calbeza.orchestrator.uiEvents.UIEventMessage_CountryAllowed$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new com.calbeza.orchestrator.uiEvents.UIEventMessage_CountryAllowed$$Parcelable(parcel);
    }

    public com.calbeza.orchestrator.uiEvents.UIEventMessage_CountryAllowed$$Parcelable[] newArray(int size) {
      return new com.calbeza.orchestrator.uiEvents.UIEventMessage_CountryAllowed$$Parcelable[size];
    }
  };

  /**
   * The rebuilt message's accessors cast the payload to CountryAllowed, so the value readGeneric
   * returns must be of that type, or those calls throw.
   */
  private UIEventMessage_CountryAllowed$$Parcelable(android.os.Parcel parcel) {
    com.calbeza.orchestrator.uiEvents.UIEventMessage_CountryAllowed _com_calbeza_orchestrator_uiEvents_UIEventMessage_CountryAllowed = new com.calbeza.orchestrator.uiEvents.UIEventMessage_CountryAllowed();
    target = _com_calbeza_orchestrator_uiEvents_UIEventMessage_CountryAllowed;
    _com_calbeza_orchestrator_uiEvents_UIEventMessage_CountryAllowed.dataObject = com.calbeza.notabene.Parcels.readGeneric(parcel);
    _com_calbeza_orchestrator_uiEvents_UIEventMessage_CountryAllowed.eventType = (com.calbeza.orchestrator.uiEvents.UIEventMessageType) parcel.readValue(null);
    _com_calbeza_orchestrator_uiEvents_UIEventMessage_CountryAllowed.isPersistent = (Boolean) parcel.readValue(null);
    // Boolean flags are read as objects, so null written values come back as null.
    _com_calbeza_orchestrator_uiEvents_UIEventMessage_CountryAllowed.isTransient = (Boolean) parcel.readValue(null);
    _com_calbeza_orchestrator_uiEvents_UIEventMessage_CountryAllowed.isGeneric = (Boolean) parcel.readValue(null);
  }

  public UIEventMessage_CountryAllowed$$Parcelable(com.calbeza.orchestrator.uiEvents.UIEventMessage_CountryAllowed object) {
    target = object;
  }

  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // determineDataType classifies the payload, which writeGeneric records so readGeneric can
    // decode it.
    com.calbeza.notabene.Parcels.writeGeneric(parcel, com.calbeza.notabene.Parcels.determineDataType(target.dataObject), flags, target.dataObject);
    parcel.writeValue(target.eventType);
    parcel.writeValue(target.isPersistent);
    parcel.writeValue(target.isTransient);
    parcel.writeValue(target.isGeneric);
  }

  public int describeContents() {
    // Zero, since no special objects are written.
    return 0;
  }

  public com.calbeza.orchestrator.uiEvents.UIEventMessage_CountryAllowed getTarget() {
    return target;
  }
}
