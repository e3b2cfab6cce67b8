package com.calbeza.component.adapter_framework;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** Creates and binds one kind of row of a delegating adapter. */
public abstract class DelegateAdapter<T> {

    /** Whether the row at position of items is this delegate's kind. */
    public abstract boolean isForViewType(T items, int position);

    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(T items, ItemClickListener itemClickListener, Bundle parameters,
                                          DataSetProvider dataSetProvider, int position,
                                          RecyclerView.ViewHolder holder, List<?> payloads);
}
