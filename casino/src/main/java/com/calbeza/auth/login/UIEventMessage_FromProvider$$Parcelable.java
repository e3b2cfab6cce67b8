/*
 * Parcels a UIEventMessage_FromProvider. writeToParcel emits the data object followed by the event
 * type. The private parcel constructor rebuilds a new message by reading them in that order.
 * Android calls CREATOR to recreate the wrapper, and getTarget returns the message inside.
 */
package com.calbeza.auth.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.auth.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_FromProvider$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_FromProvider>
{

      public static final Parcelable.Creator<UIEventMessage_FromProvider$$Parcelable> CREATOR = new Parcelable.Creator<UIEventMessage_FromProvider$$Parcelable>()
      {
            
            @Override
            public UIEventMessage_FromProvider$$Parcelable createFromParcel(Parcel parcel)
            {
                  return new UIEventMessage_FromProvider$$Parcelable(parcel);
            }
            
            @Override
            public UIEventMessage_FromProvider$$Parcelable[] newArray(int index)
            {
                  // The array is sized by the argument, and every element is null until filled.
                  return new UIEventMessage_FromProvider$$Parcelable[index];
            }
      };
      private UIEventMessage_FromProvider target;


      private UIEventMessage_FromProvider$$Parcelable(Parcel parcel)
      {
            // The no-argument message constructor is used so that both fields can be filled
            // straight from the parcel.
            target = new UIEventMessage_FromProvider();
            target.dataObject = Parcels.readGeneric(parcel);
            // This second read matches the second write in writeToParcel; changing the order on
            // either side breaks decoding.
            target.eventType = (UIEventMessageType) parcel.readValue(null);
      }

      public UIEventMessage_FromProvider$$Parcelable(UIEventMessage_FromProvider target)
      {
            this.target = target;
      }

      @Override
      public int describeContents()
      {
            return 0;
      }

      @Override
      public UIEventMessage_FromProvider getTarget()
      {
            return target;
      }

      @Override
      public void writeToParcel(Parcel parcel, int flags)
      {
            Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
            parcel.writeValue(target.eventType);
      }
}
