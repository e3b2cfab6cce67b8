package com.calbeza.component.components.currency_formatter;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

import app.shared.component.AppComponentHolder;

/**
 * Formats money amounts for the screens (balance in the post-login dialog and the nav bar) in
 * the market's currency.
 */
public class CurrencyFormatterProvider {

    /** The amount with the market's currency symbol and two decimals; empty for no amount. */
    public String getFormattedAmount(Double amount) {
        if (amount == null) return "";
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
        format.setCurrency(Currency.getInstance(
                AppComponentHolder.getComponentDep().getClientConstantsInterface().getCurrencyCode()));
        return format.format(amount);
    }
}
