/*
 * Lets a UIEventMessage_MainServiceMessage be written to and rebuilt from a Parcel. writeToParcel
 * writes the payload and then four header values. CREATOR.createFromParcel calls the private
 * constructor, which creates an empty message and sets the same fields from the parcel. Because
 * this message's payload is typed as Bundle, the generic write receives a Bundle or null.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_MainServiceMessage$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.uiEvents.UIEventMessage_MainServiceMessage> {
   private com.calbeza.orchestrator.uiEvents.UIEventMessage_MainServiceMessage target;
   public static final Parcelable.Creator<com.calbeza.orchestrator.uiEvents.UIEventMessage_MainServiceMessage$$Parcelable> CREATOR = new Creator<com.calbeza.orchestrator.uiEvents.UIEventMessage_MainServiceMessage$$Parcelable>() {
      public com.calbeza.orchestrator.uiEvents.UIEventMessage_MainServiceMessage$$Parcelable createFromParcel(Parcel parcel) {
         return new com.calbeza.orchestrator.uiEvents.UIEventMessage_MainServiceMessage$$Parcelable(parcel);
      }

      public com.calbeza.orchestrator.uiEvents.UIEventMessage_MainServiceMessage$$Parcelable[] newArray(int size) {
         return new com.calbeza.orchestrator.uiEvents.UIEventMessage_MainServiceMessage$$Parcelable[size];
      }
   };

   /**
    * Builds through the no-argument constructor, so eventType is not fixed to MAIN_SERVICE_MESSAGE
    * here; it takes whatever value was written.
    */
   private UIEventMessage_MainServiceMessage$$Parcelable(Parcel parcel) {
      this.target = new com.calbeza.orchestrator.uiEvents.UIEventMessage_MainServiceMessage();
      this.target.dataObject = Parcels.readGeneric(parcel);
      this.target.eventType = (UIEventMessageType)parcel.readValue((ClassLoader)null);
      this.target.isPersistent = (Boolean)parcel.readValue((ClassLoader)null);
      this.target.isTransient = (Boolean)parcel.readValue((ClassLoader)null);
      this.target.isGeneric = (Boolean)parcel.readValue((ClassLoader)null);
   }

   /**
    * Wraps an existing message for writing; writeToParcel throws NullPointerException if target is
    * null.
    */
   public UIEventMessage_MainServiceMessage$$Parcelable(com.calbeza.orchestrator.uiEvents.UIEventMessage_MainServiceMessage target) {
      this.target = target;
   }

   public int describeContents() {
      return 0;
   }

   /**
    * Returns the wrapped message: the instance passed in, or the one rebuilt from a parcel.
    */
   public com.calbeza.orchestrator.uiEvents.UIEventMessage_MainServiceMessage getTarget() {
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
