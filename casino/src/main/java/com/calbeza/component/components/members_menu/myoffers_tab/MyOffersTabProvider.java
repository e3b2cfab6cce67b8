package com.calbeza.component.components.members_menu.myoffers_tab;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

import app.shared.component.AppComponentHolder;

/** Formats the amounts the My Offers rows and the members menu's balances show, in the app's currency. */
public class MyOffersTabProvider {

    public String getFormattedAmount(double amount) {
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
        format.setCurrency(Currency.getInstance(AppComponentHolder.getComponentDep().getClientConstantsInterface().getCurrencyCode()));
        return format.format(amount);
    }
}
