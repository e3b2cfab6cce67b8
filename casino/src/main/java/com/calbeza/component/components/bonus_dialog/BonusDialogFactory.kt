package com.calbeza.component.components.bonus_dialog

import android.os.Bundle

/**
 * Builds the bonus dialog a bonus push asks for from its Bundle: BONUS_TYPE (a BonusDialogType
 * name), AMOUNT (float) and URL_OFFER_ID.
 */
class BonusDialogFactory {
    companion object {
        const val BONUS_TYPE = "BONUS_TYPE"
        const val AMOUNT = "AMOUNT"
        const val URL_OFFER_ID = "URL_OFFER_ID"

        /** The dialog, or null when the Bundle names no known bonus type. */
        fun getDialog(bundle: Bundle?): BonusDialog? {
            val type = BonusDialogType.values().firstOrNull { it.name == bundle?.getString(BONUS_TYPE) } ?: return null
            val amount = if (bundle!!.containsKey(AMOUNT)) bundle.getFloat(AMOUNT) else null
            return BonusDialog(type, amount, bundle.getString(URL_OFFER_ID))
        }
    }
}
