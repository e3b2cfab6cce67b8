/*
 * Lists the kinds of rows the adapter framework can show, and exposes each kind as an integer
 * view-type value.
 */
package com.calbeza.component.adapter_framework;

import com.calbeza.component.adapter_framework.ViewTypeValue;

public enum ViewHolderType implements ViewTypeValue {
    HORIZONTAL_CATEGORY_SLIDER,
    JACKPOT_HORIZONTAL_CATEGORY_SLIDER,
    PROMO_HEADER_ROW,
    PROMO_HEADER,
    FOOTER,
    FEATURED_ROW,
    GAME_POD,
    SPACER,
    SEARCH_RESULT_GAME_POD,
    TOPIC_POD,
	SCHEDULED_GAMES_CONTAINER,
	SCHEDULED_GAME,
	DUALDROP_JACKPOT_SLIDER,
	FAVOURITES_GRID,
	FREESPINS;

	/**
	 * The value is the ordinal, so it follows declaration order, and inserting or reordering
	 * constants changes every later value.
	 */
	@Override
    public int getValue() {
        return this.ordinal();
    }

}
