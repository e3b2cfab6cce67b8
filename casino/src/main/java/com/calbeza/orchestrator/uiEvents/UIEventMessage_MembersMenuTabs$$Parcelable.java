/*
 * Parcelling support for UIEventMessage_MembersMenuTabs. writeToParcel stores the wrapped
 * message's dataObject through the Parcels generic helpers and then eventType, isPersistent,
 * isTransient and isGeneric as plain values. The CREATOR's private constructor creates a fresh
 * message and sets those fields from the parcel in that order. getTarget gives back the wrapped
 * message on either side.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_MembersMenuTabs$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.uiEvents.UIEventMessage_MembersMenuTabs> {
   private com.calbeza.orchestrator.uiEvents.UIEventMessage_MembersMenuTabs target;
   /**
    * newArray sizes an array of empty slots for Android to fill when it reads a typed array of
    * wrappers.
    */
   public static final Parcelable.Creator<com.calbeza.orchestrator.uiEvents.UIEventMessage_MembersMenuTabs$$Parcelable> CREATOR = new Creator<com.calbeza.orchestrator.uiEvents.UIEventMessage_MembersMenuTabs$$Parcelable>() {
      public com.calbeza.orchestrator.uiEvents.UIEventMessage_MembersMenuTabs$$Parcelable createFromParcel(Parcel parcel) {
         return new com.calbeza.orchestrator.uiEvents.UIEventMessage_MembersMenuTabs$$Parcelable(parcel);
      }

      public com.calbeza.orchestrator.uiEvents.UIEventMessage_MembersMenuTabs$$Parcelable[] newArray(int size) {
         return new com.calbeza.orchestrator.uiEvents.UIEventMessage_MembersMenuTabs$$Parcelable[size];
      }
   };

   private UIEventMessage_MembersMenuTabs$$Parcelable(Parcel parcel) {
      this.target = new com.calbeza.orchestrator.uiEvents.UIEventMessage_MembersMenuTabs();
      this.target.dataObject = Parcels.readGeneric(parcel);
      // The enum written with writeValue comes back as an Object and must be cast; the flags
      // likewise come back boxed and are cast to Boolean.
      this.target.eventType = (UIEventMessageType)parcel.readValue((ClassLoader)null);
      this.target.isPersistent = (Boolean)parcel.readValue((ClassLoader)null);
      this.target.isTransient = (Boolean)parcel.readValue((ClassLoader)null);
      this.target.isGeneric = (Boolean)parcel.readValue((ClassLoader)null);
   }

   /**
    * Entry point for sending: keeps a reference to the given message rather than copying it.
    */
   public UIEventMessage_MembersMenuTabs$$Parcelable(com.calbeza.orchestrator.uiEvents.UIEventMessage_MembersMenuTabs target) {
      this.target = target;
   }

   public int describeContents() {
      return 0;
   }

   public com.calbeza.orchestrator.uiEvents.UIEventMessage_MembersMenuTabs getTarget() {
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
