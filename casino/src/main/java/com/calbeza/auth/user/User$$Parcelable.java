package com.calbeza.auth.user;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Wraps a User so it can travel as a Parcelable; getParcel hands back the wrapped instance.
 */
public class User$$Parcelable implements Parcelable, ParcelWrapper<User> {
  private User target;

  public User$$Parcelable(User targetParam) {
    target = targetParam;
  }

  /**
   * Builds a new User without reading the parcel. Its authenticated flag and currency still come
   * from shared preferences.
   */
  private User$$Parcelable(Parcel in) {
    target = new User();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
  }

  public static final Parcelable.Creator<User$$Parcelable> CREATOR = new Parcelable.Creator<User$$Parcelable>() {
    @Override
    public User$$Parcelable[] newArray(int size) {
      return new User$$Parcelable[size];
    }

    @Override
    public User$$Parcelable createFromParcel(Parcel parcelParam) {
      return new User$$Parcelable(parcelParam);
    }
  };

  @Override
  public User getParcel() {
    return target;
  }
}
