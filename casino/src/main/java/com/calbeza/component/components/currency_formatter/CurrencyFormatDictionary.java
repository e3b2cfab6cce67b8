/*
 * Gson transfer object that stores a currency format under short JSON keys. toDictionary copies a
 * CurrencyFormat into it and parse builds a new CurrencyFormat from it, so the nine values make
 * the round trip field by field.
 */
package com.calbeza.component.components.currency_formatter;

import com.google.gson.annotations.SerializedName;

import app.common.component.formatting.currency.CurrencyFormat;

public class CurrencyFormatDictionary {

    /**
     * The JSON key comes from the annotation, not the field name, so changing the annotation
     * breaks reading of existing data.
     */
    @SerializedName("CS")
    public String symbol;

    @SerializedName("GS")
    public String groupSeparator;

    @SerializedName("GST")
    public int groupSeparatorThreshold;

    @SerializedName("GT")
    public int groupThreshold;

    @SerializedName("DS")
    public String decimalSeparator;

    @SerializedName("PCS")
    public boolean isSymbolPrefixed;

    @SerializedName("SSA")
    public boolean hasSpaceBetweenSymbolAndAmount;

    @SerializedName("SUS")
    public String singleUnitSymbol;

    @SerializedName("NDP")
    public int numberOfDecimalPlaces;

    /**
     * Reads each field of format directly, so a null format throws NullPointerException.
     */
    public static CurrencyFormatDictionary toDictionary(CurrencyFormat format) {

        CurrencyFormatDictionary dictionary = new CurrencyFormatDictionary();
        dictionary.symbol = format.symbol;
        dictionary.groupSeparator = format.groupSeparator;
        dictionary.groupSeparatorThreshold = format.groupSeparatorThreshold;
        dictionary.decimalSeparator = format.decimalSeparator;
        dictionary.isSymbolPrefixed = format.isSymbolPrefixed;
        dictionary.hasSpaceBetweenSymbolAndAmount = format.hasSpaceBetweenSymbolAndAmount;
        dictionary.singleUnitSymbol = format.singleUnitSymbol;
        dictionary.numberOfDecimalPlaces = format.numberOfDecimalPlaces;
        dictionary.groupThreshold = format.groupThreshold;
        return dictionary;

    }

    /**
     * Constructor arguments are positional: groupThreshold is passed last here, although it is
     * declared fourth in this class.
     */
    public CurrencyFormat parse() {

        return new CurrencyFormat(symbol, groupSeparator, groupSeparatorThreshold, decimalSeparator,
                isSymbolPrefixed, hasSpaceBetweenSymbolAndAmount, singleUnitSymbol, numberOfDecimalPlaces,
                groupThreshold);

    }

}
