/*
 * Flattens a UIEventMessage_MembersSessionExpired into a Parcel and rebuilds it. The wrapper holds
 * the message. writeToParcel writes the payload, which getMembersURL later reads as a Bundle, and
 * then four header values. The CREATOR's private constructor reads these back in the same order
 * into a message made with the no-argument constructor.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_MembersSessionExpired$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.uiEvents.UIEventMessage_MembersSessionExpired> {
   private com.calbeza.orchestrator.uiEvents.UIEventMessage_MembersSessionExpired target;
   public static final Parcelable.Creator<com.calbeza.orchestrator.uiEvents.UIEventMessage_MembersSessionExpired$$Parcelable> CREATOR = new Creator<com.calbeza.orchestrator.uiEvents.UIEventMessage_MembersSessionExpired$$Parcelable>() {
      public com.calbeza.orchestrator.uiEvents.UIEventMessage_MembersSessionExpired$$Parcelable createFromParcel(Parcel parcel) {
         return new com.calbeza.orchestrator.uiEvents.UIEventMessage_MembersSessionExpired$$Parcelable(parcel);
      }

      public com.calbeza.orchestrator.uiEvents.UIEventMessage_MembersSessionExpired$$Parcelable[] newArray(int size) {
         return new com.calbeza.orchestrator.uiEvents.UIEventMessage_MembersSessionExpired$$Parcelable[size];
      }
   };

   /**
    * The restored message skips the GenericEventEncapsulator constructor; its fields come only
    * from the parcel, read in writeToParcel's order.
    */
   private UIEventMessage_MembersSessionExpired$$Parcelable(Parcel parcel) {
      this.target = new com.calbeza.orchestrator.uiEvents.UIEventMessage_MembersSessionExpired();
      this.target.dataObject = Parcels.readGeneric(parcel);
      this.target.eventType = (UIEventMessageType)parcel.readValue((ClassLoader)null);
      this.target.isPersistent = (Boolean)parcel.readValue((ClassLoader)null);
      this.target.isTransient = (Boolean)parcel.readValue((ClassLoader)null);
      this.target.isGeneric = (Boolean)parcel.readValue((ClassLoader)null);
   }

   public UIEventMessage_MembersSessionExpired$$Parcelable(com.calbeza.orchestrator.uiEvents.UIEventMessage_MembersSessionExpired target) {
      this.target = target;
   }

   public int describeContents() {
      return 0;
   }

   /**
    * Returns the object passed in on the sending side, or the one built from the parcel on the
    * receiving side.
    */
   public com.calbeza.orchestrator.uiEvents.UIEventMessage_MembersSessionExpired getTarget() {
      return this.target;
   }

   /**
    * Any flags value from Android is passed to the generic payload write only.
    */
   public void writeToParcel(Parcel parcel, int flags) {
      Parcels.writeGeneric(parcel, Parcels.determineDataType(this.target.dataObject), flags, this.target.dataObject);
      parcel.writeValue(this.target.eventType);
      parcel.writeValue(this.target.isPersistent);
      parcel.writeValue(this.target.isTransient);
      parcel.writeValue(this.target.isGeneric);
   }
}
