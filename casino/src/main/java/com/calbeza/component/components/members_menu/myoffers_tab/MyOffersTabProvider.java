package com.calbeza.component.components.members_menu.myoffers_tab;

import app.shared.component.AppComponentHolder;

/** Formats the amounts the My Offers rows and the members menu's balances show, in the app's currency. */
public class MyOffersTabProvider {

    public String getFormattedAmount(double amount) {
        return AppComponentHolder.getComponentDep().getCurrencyFormatterProvider().getFormattedAmount(amount);
    }
}
