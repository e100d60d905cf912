package com.privalix.modules.api.service;

/**
 * Where the casino back end is: every API path is appended to the base URL, which ends with "/".
 * A Java interface, so Kotlin callers may read it both as baseUrl and as getBaseUrl().
 */
public interface UrlDataService {
    String getBaseUrl();

    void setBaseUrl(String baseUrl);
}
