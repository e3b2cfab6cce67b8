/*
 * Carries an OtherAppsDictionary across an Android Parcel. writeToParcel stores the category name,
 * the game pod list, the version and the error dictionary in that order. The private constructor,
 * reached through CREATOR, reads them back in the same order into a new object. The list and the
 * error dictionary go through the Parcels helpers: the error dictionary is wrapped into a
 * Parcelable on write and unwrapped on read.
 */
package com.calbeza.component.feeds;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class OtherAppsDictionary$$Parcelable
    implements Parcelable, ParcelWrapper<com.calbeza.component.feeds.OtherAppsDictionary>
{

  private com.calbeza.component.feeds.OtherAppsDictionary target;

  public static final Parcelable.Creator<OtherAppsDictionary$$Parcelable> CREATOR = new Parcelable.Creator<OtherAppsDictionary$$Parcelable>()
  {
    @Override
    public OtherAppsDictionary$$Parcelable createFromParcel(Parcel parcel)
    {
      return new OtherAppsDictionary$$Parcelable(parcel);
    }

    @Override
    public OtherAppsDictionary$$Parcelable[] newArray(int size)
    {
      return new OtherAppsDictionary$$Parcelable[size];
    }
  };

  private OtherAppsDictionary$$Parcelable(Parcel parcel)
  {
    target = new com.calbeza.component.feeds.OtherAppsDictionary();
    target.categoryName = (java.lang.String) parcel.readValue(null);
    // The list is read in two steps that match the two writes. Reading the type data first yields
    // the list object, then readParceledList fills it using the class loader of the
    // OtherAppsGamePods wrapper.
    target.otherAppsGamePodsList = Parcels.readParceledListTypeData(parcel);
    Parcels.readParceledList(parcel, target.otherAppsGamePodsList, OtherAppsGamePods$$Parcelable.class.getClassLoader());
    target.version = (int)(Integer) parcel.readValue(null);
    // readParcelable needs the wrapper's class loader to find ErrorDictionary$$Parcelable, and
    // unwrap then hands back the ErrorDictionary it holds.
    target.errorDictionary = (com.calbeza.component.feeds.ErrorDictionary) Parcels.unwrap(parcel.readParcelable(ErrorDictionary$$Parcelable.class.getClassLoader()));
  }

  public OtherAppsDictionary$$Parcelable(com.calbeza.component.feeds.OtherAppsDictionary object)
  {
    target = object;
  }

  @Override
  public com.calbeza.component.feeds.OtherAppsDictionary getTarget()
  {
    return target;
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeValue(target.categoryName);
    Parcels.writeParceledListTypeData(parcel, target.otherAppsGamePodsList);
    Parcels.writeParceledList(parcel, flags, target.otherAppsGamePodsList);
    parcel.writeValue(target.version);
    parcel.writeParcelable(Parcels.wrap(target.errorDictionary), flags);
  }
}
