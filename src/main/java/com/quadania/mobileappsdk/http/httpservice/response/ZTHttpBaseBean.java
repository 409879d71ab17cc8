package com.quadania.mobileappsdk.http.httpservice.response;

/**
 * An answer: its HTTP status and its body.
 */
public class ZTHttpBaseBean {
    public int errorCode;
    public String rawResponse;
}
