package com.calbeza.component.components.dualdrop_slider;

/**
 * The phase of a jackpot-club draw, read by Gson by name from the poll feed's wjcp and cjcp.
 * Undefined stands for a poll that named none.
 */
public enum JackpotClubPhase {
    Undefined
}
