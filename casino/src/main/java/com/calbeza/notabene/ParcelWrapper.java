package com.calbeza.notabene;

/**
 * What every {@code $$Parcelable} class is: a Parcelable holding one object, handed back by
 * {@link Parcels#unwrap}.
 */
public interface ParcelWrapper<T> {

    T getTarget();
}
