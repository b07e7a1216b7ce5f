package com.rallemex.jisuanqi.Utils;

import com.evdelin.currency.Currency;

public class PamramUtils {

    /**
     * In review unless the online parameter InAudit is "false", also when no parameters are held.
     */
    public static boolean isInAudit() {
        return !"false".equals(Currency.getValve("InAudit", "true"));
    }
}
