package com.calbeza.component.adapter_framework;

/** An adapter item with a sort key; lists sort these by ascending display order. */
public interface DisplayOrderable extends AdapterItem {
    int getDisplayOrder();

    /** Items whose order is fixed ignore a new value. */
    default void setDisplayOrder(int displayOrder) {
    }
}
