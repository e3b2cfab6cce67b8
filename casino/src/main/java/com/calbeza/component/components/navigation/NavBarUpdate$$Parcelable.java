/*
 * Wraps a NavBarUpdate so it can travel through an Android Parcel. It writes the event and url as
 * values and, on the other side, rebuilds a new NavBarUpdate from them; getTarget hands back the
 * wrapped instance.
 */
package com.calbeza.component.components.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;

public class NavBarUpdate$$Parcelable
    implements Parcelable, ParcelWrapper<com.calbeza.component.components.navigation.NavBarUpdate>
{

  private com.calbeza.component.components.navigation.NavBarUpdate target;

  public NavBarUpdate$$Parcelable(com.calbeza.component.components.navigation.NavBarUpdate target) {
    this.target = target;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
      // The reading constructor takes the values back in this same order, event then url, so the
      // two sequences must stay in step.
      out.writeValue(target.event);
      out.writeValue(target.url);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android looks up this static CREATOR field to rebuild the wrapper from a parcel.
   */
  public static final Creator<com.calbeza.component.components.navigation.NavBarUpdate$$Parcelable> CREATOR = new Creator<com.calbeza.component.components.navigation.NavBarUpdate$$Parcelable>() {
        @Override
    public com.calbeza.component.components.navigation.NavBarUpdate$$Parcelable createFromParcel(Parcel parcel) {
      return new com.calbeza.component.components.navigation.NavBarUpdate$$Parcelable(parcel);
    }

    @Override
    public com.calbeza.component.components.navigation.NavBarUpdate$$Parcelable[] newArray(int size) {
      return new com.calbeza.component.components.navigation.NavBarUpdate$$Parcelable[size];
    }
  };

  private NavBarUpdate$$Parcelable(Parcel parcel) {
      com.calbeza.component.components.navigation.NavBarUpdate navBarUpdate = new com.calbeza.component.components.navigation.NavBarUpdate();

      // Read in the order written; a url that was null comes back as null.
      navBarUpdate.event = (NavBarUpdate.Event) parcel.readValue(null);
      navBarUpdate.url = (String) parcel.readValue(null);

    this.target = navBarUpdate;
  }

  @Override
  public com.calbeza.component.components.navigation.NavBarUpdate getTarget(){
    return target;
  }
}
