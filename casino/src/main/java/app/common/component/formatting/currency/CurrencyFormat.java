/*
 * Immutable holder for a currency format's settings. It stores the values exactly as given and
 * does no validation or formatting itself.
 */
package app.common.component.formatting.currency;

/**
 * The market's currency format from the core-content feed (key "CF"): symbol and its position,
 * separators, grouping and decimal places.
 */
public class CurrencyFormat {
    public final String symbol;
    public final String groupSeparator;
    public final int groupSeparatorThreshold;
    public final String decimalSeparator;
    public final boolean isSymbolPrefixed;
    public final boolean hasSpaceBetweenSymbolAndAmount;
    public final String singleUnitSymbol;
    public final int numberOfDecimalPlaces;
    public final int groupThreshold;

    /**
     * The arguments are positional. Two adjacent booleans and two separate int thresholds share
     * types, so swapping either pair still compiles but silently changes the format.
     */
    public CurrencyFormat(String symbol, String groupSeparator, int groupSeparatorThreshold, String decimalSeparator,
                          boolean isSymbolPrefixed, boolean hasSpaceBetweenSymbolAndAmount, String singleUnitSymbol,
                          int numberOfDecimalPlaces, int groupThreshold) {
        this.symbol = symbol;
        this.groupSeparator = groupSeparator;
        this.groupSeparatorThreshold = groupSeparatorThreshold;
        this.decimalSeparator = decimalSeparator;
        this.isSymbolPrefixed = isSymbolPrefixed;
        this.hasSpaceBetweenSymbolAndAmount = hasSpaceBetweenSymbolAndAmount;
        this.singleUnitSymbol = singleUnitSymbol;
        this.numberOfDecimalPlaces = numberOfDecimalPlaces;
        this.groupThreshold = groupThreshold;
    }
}
