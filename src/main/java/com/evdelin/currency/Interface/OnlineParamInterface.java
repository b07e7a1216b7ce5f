package com.evdelin.currency.Interface;

/**
 * Callback run when online parameter loading completes; it passes no data back.
 */
public interface OnlineParamInterface {

    /**
     * online param complete
     */
    void onComplete();
}
