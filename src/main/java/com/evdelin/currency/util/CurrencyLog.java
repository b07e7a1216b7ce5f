/*
 * Logging helpers whose methods all ignore their message arguments and return 0, so calling them
 * has no effect beyond that return value.
 */
package com.evdelin.currency.util;

public class CurrencyLog {
    public static final String TAG = "YYCurrency";
    public static final boolean SHOW_LOG = false;

    public static final boolean SHOW_Z_LOG = false;

    public static int v(String msg) {
        return 0;


    }

    public static int i(String msg) {

        return 0;
    }

    public static int d(String msg) {

        return 0;
    }

    public static int w(String msg) {
        return 0;
    }

    public static int e(String msg) {
        return 0;
    }

    public static int ez(String msg) {
        return 0;
    }

    /**
     * Overload with an explicit tag. It still discards both arguments and returns 0.
     */
    public static int ez(String tag, String msg) {
        return 0;
    }

}
