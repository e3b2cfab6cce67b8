/*
 * Lets a SearchUiUpdate be written to and rebuilt from an Android Parcel. writeToParcel stores the
 * event and then the data, and the private parcel constructor reads them back in the same order
 * into a fresh instance made with the no-argument constructor. Android rebuilds the wrapper
 * through CREATOR, and getTarget returns the wrapped update.
 */
package com.calbeza.component.components.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class SearchUiUpdate$$Parcelable implements Parcelable, ParcelWrapper<com.calbeza.component.components.search.SearchUiUpdate> {
  private com.calbeza.component.components.search.SearchUiUpdate target;

  private SearchUiUpdate$$Parcelable(Parcel parcel) {
    target = new com.calbeza.component.components.search.SearchUiUpdate();
    target.event = (com.calbeza.component.components.search.SearchUiUpdate.Event) parcel.readValue(null);
    // These reads must follow the write order in writeToParcel, event before data; if the two are
    // swapped, each field gets the other's value or the cast fails.
    target.data = (java.lang.Object) Parcels.readGeneric(parcel);
  }

  public static final Parcelable.Creator<SearchUiUpdate$$Parcelable> CREATOR = new Parcelable.Creator<SearchUiUpdate$$Parcelable>() {
    public SearchUiUpdate$$Parcelable createFromParcel(Parcel parcel) {
      return new SearchUiUpdate$$Parcelable(parcel);
    }

    public SearchUiUpdate$$Parcelable[] newArray(int size) {
      return new SearchUiUpdate$$Parcelable[size];
    }
  };

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeValue(target.event);
    Parcels.writeGeneric(parcel, Parcels.determineDataType(target.data), flags, target.data);
  }

  public SearchUiUpdate getTarget() {
    return target;
  }

  public SearchUiUpdate$$Parcelable(com.calbeza.component.components.search.SearchUiUpdate target) {
    this.target = target;
  }
}
