package com.calbeza.component.adapter_framework;

/** The RecyclerView view type a delegate is registered under. */
public interface ViewTypeValue {
    int getValue();
}
