/*
 * Moves a UIEventMessage_LocationServicesUpdate across an Android Parcel by wrapping it.
 * writeToParcel flattens the wrapped message's payload and four header fields. On the other side
 * Android calls CREATOR, whose private constructor builds a fresh message and refills those fields
 * in the same order. getTarget hands the message back on either side.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_LocationServicesUpdate$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.uiEvents.UIEventMessage_LocationServicesUpdate> {
   private com.calbeza.orchestrator.uiEvents.UIEventMessage_LocationServicesUpdate target;
   /**
    * Android calls this to rebuild the wrapper on the receiving side; newArray returns an array of
    * nulls of the requested size.
    */
   public static final Parcelable.Creator<com.calbeza.orchestrator.uiEvents.UIEventMessage_LocationServicesUpdate$$Parcelable> CREATOR = new Creator<com.calbeza.orchestrator.uiEvents.UIEventMessage_LocationServicesUpdate$$Parcelable>() {
      public com.calbeza.orchestrator.uiEvents.UIEventMessage_LocationServicesUpdate$$Parcelable createFromParcel(Parcel parcel) {
         return new com.calbeza.orchestrator.uiEvents.UIEventMessage_LocationServicesUpdate$$Parcelable(parcel);
      }

      public com.calbeza.orchestrator.uiEvents.UIEventMessage_LocationServicesUpdate$$Parcelable[] newArray(int size) {
         return new com.calbeza.orchestrator.uiEvents.UIEventMessage_LocationServicesUpdate$$Parcelable[size];
      }
   };

   /**
    * Reads the fields in exactly the order writeToParcel wrote them: the generic payload first,
    * then the event type and the three flags. Moving or adding a field on one side only shifts
    * every later read.
    */
   private UIEventMessage_LocationServicesUpdate$$Parcelable(Parcel parcel) {
      this.target = new com.calbeza.orchestrator.uiEvents.UIEventMessage_LocationServicesUpdate();
      this.target.dataObject = Parcels.readGeneric(parcel);
      this.target.eventType = (UIEventMessageType)parcel.readValue((ClassLoader)null);
      this.target.isPersistent = (Boolean)parcel.readValue((ClassLoader)null);
      this.target.isTransient = (Boolean)parcel.readValue((ClassLoader)null);
      this.target.isGeneric = (Boolean)parcel.readValue((ClassLoader)null);
   }

   /**
    * Keeps the given message itself, not a copy; it must be non-null before writeToParcel runs,
    * because that method reads its fields directly.
    */
   public UIEventMessage_LocationServicesUpdate$$Parcelable(com.calbeza.orchestrator.uiEvents.UIEventMessage_LocationServicesUpdate target) {
      this.target = target;
   }

   public int describeContents() {
      return 0;
   }

   public com.calbeza.orchestrator.uiEvents.UIEventMessage_LocationServicesUpdate getTarget() {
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
