/*
 * Lets a UIEventMessage_TopicUpdate travel in a Parcel. writeToParcel writes the data object with
 * Parcels.writeGeneric, then the event type and the three flags. The private constructor, reached
 * through CREATOR, reads them back in that same order into a new message that getTarget returns.
 * Both sides must change together, because values carry no names and are read by position.
 */
package com.calbeza.component.components.topics;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class UIEventMessage_TopicUpdate$$Parcelable
    implements Parcelable, ParcelWrapper<com.calbeza.component.components.topics.UIEventMessage_TopicUpdate>
{

  private com.calbeza.component.components.topics.UIEventMessage_TopicUpdate target;

  public static final Parcelable.Creator<UIEventMessage_TopicUpdate$$Parcelable> CREATOR = new Creator<UIEventMessage_TopicUpdate$$Parcelable>() {


    @Override
    public UIEventMessage_TopicUpdate$$Parcelable createFromParcel(Parcel parcel) {
      return new UIEventMessage_TopicUpdate$$Parcelable(parcel);
    }

    @Override
    public UIEventMessage_TopicUpdate$$Parcelable[] newArray(int size) {
      return new UIEventMessage_TopicUpdate$$Parcelable[size];
    }
  }
  ;

  public UIEventMessage_TopicUpdate$$Parcelable(com.calbeza.component.components.topics.UIEventMessage_TopicUpdate target) {
    this.target = target;
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    {
      // The payload's type is worked out from the object at write time. readGeneric takes only the
      // parcel, so the type has to be recoverable from what was written here.
      Parcels.writeGeneric(parcel, Parcels.determineDataType(target .dataObject), flags, target .dataObject);
      parcel .writeValue(target .eventType);
      parcel .writeValue(target .isPersistent);
      parcel .writeValue(target .isTransient);
      parcel .writeValue(target .isGeneric);
    }
  }

  private UIEventMessage_TopicUpdate$$Parcelable(android.os.Parcel parcel) {
    {
      target = new com.calbeza.component.components.topics.UIEventMessage_TopicUpdate();
      target .dataObject = ((java.lang.Object)Parcels.readGeneric(parcel));
      target .eventType = ((UIEventMessageType)parcel .readValue(null));
      // The flags are read as boxed Boolean values, so a null written for any of them comes back
      // from readValue as null.
      target .isPersistent = ((java.lang.Boolean)parcel .readValue(null));
      target .isTransient = ((java.lang.Boolean)parcel .readValue(null));
      target .isGeneric = ((java.lang.Boolean)parcel .readValue(null));
    }
  }

  @Override
  public com.calbeza.component.components.topics.UIEventMessage_TopicUpdate getTarget() {
    return target;
  }

}
