/*
 * Carries a UIEventMessage_Mars through a Parcel. The wrapper keeps one message. writeToParcel
 * writes its payload with Parcels.writeGeneric, then eventType and three Boolean flags with
 * writeValue. CREATOR rebuilds a wrapper whose private constructor reads the same five values back
 * in the same order.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_Mars$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.uiEvents.UIEventMessage_Mars> {
   private com.calbeza.orchestrator.uiEvents.UIEventMessage_Mars target;
   /**
    * Android looks up this static CREATOR field to unmarshal the class; createFromParcel expects
    * the parcel to be positioned at data written by writeToParcel.
    */
   public static final Parcelable.Creator<com.calbeza.orchestrator.uiEvents.UIEventMessage_Mars$$Parcelable> CREATOR = new Creator<com.calbeza.orchestrator.uiEvents.UIEventMessage_Mars$$Parcelable>() {
      public com.calbeza.orchestrator.uiEvents.UIEventMessage_Mars$$Parcelable createFromParcel(Parcel parcel) {
         return new com.calbeza.orchestrator.uiEvents.UIEventMessage_Mars$$Parcelable(parcel);
      }

      public com.calbeza.orchestrator.uiEvents.UIEventMessage_Mars$$Parcelable[] newArray(int size) {
         return new com.calbeza.orchestrator.uiEvents.UIEventMessage_Mars$$Parcelable[size];
      }
   };

   private UIEventMessage_Mars$$Parcelable(Parcel parcel) {
      this.target = new com.calbeza.orchestrator.uiEvents.UIEventMessage_Mars();
      this.target.dataObject = Parcels.readGeneric(parcel);
      this.target.eventType = (UIEventMessageType)parcel.readValue((ClassLoader)null);
      this.target.isPersistent = (Boolean)parcel.readValue((ClassLoader)null);
      this.target.isTransient = (Boolean)parcel.readValue((ClassLoader)null);
      this.target.isGeneric = (Boolean)parcel.readValue((ClassLoader)null);
   }

   public UIEventMessage_Mars$$Parcelable(com.calbeza.orchestrator.uiEvents.UIEventMessage_Mars target) {
      this.target = target;
   }

   public int describeContents() {
      return 0;
   }

   public com.calbeza.orchestrator.uiEvents.UIEventMessage_Mars getTarget() {
      return this.target;
   }

   /**
    * The flags argument goes only to the generic payload write; the four header values go through
    * writeValue, which records its own type marker before each value.
    */
   public void writeToParcel(Parcel parcel, int flags) {
      Parcels.writeGeneric(parcel, Parcels.determineDataType(this.target.dataObject), flags, this.target.dataObject);
      parcel.writeValue(this.target.eventType);
      parcel.writeValue(this.target.isPersistent);
      parcel.writeValue(this.target.isTransient);
      parcel.writeValue(this.target.isGeneric);
   }
}
