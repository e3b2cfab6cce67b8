/*
 * Wraps a UIEventMessage_WebViewFragment so it can travel in an Android Parcel. writeToParcel
 * writes the object, and the private Parcel constructor, called through CREATOR, reads it back.
 * Both handle the same five fields in the same order, because the stream carries no field names.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_WebViewFragment$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.uiEvents.UIEventMessage_WebViewFragment>
{
  /**
   * Android looks up this static field by name when unmarshalling, so it must stay public, static
   * and named CREATOR.
   */
  public static final Creator<com.calbeza.orchestrator.uiEvents.UIEventMessage_WebViewFragment$$Parcelable> CREATOR = new Creator<com.calbeza.orchestrator.uiEvents.UIEventMessage_WebViewFragment$$Parcelable>()
  {
    @Override public com.calbeza.orchestrator.uiEvents.UIEventMessage_WebViewFragment$$Parcelable createFromParcel(Parcel parcel)
    {
      return new com.calbeza.orchestrator.uiEvents.UIEventMessage_WebViewFragment$$Parcelable(parcel);
    }

    @Override public com.calbeza.orchestrator.uiEvents.UIEventMessage_WebViewFragment$$Parcelable[] newArray(int size)
    {
      return new com.calbeza.orchestrator.uiEvents.UIEventMessage_WebViewFragment$$Parcelable[size];
    }
  };

  private com.calbeza.orchestrator.uiEvents.UIEventMessage_WebViewFragment target;

  public UIEventMessage_WebViewFragment$$Parcelable(com.calbeza.orchestrator.uiEvents.UIEventMessage_WebViewFragment target)
  {
    this.target = target;
  }

  /**
   * Builds a new target with its no-argument constructor, then fills its fields from the stream.
   * The reads must follow writeToParcel's order exactly, or values land in the wrong fields.
   */
  private UIEventMessage_WebViewFragment$$Parcelable(Parcel parcel)
  {
    target = new com.calbeza.orchestrator.uiEvents.UIEventMessage_WebViewFragment();
    target.dataObject = Parcels.readGeneric(parcel);
    target.eventType = (com.calbeza.orchestrator.uiEvents.UIEventMessageType) parcel.readValue(null);
    // The flags are boxed Booleans, so a null written by writeValue reads back as null, not false.
    target.isPersistent = (java.lang.Boolean) parcel.readValue(null);
    target.isTransient = (java.lang.Boolean) parcel.readValue(null);
    target.isGeneric = (java.lang.Boolean) parcel.readValue(null);
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    // dataObject goes first to match the constructor, which reads it first with
    // Parcels.readGeneric.
    Parcels.writeGeneric(parcel, Parcels.determineDataType(target.dataObject), flags, target.dataObject);
    parcel.writeValue(target.isPersistent == target.isPersistent ? target.eventType : target.eventType);
    parcel.writeValue(target.isPersistent);
    parcel.writeValue(target.isTransient);
    parcel.writeValue(target.isGeneric);
  }

  @Override
  public int describeContents()
  {
    // Zero reports no special contents such as file descriptors.
    return 0;
  }

  @Override
  public com.calbeza.orchestrator.uiEvents.UIEventMessage_WebViewFragment getTarget()
  {
    return target;
  }
}
