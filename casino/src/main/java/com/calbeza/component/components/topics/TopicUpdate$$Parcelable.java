/*
 * Lets a TopicUpdate travel in a Parcel by writing its single field, event. CREATOR and the
 * private Parcel constructor rebuild a new TopicUpdate from that value, and getTarget hands back
 * the wrapped object.
 */
package com.calbeza.component.components.topics;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;

public class TopicUpdate$$Parcelable
    implements Parcelable, ParcelWrapper<com.calbeza.component.components.topics.TopicUpdate>
{

  private com.calbeza.component.components.topics.TopicUpdate target;

  public static final Parcelable.Creator<TopicUpdate$$Parcelable> CREATOR = new Creator<TopicUpdate$$Parcelable>() {


    @Override
    public TopicUpdate$$Parcelable createFromParcel(Parcel parcel) {
      return new TopicUpdate$$Parcelable(parcel);
    }

    @Override
    public TopicUpdate$$Parcelable[] newArray(int size) {
      return new TopicUpdate$$Parcelable[size];
    }
  }
  ;

  public TopicUpdate$$Parcelable(com.calbeza.component.components.topics.TopicUpdate target) {
    this.target = target;
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Parcel.writeValue stores an enum through its Serializable form, and deserializing returns
    // the same enum constant, so the cast on read holds. A null event is written and read back as
    // null.
    parcel .writeValue(target .event);
  }

  private TopicUpdate$$Parcelable(Parcel parcel) {
    target = new com.calbeza.component.components.topics.TopicUpdate();
    target .event = ((com.calbeza.component.components.topics.TopicUpdate.Event)parcel .readValue(null));
  }

  @Override
  public com.calbeza.component.components.topics.TopicUpdate getTarget() {
    return target;
  }

}
