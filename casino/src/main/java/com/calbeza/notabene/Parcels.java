package com.calbeza.notabene;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a model in its {@code $$Parcelable} class (a list in a {@link ListWrapper}) and unwraps any
 * {@link ParcelWrapper}, plus the helpers the committed {@code $$Parcelable} classes use to write
 * payloads of any type and lists of wrapped items.
 */
public final class Parcels {

    private static final int TYPE_NULL = 0;
    private static final int TYPE_PARCELABLE = 1;
    private static final int TYPE_WRAPPED = 2;
    private static final int TYPE_VALUE = 3;

    private Parcels() {
    }

    /** Null for null; a list goes in a {@link ListWrapper}, anything else in its own {@code $$Parcelable}. */
    public static <T> Parcelable wrap(T input) {
        if (input == null) {
            return null;
        }
        if (input instanceof List) {
            return new ListWrapper((List<?>) input);
        }
        Class<?> type = input.getClass();
        try {
            return (Parcelable) Class.forName(type.getName() + "$$Parcelable", true, type.getClassLoader())
                    .getConstructor(type).newInstance(input);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No $$Parcelable wrapper for " + type.getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T unwrap(Parcelable input) {
        return input == null ? null : ((ParcelWrapper<T>) input).getTarget();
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
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <L extends List> L readParceledListTypeData(Parcel parcel) {
        int size = parcel.readInt();
        return size < 0 ? null : (L) new ArrayList<Object>(size);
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

    /** Carries a list, each item in its own wrapper; unwraps to an ArrayList. */
    public static final class ListWrapper implements Parcelable, ParcelWrapper<List<Object>> {
        public static final Creator<ListWrapper> CREATOR = new Creator<ListWrapper>() {
            @Override
            public ListWrapper createFromParcel(Parcel parcel) {
                ArrayList<Object> list = readParceledListTypeData(parcel);
                readParceledList(parcel, list, Parcels.class.getClassLoader());
                return new ListWrapper(list);
            }

            @Override
            public ListWrapper[] newArray(int size) {
                return new ListWrapper[size];
            }
        };

        private final List<Object> target;

        @SuppressWarnings("unchecked")
        ListWrapper(List<?> list) {
            target = (List<Object>) list;
        }

        @Override
        public List<Object> getTarget() {
            return target;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            writeParceledListTypeData(parcel, target);
            writeParceledList(parcel, flags, target);
        }
    }
}
