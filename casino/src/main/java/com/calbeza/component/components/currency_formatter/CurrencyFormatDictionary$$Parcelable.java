/*
 * Carries a CurrencyFormatDictionary across an Android Parcel. writeToParcel writes the nine
 * fields with writeValue in a fixed order, and the private constructor, reached through CREATOR,
 * reads them back in that same order. The order is the only thing tying each value to its field,
 * so a field added or moved in one method must be added or moved in the other too.
 */
package com.calbeza.component.components.currency_formatter;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.notabene.ParcelWrapper;

public class CurrencyFormatDictionary$$Parcelable implements Parcelable, ParcelWrapper<CurrencyFormatDictionary> {
  /**
   * The wrapped dictionary: either the instance handed in or a new one filled from a parcel.
   */
  private CurrencyFormatDictionary target;

public static final Parcelable.Creator<CurrencyFormatDictionary$$Parcelable> CREATOR = new Parcelable.Creator<CurrencyFormatDictionary$$Parcelable>() {
    @Override
    public CurrencyFormatDictionary$$Parcelable createFromParcel(Parcel parcel) {
      return new CurrencyFormatDictionary$$Parcelable(parcel);
    }

    @Override
    public CurrencyFormatDictionary$$Parcelable[] newArray(int size) {
      return new CurrencyFormatDictionary$$Parcelable[size];
    }
  };

  /**
   * Reads must follow writeToParcel's order exactly; groupThreshold comes last in both, not next
   * to groupSeparatorThreshold where the fields are declared.
   */
  private CurrencyFormatDictionary$$Parcelable(Parcel parcel) {
    target = new CurrencyFormatDictionary();
    target.symbol = (String) parcel.readValue(null);
    target.groupSeparator = (String) parcel.readValue(null);
    // readValue returns a boxed Integer, which is unboxed into the int field; the writer boxes a
    // primitive, so this value is never null.
    target.groupSeparatorThreshold = (Integer) parcel.readValue(null);
    target.decimalSeparator = (String) parcel.readValue(null);
    target.isSymbolPrefixed = (Boolean) parcel.readValue(null);
    target.hasSpaceBetweenSymbolAndAmount = (Boolean) parcel.readValue(null);
    target.singleUnitSymbol = (String) parcel.readValue(null);
    target.numberOfDecimalPlaces = (Integer) parcel.readValue(null);
    target.groupThreshold = (Integer) parcel.readValue(null);
  }

  /**
   * Keeps the given instance itself, so later changes to it show up in whatever this wrapper
   * writes.
   */
  public CurrencyFormatDictionary$$Parcelable(CurrencyFormatDictionary target) {
    this.target = target;
  }

  @Override
  public CurrencyFormatDictionary getTarget() {
    return target;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // writeValue also accepts null, so a String field that was never set comes back as null after
    // reading.
    parcel.writeValue(target.symbol);
    parcel.writeValue(target.groupSeparator);
    parcel.writeValue(target.groupSeparatorThreshold);
    parcel.writeValue(target.decimalSeparator);
    parcel.writeValue(target.isSymbolPrefixed);
    parcel.writeValue(target.hasSpaceBetweenSymbolAndAmount);
    parcel.writeValue(target.singleUnitSymbol);
    parcel.writeValue(target.numberOfDecimalPlaces);
    parcel.writeValue(target.groupThreshold);
  }
}
