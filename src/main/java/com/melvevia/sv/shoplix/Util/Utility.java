package com.melvevia.sv.shoplix.Util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Text formatters for amounts and dates. Amounts arrive as text, often a double turned into a
 * String ("1.0E-4" included), sometimes with a leading rupee sign; text that is not a number is
 * returned as it came. Dates arrive in the API's form, yyyy-MM-dd'T'HH:mm:ss.
 */
public enum Utility {
    INSTANCE;

    private static final String RUPEE = "\u20b9";
    private static final String API_DATE = "yyyy-MM-dd'T'HH:mm:ss";

    /**
     * At most nine decimals, trailing zeros dropped; a leading rupee sign is kept.
     */
    public String formatedAmountNinePlace(String amount) {
        return formatedAmount(amount, "0.#########", true);
    }

    public String formatedAmountSixPlace(String amount) {
        return formatedAmount(amount, "0.######", true);
    }

    /**
     * At most two decimals, and no rupee sign even when the text has one.
     */
    public String formatedAmountWithOutRupees(String amount) {
        return formatedAmount(amount, "0.##", false);
    }

    /**
     * For example 2024-03-05T14:07:00 becomes 05/03/2024 02:07 PM.
     */
    public String formatedDateTimeOfSlash2(String date) {
        return formatedDate(date, "dd/MM/yyyy hh:mm a");
    }

    /**
     * Rewrites an API date in the given pattern; null gives "" and other text is returned as is.
     */
    public String formatedDate(String date, String pattern) {
        if (date == null) {
            return "";
        }
        try {
            return new SimpleDateFormat(pattern, Locale.US).format(new SimpleDateFormat(API_DATE, Locale.US).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    private String formatedAmount(String amount, String pattern, boolean keepRupee) {
        if (amount == null) {
            return "";
        }
        String text = amount.trim();
        boolean hasRupee = text.startsWith(RUPEE);
        if (hasRupee) {
            text = text.substring(RUPEE.length()).trim();
        }
        try {
            DecimalFormat format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
            format.setRoundingMode(RoundingMode.HALF_UP);
            return (hasRupee && keepRupee ? RUPEE : "") + format.format(new BigDecimal(text));
        } catch (NumberFormatException e) {
            return amount;
        }
    }
}
