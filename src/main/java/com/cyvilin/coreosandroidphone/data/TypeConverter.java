/*
 * Loosely converts untyped values to boolean, double, int or String, returning a fallback value
 * instead of throwing on input it cannot read.
 */
package com.cyvilin.coreosandroidphone.data;

public class TypeConverter {
    public boolean convertToBoolean(Object value) {
        boolean ret;
        try {
            ret = value != null && (Boolean) value;
        } catch (Exception e) {
            // A non-Boolean value falls back to its text: "true" or "false" in any case decides
            // directly, otherwise a number above zero counts as true, e.g. "2.7" gives 2 and so
            // true, while "abc" gives -1 and so false.
            ret = value.toString().toLowerCase().equals("true") ||
                    (!value.toString().toLowerCase().equals("false") && convertToInt(value) > 0);
        }
        return ret;
    }

    public double convertToDouble(Object value) {
        double ret;
        try {
            ret = Double.parseDouble(value.toString());
        } catch (Exception e) {
            ret = -1;
        }
        return ret;
    }

    public int convertToInt(Object value) {
        int ret;
        try {
            // Parsing as a double first lets decimals through, truncated toward zero, e.g. "3.9"
            // gives 3; null or unparsable text gives -1.
            ret = Double.valueOf(Double.parseDouble(value.toString())).intValue();
        } catch (Exception e) {
            ret = -1;
        }
        return ret;
    }

    public String convertToString(Object value) {
        String ret;
        if (value != null) {
            ret = value.toString();
        } else {
            ret = "";
        }
        return ret;
    }
}
