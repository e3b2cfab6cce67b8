package com.calbeza.component.adapter_framework;

/** Any model that can sit in a delegate adapter's data set. */
public interface AdapterItem {
}
