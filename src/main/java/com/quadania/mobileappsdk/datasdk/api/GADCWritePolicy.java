package com.quadania.mobileappsdk.datasdk.api;

/**
 * How an event is written: GADC_WriteDataPolicyNetwork sends it now; any other policy keeps it in
 * the cache file until the next successful send.
 */
public class GADCWritePolicy {
    public static final int GADC_WriteDataPolicyNetwork = 0;
}
