/*
 * Serializes a UIEventMessage_FromDialog through an Android Parcel. writeToParcel writes the
 * message's data object and then its event type. The parcel constructor reads them back in that
 * same order into a fresh message. Android uses CREATOR to rebuild the wrapper, and getTarget
 * hands out the wrapped message.
 */
package com.calbeza.auth.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.auth.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_FromDialog$$Parcelable implements Parcelable, ParcelWrapper<UIEventMessage_FromDialog>
{

      public static final Parcelable.Creator<UIEventMessage_FromDialog$$Parcelable> CREATOR = new Parcelable.Creator<UIEventMessage_FromDialog$$Parcelable>()
      {
            
            @Override
            public UIEventMessage_FromDialog$$Parcelable createFromParcel(Parcel parcel)
            {
                  return new UIEventMessage_FromDialog$$Parcelable(parcel);
            }
            
            @Override
            public UIEventMessage_FromDialog$$Parcelable[] newArray(int index)
            {
                  // The argument is used as the array length, and every slot starts as null.
                  return new UIEventMessage_FromDialog$$Parcelable[index];
            }
      };
      private UIEventMessage_FromDialog target;


      private UIEventMessage_FromDialog$$Parcelable(Parcel parcel)
      {
            target = new UIEventMessage_FromDialog();
            // This read must stay first because it mirrors the write order in writeToParcel;
            // swapping the two reads would decode the event type from the data object's bytes.
            target.dataObject = Parcels.readGeneric(parcel);
            target.eventType = (UIEventMessageType) parcel.readValue(null);
      }

      public UIEventMessage_FromDialog$$Parcelable(UIEventMessage_FromDialog target)
      {
            this.target = target;
      }

      @Override
      public int describeContents()
      {
            return 0;
      }

      @Override
      public UIEventMessage_FromDialog getTarget()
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
