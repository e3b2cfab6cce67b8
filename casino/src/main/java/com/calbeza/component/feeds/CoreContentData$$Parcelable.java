/*
 * Lets CoreContentData travel through an Android Parcel. writeToParcel writes scalars with
 * writeValue, nested objects wrapped as Parcelables and each list as two parts. The private
 * constructor reads everything back in exactly that order into a new CoreContentData. getTarget
 * returns the populated object.
 */
package com.calbeza.component.feeds;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbeza.component.components.categories.GameCategoryDictionary$$Parcelable;
import com.calbeza.component.components.currency_formatter.CurrencyFormatDictionary;
import com.calbeza.component.components.currency_formatter.CurrencyFormatDictionary$$Parcelable;
import com.calbeza.component.components.footer.NativeFooter;
import com.calbeza.component.components.footer.NativeFooter$$Parcelable;
import com.calbeza.component.components.topics.TopicDictionary$$Parcelable;
import com.calbeza.notabene.ParcelWrapper;
import com.calbeza.notabene.Parcels;

public class CoreContentData$$Parcelable implements Parcelable, ParcelWrapper<CoreContentData>
{
    public static final Parcelable.Creator<CoreContentData$$Parcelable> CREATOR = new Parcelable.Creator<CoreContentData$$Parcelable>(){
        @Override
        public CoreContentData$$Parcelable createFromParcel(Parcel source$$23) {
            return new CoreContentData$$Parcelable(source$$23);
        }

        @Override
        public CoreContentData$$Parcelable[] newArray(int size) {
            return new CoreContentData$$Parcelable[size];
        }
    };
    
    private CoreContentData target;

    /**
     * Read order mirrors writeToParcel line for line. Parcel values carry no field names, so any
     * field added, removed or moved must change both methods in the same way, or later fields get
     * the wrong values.
     */
    private CoreContentData$$Parcelable(Parcel in$$0)
    {
        target = new CoreContentData();
        // errorDictionary and version are not declared in CoreContentData, so they are inherited
        // from BaseFeedData. Nested objects come back as wrappers and are unwrapped to the plain
        // type; the wrapper's class loader lets the Parcel find that wrapper class.
        target.errorDictionary = (ErrorDictionary)Parcels.unwrap(in$$0.readParcelable(ErrorDictionary$$Parcelable.class.getClassLoader()));
        target.version = (Integer)in$$0.readValue(null);
        target.id = (String)in$$0.readValue(null);
        target.hash = (String)in$$0.readValue(null);
        target.itunesPath = (String)in$$0.readValue(null);
        target.nativeFooter = (NativeFooter)Parcels.unwrap(in$$0.readParcelable(NativeFooter$$Parcelable.class.getClassLoader()));
        target.imageLocation = (String)in$$0.readValue(null);
        // Each list takes two reads: the type data yields the list object, then readParceledList
        // fills it with elements using the element wrapper's class loader. Both reads happen for
        // each of the six lists.
        target.gameCategoryDictionaryElements = Parcels.readParceledListTypeData(in$$0);
        Parcels.readParceledList(in$$0, target.gameCategoryDictionaryElements, GameCategoryDictionary$$Parcelable.class.getClassLoader());
        target.helpLinksDictionaryElements = Parcels.readParceledListTypeData(in$$0);
        Parcels.readParceledList(in$$0, target.helpLinksDictionaryElements, HelpLinksDictionary$$Parcelable.class.getClassLoader());
        target.menuLinksDictionaryElements = Parcels.readParceledListTypeData(in$$0);
        Parcels.readParceledList(in$$0, target.menuLinksDictionaryElements, MenuLinksDictionary$$Parcelable.class.getClassLoader());
        target.menuLinksGroupDictionaryElements = Parcels.readParceledListTypeData(in$$0);
        Parcels.readParceledList(in$$0, target.menuLinksGroupDictionaryElements, MenuLinksGroupDictionary$$Parcelable.class.getClassLoader());
        target.externalRulesDictionaryElements = Parcels.readParceledListTypeData(in$$0);
        Parcels.readParceledList(in$$0, target.externalRulesDictionaryElements, ExternalRulesDictionary$$Parcelable.class.getClassLoader());
        target.topicDictionaryElements = Parcels.readParceledListTypeData(in$$0);
        Parcels.readParceledList(in$$0, target.topicDictionaryElements, TopicDictionary$$Parcelable.class.getClassLoader());
        // These two URLs follow the six lists, matching the write sequence.
        target.promotionRootURL = (String)in$$0.readValue(null);
        target.responsibleGamblingURL = (String)in$$0.readValue(null);
        target.currencyFormatDictionary = (CurrencyFormatDictionary)Parcels.unwrap(in$$0.readParcelable(CurrencyFormatDictionary$$Parcelable.class.getClassLoader()));
    }

    public CoreContentData$$Parcelable(CoreContentData target)
    {
        this.target = target;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags)
    {
        // Parcels.wrap turns each nested object into its Parcelable wrapper, which the constructor
        // undoes with Parcels.unwrap.
        dest.writeParcelable(Parcels.wrap(target.errorDictionary), flags);
        dest.writeValue(target.version);
        dest.writeValue(target.id);
        dest.writeValue(target.hash);
        dest.writeValue(target.itunesPath);
        dest.writeParcelable(Parcels.wrap(target.nativeFooter), flags);
        dest.writeValue(target.imageLocation);
        // Each list writes its type data first and its elements second, the same two-step order
        // the constructor reads.
        Parcels.writeParceledListTypeData(dest, target.gameCategoryDictionaryElements);
        Parcels.writeParceledList(dest, flags, target.gameCategoryDictionaryElements);
        Parcels.writeParceledListTypeData(dest, target.helpLinksDictionaryElements);
        Parcels.writeParceledList(dest, flags, target.helpLinksDictionaryElements);
        Parcels.writeParceledListTypeData(dest, target.menuLinksDictionaryElements);
        Parcels.writeParceledList(dest, flags, target.menuLinksDictionaryElements);
        Parcels.writeParceledListTypeData(dest, target.menuLinksGroupDictionaryElements);
        Parcels.writeParceledList(dest, flags, target.menuLinksGroupDictionaryElements);
        Parcels.writeParceledListTypeData(dest, target.externalRulesDictionaryElements);
        Parcels.writeParceledList(dest, flags, target.externalRulesDictionaryElements);
        Parcels.writeParceledListTypeData(dest, target.topicDictionaryElements);
        Parcels.writeParceledList(dest, flags, target.topicDictionaryElements);
        dest.writeValue(target.promotionRootURL);
        dest.writeValue(target.responsibleGamblingURL);
        // Written last, so it must also stay the last read in the constructor.
        dest.writeParcelable(Parcels.wrap(target.currencyFormatDictionary), flags);
    }

    public CoreContentData getTarget()
    {
        return target;
    }
}
