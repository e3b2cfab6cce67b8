/*
 * Serializes a UIEventMessage_LocationUpdate into a Parcel and restores it. The wrapper holds one
 * target message. writeToParcel emits its dataObject through Parcels.writeGeneric, with a type
 * from Parcels.determineDataType, and then eventType, isPersistent, isTransient and isGeneric via
 * writeValue. The private constructor reads them back in that sequence.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_LocationUpdate$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.uiEvents.UIEventMessage_LocationUpdate> {
   private com.calbeza.orchestrator.uiEvents.UIEventMessage_LocationUpdate target;
   public static final Parcelable.Creator<com.calbeza.orchestrator.uiEvents.UIEventMessage_LocationUpdate$$Parcelable> CREATOR = new Creator<com.calbeza.orchestrator.uiEvents.UIEventMessage_LocationUpdate$$Parcelable>() {
      public com.calbeza.orchestrator.uiEvents.UIEventMessage_LocationUpdate$$Parcelable createFromParcel(Parcel parcel) {
         return new com.calbeza.orchestrator.uiEvents.UIEventMessage_LocationUpdate$$Parcelable(parcel);
      }

      public com.calbeza.orchestrator.uiEvents.UIEventMessage_LocationUpdate$$Parcelable[] newArray(int size) {
         return new com.calbeza.orchestrator.uiEvents.UIEventMessage_LocationUpdate$$Parcelable[size];
      }
   };

   private UIEventMessage_LocationUpdate$$Parcelable(Parcel parcel) {
      this.target = new com.calbeza.orchestrator.uiEvents.UIEventMessage_LocationUpdate();
      // The payload is read first because writeToParcel writes it first; readGeneric has to
      // consume the block that writeGeneric produced before the header values can be read.
      this.target.dataObject = Parcels.readGeneric(parcel);
      // readValue is given a null ClassLoader and each result is cast back to the field's type; a
      // value of another type written at this position would fail here with ClassCastException.
      this.target.eventType = (UIEventMessageType)parcel.readValue((ClassLoader)null);
      this.target.isPersistent = (Boolean)parcel.readValue((ClassLoader)null);
      this.target.isTransient = (Boolean)parcel.readValue((ClassLoader)null);
      this.target.isGeneric = (Boolean)parcel.readValue((ClassLoader)null);
   }

   public UIEventMessage_LocationUpdate$$Parcelable(com.calbeza.orchestrator.uiEvents.UIEventMessage_LocationUpdate target) {
      this.target = target;
   }

   /**
    * Zero declares that the written data holds no special contents such as file descriptors.
    */
   public int describeContents() {
      return 0;
   }

   public com.calbeza.orchestrator.uiEvents.UIEventMessage_LocationUpdate getTarget() {
      return this.target;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      Parcels.writeGeneric(parcel, Parcels.determineDataType(this.target.dataObject), flags, this.target.dataObject);
      parcel.writeValue(this.target.eventType);
      parcel.writeValue(this.target.isPersistent);
      parcel.writeValue(this.target.isTransient);
      parcel.writeValue(this.target.isGeneric);
   }
}
