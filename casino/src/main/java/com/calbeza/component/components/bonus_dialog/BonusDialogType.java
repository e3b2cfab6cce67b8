/*
 * Enumerates four bonus dialog kinds; constant order fixes their ordinal values.
 */
package com.calbeza.component.components.bonus_dialog;

public enum BonusDialogType {
    WageringCompletion,
    RedeemedByThreshold,
    NowPlayingWithBonusFunds,
    LostBonusFunds
}
