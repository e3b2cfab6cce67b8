/*
 * Copies a CoreContent object into an Android Parcel and rebuilds it from one. writeToParcel
 * writes the fields in one fixed order, and the private constructor reads them back in exactly
 * that order, so the two must change together. A Parcel stores no field names, so a field moved on
 * one side alone shifts every value after it. Nested dictionaries pass through Parcels.wrap and
 * Parcels.unwrap, and each list is stored as its type data followed by its elements.
 */
package com.calbeza.orchestrator.feeds;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.components.categories.GameCategoryDictionary$$Parcelable;
import com.calbeza.component.components.currency_formatter.CurrencyFormatDictionary$$Parcelable;
import com.calbeza.component.components.footer.NativeFooter$$Parcelable;
import com.calbeza.component.components.topics.TopicDictionary$$Parcelable;
import com.calbeza.component.feeds.ErrorDictionary$$Parcelable;
import com.calbeza.component.feeds.ExternalRulesDictionary$$Parcelable;
import com.calbeza.component.feeds.HelpLinksDictionary$$Parcelable;
import com.calbeza.component.feeds.MenuLinksDictionary$$Parcelable;
import com.calbeza.component.feeds.MenuLinksGroupDictionary$$Parcelable;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class CoreContent$$Parcelable
    implements Parcelable, ParcelWrapper<com.calbeza.orchestrator.feeds.CoreContent>
{

  /**
   * Android rebuilds the object when reading a Parcel by looking up a static field with this exact
   * name, so it must stay public, static and named CREATOR.
   */
  public static final Parcelable.Creator<CoreContent$$Parcelable> CREATOR
      = new Parcelable.Creator<CoreContent$$Parcelable>() {
    @Override
    public CoreContent$$Parcelable createFromParcel(Parcel parcel) {
      return new CoreContent$$Parcelable(parcel);
    }

    @Override
    public CoreContent$$Parcelable[] newArray(int size) {
      return new CoreContent$$Parcelable[size];
    }
  };

  /**
   * Either passed in for writing or built fresh by the private constructor when reading.
   */
  private com.calbeza.orchestrator.feeds.CoreContent target;

  /**
   * Fills a new CoreContent from the Parcel; each read below pairs with the write at the same
   * position in writeToParcel.
   */
  private CoreContent$$Parcelable(Parcel parcel) {
    target = new com.calbeza.orchestrator.feeds.CoreContent();
    target.errorDictionary = ((com.calbeza.component.feeds.ErrorDictionary) Parcels.unwrap(parcel.readParcelable(ErrorDictionary$$Parcelable.class.getClassLoader())));
    // readValue reads back the type tag that writeValue stored, so a null written here or for any
    // string field below comes back as null; a null class loader is enough for these platform
    // types.
    target.version = ((Integer) parcel.readValue(null));
    target.id = ((String) parcel.readValue(null));
    target.hash = ((String) parcel.readValue(null));
    target.itunesPath = ((String) parcel.readValue(null));
    target.nativeFooter = ((com.calbeza.component.components.footer.NativeFooter) Parcels.unwrap(parcel.readParcelable(NativeFooter$$Parcelable.class.getClassLoader())));
    target.imageLocation = ((String) parcel.readValue(null));
    // The type data is read first, and its result becomes the list that the next call fills with
    // elements, using the element wrapper's class loader.
    target.gameCategoryDictionaryElements = (Parcels.readParceledListTypeData(parcel));
    Parcels.readParceledList(parcel,target.gameCategoryDictionaryElements, GameCategoryDictionary$$Parcelable.class.getClassLoader());
    target.helpLinksDictionaryElements = (Parcels.readParceledListTypeData(parcel));
    Parcels.readParceledList(parcel,target.helpLinksDictionaryElements, HelpLinksDictionary$$Parcelable.class.getClassLoader());
    target.menuLinksDictionaryElements = (Parcels.readParceledListTypeData(parcel));
    Parcels.readParceledList(parcel,target.menuLinksDictionaryElements, MenuLinksDictionary$$Parcelable.class.getClassLoader());
    target.menuLinksGroupDictionaryElements = (Parcels.readParceledListTypeData(parcel));
    Parcels.readParceledList(parcel,target.menuLinksGroupDictionaryElements, MenuLinksGroupDictionary$$Parcelable.class.getClassLoader());
    target.externalRulesDictionaryElements = (Parcels.readParceledListTypeData(parcel));
    Parcels.readParceledList(parcel,target.externalRulesDictionaryElements, ExternalRulesDictionary$$Parcelable.class.getClassLoader());
    target.topicDictionaryElements = (Parcels.readParceledListTypeData(parcel));
    Parcels.readParceledList(parcel,target.topicDictionaryElements, TopicDictionary$$Parcelable.class.getClassLoader());
    target.promotionRootURL = ((String) parcel.readValue(null));
    target.responsibleGamblingURL = ((String) parcel.readValue(null));
    // This is the last read and matches the last write; a new field must go at the same position
    // in both methods.
    target.currencyFormatDictionary = ((com.calbeza.component.components.currency_formatter.CurrencyFormatDictionary) Parcels.unwrap(parcel.readParcelable(CurrencyFormatDictionary$$Parcelable.class.getClassLoader())));
  }

  /**
   * Used when writing: holds the given object so writeToParcel can read its fields.
   */
  public CoreContent$$Parcelable(com.calbeza.orchestrator.feeds.CoreContent target) {
    this.target = target;
  }

  @Override
  public com.calbeza.orchestrator.feeds.CoreContent getTarget() {
    return target;
  }

  @Override
  public int describeContents() {
    // Zero means no file descriptors are stored in the parcel.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Nested objects go in wrapped as Parcelables and come back through Parcels.unwrap in the
    // constructor.
    parcel.writeParcelable(Parcels.wrap(target.errorDictionary), flags);
    parcel.writeValue(target.version);
    parcel.writeValue(target.id);
    parcel.writeValue(target.hash);
    parcel.writeValue(target.itunesPath);
    parcel.writeParcelable(Parcels.wrap(target.nativeFooter), flags);
    parcel.writeValue(target.imageLocation);
    // Each list takes two writes, type data then elements, and the constructor reads them as a
    // pair in the same order.
    Parcels.writeParceledListTypeData(parcel, target.gameCategoryDictionaryElements);
    Parcels.writeParceledList(parcel, flags, target.gameCategoryDictionaryElements);
    Parcels.writeParceledListTypeData(parcel, target.helpLinksDictionaryElements);
    Parcels.writeParceledList(parcel, flags, target.helpLinksDictionaryElements);
    Parcels.writeParceledListTypeData(parcel, target.menuLinksDictionaryElements);
    Parcels.writeParceledList(parcel, flags, target.menuLinksDictionaryElements);
    Parcels.writeParceledListTypeData(parcel, target.menuLinksGroupDictionaryElements);
    Parcels.writeParceledList(parcel, flags, target.menuLinksGroupDictionaryElements);
    Parcels.writeParceledListTypeData(parcel, target.externalRulesDictionaryElements);
    Parcels.writeParceledList(parcel, flags, target.externalRulesDictionaryElements);
    Parcels.writeParceledListTypeData(parcel, target.topicDictionaryElements);
    Parcels.writeParceledList(parcel, flags, target.topicDictionaryElements);
    parcel.writeValue(target.promotionRootURL);
    parcel.writeValue(target.responsibleGamblingURL);
    parcel.writeParcelable(Parcels.wrap(target.currencyFormatDictionary), flags);
  }
}
