/*
 * Wraps a GameDetailFeed so it can travel in an Android Parcel, and rebuilds a new GameDetailFeed
 * from one. Four fields are carried, in this order: error dictionary, version, game dictionary and
 * offer flag. The private reading constructor and writeToParcel must stay in step, because one
 * field added, dropped or moved on one side shifts every later read.
 */
package com.calbeza.orchestrator.feeds;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.components.gamepod.GamesDictionary$$Parcelable;
import com.calbeza.component.feeds.ErrorDictionary$$Parcelable;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class GameDetailFeed$$Parcelable implements Parcelable, ParcelWrapper<GameDetailFeed> {

  /**
   * Android calls this to rebuild the wrapper from a parcel; createFromParcel goes through the
   * private reading constructor below.
   */
  public static final Parcelable.Creator<GameDetailFeed$$Parcelable> CREATOR = new Parcelable.Creator<GameDetailFeed$$Parcelable>() {
    @Override
    public GameDetailFeed$$Parcelable createFromParcel(Parcel parcel) {
      return new GameDetailFeed$$Parcelable(parcel);
    }

    @Override
    public GameDetailFeed$$Parcelable[] newArray(int size) {
      return new GameDetailFeed$$Parcelable[size];
    }
  };

  private GameDetailFeed target;

  public GameDetailFeed$$Parcelable(GameDetailFeed target) {
    this.target = target;
  }

  private GameDetailFeed$$Parcelable(Parcel parcel) {
    target = new GameDetailFeed();
    // Nested dictionaries come back through their own wrapper classes, so each read uses the class
    // loader of the matching wrapper and is then unwrapped.
    target.errorDictionary = Parcels.unwrap(parcel.readParcelable(ErrorDictionary$$Parcelable.class.getClassLoader()));
    target.version = (Integer) parcel.readValue(null);
    target.gameDictionary = Parcels.unwrap(parcel.readParcelable(GamesDictionary$$Parcelable.class.getClassLoader()));
    target.isFromOffer = (Boolean) parcel.readValue(null);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Each dictionary is wrapped with Parcels.wrap before it is written, which matches the unwrap
    // done on read.
    parcel.writeParcelable(Parcels.wrap(target.errorDictionary), flags);
    parcel.writeValue(target.version);
    parcel.writeParcelable(Parcels.wrap(target.gameDictionary), flags);
    parcel.writeValue(target.isFromOffer);
  }

  /**
   * Returns the same object this wrapper holds, not a copy.
   */
  @Override
  public GameDetailFeed getTarget() {
    return target;
  }

}
