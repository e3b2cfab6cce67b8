package com.calbeza.component.components.bonus_dialog

/**
 * Represents a bonus dialog.
 **/
data class BonusDialog(
    @JvmField var type: BonusDialogType? = null,
    @JvmField var amount: Float? = null,
    @JvmField var urlOfferId: String? = null
)
