/*
 * Writes a UIEventMessage_MembersDropDown to a Parcel and reads it back. The public constructor
 * wraps a message for sending. On the receiving side CREATOR's private constructor builds a new
 * empty message and fills its payload, event type and three flags in the order writeToParcel put
 * them down. Messages made with the one-argument constructor carry a null payload, which still
 * passes through the generic payload write.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_MembersDropDown$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.uiEvents.UIEventMessage_MembersDropDown> {
   private com.calbeza.orchestrator.uiEvents.UIEventMessage_MembersDropDown target;
   public static final Parcelable.Creator<com.calbeza.orchestrator.uiEvents.UIEventMessage_MembersDropDown$$Parcelable> CREATOR = new Creator<com.calbeza.orchestrator.uiEvents.UIEventMessage_MembersDropDown$$Parcelable>() {
      public com.calbeza.orchestrator.uiEvents.UIEventMessage_MembersDropDown$$Parcelable createFromParcel(Parcel parcel) {
         return new com.calbeza.orchestrator.uiEvents.UIEventMessage_MembersDropDown$$Parcelable(parcel);
      }

      public com.calbeza.orchestrator.uiEvents.UIEventMessage_MembersDropDown$$Parcelable[] newArray(int size) {
         return new com.calbeza.orchestrator.uiEvents.UIEventMessage_MembersDropDown$$Parcelable[size];
      }
   };

   /**
    * Each read advances the parcel position, so the five reads must mirror the five writes one for
    * one.
    */
   private UIEventMessage_MembersDropDown$$Parcelable(Parcel parcel) {
      this.target = new com.calbeza.orchestrator.uiEvents.UIEventMessage_MembersDropDown();
      this.target.dataObject = Parcels.readGeneric(parcel);
      this.target.eventType = (UIEventMessageType)parcel.readValue((ClassLoader)null);
      this.target.isPersistent = (Boolean)parcel.readValue((ClassLoader)null);
      this.target.isTransient = (Boolean)parcel.readValue((ClassLoader)null);
      this.target.isGeneric = (Boolean)parcel.readValue((ClassLoader)null);
   }

   public UIEventMessage_MembersDropDown$$Parcelable(com.calbeza.orchestrator.uiEvents.UIEventMessage_MembersDropDown target) {
      this.target = target;
   }

   /**
    * Returns zero: the written data is not marked as holding file descriptors.
    */
   public int describeContents() {
      return 0;
   }

   public com.calbeza.orchestrator.uiEvents.UIEventMessage_MembersDropDown getTarget() {
      return this.target;
   }

   /**
    * The payload goes first, with its type from determineDataType, then the header fields; the
    * receiving constructor depends on that order.
    */
   public void writeToParcel(Parcel parcel, int flags) {
      Parcels.writeGeneric(parcel, Parcels.determineDataType(this.target.dataObject), flags, this.target.dataObject);
      parcel.writeValue(this.target.eventType);
      parcel.writeValue(this.target.isPersistent);
      parcel.writeValue(this.target.isTransient);
      parcel.writeValue(this.target.isGeneric);
   }
}
