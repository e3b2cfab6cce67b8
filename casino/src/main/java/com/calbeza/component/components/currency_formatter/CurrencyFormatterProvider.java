package com.calbeza.component.components.currency_formatter;

import android.os.Bundle;

import com.calbeza.component.feeds.CoreContentData;
import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.component.uiEvents.UIEventMessage_CoreContentUpdated;

import org.greenrobot.eventbus.Subscribe;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

import app.common.component.formatting.currency.CurrencyFormat;
import app.shared.component.AppComponentHolder;
import shared.base.common.serialization.BundleSerializer;

/**
 * Formats money amounts for the screens (balance in the post-login dialog and the nav bar) in
 * the core content's currency format ("CF"), or the market's currency until one has come. (On
 * the app's bus.)
 */
public class CurrencyFormatterProvider {
    private volatile CurrencyFormat format;

    /** A core content with a currency format: amounts use it from now on, and screens hear of it. */
    @Subscribe
    public void onEventMessage(UIEventMessage_CoreContentUpdated coreContentUpdated) {
        Object data = coreContentUpdated.getDataObject();
        Object content = data instanceof Bundle ? BundleSerializer.fromBundle((Bundle) data) : data;
        if (!(content instanceof CoreContentData) || ((CoreContentData) content).getCurrencyFormatDictionary() == null) return;
        format = ((CoreContentData) content).getCurrencyFormatDictionary().parse();
        new UIEventMessage_CurrencyFormatUpdated(UIEventMessageType.CURRENCY_FORMAT_UPDATED);
    }

    /** The amount with the currency symbol, separators and decimals of the format; empty for no amount. */
    public String getFormattedAmount(Double amount) {
        if (amount == null) return "";
        CurrencyFormat currency = format;
        if (currency == null) {
            NumberFormat market = NumberFormat.getCurrencyInstance(Locale.US);
            market.setCurrency(Currency.getInstance(
                    AppComponentHolder.getComponentDep().getClientConstantsInterface().getCurrencyCode()));
            return market.format(amount);
        }
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
        if (currency.decimalSeparator != null && !currency.decimalSeparator.isEmpty()) symbols.setDecimalSeparator(currency.decimalSeparator.charAt(0));
        boolean grouped = currency.groupSeparator != null && !currency.groupSeparator.isEmpty() && Math.abs(amount) >= currency.groupSeparatorThreshold;
        if (grouped) symbols.setGroupingSeparator(currency.groupSeparator.charAt(0));
        DecimalFormat number = new DecimalFormat("0", symbols);
        number.setGroupingUsed(grouped);
        number.setGroupingSize(currency.groupThreshold > 0 ? currency.groupThreshold : 3);
        number.setMinimumFractionDigits(currency.numberOfDecimalPlaces);
        number.setMaximumFractionDigits(currency.numberOfDecimalPlaces);
        String symbol = currency.symbol == null ? "" : currency.symbol;
        String space = currency.hasSpaceBetweenSymbolAndAmount ? " " : "";
        return currency.isSymbolPrefixed ? symbol + space + number.format(amount) : number.format(amount) + space + symbol;
    }
}
