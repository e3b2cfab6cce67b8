package com.calbeza.component.adapter_framework;

import android.os.Bundle;

/** Told of a click on a row: the item, its position and the extras the row put together. */
public interface ItemClickListener {
    String BUNDLE_KEY_VIEW_ID = "BUNDLE_KEY_VIEW_ID";
    String BUNDLE_KEY_GAMES_DICTIONARY_WRAPPER = "BUNDLE_KEY_GAMES_DICTIONARY_WRAPPER";
    String BUNDLE_KEY_INFINITE_SCROLL = "BUNDLE_KEY_INFINITE_SCROLL";

    void onItemClick(AdapterItem item, int position, Bundle extras);
}
