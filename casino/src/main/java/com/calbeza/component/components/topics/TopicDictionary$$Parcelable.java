/*
 * Wraps a TopicDictionary so it can travel in a Parcel. writeToParcel writes id, urlFriendlyName
 * and description in that order. The private Parcel constructor, reached through CREATOR, reads
 * them back in the same order into a new TopicDictionary that getTarget returns. Values carry no
 * names and are read by position, so a field added on one side must be added at the same place on
 * the other.
 */
package com.calbeza.component.components.topics;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;

public class TopicDictionary$$Parcelable
    implements Parcelable, ParcelWrapper<com.calbeza.component.components.topics.TopicDictionary>
{

  private com.calbeza.component.components.topics.TopicDictionary target;

  public static final Parcelable.Creator<TopicDictionary$$Parcelable> CREATOR = new Creator<TopicDictionary$$Parcelable>() {


    @Override
    public TopicDictionary$$Parcelable createFromParcel(Parcel parcel) {
      return new TopicDictionary$$Parcelable(parcel);
    }

    @Override
    public TopicDictionary$$Parcelable[] newArray(int size) {
      return new TopicDictionary$$Parcelable[size];
    }
  }
  ;

  public TopicDictionary$$Parcelable(com.calbeza.component.components.topics.TopicDictionary target) {
    this.target = target;
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // writeValue boxes id as an Integer, so the int cast on read unboxes it again.
    parcel .writeValue(target .id);
    parcel .writeValue(target .urlFriendlyName);
    parcel .writeValue(target .description);
  }

  private TopicDictionary$$Parcelable(Parcel parcel) {
    target = new com.calbeza.component.components.topics.TopicDictionary();
    target .id = ((int)parcel .readValue(null));
    target .urlFriendlyName = ((String)parcel .readValue(null));
    target .description = ((String)parcel .readValue(null));
  }

  @Override
  public com.calbeza.component.components.topics.TopicDictionary getTarget() {
    return target;
  }

}
