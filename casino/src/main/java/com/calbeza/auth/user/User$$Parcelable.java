/*
 * Wraps a User so it can be written to and rebuilt from an Android Parcel. writeToParcel and the
 * private Parcel constructor, reached through CREATOR, must use the same field order and types, so
 * a new field has to be added to both at the same position. Booleans travel as ints, 1 for true
 * and 0 for false.
 */
package com.calbeza.auth.user;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.InjectionUtil;
import com.calbeza.notabene.ParcelWrapper;

import java.util.Date;

/**
 * Wraps a User so it can travel as a Parcelable; getTarget hands back the wrapped instance.
 */
public class User$$Parcelable implements Parcelable, ParcelWrapper<User> {
  private User target;

  /**
   * Holds the given instance as is; writeToParcel reads its values only when it is called.
   */
  public User$$Parcelable(User targetParam) {
    target = targetParam;
  }

  /**
   * Reads the fields in the order writeToParcel writes them. The new User's authentication data
   * (stored token, authenticated flag, currency) still comes from shared preferences.
   */
  private User$$Parcelable(Parcel in) {
    target = new User();
    // The authenticated field is set directly by InjectionUtil rather than through a setter; any
    // int other than 1 reads as false.
    InjectionUtil.setField(User.class, target, "authenticated", in.readInt() == 1);
    target.setUsername(in.readString());
    // readValue pairs with writeValue, so a balance written as null comes back as null.
    target.setTotalBalance((Double) in.readValue(null));
    target.setBonusBalance((Double) in.readValue(null));
    target.setWithdrawableBalance((Double) in.readValue(null));
    target.setNonWithdrawableBalance((Double) in.readValue(null));
    target.setGamingTotalBalance((Double) in.readValue(null));
    target.setRingfencedBalance((Double) in.readValue(null));
    target.setCountryCode(in.readString());
    target.setCurrencyCode(in.readString());
    target.setCustomerID(in.readString());
    target.setLastLoginTime(in.readString());
    target.setCodiceFiscale(in.readString());
    target.setTelebetReference(in.readString());
    target.setPlayAllowed(in.readInt() == 1);
    target.setIsShowOffersContent(in.readInt() == 1);
    target.setHasActiveOffers(in.readInt() == 1);
    target.setUserHash(in.readString());
    // The Date goes through writeValue and readValue, so a null logged-in time is restored as
    // null.
    target.setLoggedInTime((Date) in.readValue(null));
    target.setLanguageId(in.readInt());
  }

  @Override
  public int describeContents() {
    // Returns 0 because no file descriptors are written.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeInt(InjectionUtil.getField(Boolean.class, User.class, target, "authenticated") ? 1 : 0);
    out.writeString(target.getUsername());
    out.writeValue(target.getTotalBalance());
    out.writeValue(target.getBonusBalance());
    out.writeValue(target.getWithdrawableBalance());
    out.writeValue(target.getNonWithdrawableBalance());
    out.writeValue(target.getGamingTotalBalance());
    out.writeValue(target.getRingfencedBalance());
    out.writeString(target.getCountryCode());
    // Reads the currencyCode field directly; the reader puts it back with setCurrencyCode.
    out.writeString(InjectionUtil.getField(String.class, User.class, target, "currencyCode"));
    out.writeString(target.getCustomerID());
    out.writeString(target.getLastLoginTime());
    out.writeString(target.getCodiceFiscale());
    out.writeString(target.getTelebetReference());
    out.writeInt(target.isPlayAllowed() ? 1 : 0);
    out.writeInt(target.getIsShowOffersContent() ? 1 : 0);
    out.writeInt(target.hasActiveOffers() ? 1 : 0);
    out.writeString(target.getUserHash());
    out.writeValue(target.getLoggedInTime());
    out.writeInt(target.getLanguageId());
  }

  /**
   * Android finds the creator by this public static field named CREATOR.
   */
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
  public User getTarget() {
    // Returns the wrapped instance itself, so changes made through it show in later writes.
    return target;
  }
}
