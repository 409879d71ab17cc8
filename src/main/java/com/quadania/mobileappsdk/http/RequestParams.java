package com.quadania.mobileappsdk.http;

import java.util.LinkedHashMap;

/**
 * A request's form fields, in the order they are put.
 */
public class RequestParams extends LinkedHashMap<String, String> {
}
