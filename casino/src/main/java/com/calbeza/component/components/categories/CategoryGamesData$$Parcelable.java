/*
 * Makes CategoryGamesData passable through an Android Parcel. writeToParcel writes the wrapped
 * error dictionary, the version, then the games list type data and elements. The private parcel
 * constructor reads them back in the same order into a fresh instance. CREATOR lets Android
 * rebuild the wrapper, and getTarget returns the wrapped data.
 */
package com.calbeza.component.components.categories;

public class CategoryGamesData$$Parcelable implements android.os.Parcelable, com.calbeza.notabene.ParcelWrapper<com.calbeza.component.components.categories.CategoryGamesData> {
    private com.calbeza.component.components.categories.CategoryGamesData target;

        public static final android.os.Parcelable.Creator<CategoryGamesData$$Parcelable> CREATOR = new android.os.Parcelable.Creator<CategoryGamesData$$Parcelable>() {
        @Override
        public CategoryGamesData$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new CategoryGamesData$$Parcelable(parcel);
        }

        @Override
        public CategoryGamesData$$Parcelable[] newArray(int size) {
            return new CategoryGamesData$$Parcelable[size];
        }
    };

    private CategoryGamesData$$Parcelable(android.os.Parcel parcel) {
        this.target = new com.calbeza.component.components.categories.CategoryGamesData();
        // Reads must mirror writeToParcel field by field, in the same order; changing only one
        // side misaligns everything read after it.
        this.target.errorDictionary = (com.calbeza.component.feeds.ErrorDictionary) com.calbeza.notabene.Parcels.unwrap(parcel.readParcelable(com.calbeza.component.feeds.ErrorDictionary$$Parcelable.class.getClassLoader()));
        // readValue returns a boxed Integer, so a null version written by writeValue comes back as
        // null.
        this.target.version = (java.lang.Integer) parcel.readValue(null);
        this.target.gamesDictionaryList = com.calbeza.notabene.Parcels.readParceledListTypeData(parcel);
        // The list instance produced from the type data above is then filled with elements, using
        // the GamesDictionary wrapper's class loader.
        com.calbeza.notabene.Parcels.readParceledList(parcel, this.target.gamesDictionaryList, com.calbeza.component.components.gamepod.GamesDictionary$$Parcelable.class.getClassLoader());
    }


    public CategoryGamesData$$Parcelable(com.calbeza.component.components.categories.CategoryGamesData target) {
        this.target = target;
    }

    @Override
    public com.calbeza.component.components.categories.CategoryGamesData getTarget() {
        return target;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        parcel.writeParcelable(com.calbeza.notabene.Parcels.wrap(this.target.errorDictionary), flags);
        parcel.writeValue(this.target.version);
        com.calbeza.notabene.Parcels.writeParceledListTypeData(parcel, this.target.gamesDictionaryList);
        com.calbeza.notabene.Parcels.writeParceledList(parcel, flags, this.target.gamesDictionaryList);
    }
}
