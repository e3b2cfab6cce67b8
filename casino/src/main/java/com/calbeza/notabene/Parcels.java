package com.calbeza.notabene;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Parceler's wrap and unwrap, plus the helpers the committed {@code $$Parcelable} classes use to
 * write payloads of any type and lists of wrapped items.
 */
public final class Parcels {

    private static final int TYPE_NULL = 0;
    private static final int TYPE_PARCELABLE = 1;
    private static final int TYPE_WRAPPED = 2;
    private static final int TYPE_VALUE = 3;

    private Parcels() {
    }

    public static <T> Parcelable wrap(T input) {
        return org.parceler.Parcels.wrap(input);
    }

    @SuppressWarnings("unchecked")
    public static <T> T unwrap(Parcelable input) {
        return input == null ? null : (T) org.parceler.Parcels.unwrap(input);
    }

    /** How {@link #writeGeneric} stores the value: null, an Android Parcelable, a Parceler model or a plain value. */
    public static int determineDataType(Object data) {
        if (data == null) {
            return TYPE_NULL;
        }
        if (data instanceof Parcelable) {
            return TYPE_PARCELABLE;
        }
        try {
            Class.forName(data.getClass().getName() + "$$Parcelable", false, data.getClass().getClassLoader());
            return TYPE_WRAPPED;
        } catch (ClassNotFoundException e) {
            return TYPE_VALUE;
        }
    }

    public static void writeGeneric(Parcel parcel, int dataType, int flags, Object data) {
        parcel.writeInt(dataType);
        switch (dataType) {
            case TYPE_NULL:
                break;
            case TYPE_PARCELABLE:
                parcel.writeParcelable((Parcelable) data, flags);
                break;
            case TYPE_WRAPPED:
                parcel.writeParcelable(wrap(data), flags);
                break;
            default:
                parcel.writeValue(data);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T readGeneric(Parcel parcel) {
        ClassLoader loader = Parcels.class.getClassLoader();
        switch (parcel.readInt()) {
            case TYPE_NULL:
                return null;
            case TYPE_PARCELABLE:
                return (T) parcel.readParcelable(loader);
            case TYPE_WRAPPED:
                return unwrap(parcel.readParcelable(loader));
            default:
                return (T) parcel.readValue(loader);
        }
    }

    /** Writes what {@link #readParceledListTypeData} needs to create the list: -1 for null, else its size. */
    public static void writeParceledListTypeData(Parcel parcel, List<?> list) {
        parcel.writeInt(list == null ? -1 : list.size());
    }

    /** Returns the empty list (or null) that {@link #readParceledList} then fills. */
    public static <T> ArrayList<T> readParceledListTypeData(Parcel parcel) {
        int size = parcel.readInt();
        return size < 0 ? null : new ArrayList<T>(size);
    }

    public static void writeParceledList(Parcel parcel, int flags, List<?> list) {
        if (list == null) {
            return;
        }
        parcel.writeInt(list.size());
        for (Object item : list) {
            parcel.writeParcelable(item == null ? null : wrap(item), flags);
        }
    }

    /** Reads the items that {@link #writeParceledList} wrote into {@code list}; nothing was written for a null list. */
    public static <T> void readParceledList(Parcel parcel, List<T> list, ClassLoader loader) {
        if (list == null) {
            return;
        }
        int size = parcel.readInt();
        for (int i = 0; i < size; i++) {
            Parcelable item = parcel.readParcelable(loader);
            list.add(item instanceof ParcelWrapper ? Parcels.<T>unwrap(item) : null);
        }
    }
}
