package com.calbeza.component.feeds;

import com.calbeza.component.adapter_framework.DisplayOrderable;

/** A row of the home page (curated, jackpot, dual-drop or scheduled games), sorted by display order. */
public interface GameCategory extends DisplayOrderable {
}
