package lib.auth.core.format;

import java.math.BigDecimal;
import java.util.Locale;

/** Formats the win/loss block of the reality-check dialog. */
public final class WinLossFormatter {
    private WinLossFormatter() { }

    /** "Since 10:00 on 2024-01-01 (GMT)"; missing parts are left out. */
    public static String formatWinLossHeader(String time, String date, String timeZone) {
        StringBuilder header = new StringBuilder("Since ").append(time);
        if (date != null && !date.isEmpty()) {
            header.append(" on ").append(date);
        }
        if (timeZone != null && !timeZone.isEmpty()) {
            header.append(" (").append(timeZone).append(')');
        }
        return header.toString();
    }

    /** An amount with two decimals and a sign for losses, e.g. "-5.00"; text that is not a number stays. */
    public static String formatAmount(String amount) {
        if (amount == null) {
            return null;
        }
        try {
            return String.format(Locale.US, "%.2f", new BigDecimal(amount.trim()));
        } catch (NumberFormatException e) {
            return amount;
        }
    }
}
