/*
 * Checks the shared Utility and ApiFintechUtilMethods formatters against fixed inputs and the
 * exact strings they must return.
 */
package com.melvevia.sv.shoplix.Util;

import static org.junit.Assert.assertEquals;

import com.melvevia.sv.shoplix.ApiHits.ApiFintechUtilMethods;

import org.junit.Test;

/**
 * The formatters on the inputs their callers pass: doubles turned to text, rupee-prefixed text,
 * and API dates.
 */
public class UtilityTest {
    private final Utility utility = Utility.INSTANCE;

    @Test
    public void amountsKeepAtMostTheirDecimalsAndALeadingRupeeSign() {
        // "" + 1.0E-4 yields the scientific-notation text "1.0E-4", so the formatter must accept
        // that form and still give plain "0.0001".
        assertEquals("0.0001", utility.formatedAmountNinePlace("" + 1.0E-4));
        // Ten decimals become nine here, with the last kept digit rounded up: ...885 ends as
        // ...89.
        assertEquals("0.123456789", utility.formatedAmountNinePlace("0.1234567885"));
        assertEquals("0.123457", utility.formatedAmountSixPlace("0.1234565"));
        assertEquals("₹1500.5", utility.formatedAmountNinePlace("₹1500.50"));
        assertEquals("12.35", utility.formatedAmountWithOutRupees("₹12.345"));
        assertEquals("₹N/A", utility.formatedAmountNinePlace("₹N/A"));
    }

    @Test
    public void apiDatesAreRewrittenAndOtherTextIsKept() {
        assertEquals("05/03/2024 02:07 PM", utility.formatedDateTimeOfSlash2("2024-03-05T14:07:00"));
        assertEquals("10 Jan 2024", ApiFintechUtilMethods.INSTANCE.formatDate("2024-01-10T10:15:00"));
        assertEquals("", ApiFintechUtilMethods.INSTANCE.formatDate(""));
        // Null and empty input both give an empty string rather than throwing.
        assertEquals("", ApiFintechUtilMethods.INSTANCE.formatDate(null));
    }
}
