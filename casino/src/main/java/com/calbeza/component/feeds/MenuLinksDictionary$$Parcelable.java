/*
 * Carries a MenuLinksDictionary across an Android Parcel by wrapping it. The public constructor
 * wraps an existing object for writing, and CREATOR rebuilds a new object from a parcel through
 * the private constructor. writeToParcel and the private constructor handle the same seven fields
 * in the same order, since a Parcel keeps only position and no field names. A field added to one
 * must be added to the other at the same place.
 */
package com.calbeza.component.feeds;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;

public class MenuLinksDictionary$$Parcelable
    implements Parcelable, ParcelWrapper<com.calbeza.component.feeds.MenuLinksDictionary>
{

  private com.calbeza.component.feeds.MenuLinksDictionary target;

  public static final Parcelable.Creator<MenuLinksDictionary$$Parcelable> CREATOR = new Parcelable.Creator<MenuLinksDictionary$$Parcelable>()
  {
    @Override
    public MenuLinksDictionary$$Parcelable createFromParcel(Parcel parcel)
    {
      return new MenuLinksDictionary$$Parcelable(parcel);
    }

    @Override
    public MenuLinksDictionary$$Parcelable[] newArray(int size)
    {
      return new MenuLinksDictionary$$Parcelable[size];
    }
  };

  private MenuLinksDictionary$$Parcelable(Parcel parcel)
  {
    target = new com.calbeza.component.feeds.MenuLinksDictionary();
    target.id = (java.lang.String) parcel.readValue(null);
    target.text = (java.lang.String) parcel.readValue(null);
    target.url = (java.lang.String) parcel.readValue(null);
    // writeToParcel stores type and order as boxed Integers, so casting back to Integer and
    // unboxing to int matches what was written.
    target.type = (int)(Integer) parcel.readValue(null);
    target.order = (int)(Integer) parcel.readValue(null);
    target.icon = (java.lang.String) parcel.readValue(null);
    target.features = (java.util.List<java.lang.String>) parcel.readValue(null);
  }

  public MenuLinksDictionary$$Parcelable(com.calbeza.component.feeds.MenuLinksDictionary object)
  {
    target = object;
  }

  @Override
  public com.calbeza.component.feeds.MenuLinksDictionary getTarget()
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
    parcel.writeValue(target.id);
    parcel.writeValue(target.text);
    parcel.writeValue(target.url);
    parcel.writeValue(target.type);
    parcel.writeValue(target.order);
    parcel.writeValue(target.icon);
    parcel.writeValue(target.features);
  }
}
