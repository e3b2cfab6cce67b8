package com.calbeza.component.adapter_framework;

import android.os.Bundle;

import java.util.List;

/** Supplies a delegate adapter's rows; read afresh on every count and bind. */
public interface DataSetProvider {
    List<? extends AdapterItem> getDataSet();

    /** Extra values handed to every delegate's bind. */
    default Bundle getParameters() {
        return new Bundle();
    }
}
